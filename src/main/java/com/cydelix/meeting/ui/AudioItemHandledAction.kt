/*
 * Deselects meeting voice in the activity's audio view delegate when the user is unmuted but has
 * no audio status.
 */
package com.cydelix.meeting.ui

import com.cydelix.service.bean.GNetUser

class AudioItemHandledAction(
    private val activity: InMeetingActivity
) : (Boolean, Long) -> Unit {

    override fun invoke(isMute: Boolean, audioStatus: Long) {
        if (!isMute && audioStatus == GNetUser.AudioStatus.NONE) {
            activity.baseAudioViewDelegate.selectMeetingVoice(false)
        }
    }
}
