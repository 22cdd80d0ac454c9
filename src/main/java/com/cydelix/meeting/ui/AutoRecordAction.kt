/*
 * When invoked, passes the auto-record flag captured at construction to the activity's auto-record
 * handling.
 */
package com.cydelix.meeting.ui

class AutoRecordAction(
    private val activity: InMeetingActivity,
    private val isAutoRecord: Boolean,
) : () -> Unit {

    override fun invoke() {
        activity.handleAutoRecord(isAutoRecord)
    }
}
