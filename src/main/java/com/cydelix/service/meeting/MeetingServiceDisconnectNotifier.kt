/*
 * Waits five seconds, then marks the MeetingService as disconnected and reconnecting and tells
 * each registered callback the meeting is no longer ready.
 */
package com.cydelix.service.meeting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MeetingServiceDisconnectNotifier(private val service: MeetingService) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wait before marking the meeting as disconnected and not ready
        delay(5000L)
        // If the coroutine is cancelled during the delay, these flags and callbacks are skipped.
        service.isDisconnected = true
        service.isReConnecting = true
        service.meetingServiceCallBackList.forEach {
            it.onMeetingReadyChanged(false)
        }
    }
}
