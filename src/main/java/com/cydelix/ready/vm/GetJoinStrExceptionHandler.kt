/*
 * Handles an exception from the pcode request: it shows the network-error toast and still opens
 * the meeting page.
 */
package com.cydelix.ready.vm

import com.cydelix.tangmeeting.R

internal class GetJoinStrExceptionHandler(private val viewModel: ReadyMeetingViewModel) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        viewModel.showToast(ReadyMeetingViewModel.getString(R.string.gnet_join_network_error))
        viewModel.gotoMeetingPage()
    }
}
