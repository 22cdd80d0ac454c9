/*
 * Declares the video contract. It covers camera selection, starting or stopping viewing of a
 * ViewInstance on a TangGLSurfaceView, and starting or stopping the local video share. Events
 * reach VideoServiceCallBack listeners and UserVideoObserver or VideoEventsObserver instances.
 */
package com.cydelix.service.base

import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.video.UserVideoObserver
import com.cydelix.meeting.pool.video.VideoEventsObserver
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.service.VideoService

/**
 * **Functions**: 视频相关服务
 * @see VideoEventsObserver
 * @see UserVideoObserver
 */
abstract class IVideoService : BaseService() {

    abstract fun addVideoCallback(videoCallBack: VideoService.VideoServiceCallBack)
    abstract fun removeVideoCallback( videoCallBack: VideoService.VideoServiceCallBack)

    abstract fun getCurrentCameraId(): Int

    abstract fun getStreamProviderId(groupId: Long): Long

    /**
     * 订阅/取消订阅房间中视频流事件通知
     * @param observer UserVideoObserver
     */
    abstract fun observerUserVideoEvents(observer: UserVideoObserver?)


    /**
     * 切换摄像头
     * @param newCameraId 目标cameraID，可以填null，自动切换
     * @return Boolean
     */
    abstract fun toggleCamera(newCameraId: Int?): Boolean

    /**
     * stopViewVideo and stopViewVideoNow each come in two overloads, one of which also takes the
     * surface view. Both arguments accept null.
     */
    abstract fun stopViewVideo(viewInstance: ViewInstance?)

    abstract fun stopViewVideo(viewInstance: ViewInstance?, glSurfaceView: TangGLSurfaceView?)

    abstract fun stopViewVideoNow(viewInstance: ViewInstance?)

    abstract fun stopViewVideoNow(viewInstance: ViewInstance?, glSurfaceView: TangGLSurfaceView?)

    abstract fun startViewVideo(viewInstance: ViewInstance?, surfaceView: TangGLSurfaceView?, observer:VideoEventsObserver?): Int

    abstract fun startShare(deviceId: Int): Boolean

    // 停止上传自己视频流(本地视频流停止会自动停止预览，为了解决预览与预览结束回调顺序问题，额外添加一个参数，可选参数deviceId,可传null)
    abstract fun stopShare(stopPreview: Boolean = true , deviceId: Int? = null): Boolean


    /**
     * Overload keyed by stream id. A call with no arguments resolves to the defaulted stopShare
     * above, not this one.
     */
    abstract fun stopShare( streamId: Long): Boolean
}
