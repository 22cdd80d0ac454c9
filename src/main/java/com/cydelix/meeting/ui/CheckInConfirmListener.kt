/*
 * Confirming the check-in popup performs check-in through the activity's meeting control view
 * model.
 */
package com.cydelix.meeting.ui

import com.sellelor.common.popup.interfaces.OnConfirmListener

class CheckInConfirmListener(
    private val activity: InMeetingActivity
): OnConfirmListener {
    override fun onConfirm() {
        activity.meetingControlViewModel.checkIn()
    }
}
