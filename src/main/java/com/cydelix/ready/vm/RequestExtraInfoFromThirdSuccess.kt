/*
 * Passes every response, with no code check here, to handleExtraInfo along with the isLogin flag
 * and thirdConfId captured at construction.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.data.ExtraInfoResp

class RequestExtraInfoFromThirdSuccess(
    private val viewModel: ReadyFromInviteViewModel,
    private val isLogin: Boolean,
    private val thirdConfId: String
) : (KResponse<ExtraInfoResp>) -> Unit {
    override fun invoke(it: KResponse<ExtraInfoResp>) {
        viewModel.handleExtraInfo(isLogin, it, thirdConfId)
    }
}
