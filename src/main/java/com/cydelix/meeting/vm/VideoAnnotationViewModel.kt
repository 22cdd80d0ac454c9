/*
 * Starts the video assistant (annotation) from a meeting screen. It first checks for a conflicting
 * desktop, whiteboard or video-annotation share and, when that share has a positive share user and
 * stream, asks the user whether to replace it. A confirmed replacement starts the assistant and
 * sends a replace-share message to the other user. A 5-second timer then clears the pending wait
 * and shows an error if the previous annotation has not stopped. Incoming replace-share messages
 * from others produce toasts, and type 1 also stops this side's annotation. The service callback
 * and message listener are registered in init and removed in onCleared.
 */
package com.cydelix.meeting.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.widget.GnetToast
import com.cydelix.TangSdkApp
import com.cydelix.meeting.bean.CheckShareInfo
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.message.CustomMessageService
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.message.CustomizedMessageManager
import com.cydelix.modules.Modules
import com.cydelix.modules.assist.AssistTip
import com.cydelix.sdk.bean.ShareCheckBean
import com.cydelix.service.ConfigService
import com.cydelix.service.DesktopService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoAnnotationService
import com.cydelix.service.VideoService
import com.cydelix.service.WhiteboardService
import com.cydelix.service.user.UserService
import com.cydelix.service.video.MeetingVideoService
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VideoAnnotationViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "Assist_VideoAnnotation"
        /**
         * Share-type codes carried in CheckShareInfo.shareType by the check functions; they are
         * separate from the replace-share message types 1, 2 and 3 exchanged with other users.
         */
        private const val CHECK_SHARE_TYPE_DESKTOP = 0
        private const val CHECK_SHARE_TYPE_WHITEBOARD = 1
        private const val CHECK_SHARE_TYPE_VIDEO_ANNOTATION = 2
    }

    /**
     * Resolved on first use, but init touches it at once, so this service is looked up when the
     * view model is constructed; the other services stay unresolved until their first call.
     */
    private val videoAnnotationService by lazy { ServiceManager.getService<VideoAnnotationService>() }

    private val streamService by lazy { ServiceManager.getService<StreamService>() }

    private val videoService by lazy { ServiceManager.getService<VideoService>() }

    private val meetingVideoService by lazy { ServiceManager.getService<MeetingVideoService>() }

    private val desktopService by lazy { ServiceManager.getService<DesktopService>() }

    private val whiteboardService by lazy { ServiceManager.getService<WhiteboardService>() }

    private val userService by lazy { ServiceManager.getService<UserService>() }

    private val waitingRoomService by lazy { ServiceManager.getService<WaitingRoomService>() }

    /**
     * Holds the pending replace-share timeout; it is cancelled when a new message is sent or when
     * the previous share has stopped, so at most one timeout runs.
     */
    private var sendReplaceShareMessageJob: Job? = null

    /**
     * Posted true only after a successful start that did not replace another annotation, just
     * before the assist activity opens.
     */
    val releasePoolContainer = MutableLiveData<Boolean>()

    private val videoAnnotationServiceCallback = object : VideoAnnotationService.VideoAnnotationServiceCallback {
        override fun onAnnotationStart(streamId: Long, shareUserId: Long) {
            // No toast while in the waiting room; the sharer's name falls back to an empty string
            // when the user has no name.
            if (!waitingRoomService.inWaitingRoom) {
                viewModelScope.launch {
                    AssistTip.show(
                        AssistTip.Toasts.assist_started,
                        TangSdkApp.appContext,
                        userService.findUser(shareUserId).userName ?: ""
                    )
                }
            }
        }

        override fun onAnnotationStop(isSender: Boolean, videoStartBefore: Boolean, shareUserId: Long) {
            // Restores video only when this device sent the annotation and video was running
            // before it started; any other stop changes nothing here.
            if (isSender && videoStartBefore) {
                // 恢复视频辅助之前正在发送的视频
                ConfigService.setCameraId(0)
                videoService.startShare(0)
            }
        }

        override fun onMyVideoStreamRemoved() {
        }

        override fun onReconnected(annotationStreamId: Long) {
            super.onReconnected(annotationStreamId)
        }

        override fun onVideoAnnotationStreamAdded(
            isSender: Boolean,
            shareUserId: Long,
            streamId: Long
        ) {
        }

        override fun onVideoAnnotationStreamRemoved(isSender: Boolean, shareUserId: Long) {
        }
    }

    /**
     * Receives the first conflict found by startVideoAnnotation. With both a positive share user
     * and a positive stream it shows a confirmation prompt whose accept action starts the
     * assistant and notifies that user; otherwise it starts at once. Example: info with streamId 5
     * and shareUserId 0 skips the prompt and calls doStartAssistant with replaceShare false.
     */
    private val checkShareCallback: (CheckShareInfo) -> Unit = { info ->
        LogUtil.i(TAG, "shareUserId: ${info.shareUserId}, streamId: ${info.streamId}")
        if (info.shareUserId > 0 && info.streamId > 0) {
            val shareUserName = userService.findUser(info.shareUserId).userName ?: ""
            when (info.shareType) {
                CHECK_SHARE_TYPE_DESKTOP -> {
                    // Inside this branch shareType is always the desktop code, so replaceShareType
                    // resolves to 2; the start does not wait for the other share to stop.
                    AssistTip.show(AssistTip.Promt.conflict_assist_share,
                        info.activity,
                        {
                            // 2: 对方的共享被视频辅助替换
                            val replaceShareType = when (info.shareType) {
                                CHECK_SHARE_TYPE_DESKTOP, CHECK_SHARE_TYPE_WHITEBOARD -> 2
                                else -> 0
                            }
                            doStartAssistant(info.activity, info.videoSharing)
                            sendReplaceShareMessage(info.shareUserId, replaceShareType)
                        },
                        null,
                        shareUserName
                    )
                }
                CHECK_SHARE_TYPE_WHITEBOARD -> {
                    // Same flow as the desktop branch; the whiteboard code also maps to replace
                    // type 2.
                    AssistTip.show(AssistTip.Promt.conflict_assist_share,
                        info.activity,
                        {
                            // 2: 对方的共享被视频辅助替换
                            val replaceShareType = when (info.shareType) {
                                CHECK_SHARE_TYPE_DESKTOP, CHECK_SHARE_TYPE_WHITEBOARD -> 2
                                else -> 0
                            }
                            doStartAssistant(info.activity, info.videoSharing)
                            sendReplaceShareMessage(info.shareUserId, replaceShareType)
                        },
                        null,
                        shareUserName
                    )
                }
                CHECK_SHARE_TYPE_VIDEO_ANNOTATION -> {
                    // Replacing another video annotation passes replaceShare true, so the actual
                    // start waits until the previous annotation stops; the message is sent right
                    // after, and its 5-second timer covers the case where no stop arrives.
                    AssistTip.show(AssistTip.Promt.conflict_assist_assist,
                        info.activity,
                        {
                            doStartAssistant(info.activity, info.videoSharing, true)
                            // 1: 对方的视频辅助被视频辅助替换
                            sendReplaceShareMessage(info.shareUserId, 1)
                        },
                        null,
                        shareUserName
                    )
                }
            }
        } else doStartAssistant(info.activity, info.videoSharing, false)
    }

    private val customizedMessageListener = object : CustomizedMessageListener() {
        // Clears the flag whatever the payload holds.
        override fun closeVideoForShare(data: String) {
            LogUtil.i(TAG, "set video share tag false")
            videoAnnotationService.isVideoShareBefore = false
        }

        override fun replaceYourShare(data: String) {
            // The payload must be JSON with a numeric userId, or the constructor or getLong
            // throws; type, when present, is cast to Int, so it must arrive as a JSON integer.
            // Messages with userId 0 or less, or without type, produce nothing.
            val obj = JSONObject(data)
            val userId = obj.getLong("userId")
            if (userId > 0) {
                val userName = userService.findUser(userId).userName ?: ""
                if (obj.has("type")) {
                    // Each known type picks a different toast text; only type 1 also stops the
                    // local annotation, and other values are ignored.
                    when (obj.get("type") as Int) {
                        3 -> {
                            showToast(TangSdkApp.appContext.getString(R.string.gnet_assist_toast_assist_replaced_by_share, userName))
                        }
                        2 -> {
                            showToast(TangSdkApp.appContext.getString(R.string.gnet_assist_toast_share_replaced_by_assist, userName))
                        }
                        1 -> {
                            showToast(TangSdkApp.appContext.getString(R.string.gnet_assist_toast_assist_replaced_assist, userName))
                            // 自己的视频辅助被他人替换时，关闭视频批注
                            if (isAnnotationOn()) {
                                // A type-1 message while annotation is off only shows the toast.
                                LogUtil.i(TAG, "stop video annotation for someone sharing")
                                videoAnnotationService.stopShare()
                            }
                        }
                    }
                }
            }
        }
    }

    init {
        // Registered for the view model's lifetime and removed in onCleared, so the service and
        // manager stop calling into a cleared view model.
        videoAnnotationService.addServiceCallback(videoAnnotationServiceCallback)
        CustomizedMessageManager.addCustomizedMessageListener(customizedMessageListener)
    }

    fun isAnnotationOn() : Boolean {
        return videoAnnotationService.isAnnotationOn
    }

    /**
     * Whether the annotation entry of the menu is to be shown now.
     */
    fun menuAnnotationVisibility(): Boolean = isVideoAnnotationEnable()

    fun isVideoAnnotationEnable() : Boolean {
        return videoAnnotationService.isVideoAnnotationEnable
    }

    fun enterVideoCommentRoom(activity: Activity) {
        videoAnnotationService.enterVideoCommentRoom(activity)
    }

    /**
     * Checks desktop, then whiteboard, then video annotation, stopping at the first that reports a
     * conflict; that check has already run checkShareCallback synchronously. Only when none
     * matches does it start without a prompt.
     */
    fun startVideoAnnotation(activity: Activity, videoSharing: Boolean) {
        if (checkDesktop(activity, videoSharing, checkShareCallback)) LogUtil.i(TAG, "has desktop share")
        else if (checkWhiteboard(activity, videoSharing, checkShareCallback)) LogUtil.i(TAG, "has whiteboard share")
        else if (checkVideoAnnotation(activity, videoSharing, checkShareCallback)) LogUtil.i(TAG, "has video annotation share")
        else doStartAssistant(activity, videoSharing)
    }

    private fun checkDesktop(activity: Activity, videoSharing: Boolean, callback: (CheckShareInfo) -> Unit): Boolean {
        // Counts as a conflict only when a desktop stream exists with a positive streamId; the
        // return inside run exits checkDesktop with true after the callback.
        desktopService.desktopStream?.takeIf { it.streamId.toLong() > 0 }?.run {
            callback(
                CheckShareInfo(
                    activity,
                    true,
                    videoSharing,
                    CHECK_SHARE_TYPE_DESKTOP,
                    streamId.toLong(),
                    sourceId.toLong()
                )
            )
            return true
        }
        return false
    }

    private fun checkWhiteboard(activity: Activity, videoSharing: Boolean, callback: (CheckShareInfo) -> Unit): Boolean {
        // Same test as checkDesktop, applied to the whiteboard stream.
        whiteboardService.whiteboardStream?.takeIf { it.streamId.toLong() > 0 }?.run {
            callback(
                CheckShareInfo(
                    activity,
                    true,
                    videoSharing,
                    CHECK_SHARE_TYPE_WHITEBOARD,
                    streamId.toLong(),
                    sourceId.toLong()
                )
            )
            return true
        }
        return false
    }

    private fun checkVideoAnnotation(activity: Activity, videoSharing: Boolean, callback: (CheckShareInfo) -> Unit): Boolean {
        // Either a positive annotation stream or an existing comment counts as an annotation
        // already in place.
        if (videoAnnotationService.annotationStreamId > 0 || videoAnnotationService.hasComment()) {
            callback(
                CheckShareInfo(
                    activity,
                    true,
                    videoSharing,
                    CHECK_SHARE_TYPE_VIDEO_ANNOTATION,
                    videoAnnotationService.annotationStreamId,
                    videoAnnotationService.annotationShareUserId
                )
            )
            return true
        }
        return false
    }


    /**
     * Shows loading, then asks the assist module to start; the result arrives in a callback and is
     * moved to the UI through launchUI before loading is hidden. On success any video share is
     * stopped before the assist activity opens; on failure a toast shows the code and message in
     * the form (code)message.
     */
    private fun doStartAssistant(activity: Activity, videoSharing: Boolean, replaceShare: Boolean = false) {
        showLoading()
        if (replaceShare) {
            // Defers the start until the service reports the earlier share stopped; cancelling the
            // job at that point keeps the 5-second timeout from showing its error.
            videoAnnotationService.waitingForBeforeShareStopped {
                sendReplaceShareMessageJob?.cancel()
                LogUtil.i(TAG, "start annotation after last video comment closed")
                Modules.assist()?.startAssistant { isSuccess, code, message ->
                    launchUI {
                        hideLoading()
                        if (isSuccess) {
                            if (videoSharing) meetingVideoService.stopShareVideo()
                            Modules.assist()?.startAssistActivity(activity)
                        } else {
                            showToast("($code)$message")
                        }
                    }
                }
            }
        } else {
            Modules.assist()?.startAssistant { isSuccess, code, message ->
                launchUI {
                    hideLoading()
                    if (isSuccess) {
                        if (videoSharing) meetingVideoService.stopShareVideo()
                        // Only this path posts releasePoolContainer; the replace path opens the
                        // activity without it.
                        releasePoolContainer.value = true
                        Modules.assist()?.startAssistActivity(activity)
                    } else {
                        showToast("($code)$message")
                    }
                }
            }
        }
    }

    /**
     * Targets the share user of the current annotation.
     */
    fun sendReplaceShareMessage(replaceShareType: Int) {
        sendReplaceShareMessage(videoAnnotationService.annotationShareUserId, replaceShareType)
    }

    fun sendReplaceShareMessage(shareUserId: Long, replaceShareType: Int) {
        // Cancels any earlier timer so only the latest message's timeout can fire.
        sendReplaceShareMessageJob?.cancel()
        sendReplaceShareMessageJob = viewModelScope.launch {
            CustomMessageService.sendReplaceShareMessage(shareUserId, replaceShareType)
            delay(5000)
            // After 5000 ms, a comment still present together with a stop callback still pending
            // means the other side did not respond; the pending callback is cleared, and the error
            // toast and hideLoading run on the main thread.
            if (videoAnnotationService.hasComment() && videoAnnotationService.beforeShareStoppedCallback != null) {
                LogUtil.i(TAG, "对方5s内没有响应，弹出异常提示，并取消loading")
                videoAnnotationService.beforeShareStoppedCallback = null
                withContext(Dispatchers.Main) {
                    hideLoading()
                    GnetToast.show(TangSdkApp.appContext, TangSdkApp.appContext.getString(R.string.gnet_meeting_ar_error_tip2))
                }
            }
        }
    }

    fun checkVideoAnnotation(): ShareCheckBean {
        // Reports a conflict when a video comment exists whose AssociateID differs from the local
        // user's id: the result then carries its ProviderID and 0; otherwise both fields are -1.
        videoService.videoComment?.takeIf { it.AssociateID() != ConfigService.getSelf()?.userId }?.run {
            return ShareCheckBean(ProviderID(), 0)
        }
        return ShareCheckBean(-1L, -1L)
    }

    override fun onCleared() {
        // Undoes the two registrations made in init.
        super.onCleared()
        videoAnnotationService.removeServiceCallback(videoAnnotationServiceCallback)
        CustomizedMessageManager.removeCustomizedMessageListener(customizedMessageListener)
    }
}
