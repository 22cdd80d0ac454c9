/*
 * Cancelling the check-in popup denies check-in through the activity's meeting control view model.
 */
package com.cydelix.meeting.ui

import com.sellelor.common.popup.interfaces.OnCancelListener

class CheckInCancelListener(
    private val activity: InMeetingActivity
): OnCancelListener {
    override fun onCancel() {
        activity.meetingControlViewModel.denyCheckIn()
    }
}
