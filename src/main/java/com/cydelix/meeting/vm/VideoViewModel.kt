/*
 * Connects the UI to the meeting video service and turns service events and the user's start and
 * stop actions into LiveData the UI observes. videoControlResult carries ON, CLOSE or NO_AUTH.
 * videoReadyChange emits readiness events, and userVideoOpenSuccess fires after an open that
 * passed the camera permission check. isVideoClose is shared between the click handler, which
 * writes it, and the service callback, which reads it. The callback is registered at construction
 * and removed in onCleared.
 */
package com.cydelix.meeting.vm

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.extension.getString
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.util.PermissionCheckHelper
import com.cydelix.service.video.MeetingVideoService
import com.cydelix.service.video.VideoStatus
import com.cydelix.tangmeeting.R

/**
 * @Description:
 * 视频操作的vm
 */
class VideoViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "VideoVM"
    }

    /**
     * If several values are posted before the main thread runs, observers get only the last one.
     */
    var videoControlResult = MutableLiveData<VideoStatus>()
    var videoReadyChange = DefaultEventLiveData<Boolean>()
    var userVideoOpenSuccess = MutableLiveData<Boolean>()
    /**
     * Set true when the user turns video off through handleVideoClickEvent. Set false after a
     * permitted open. While it is true, readiness events are dropped.
     */
    var isVideoClose = false

    private val meetingVideoService by lazy { ServiceManager.getService<MeetingVideoService>() }

    private val meetingVideoServiceCallback = object : MeetingVideoService.MeetingVideoServiceCallback {
        override fun notifyUpdateVideoState() {
            updateVideoState()
        }

        override fun onVideoReady(ready: Boolean) {
            // Readiness changes are not forwarded while the user has turned their own video off.
            if (!isVideoClose) {
                videoReadyChange.postData(ready)
            }
        }
    }

    /**
     * 变更视频清晰度
     */
    fun changeVideoStandard(level: Long) {
        meetingVideoService.setVideoLevel(level)
    }

    fun updateVideoState() {
        // NO_AUTH takes priority: when config forbids sharing, the actual sharing state is not
        // queried.
        if (ConfigService.canShareVideo()) {
            if (meetingVideoService.isSelfVideoSharing())
                videoControlResult.postValue(VideoStatus.ON)
            else
                videoControlResult.postValue(VideoStatus.CLOSE)
        } else {
            videoControlResult.postValue(VideoStatus.NO_AUTH)
        }
    }

    fun isVideoReady(): Boolean {
        return meetingVideoService.isVideoReady()
    }

    fun stopVideoPreview() {
        meetingVideoService.stopVideoPreview()
    }

    /**
     * Toggles own video. If it is sharing, it stops; otherwise it asks for camera permission and
     * then starts. Without control rights, either branch only shows a toast with the host role
     * name substituted. The empty fail callback leaves state unchanged when permission is denied.
     */
    fun handleVideoClickEvent(permissionCheckHelper: PermissionCheckHelper, tipsViewGroup: ViewGroup? = null) {
        if (isSelfVideoSharing()) {
            if (canControlSelfVideo()) {
                stopVideoShare()
                isVideoClose = true
            } else {
                showToast(getString(R.string.gnet_video_control_disabled).replaceHostRoleNameIfNeeded())
            }
        } else {
            if (canControlSelfVideo()) {
                // On permission success this starts sharing, clears isVideoClose and posts true to
                // userVideoOpenSuccess.
                permissionCheckHelper.checkCameraPermission(success = {
                    startVideoShare()
                    isVideoClose = false
                    userVideoOpenSuccess.postValue(true)
                }, fail = {}, tipsViewGroup = tipsViewGroup)
            } else {
                showToast(getString(R.string.gnet_video_control_disabled).replaceHostRoleNameIfNeeded())
            }
        }
    }

    fun stopVideoShare(needCloseBySelf: Boolean = true) {
        meetingVideoService.stopShareVideo(needCloseBySelf)
        // CLOSE is posted unconditionally after the service is asked to stop.
        videoControlResult.postValue(VideoStatus.CLOSE)
    }

    fun startVideoShare() {
        // ON is posted only when the service reports that the start succeeded; on failure nothing
        // is posted.
        if (meetingVideoService.startVideoShare()) {
            videoControlResult.postValue(VideoStatus.ON)
        }
    }

    /**
     * 主持人请求开启视频后打开自己的视频
     */
    fun enableSelfVideo() {
        startVideoShare()
    }

    /**
     * 主持人请求关闭视频: 关闭自己的视频并提示
     */
    fun releasePlayLayoutAndDisableSelfVideo(tip: String) {
        stopVideoShare()
        showToast(tip)
    }

    /**
     * A property view of the method below. The JvmName keeps its getter from clashing on the JVM
     * with the method isSelfVideoSharing().
     */
    @get:JvmName("isSelfVideoSharingValue") val isSelfVideoSharing get() = isSelfVideoSharing()
    fun isSelfVideoSharing(): Boolean {
        return meetingVideoService.isSelfVideoSharing()
    }

    fun isAutoStartVideo(): Boolean {
        return meetingVideoService.isAutoStartVideo()
    }

    fun inviteOpenVideoFailed(toUser: Long?) {
        meetingVideoService.inviteOpenVideoFailed(toUser)
    }

    fun laterOpenVideo(toUser: Long?) {
        meetingVideoService.laterOpenVideo(toUser)
    }

    fun canControlSelfVideo(): Boolean {
        return meetingVideoService.canControlSelfVideo()
    }


    fun release() {
        // The preview is stopped only when config reports that the camera is on.
        if (ConfigService.isCameraOn()) {
            stopVideoPreview()
        }
    }

    /**
     * Returns true only for service code 0. Code 1 or 2 shows its own toast and returns false; any
     * other nonzero code returns false with no toast. For example, ret = 2 shows the camera switch
     * failure tip and returns false.
     */
    fun toggleCamera(newCameraId: Int? = null): Boolean {
        var result = true
        val ret = meetingVideoService.toggleCamera(newCameraId)
        LogUtil.i("VideoVM", "toggleCamera result: $ret")
        when (ret) {
            1 -> showToast(R.string.gnet_switch_usb_camera_fail_tip)
            2 -> showToast(R.string.gnet_switch_camera_fail_tip)
        }
        if (ret != 0) {
            result = false
        }
        return result
    }

    init {
        // The first access to the lazy service happens here, so it is resolved at construction.
        // This registration is undone in onCleared.
        meetingVideoService.addCallback(meetingVideoServiceCallback)
    }

    override fun onCleared() {
        super.onCleared()
        meetingVideoService.removeCallback(meetingVideoServiceCallback)
    }

}
