/*
 * Handles an exception from the third-party join request: it arms the cancel callback, shows a
 * fixed network-error toast instead of the exception's message, and posts a null join error.
 */
package com.cydelix.ready.vm

import com.cydelix.tangmeeting.R

internal class GetJoinStrFromThirdErrorHandler(
    private val viewModel: ReadyMeetingViewModel
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        viewModel.setCancelJoinErrorCallback()
        viewModel.showToast(ReadyMeetingViewModel.getString(R.string.gnet_join_network_error))
        viewModel.joinErrorHandle.postNull()
    }
}
