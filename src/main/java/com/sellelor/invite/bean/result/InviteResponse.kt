package com.sellelor.invite.bean.result

import com.sellelor.common.mvvm.bean.KResponse

class InviteResponse<T>(var code: Int, var data: T, var msg: String?) : KResponse<T> {
    override fun getKCode() = code
    override fun getKMessage() = msg
    override fun getKData() = data
    override fun isSuccess() = true
}
