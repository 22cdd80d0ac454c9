/*
 * Releases the MeetingService's meeting resources, then finishes the meeting with the QuitReason
 * given at construction.
 */
package com.cydelix.service.meeting

import com.tang.meetingsdk.QuitReason

internal class MeetingServiceQuitHandler(
    private val service: MeetingService,
    private val reason: QuitReason,
) : () -> Unit {

    override fun invoke() {
        service.releaseMeetingResource()

        service.finishMeeting(reason)
    }
}
