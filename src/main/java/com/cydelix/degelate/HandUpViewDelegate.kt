/*
 * Reacts to the local user's raised hand and speaking state by cancelling the raised hand and
 * showing toasts. onBind ties three view model observers to this delegate and registers a message
 * listener, and onUnbind removes that listener, so the two calls must stay paired.
 * Invitation-style tips pass through one shared visibility gate.
 */
package com.cydelix.degelate

import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.handup.HandUpViewModel
import com.cydelix.meeting.vm.AudioViewModel
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.meeting.vm.VideoViewModel
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.message.CustomizedMessageManager
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R

class HandUpViewDelegate : BaseViewDelegate() {
    companion object {
        private const val TAG = "HandUp"
    }

    private val handUpViewModel: HandUpViewModel by lazy {
        getViewModel(HandUpViewModel::class.java)
    }
    private val meetingControlViewModel: MeetingControlViewModel by lazy {
        getViewModel(MeetingControlViewModel::class.java)
    }
    private val audioViewModel: AudioViewModel by lazy {
        getViewModel(AudioViewModel::class.java)
    }
    private val videoViewModel: VideoViewModel by lazy {
        getViewModel(VideoViewModel::class.java)
    }

    /**
     * Both the host's invitation message and hand-up state 2 come through here, so changing this
     * condition changes both tips; the other toasts in this class skip the gate.
     */
    private fun showInviteSpeakingTip(tip: String) {
        // Only show the tip when already sharing video or video sharing is not allowed
        if (videoViewModel.isSelfVideoSharing() || !ConfigService.canShareVideo()) {
            showToast(tip)
        }
    }

    /**
     * Kept in a field so that the same instance given to addCustomizedMessageListener can later be
     * given to removeCustomizedMessageListener.
     */
    private val customizedMessageListener = object : CustomizedMessageListener() {
        override fun inviteSpeaking(data: String) {
            showInviteSpeakingTip(
                context.getString(R.string.gnet_host_invite_speaking_hint)
                    .replaceHostRoleNameIfNeeded()
            )
        }

        // Unlike inviteSpeaking, this toast always shows, and the msg payload is never read.
        override fun stopUserSpeak(msg: String) {
            showToast(
                context.getString(R.string.gnet_meeting_handup_close_by_host)
                    .replaceHostRoleNameIfNeeded()
            )
        }
    }

    //<editor-fold desc="LIFECYCLE">
    override fun onBind() {
        // A false value cancels any raised hand, and a true value does nothing.
        meetingControlViewModel.handupChange.observe(this) {
            if (!it) {
                handUpViewModel.cancelHandUp()
            }
        }
        handUpViewModel.handUpStateData.observe(this) {
            if (it == 2) {
                showInviteSpeakingTip(
                    context.getString(R.string.gnet_meeting_handup_succ)
                        .replaceHostRoleNameIfNeeded()
                )
            }
        }
        // Only the NONE status acts: a raised hand or active speaking is cancelled, and the
        // break-voice toast appears only when the user was speaking.
        audioViewModel.voiceControlResult.observe(this) {
            if (it == GNetUser.AudioStatus.NONE) {
                // Read before cancelHandUp, so the toast decision uses the speaking state from
                // before the cancel.
                val isMySelfSpeaking = handUpViewModel.isMySelfSpeaking

                if (handUpViewModel.isMySelfHandUp || isMySelfSpeaking) {
                    handUpViewModel.cancelHandUp()

                    if (isMySelfSpeaking) {
                        showToast(context.getString(R.string.gnet_meeting_handup_break_voice))
                    }
                }
            }
        }

        CustomizedMessageManager.addCustomizedMessageListener(customizedMessageListener)
    }

    override fun onUnbind() {
        CustomizedMessageManager.removeCustomizedMessageListener(customizedMessageListener)
    }
    //</editor-fold>
}
