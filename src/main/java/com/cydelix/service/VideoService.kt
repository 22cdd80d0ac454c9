/*
 * Wraps the SDK video and device managers to share the local camera, preview it and view other
 * users' streams, and passes SDK video events on to registered VideoServiceCallBack listeners.
 * Construction registers an internal VideoCallBack and a device callback and applies the
 * configured quality level; release unregisters both and drops all listeners and observers.
 * onVideoShareStarted stores the share's stream id in myGroupId, which stopShare and toggleCamera
 * later use, and stopShare resets it to 0. startViewVideo queues a VideoEventsObserver per view
 * group; onVideoViewStarted notifies that queue once and empties it, and stopViewVideo removes
 * entries for a view.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.video.UserVideoObservable
import com.cydelix.meeting.pool.video.UserVideoObserver
import com.cydelix.meeting.pool.video.VideoEventsObserver
import com.cydelix.sdk.callback.VideoCallBack
import com.cydelix.sdk.callback.VideoDeviceCallBack
import com.cydelix.sdk.device.VideoDeviceManager
import com.cydelix.sdk.manager.DeviceManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.manager.VideoManager
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.service.base.IVideoService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.VideoResolution
import com.tang.meetingsdk.IComment
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.bean.StreamInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoService: IVideoService() {
    companion object {
        const val TAG = "VideoService"
    }
    /**
     * Fetched from the TangService singleton on first use and may be null, so every call goes
     * through ?. and either does nothing or falls back to false, 0 or -1.
     */
    private val videoManager: VideoManager? by lazy { TangService.getInstance().getVideoManager() }
    private val deviceManager: DeviceManager? by lazy { TangService.getInstance().getDeviceManager() }
    /**
     * A copy-on-write list lets SDK callbacks iterate over listeners while other code adds or
     * removes them, without a ConcurrentModificationException.
     */
    private var videoServiceCallBackList = CopyOnWriteArrayList<VideoServiceCallBack>()
    /**
     * Keyed by view group id; each list holds observers waiting for that group's next
     * onVideoViewStarted.
     */
    private val videoEventsObserverMap by lazy { ConcurrentHashMap<Long, ArrayList<VideoEventsObserver>>() }
    private val userVideoObservable by lazy { UserVideoObservable() }
    /**
     * Stream id of the local share: -1 before any share and 0 after stopShare, so
     * stopShare(Boolean, Int?) acts only while it is positive.
     */
    private var myGroupId = -1L

    /**
     * 当前使用的摄像头(用于开启、停止分享)
     */
    private var currentCameraId = ConfigService.cameraId

    /**
     * Forwards SDK video events to every registered listener; the hardware-assignment, carousel
     * and resolution-result callbacks are left empty.
     */
    private val videoCallBack = object : VideoCallBack() {
        override fun OnVideoCommentClosed(streamId: Long) {
            LogUtil.i(TAG, "OnVideoCommentClosed(), streamId=$streamId")
            videoServiceCallBackList.forEach {
                it.onVideoCommentClosed(streamId)
            }
        }

        override fun OnVideoCommentOpened(result: Long, streamId: Long, operatorId: Long, uPageWidth: Long, uPageHeight: Long) {
            LogUtil.i(TAG, "OnVideoCommentOpened(), result=$result streamId=$streamId, operatorId=$operatorId, uPageWidth=$uPageWidth, uPageHeight=$uPageHeight")
            videoServiceCallBackList.forEach {
                it.onVideoCommentOpened(result,streamId, operatorId, uPageWidth, uPageHeight)
            }
        }

        override fun onAssignVideoToHardwareResult(errorCode: Long, uLinkId: Long) {
        }

        override fun onInstanceHidden(streamId: Long, hidden: Boolean) {
            LogUtil.i(TAG, "onInstanceHidden(), $streamId, $hidden")
            videoServiceCallBackList.forEach { observer -> observer.onVideoHiddenChanged(streamId, hidden)}
        }

        override fun onQueryCarouselStatusResult(errorCode: Long, param: Long) {
        }

        override fun onQueryVideoAssignedToHardwareResult(linkId: Long, userId: Long) {
        }

        override fun onStartCarouselResult(errorCode: Long) {
        }

        override fun onStopCarouselResult(errorCode: Long) {
        }

        override fun onVideoShareStarted(deviceId: String, streamId: Long, succeed: Boolean) {
            LogUtil.i(TAG, "onVideoShareStarted(), streamId=$streamId, deviceId=$deviceId, success=$succeed")
            // Matches the reported device id against the devices VideoDeviceManager currently
            // knows.
            val device = VideoDeviceManager.getInstance().videoDevices.firstOrNull { it.DeviceID() == deviceId }
            //当不存在这个设备时，且自定义数据源也为空，停止分享
            if (device == null && deviceId != "INCOMING_DATA") {
                LogUtil.i(TAG, "onVideoShareStarted(), device not found, stop share")
                stopShare(streamId)
                return
            }
            // Only a positive stream id replaces myGroupId, even when succeed is false; a stream
            // id of 0 keeps the previous value.
            streamId.takeIf { it > 0L }?.let { myGroupId = it }
            videoServiceCallBackList.forEach {
                it.onVideoShareStarted(deviceId,streamId, succeed)
            }
        }

        override fun onVideoShareStopped(streamId: Long, success: Boolean) {
            videoServiceCallBackList.forEach {
                it.onVideoShareStopped(streamId, success)
            }
        }

        override fun onVideoStreamAdded(streamType: QSStreamType, streamId: Long) {
            LogUtil.i(TAG, "onVideoStreamAdded(), streamId=$streamId streamType=${streamType.swigValue()}")
            videoServiceCallBackList.forEach {
                it.onVideoStreamAdded(streamType, streamId)
            }
        }

        override fun onVideoStreamRemoved(streamType: QSStreamType, streamId: Long) {
            LogUtil.i(TAG, "onVideoStreamRemoved(), streamId=$streamId streamType=${streamType.swigValue()}")
            videoServiceCallBackList.forEach {
                it.onVideoStreamRemoved(streamType, streamId)
            }
        }

        override fun onVideoViewStarted(groupId: Long, success: Boolean) {
            LogUtil.i(TAG, "onVideoViewStarted, groupId:$groupId, success: $success")
            // Observers are called only on success, but the list is cleared in both cases, so each
            // queued observer is consulted for one start event only and is dropped silently on
            // failure.
            videoEventsObserverMap[groupId]?.let { observers ->
                observers.forEach {
                    if (success) it.onViewSuccess(groupId)
                }
                observers.clear()
            }
        }

        override fun onViewResolutionChangedResult(result: Long, success: Boolean) {
        }
    }

    private val videoDeviceCallBack = object : VideoDeviceCallBack() {
        override fun onUsbCameraDisconnect(deviceId: Int) {
            // Ignores disconnects of any camera other than the one in use.
            if (currentCameraId != deviceId) return
            LogUtil.i(TAG, "onUsbCameraDisconnect -> stop usb cam share and set cameraId to 1")
            // Stops the share and its preview for currentCameraId, because deviceId is null; this
            // returns early when there is no active share.
            stopShare(true, null)
            // After 20 ms on the main scope only the configured camera id becomes 1;
            // currentCameraId keeps the disconnected id.
            MainScope().launch {
                delay(20)
                ConfigService.cameraId = 1
            }
        }
    }

    /**
     * callback
     */
    interface VideoServiceCallBack {
        fun onVideoStreamRemoved(streamType: QSStreamType, streamId: Long) {}
        fun onVideoStreamAdded(streamType: QSStreamType, streamId: Long) {}
        fun onVideoCommentOpened(result:Long,streamId: Long,operatorId:Long,uPageWidth:Long,uPageHeight:Long){}
        fun onVideoCommentClosed(streamId:Long){}
        /**
         * 是否停止观看某个视频 ui刷新
         */
        fun onVideoHiddenChanged(streamId: Long, hidden: Boolean) {}

        /**
         * @param streamId 本会议中分享的ID
         */
        fun onVideoShareStarted(deviceId: String,streamId: Long, succeed: Boolean) {}

        /**
         * @param streamId 本会议中停止分享的ID
         */
        fun onVideoShareStopped(streamId: Long, succeed: Boolean) {}
    }

    /**
     * Callbacks are registered before the quality level is applied; they stay registered until
     * release.
     */
    init {
        videoManager?.addVideoCallBackList(videoCallBack)
        VideoDeviceManager.getInstance().addVideoDeviceCallBack(videoDeviceCallBack)
        updateVideoQuality()
    }

    /**
     * The contains check keeps each listener at most once, so no event reaches it twice.
     */
    override fun addVideoCallback(videoCallBack: VideoServiceCallBack) {
        if (!videoServiceCallBackList.contains(videoCallBack)) {
            videoServiceCallBackList.add(videoCallBack)
        }
    }

    /**
     * Group ids of 0 or below are ignored.
     */
    fun changeVideoResolution(groupId: Long, videoResolution: VideoResolution) {
        if (groupId > 0L) {
            videoManager?.changeViewResolution(groupId, videoResolution.width, videoResolution.height)
        }
    }

    override fun getCurrentCameraId(): Int {
        return currentCameraId
    }

    /**
     * 某个用户的视频流，没有时为 null
     */
    fun getVideoStreamInfo(userId: Long): StreamInfo? {
        // Returns the first stream whose sourceId equals the user id.
        return videoManager?.videoStreamList?.firstOrNull { it.sourceId == userId }
    }

    override fun getStreamProviderId(groupId: Long): Long {
        // Returns 0 when the video manager is unavailable.
        return videoManager?.getVideoSourceId(groupId) ?: 0L
    }

    /**
     * A property named videoComment would get a JVM getter getVideoComment() that clashes with the
     * function below, so the getter is renamed videoCommentValue.
     */
    @get:JvmName("videoCommentValue") val videoComment get() = getVideoComment()
    fun getVideoComment(): IComment? {
        return videoManager?.GetComment()
    }

    override fun observerUserVideoEvents(observer: UserVideoObserver?) {
    }

    /**
     * super.release() runs first; afterwards this instance no longer receives SDK video or device
     * events.
     */
    override fun release() {
        super.release()
        videoEventsObserverMap.clear()
        userVideoObservable.deleteObservers()
        videoManager?.removeVideoCallBackList(videoCallBack)
        videoServiceCallBackList.clear()
        VideoDeviceManager.getInstance().removeVideoDeviceCallBack(videoDeviceCallBack)
    }

    override fun removeVideoCallback(videoCallBack: VideoServiceCallBack) {
        if (videoServiceCallBackList.contains(videoCallBack)) {
            videoServiceCallBackList.remove(videoCallBack)
        }
    }

    //level 取值范围：1－2，超出范围时取最近的边界值
    fun setVideoLevel(level: Long) {
        // For example, a level of 0 becomes 1 and a level of 5 becomes 2.
        val tempLevel = if (level < 1L) 1L else if (level > 2L) 2L else level
        LogUtil.d(TAG, "setVideoLevel level: $level tempLevel: $tempLevel")
        videoManager?.setVideoQualityLevelSupport(tempLevel)
    }

    override fun startShare(deviceId: Int):Boolean {
        LogUtil.i(TAG, "startShare(), camera=$currentCameraId")
        // When the camera is unusable this returns false and leaves currentCameraId unchanged; the
        // log above prints the previous camera.
        if (!ConfigService.isCameraUsable) return false
        currentCameraId = deviceId
        return videoManager?.startShare(currentCameraId.toString()) ?: false
    }

    override fun startViewVideo(viewInstance: ViewInstance?, surfaceView: TangGLSurfaceView?, observer:VideoEventsObserver?): Int{
        // Returns 0 when the observer or view is missing; otherwise the observer is queued under
        // the group id before either branch runs.
        if (observer == null || viewInstance == null) return 0
        val groupId = viewInstance.getGroupId()
        val gnetUser = viewInstance.getUser()
        val observerList = videoEventsObserverMap[groupId] ?: ArrayList<VideoEventsObserver>().also { videoEventsObserverMap[groupId] = it }
        observerList.add(observer)
        return if (gnetUser.isMySelf) {
            LogUtil.i(TAG, "startPreview device id: $currentCameraId")
            val level = ConfigService.videoStandardSet
            LogUtil.d(TAG, "level is $level")
            // The local user gets a camera preview instead of a remote view: a configured level
            // above 1 passes explicit 1280, 720 and 15 arguments. The result is 0 when
            // deviceManager is null.
            deviceManager?.run{
                if (level > 1) startPreview(currentCameraId.toString(), 1280L, 720L, 15L, surfaceView)
                else startPreview(currentCameraId.toString(), surfaceView)
            } ?: 0
        } else {
            LogUtil.i(TAG, "startView(), groupId=${viewInstance.getGroupId()}")
            // For a remote user the result is the startView return value, or -1 without a video
            // manager; the resolution change below does not affect it.
            val ret = videoManager?.startView(viewInstance.getGroupId(), surfaceView) ?: -1
            val currentResolution = ConfigService.getCurrentVideoResolution()
            val clientType = gnetUser.clientType
            val boil = clientType == GNetUser.ClientType.phone || clientType == GNetUser.ClientType.pc
            // Only box clients get the box resolution; phone, pc and any other client type get the
            // normal one.
            if (boil) {
                videoManager?.changeViewResolution(viewInstance.getGroupId(), currentResolution.normal.width.toLong(), currentResolution.normal.height.toLong())
            } else if (clientType == GNetUser.ClientType.box){
                videoManager?.changeViewResolution(viewInstance.getGroupId(), currentResolution.box.width.toLong(), currentResolution.box.height.toLong())
            } else{
                videoManager?.changeViewResolution(viewInstance.getGroupId(), currentResolution.normal.width.toLong(), currentResolution.normal.height.toLong())
            }
            ret
        }
    }

    /**
     * Returns false when the camera device is disabled or no share is active (myGroupId ≤ 0).
     */
    override fun stopShare(stopPreview: Boolean, deviceId: Int?):Boolean {
        LogUtil.i(TAG, "stopShare(), camera=$currentCameraId, groupId=$myGroupId")
        if (!ConfigService.isCameraDeviceEnable) return false
        return if (myGroupId > 0L) {
            // An explicit deviceId selects which preview is stopped; otherwise the current
            // camera's preview is stopped with a 0L argument.
            if (stopPreview) {
                if(deviceId != null) videoManager?.stopPreview(deviceId.toString())
                else videoManager?.stopPreview(currentCameraId.toString(), 0L)
            }
            // myGroupId is reset to 0 whatever stopShare returns, so a failed stop is not retried
            // by a second call.
            stopShare(myGroupId).also { myGroupId = 0L }
        } else false
    }

    override fun stopViewVideo(viewInstance: ViewInstance?) {
        if (viewInstance == null) return
        // Removes only observers whose view key matches this view, so other views in the same
        // group keep waiting.
        videoEventsObserverMap[viewInstance.getGroupId()]?.removeAll { it.getViewInstance().key() == viewInstance.key() }
        // Views marked for immediate release stop with a 0 ms delay; others use stopView's default
        // delay of 8000 ms.
        if (viewInstance.isReleaseNow()) stopViewVideoNow(viewInstance)
        else stopView(viewInstance, glSurfaceView = null)
    }

    override fun stopViewVideoNow(viewInstance: ViewInstance?) {
        stopView(viewInstance, 0L, null)
    }

    override fun toggleCamera(newCameraId: Int?): Boolean{
        // Returns false without changing anything when no camera is present.
        val cameraCount = VideoDeviceManager.getInstance().Count()
        if (cameraCount == 0L) return false
        val oldCameraId = currentCameraId
        // Order of cases: an explicit id wins and is saved to ConfigService; with one camera only
        // currentCameraId becomes 0; with several, 1 switches to 0 and any other id switches to 1,
        // e.g. 0 becomes 1 and 3 becomes 1.
        when {
            //指定摄像头
            newCameraId != null -> {
                currentCameraId = newCameraId
                ConfigService.cameraId = newCameraId
            }
            //只有一个摄像头
            cameraCount <= 1L -> currentCameraId = 0
            //有多个摄像头
            oldCameraId == 1 -> {
                currentCameraId = 0
                ConfigService.cameraId = 0
            }
            else -> {
                currentCameraId = 1
                ConfigService.cameraId = 1
            }
        }
        // The target is ConfigService.cameraId, which in the single-camera case can differ from
        // currentCameraId; result is null when deviceManager is missing.
        var result = deviceManager?.changePreview(oldCameraId.toString(), ConfigService.cameraId.toString())
        val isUsbCamera = VideoDeviceManager.getInstance().isUsbCamera(ConfigService.cameraId.toString())
        //非USB摄像头时视为切换成功
        if (!isUsbCamera) result = true
        LogUtil.i(TAG, "toggleCamera oldCameraId:$oldCameraId newCameraId:${ConfigService.cameraId} result:$result")
        //切换成功后调用切换分享数据源接口
        if (result == true) videoManager?.changeShareDevice(myGroupId, currentCameraId.toString())
        return result == true
    }

    fun updateVideoQuality() {
        // Reads the configured standard and clamps it through setVideoLevel.
        val level = ConfigService.videoStandardSet
        setVideoLevel(level.toLong())
    }

    override fun stopViewVideoNow(viewInstance: ViewInstance?, glSurfaceView: TangGLSurfaceView?) {
        stopView(viewInstance, 0L, glSurfaceView)
    }

    override fun stopViewVideo(viewInstance: ViewInstance?, glSurfaceView: TangGLSurfaceView?) {
        if (viewInstance == null) return
        // Same flow as the one-argument overload, but the given surface view is passed on to the
        // stop call.
        videoEventsObserverMap[viewInstance.getGroupId()]?.removeAll { it.getViewInstance().key() == viewInstance.key() }
        if (viewInstance.isReleaseNow()) stopViewVideoNow(viewInstance, glSurfaceView)
        else stopView(viewInstance, glSurfaceView = glSurfaceView)
    }

    /**
     * delayTime applies only to remote views; stopping the local preview ignores it.
     */
    private fun stopView(viewInstance: ViewInstance?, delayTime: Long = 8000L, glSurfaceView: TangGLSurfaceView?) {
        if (viewInstance == null) return
        if (viewInstance.isMySelf()) {
            LogUtil.i(TAG, "stopPreview(), camera=$currentCameraId")
            videoManager?.stopPreview(currentCameraId.toString(), glSurfaceView)
        } else {
            LogUtil.i(TAG, "stopView(), groupId=${viewInstance.getGroupId()}, delay=$delayTime")
            videoManager?.stopView(viewInstance.getGroupId(), glSurfaceView, delayTime)
        }
    }

    override fun stopShare(streamId: Long): Boolean {
        // True only when a video manager exists and its stopShare returns true.
        return videoManager?.stopShare(streamId) == true
    }

}
