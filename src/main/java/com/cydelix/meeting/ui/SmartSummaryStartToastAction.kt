/*
 * Shows the smart summary start toast two seconds after being invoked, suspending the calling
 * coroutine rather than blocking its thread.
 */
package com.cydelix.meeting.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import com.cydelix.tangmeeting.R

class SmartSummaryStartToastAction(
    private val activity: InMeetingActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        val content = activity.getString(R.string.gnet_tool_smart_summary_start_toast)
        activity.showToast(content)
    }
}
