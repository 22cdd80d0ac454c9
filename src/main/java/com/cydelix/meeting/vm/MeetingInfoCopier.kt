/*
 * Lets a coroutine scope hand the stored meeting info string to copy.
 */
package com.cydelix.meeting.vm

import kotlinx.coroutines.CoroutineScope

internal class MeetingInfoCopier(private val copy: (String) -> Unit, private val meetingInfoString: String) {
    suspend fun CoroutineScope.invoke() {
        copy(meetingInfoString)
    }
}
