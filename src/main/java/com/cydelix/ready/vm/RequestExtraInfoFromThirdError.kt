package com.cydelix.ready.vm

import com.cydelix.common.bean.ExtraInfoResult

class RequestExtraInfoFromThirdError(private val viewModel: ReadyFromInviteViewModel) :
    (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        viewModel.extraInfoResult.postValue(ExtraInfoResult(false, null, false))
        // A null throwable makes the toast text "null", because toString also works on null.
        viewModel.showToast(it?.message.toString())
        viewModel.setCancelJoinErrorCallback()
    }
}
