/*
 * Reacts to meeting audio events. After a voice control result, it may check the audio route once
 * and apply a pending request to turn the loudspeaker off. A phone hang-up marks the meeting as
 * quit and exits it.
 */
package com.cydelix.degelate

import androidx.lifecycle.Observer
import com.sellelor.common.utils.LogUtil
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.vm.AudioViewModel
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.service.ConfigService

class MeetingAudioViewDelegate(private val isFromTeam: Boolean) : BaseViewDelegate() {

    companion object {
        private const val TAG = "MeetingAudioViewDelegate"
    }

    private val meetingControlViewModel: MeetingControlViewModel by lazy {
        getViewModel(MeetingControlViewModel::class.java)
    }
    private val audioViewModel: AudioViewModel by lazy {
        getViewModel(AudioViewModel::class.java)
    }
    /**
     * This flag starts true and is cleared on the first voice control result, so checkAudioRoute
     * runs at most once per delegate and only when isFromTeam is set.
     */
    private var isNeedCheckAudioRoute = true

    override fun onBind() {
        super.onBind()
        audioViewModel.voiceControlResult.observe(this, Observer {
            if (isFromTeam && isNeedCheckAudioRoute) {
                isNeedCheckAudioRoute = false
                audioViewModel.checkAudioRoute()
            }
            // A missing meetingReq or a null flag fails this false check, so only an explicit
            // false closes the speaker.
            if (ConfigService.meetingReq?.isOpenLoudspeaker() == false) {
                // Resetting the flag to null consumes the request, so later results do not close
                // the speaker again.
                ConfigService.meetingReq?.setOpenLoudspeaker(null)
                LogUtil.i(TAG, "close speaker for isOpenLoudspeaker = false")
                audioViewModel.closeSpeaker()
            }
        })
        audioViewModel.phoneHangUpEvent.observe(this, Observer {
            // The quit flag is set before exitMeeting is called.
            meetingControlViewModel.setMeetingQuit(true)
            meetingControlViewModel.exitMeeting()
        })
    }
}
