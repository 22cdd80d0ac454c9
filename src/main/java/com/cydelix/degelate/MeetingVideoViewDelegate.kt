/*
 * Turns the local camera share on or off in response to launch extras, readiness events and host
 * messages. On bind it reads two intent flags and tries an automatic video start. It retries that
 * start whenever the video-ready or user-ready event reports true, and clearing both flags after
 * an attempt makes later checks do nothing. Host messages reach a listener that is registered on
 * bind and removed on unbind. An invite either shows a confirm dialog or, when the config requires
 * video, opens the share preview directly. A close request stops the share, and the single dialog
 * reference is replaced on each invite and cleared on stop-speaking or pool modes 2 and 3.
 */
package com.cydelix.degelate

import android.content.Context
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.utils.LogUtil
import com.cydelix.beauty.vm.BeautyViewModel
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.ui.VideoSharePreviewActivity
import com.cydelix.meeting.util.topDialogBuilder
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.meeting.vm.VideoViewModel
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.message.CustomizedMessageManager
import com.cydelix.service.ConfigService
import com.cydelix.service.util.DefaultPermissionCheckerHelper
import com.cydelix.tangmeeting.R
import org.json.JSONObject

/**
 * The handler is optional; when it is given, it is notified just before the share preview activity
 * opens.
 */
class MeetingVideoViewDelegate(
    private val videoDelegateHandler: VideoDelegateHandler? = null
) : BaseViewDelegate() {

    private val videoViewModel by lazy { getViewModel(VideoViewModel::class.java) }
    private val beautyViewModel by lazy { getViewModel(BeautyViewModel::class.java) }
    private val meetingControlViewModel by lazy { getViewModel(MeetingControlViewModel::class.java) }

    private val permissionCheckerHelper by lazy {
        DefaultPermissionCheckerHelper(boundActivity)
    }

    /**
     * Holds the invite dialog currently shown, so that a new invite, a stop-speaking message or a
     * pool mode change can dismiss it first.
     */
    private var requireVideoDialog: BasePopupView? = null

    /**
     * Both default to true, but onBind overwrites them from intent extras that default to false.
     */
    private var isCameraOpen = true
    private var isCameraForceOpen = true

    private val customizedMessageListener = object : CustomizedMessageListener() {
        override fun openVideoForShare(data: String) {
            LogUtil.i("InMeeting", "openVideoForShare: data=$data")
            // Invites are ignored while already sharing or when the config does not allow video
            // sharing.
            if (videoViewModel.isSelfVideoSharing() || !ConfigService.canShareVideo()) {
                return
            }

            var type: Int? = null
            var fromUserId: Int? = null
            // If the data is not JSON, type stays null. With "{}", optInt gives 0 for type, and
            // the missing fromUserId throws, so fromUserId stays null. Both cases take the generic
            // invite text.
            try {
                val json = JSONObject(data)
                type = json.optInt("type")
                fromUserId = json.get("fromUserId") as? Int
            } catch (ex: Exception) {
            }

            // Type 1 is a speaking invite, and its wording depends on isUnMuteAskAttendee. Any
            // other value, including null, uses the generic host-invite text.
            if (type == null || type != 1) {
                val msg = context.getString(R.string.gnet_host_invite_video).replaceHostRoleNameIfNeeded()
                val confirm = context.getString(R.string.gnet_open_video)
                showRequireVideoDialog(fromUserId, msg, confirm)
            } else {
                if (ConfigService.isUnMuteAskAttendee()) {
                    val msg = context.getString(R.string.gnet_host_invite_speaking_video_hint_2).replaceHostRoleNameIfNeeded()
                    val confirm = context.getString(R.string.gnet_open_video)
                    showRequireVideoDialog(fromUserId, msg, confirm)
                } else {
                    val msg = context.getString(R.string.gnet_host_invite_speaking_video_hint).replaceHostRoleNameIfNeeded()
                    val confirm = context.getString(R.string.gnet_open_video)
                    showRequireVideoDialog(fromUserId, msg, confirm)
                }
            }
        }

        override fun closeVideoForShare(data: String) {
            LogUtil.i("InMeeting", "closeVideoForShare: data=$data")
            if (videoViewModel.isSelfVideoSharing()) {
                // showTips defaults to 1, so the toast appears unless the payload sets the key to
                // another value.
                val showTip = JSONObject(data).optInt("showTips", 1) == 1
                if (showTip) {
                    val tip = context.getString(R.string.gnet_video_control_closed_by_host).replaceHostRoleNameIfNeeded()
                    showToast(tip)
                }
                // The beauty view model decides whether the stop is made with needCloseBySelf
                // false or true.
                if (beautyViewModel.needHandleEvent()) {
                    videoViewModel.stopVideoShare(needCloseBySelf = false)
                } else {
                    videoViewModel.stopVideoShare(true)
                }
                videoViewModel.isVideoClose = true
            }
        }

        override fun stopUserSpeak(msg: String) {
            requireVideoDialog?.dismiss()
            requireVideoDialog = null
        }

        // Shows a toast naming the user who chose to open the camera later. An id of zero or less
        // or a blank name shows nothing, and parse errors are only logged.
        override fun laterOpenVideo(data: String) {
            try {
                val userId: Int = JSONObject(data).get("userId") as Int
                if (userId > 0) {
                    val name = meetingControlViewModel.getUserNameByUserId(userId.toLong())
                    if (name.isNotBlank()) {
                        val str = context.getString(
                            R.string.gnet_user_open_camera_later, name
                        )
                        showToast(str)
                    }
                }
            } catch (ex: Exception) {
                LogUtil.e("InMeeting", "replaceYourShare:$ex")
            }
        }
    }

    override fun onBind() {
        // Without these extras both flags are false, so checkAutoOpenVideo does nothing.
        isCameraOpen = boundActivity.intent.getBooleanExtra("cameraOpen", false)
        isCameraForceOpen = boundActivity.intent.getBooleanExtra("cameraForceOpen", false)
        checkAutoOpenVideo()

        // Readiness can arrive after binding, so each true value re-runs the auto-start check.
        videoViewModel.videoReadyChange.observe(this) {
            val b = it.data as Boolean?
            if (b == true) {
                checkAutoOpenVideo()
            }
        }

        meetingControlViewModel.userReadyResult.observe(this) {
            if (it) {
                checkAutoOpenVideo()
            }
        }

        // Only pool modes 2 and 3 dismiss a pending invite dialog; other modes leave it open.
        meetingControlViewModel.poolModeChangeEvent.observe(this) {
            val poolMode = it.data as Int?
            when (poolMode) {
                2, 3 -> {
                    requireVideoDialog?.dismiss()
                    requireVideoDialog = null
                }
            }
        }

        // The listener is removed in onUnbind, so messages stop reaching this delegate after it
        // unbinds.
        CustomizedMessageManager.addCustomizedMessageListener(customizedMessageListener)
    }

    private fun checkAutoOpenVideo() {
        // Force-open skips the config checks, while a plain cameraOpen also needs canShareVideo
        // and isAutoStartVideo. For example, with cameraOpen true, force false and auto-start off,
        // the preview is stopped and both flags stay set.
        if (isCameraOpen || isCameraForceOpen) {
            if (isCameraForceOpen || (ConfigService.canShareVideo() && videoViewModel.isAutoStartVideo())) {
                // If the video is not ready yet, the flags stay set, so the readiness observers
                // can retry later.
                if (videoViewModel.isVideoReady()) {
                    // isCameraOn is set and the flags are cleared without waiting for the
                    // permission result, so a denied permission is not retried.
                    ConfigService.isCameraOn = true
                    permissionCheckerHelper.checkCameraPermission(
                        success = {
                            videoViewModel.startVideoShare()
                        }
                    )
                    isCameraForceOpen = false
                    isCameraOpen = false
                }
            } else {
                videoViewModel.stopVideoPreview()
            }
        }
    }

    /**
     * The preview opens only when not already sharing. A denied permission is reported for the
     * inviting user, whose id may be null.
     */
    private fun openRequiredVideo(tip: String, fromUserId: Int?) {
        if (!videoViewModel.isSelfVideoSharing()) {
            permissionCheckerHelper.checkCameraPermission(
                success = {
                    openVideoSharePreview(context, tip, fromUserId?.toLong())
                },
                fail = {
                    videoViewModel.inviteOpenVideoFailed(fromUserId?.toLong())
                },
            )
        } else {
            LogUtil.i("InMeeting", "host require video, but video is already opened")
        }
    }

    /**
     * When the config requires video, no dialog is shown: a toast appears and the preview opens at
     * once, and the confirm and cancel callbacks are not used.
     */
    private fun showRequireVideoDialog(
            fromUserId: Int?,
            msg: String,
            confirmTxt: String,
            confirm: (() -> Unit)? = null, // 不为null时不启动VideoSharePreviewActivity
            cancel: (() -> Unit)? = null,
    ) {
        if (ConfigService.isRequireVideoMustOpen()) {
            showToast(context.getString(R.string.gnet_host_require_video).replaceHostRoleNameIfNeeded())
            openRequiredVideo(context.getString(R.string.gnet_video_control_open_by_host).replaceHostRoleNameIfNeeded(), fromUserId)
        } else {
            // Only one dialog is kept, so any earlier one is dismissed before the new one takes
            // its place.
            requireVideoDialog?.dismiss()
            requireVideoDialog = topDialogBuilder()
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        context.getString(R.string.gnet_prompt),
                        msg,
                        context.getString(R.string.gnet_later),
                        confirmTxt,
                        {
                            if (confirm == null) {
                                openRequiredVideo(context.getString(R.string.gnet_sync_preview_tip), fromUserId)
                            } else {
                                confirm()
                            }
                        },
                        {
                            if (cancel == null) {
                                // The later-open report is sent only when the value is exactly
                                // false, so a null value also skips it.
                                if (meetingControlViewModel.getMeetingQuitBefore().value == false) {
                                    videoViewModel.laterOpenVideo(fromUserId?.toLong())
                                }
                            } else {
                                cancel()
                            }
                        },
                        false
                    )?.apply {
                        show()
                    }
        }
    }

    private fun openVideoSharePreview(mContext: Context, videoTip: String, userId: Long?) {
        videoDelegateHandler?.onBeforeOpenSharePreview()
        // A null userId is passed to the activity as 0.
        VideoSharePreviewActivity.start(mContext, videoTip, userId ?: 0L)
    }

    override fun onUnbind() {
        CustomizedMessageManager.removeCustomizedMessageListener(customizedMessageListener)
    }

    companion object {
        private const val TAG = "MeetingVideo"
    }

    /**
     * Implemented by the owner of this delegate to act before the share preview activity is
     * launched.
     */
    interface VideoDelegateHandler {
        fun onBeforeOpenSharePreview()
    }
}
