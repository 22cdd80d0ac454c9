/*
 * Handles the video comment and video annotation actions for a bound activity. It reads sync,
 * video and annotation state from view models that are resolved lazily on first use. Starting
 * annotation runs its checks in a fixed order: data-meeting mode and sync mode each block it with
 * a tip. Then, only while annotation is off, camera availability and camera permission decide
 * whether to confirm with the user, request permission, or start right away.
 */
package com.cydelix.meeting.pool.video.annotation

import com.cydelix.common.permission.PermissionManager
import com.cydelix.components.QsToast
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.vm.SyncViewModel
import com.cydelix.meeting.vm.VideoAnnotationViewModel
import com.cydelix.meeting.vm.VideoViewModel
import com.cydelix.modules.assist.AssistTip
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

class VideoAnnotationViewDelegate : BaseViewDelegate() {

    private val syncViewModel by lazy { getViewModel(SyncViewModel::class.java) }

    internal val videoViewModel by lazy { getViewModel(VideoViewModel::class.java) }

    internal val videoAnnotationViewModel by lazy { getViewModel(VideoAnnotationViewModel::class.java) }

    /**
     * Nothing is bound here; the view models are fetched only when first read.
     */
    override fun onBind() {

    }

    //点击视频评论按钮
    fun handleVideoCommentBtnClicked() {
        videoAnnotationViewModel.enterVideoCommentRoom(boundActivity)

    }

    /**
     * 开始视频批注
     */
    fun startVideoAnnotation() {
        // Mode conflicts are checked before annotation state, so they show their tip even when
        // annotation is already on.
        if (ConfigService.isDataMeetingMode) {
            AssistTip.show(AssistTip.Toasts.conflict_data_mode, context)
            return
        }
        if (syncViewModel.isSyncModeOpen) {
            AssistTip.show(AssistTip.Toasts.conflict_sync, context)
            return
        }
        // When annotation is already on, nothing further happens once the conflict checks pass.
        if (!videoAnnotationViewModel.isAnnotationOn()) {
            //当前是否有可用摄像头
            if (!ConfigService.isCameraUsable) {
                QsToast.show(context, context.getString(R.string.gnet_assist_toast_no_usable_camera))
                return
            }
            //已检查权限
            if (PermissionManager.hasCameraPermission(boundActivity)) {
                // Asks for confirmation when self video is not being shared or the front camera is
                // active; only sharing through a non-front camera starts with no prompt.
                if (!videoViewModel.isSelfVideoSharing || ConfigService.isFrontCamera(ConfigService.cameraId)) {//没有共享 或者 当前是前置摄像头 弹窗询问
                    AssistTip.show(event = AssistTip.Promt.start_assist, context = context, sure = {
                        // 发起视频批注
                        videoAnnotationViewModel.startVideoAnnotation(boundActivity, videoViewModel.isSelfVideoSharing)
                    })
                    return
                }
                //可以直接开启视频批注，不进行提示
                videoAnnotationViewModel.startVideoAnnotation(boundActivity, videoViewModel.isSelfVideoSharing)
            } else {
                // Without camera permission, the user confirms first and permission is requested
                // next; annotation starts only if it is granted, and a denial ends with no
                // message.
                AssistTip.show(AssistTip.Promt.start_assist, context, sure = {
                    PermissionManager.checkCameraPermission(boundActivity, callback = { isGranted ->
                        if (isGranted) {
                            videoAnnotationViewModel.startVideoAnnotation(boundActivity, videoViewModel.isSelfVideoSharing)
                        }
                    })
                })
            }

        }
    }


}
