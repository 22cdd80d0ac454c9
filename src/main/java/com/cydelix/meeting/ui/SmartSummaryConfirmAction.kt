/*
 * When invoked, asks the activity to show the smart summary switch confirmation dialog.
 */
package com.cydelix.meeting.ui

class SmartSummaryConfirmAction(
    private val activity: InMeetingActivity
) : () -> Unit {

    override fun invoke() {
        activity.handShowSwitchSmartSummaryConfirmDialog()
    }
}
