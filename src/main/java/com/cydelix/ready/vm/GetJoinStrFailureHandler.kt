/*
 * Handles a failed pcode request: it ignores the message and opens the meeting page.
 */
package com.cydelix.ready.vm

internal class GetJoinStrFailureHandler(private val viewModel: ReadyMeetingViewModel) : (String?) -> Unit {
    override fun invoke(it: String?) {
        viewModel.gotoMeetingPage()
    }
}
