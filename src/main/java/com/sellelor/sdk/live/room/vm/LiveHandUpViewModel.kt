/*
 * Runs an audience member's request to speak in a live room, from raising a hand through speaking
 * in the meeting to ending or cancelling. LiveHandUpViewModel keeps one integer state (the
 * HAND_UP_STATE constants) and publishes each change through handUpStateLiveData, while
 * handUpToast carries string resource ids for messages. Control comes from the UI through
 * handleHandUp, showHandUpDialog and the video invite dialog, and from SDK callbacks. The
 * voice-chat listener reacts to the host's answer and to the end of speaking, and a successful
 * join moves to SPEAKING and registers the member listener, which mirrors the user's own audio and
 * video into the open dialog. init must run first to register the voice listener, and onCleared
 * removes both listeners.
 */
package com.sellelor.sdk.live.room.vm

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audience.AudienceRequestListener
import app.live.room.LiveEventCallback
import app.live2.Logger2
import com.sellelor.live.bean.QSMeetingMember
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.live.service.voice.HandUpType
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.meet.QSJoinMeetingCallback
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.sellelor.sdk.live.room.ui.dialog.QSHandUpDialog
import com.sellelor.sdk.live.room.ui.dialog.QSLiveAlertDialog
import com.sellelor.sdk.live.util.PermissionManager
import kotlinx.coroutines.launch

internal class LiveHandUpViewModel : ViewModel() {

    /**
     * Changed only through updateHandUpState, so repeated posts of the same state are dropped.
     */
    val handUpStateLiveData = MutableLiveData<Int>()
    /**
     * Local mirror of the user's own camera state, used as the starting value when the hand-up
     * dialog is built; it is set by member callbacks and shareVideo and reset by finishHandUp.
     */
    private var isVideoOpen: Boolean = false

    /**
     * Kept so member callbacks can update the dialog's items while it exists; it is replaced each
     * time showHandUpDialog runs.
     */
    private var handUpDialog: QSHandUpDialog? = null
    private var alertDialog: QSLiveAlertDialog? = null

    /**
     * Read directly by the state checks below, but written only inside the coroutine that
     * updateHandUpState launches.
     */
    private var currentHandUpState: Int = HAND_UP_STATE_IDLE
    private var isAudioOpen: Boolean = false

    /**
     * Yields false when no voice chat service is available, so the caller treats that case as a
     * failed cancel.
     */
    private suspend fun cancelHandUp() = QSLiveCoreSDK.getVoiceChatService()?.cancelHandUp(HandUpType.SOCKET)
            ?: false

    private fun isHandUp(): Boolean {
        return QSLiveCoreSDK.getVoiceChatService()?.isHandUp() == true
    }

    /**
     * Writes and posts only when the state differs: calling it with SPEAKING twice posts SPEAKING
     * once.
     */
    private fun updateHandUpState(state: Int) {
        viewModelScope.launch {
            Logger2.logger.log(TAG, "update hand up state, current:$currentHandUpState, new: $state")
            if (currentHandUpState != state) {
                currentHandUpState = state
                handUpStateLiveData.postValue(state)
            }
        }
    }

    //音视频连麦回调
    private val voiceCallback = object : AudienceRequestListener {
        // Status 0 means the request was accepted, so the state moves to CONNECTING and the
        // meeting join starts; any other status passes through CANCEL and back to IDLE.
        override fun onAudienceRequestResult(status: Int) {
            Logger2.logger.log(TAG, "onAudienceRequestResult, status:$status")
            if (status == 0) {
                updateHandUpState(HAND_UP_STATE_CONNECTING)

                audienceJoinMeeting()

            } else {
                updateHandUpState(HAND_UP_STATE_CANCEL)
                updateHandUpState(HAND_UP_STATE_IDLE)
            }
        }

        // The member listener is removed in every case, but FINISH, IDLE and the toast follow only
        // when the user was actually SPEAKING.
        override fun onAudienceSpeakingFinish() {
            Logger2.logger.log(TAG, "onAudienceSpeakingFinish")
            QSLiveCoreSDK.getMeetingService()?.removeCallback(meetingMemberCallback)
            if (currentHandUpState == HAND_UP_STATE_SPEAKING) {
                updateHandUpState(HAND_UP_STATE_FINISH)
                updateHandUpState(HAND_UP_STATE_IDLE)
                handUpToast.postValue(R.string.qs_handup_host_end_speak)
            }
        }
    }

    private val meetingCallback = object : QSJoinMeetingCallback {
        // The member listener is registered only here, so audio and video changes are tracked only
        // after a successful join.
        override fun onJoinSuccess() {
            Logger2.logger.log(TAG, "join meeting success")
            updateHandUpState(HAND_UP_STATE_SPEAKING)
            QSLiveCoreSDK.getMeetingService()?.addCallback(meetingMemberCallback)
        }

        // A failed join goes straight to IDLE without passing through FINISH, and posts a failure
        // message.
        override fun onJoinFailed(errorCode: Int, message: String?) {
            Logger2.logger.log(TAG, "join meeting failed")
            updateHandUpState(HAND_UP_STATE_IDLE)
            handUpToast.postValue(R.string.qs_handup_connect_failed)
        }
    }

    private val meetingMemberCallback = object : LiveEventCallback {
        // Only events for the user's own id count: codes 1 and 4 mean audio on, and 2, 3, 5 and 6
        // mean off. Any other code keeps the previous value, which is still pushed to the dialog.
        override fun onMeetingMemberAudioChanged(userId: Long, audioStatus: Int) {
            QSLiveCoreSDK.getMeetingService()?.let { service ->
                if (userId == service.getSelfUserId()) {
                    when (audioStatus) {
                        1, 4 -> {
                            isAudioOpen = true
                        }
                        2, 3, 5, 6 -> {
                            isAudioOpen = false
                        }
                    }
                    handUpDialog?.setItemAudioOpen(isAudioOpen)
                }
            }
        }

        // Video status 0 is off and 1 is on; other values leave isVideoOpen unchanged.
        override fun onMeetingMemberVideoChanged(userId: Long, videoStatus: Int) {
            QSLiveCoreSDK.getMeetingService()?.let { service ->
                if (userId == service.getSelfUserId()) {
                    when (videoStatus) {
                        0 -> isVideoOpen = false
                        1 -> isVideoOpen = true
                    }
                    handUpDialog?.setItemVideoOpen(isVideoOpen)
                }
            }
        }

        // Member list and role events are not used by this flow.
        override fun onMeetingMemberAdd(memberList: MutableList<QSMeetingMember>) {

        }

        override fun onMeetingMemberRoleChanged(userId: Long, role: Int) {

        }

        override fun onMeetingMemberRemoved(memberList: MutableList<QSMeetingMember>) {

        }
    }

    /**
     * Carries string resource ids posted from callbacks, which may run off the main thread, hence
     * postValue.
     */
    val handUpToast = MutableLiveData<Int>()

    companion object {

        //连麦状态：
        // 0:准备连麦
        const val HAND_UP_STATE_IDLE = 0

        // 1:申请连麦
        const val HAND_UP_STATE_REQUEST = 1

        // 2:开始连麦
        const val HAND_UP_STATE_CONNECTING = 2

        // 3：连接成功
        const val HAND_UP_STATE_SPEAKING = 3

        // 4：结束连麦
        const val HAND_UP_STATE_FINISH = 4

        // 5：取消连麦
        const val HAND_UP_STATE_CANCEL = 5

        private const val TAG = "HandUp"
    }

    /**
     * Must be called before any request result can arrive, otherwise onAudienceRequestResult is
     * never delivered here.
     */
    fun init() {
        QSLiveCoreSDK.getVoiceChatService()?.addCallback(voiceCallback)
    }

    /**
     * CONNECTING counts as neither, so a join that is still in progress returns false.
     */
    fun isHandUpOrSpeaking(): Boolean {
        return currentHandUpState== HAND_UP_STATE_REQUEST || currentHandUpState == HAND_UP_STATE_SPEAKING
    }

    fun isHandUpRequest(): Boolean {
        return currentHandUpState == HAND_UP_STATE_REQUEST
    }

    fun isHandUpSpeaking(): Boolean {
        return currentHandUpState == HAND_UP_STATE_SPEAKING
    }

    /**
     * The result comes back through meetingCallback as onJoinSuccess or onJoinFailed.
     */
    fun audienceJoinMeeting() {
        QSLiveSDK.audienceJoinMeeting(3, meetingCallback)
    }

    /**
     * From REQUEST the state becomes CANCEL only if the service confirms the cancel, and it stays
     * CANCEL, which handleHandUp treats like IDLE. From SPEAKING the session is ended, and every
     * other state does nothing.
     */
    fun cancelHandUpOrSpeaking() {
        viewModelScope.launch {
            if (currentHandUpState == HAND_UP_STATE_REQUEST) {
                if (cancelHandUp()) {
                    updateHandUpState(HAND_UP_STATE_CANCEL)
                }
            } else if (currentHandUpState == HAND_UP_STATE_SPEAKING) {
                finishHandUp()
            }
        }
    }

    /**
     * Resets the media flags so the next dialog opens with audio and video off. It then stops the
     * hand-up, detaches the member listener and moves to FINISH and then IDLE.
     */
    fun finishHandUp() {
        isAudioOpen = false
        isVideoOpen = false
        QSLiveCoreSDK.getVoiceChatService()?.stopHandUp()
        QSLiveCoreSDK.getMeetingService()?.removeCallback(meetingMemberCallback)
        updateHandUpState(HAND_UP_STATE_FINISH)
        updateHandUpState(HAND_UP_STATE_IDLE)
    }

    /**
     * Yields false when no voice chat service exists; handleHandUp reports that as the limit
     * message.
     */
    suspend fun handUp() = QSLiveCoreSDK.getVoiceChatService()?.requestVoiceChat(HandUpType.SOCKET)
            ?: false

    /**
     * Needs a chat room service whose live session has started; otherwise it shows the limit toast
     * and returns before asking for any permission.
     */
    fun handleHandUp(context: AppCompatActivity) {

        QSLiveCoreSDK.getChatRoomService()?.let {
            if (!it.isStarted) {
                // 直播未开始
                QsLiveToast.show(context, context.getString(R.string.qs_hand_up_live_limit))
                return
            }
        } ?: run {
            QsLiveToast.show(context, context.getString(R.string.qs_hand_up_live_limit))
            return
        }

        Logger2.logger.log(TAG, "handle hand up, current state: $currentHandUpState")
        PermissionManager.checkAudioPermission(context) { granted ->
            if (granted) {
                // Blocks a repeat request while the service still reports a raised hand and the
                // user is speaking.
                if (isHandUp() && currentHandUpState == HAND_UP_STATE_SPEAKING) {
                    handUpToast.postValue(R.string.qs_handup_repeat_operation)
                    return@checkAudioPermission
                }

                when (currentHandUpState) {
                    // A new request is allowed from any resting state; only a true answer from the
                    // service moves the state to REQUEST.
                    HAND_UP_STATE_IDLE, HAND_UP_STATE_FINISH, HAND_UP_STATE_CANCEL -> {
                        viewModelScope.launch {
                            val canHandUp = handUp()
                            if (canHandUp) {
                                updateHandUpState(HAND_UP_STATE_REQUEST)
                            } else {
                                QsLiveToast.show(context, context.getString(R.string.qs_hand_up_master_limit))
                            }
                        }
                    }

                    // While a request is pending, a second press asks for confirmation, and
                    // confirming cancels the request.
                    HAND_UP_STATE_REQUEST -> {
                        QSLiveAlertDialog.show(context.supportFragmentManager,
                                context.getString(R.string.qs_dilog_tip),
                                context.getString(R.string.qs_handup_cancel_request_msg),
                                context.getString(R.string.qs_handup_cancel_request_cancel),
                                context.getString(R.string.qs_handup_cancel_request_confirm),
                                null, {
                            cancelHandUpOrSpeaking()
                        })

                    }

                    else -> {

                    }
                }
            }
        }
    }

    fun hideHandUpDialog() {
        handUpDialog?.dismissAllowingStateLoss()
    }

    fun hideVideoInviteDialog() {
        alertDialog?.dismissAllowingStateLoss()
    }

    fun showHandUpDialog(context: AppCompatActivity, enableVideoHandUp: Boolean) {
        // The dialog starts from the current flags. Audio items update the dialog right away,
        // while video items update it only after camera permission is granted.
        handUpDialog = QSHandUpDialog(enableVideoHandUp, isAudioOpen, isVideoOpen).apply {
            show(context.supportFragmentManager, "qs_hand_up")
            setOnItemClickListener(object : QSHandUpDialog.OnItemClickListener {
                override fun onItemClicked(key: QSHandUpDialog.HandUpItem) {
                    when (key) {
                        QSHandUpDialog.HandUpItem.AUDIO_OPEN -> {
                            setItemAudioOpen(true)
                            muteAudio(false)
                        }
                        QSHandUpDialog.HandUpItem.AUDIO_MUTE -> {
                            setItemAudioOpen(false)
                            muteAudio(true)
                        }
                        QSHandUpDialog.HandUpItem.VIDEO_OPEN -> {
                            shareVideo(context, true) {
                                setItemVideoOpen(true)
                            }
                        }
                        QSHandUpDialog.HandUpItem.VIDEO_CLOSE -> {
                            shareVideo(context, false) {
                                setItemVideoOpen(false)
                            }
                        }
                        QSHandUpDialog.HandUpItem.VIDEO_SWITCH -> {
                            switchVideo()
                        }
                        // Ending from the dialog follows the same path as a cancel while speaking.
                        QSHandUpDialog.HandUpItem.STOP -> {
                            QsLiveToast.show(context, context.getString(R.string.qs_hand_up_end_toast))
                            finishHandUp()
                        }
                        else -> {

                        }
                    }
                }
            })
        }
    }

    /**
     * The callback runs only when camera permission is granted, and always receives true; on
     * denial a toast is shown and neither the flag nor the meeting changes.
     */
    fun shareVideo(activity: Activity, open: Boolean, callback: (Boolean) -> Unit) {
        PermissionManager.checkCameraPermission(activity) {
            if (it) {
                QSLiveCoreSDK.getMeetingService()?.shareVideo(open)
                isVideoOpen = open
                callback(true)
            } else {
                QsLiveToast.show(activity, activity.getString(R.string.qs_hand_up_audio_toast))
            }
        }
    }

    fun switchVideo() {
        QSLiveCoreSDK.getMeetingService()?.toggleCamera()
    }

    /**
     * Mutes or unmutes the user's own id in the meeting; 0 is used only when no meeting service is
     * available.
     */
    fun muteAudio(mute: Boolean) {
        val userId = QSLiveCoreSDK.getMeetingService()?.getSelfUserId() ?: 0L
        QSLiveCoreSDK.getMeetingService()?.muteUser(userId, mute)
    }


    /**
     * Does nothing if the invite dialog is already showing. Declining does nothing, and accepting
     * opens the camera, subject to permission, and shows a toast.
     */
    fun showVideoInviteDialog(context: AppCompatActivity) {
        if (alertDialog?.dialog?.isShowing == true) {
            return
        }
        alertDialog = QSLiveAlertDialog.show(context.supportFragmentManager,
                context.getString(R.string.qs_hand_up_video_invite),
                null,
                context.getString(R.string.qs_hand_up_video_invite_cancel),
                context.getString(R.string.qs_hand_up_video_invite_confirm),
                { }, {
            shareVideo(context, true) {}
            QsLiveToast.show(context, context.getString(R.string.qs_hand_up_video_toast))
        }, false)
    }

    /**
     * Both listeners are removed so the SDK services no longer deliver to this ViewModel after it
     * is cleared.
     */
    override fun onCleared() {
        QSLiveCoreSDK.getVoiceChatService()?.removeCallback(voiceCallback)
        QSLiveCoreSDK.getMeetingService()?.removeCallback(meetingMemberCallback)
    }
}
