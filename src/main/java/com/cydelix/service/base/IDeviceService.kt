package com.cydelix.service.base

import com.cydelix.sdk.widget.TangGLSurfaceView

/**
 * 音视频设备相关服务
 */
abstract class IDeviceService : BaseService() {

    /**
     * 摄像头镜像翻转
     * @param isMirror Boolean //是否镜像翻转
     */
    abstract fun mirrorCamera( isMirror : Boolean )

    /**
     * 摄像头镜像翻转
     */
    abstract fun mirrorCamera()

    /**
     * 按方向旋转摄像头,自动方向
     */
    abstract fun rotateByCurrentOrientation()

    /**
     * 手动方向
     * @param orientation Int
     */
    abstract fun rotateByOrientation( orientation : Int )

    /**
     * 切换摄像头
     */
    abstract fun switchCamera(newCameraId: Int?): Boolean

    /**
     * 启动本地视频预览
     *
     * @param surfaceView TangGLSurfaceView
     * @param callBack Function1<Boolean, Unit Function1: true预览成功，false预览失败
     */
    abstract fun startPreView( surfaceView : TangGLSurfaceView, callBack: (Boolean) -> Unit )

    /**
     * 停止本地视频预览
     */
    abstract fun stopPreView( delayTime: Long )

    /**
     * 停止本地视频预览
     * @return Boolean 是否预览过
     */
    abstract fun stopPreView(): Boolean

    /**
     * 设置预览容器
     */
    abstract fun resetPreviewSurface( surfaceView : TangGLSurfaceView )

    /**
     * 设置扬声器状态
     * @param enable 是否开启
     */
    abstract fun enableLoudSpeaker(enable: Boolean): Boolean

    /**
     * 是否开启了扬声器状态
     */
    abstract fun isLoudSpeakerEnable(): Boolean
}
