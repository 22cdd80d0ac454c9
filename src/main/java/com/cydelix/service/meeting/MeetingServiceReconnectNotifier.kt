/*
 * Calls onReconnected on each callback in the MeetingService's callback list, in list order.
 */
package com.cydelix.service.meeting

import kotlinx.coroutines.CoroutineScope

internal class MeetingServiceReconnectNotifier(private val service: MeetingService) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service.meetingServiceCallBackList.forEach {
            it.onReconnected()
        }
    }
}
