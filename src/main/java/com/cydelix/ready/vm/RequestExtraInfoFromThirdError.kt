/*
 * On exception, posts ExtraInfoResult(false, null, false), toasts the throwable's message when it
 * has one, then calls setCancelJoinErrorCallback.
 */
package com.cydelix.ready.vm

import com.cydelix.common.bean.ExtraInfoResult

class RequestExtraInfoFromThirdError(private val viewModel: ReadyFromInviteViewModel) :
    (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        viewModel.extraInfoResult.postValue(ExtraInfoResult(false, null, false))
        it?.message?.let { msg -> viewModel.showToast(msg) }
        viewModel.setCancelJoinErrorCallback()
    }
}
