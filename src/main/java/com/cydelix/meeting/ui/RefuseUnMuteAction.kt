/*
 * Shows a toast naming the participant who refused the unmute request; a blank or whitespace-only
 * name shows nothing.
 */
package com.cydelix.meeting.ui

import kotlinx.coroutines.CoroutineScope
import com.cydelix.tangmeeting.R

class RefuseUnMuteAction(
    private val shareName: String,
    private val activity: InMeetingActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (shareName.isNotBlank()) {
            val content = activity.getString(R.string.gnet_setting_meeting_audio_unmute_refused, shareName)
            activity.showToast(content)
        }
    }
}
