/*
 * Supplies the meeting manager by reading it from the TangService singleton on every call;
 * INSTANCE shares one supplier.
 */
package com.cydelix.service.meeting

import com.cydelix.sdk.manager.MeetingManager
import com.cydelix.sdk.manager.TangService

internal class MeetingServiceMeetingManager internal constructor() : () -> MeetingManager {

    override fun invoke(): MeetingManager = TangService.getInstance().meetingManager

    companion object {
        @JvmField
        val INSTANCE = MeetingServiceMeetingManager()
    }
}
