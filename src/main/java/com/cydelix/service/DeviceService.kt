/*
 * Controls the device's audio and video hardware by combining the SDK's DeviceManager and
 * VideoDeviceManager with ConfigService. It covers camera preview, mirroring, rotation, the
 * loudspeaker, noise suppression and voice change. Building the object registers an orientation
 * listener plus microphone, USB-camera and audio-config callbacks, and release() removes them
 * again. Orientation updates are cached and applied to whichever camera ConfigService currently
 * names; switching cameras and starting a preview reapply that cached rotation. Microphone and
 * USB-camera events are passed on to every registered DeviceServiceCallBack, and most camera
 * methods exit early, or return false, when ConfigService reports the camera device disabled.
 */
package com.cydelix.service

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.cydelix.TangSdkApp
import com.cydelix.sdk.callback.MicrophoneCallBack
import com.cydelix.sdk.callback.VideoDeviceCallBack
import com.cydelix.sdk.device.VideoDeviceManager
import com.cydelix.sdk.manager.DeviceManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.sensor.OrientationListener
import com.cydelix.sensor.QSOrientationSensor
import com.cydelix.service.base.IDeviceService
import com.cydelix.service.bean.ChangeVoiceState
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 关于设备：外放、麦克风、摄像头等设备的控制
 *
 */
class DeviceService : IDeviceService() {

    companion object {
        const val TAG = "DeviceService"
    }

    /**
     * Last value from the orientation listener; rotateByOrientation adds it to a quarter-turn
     * count modulo 4, so it is treated as a value from 0 to 3.
     */
    private var currentOrientation = 0
    /**
     * True only after StartVoiceChange reported success, so a start is not repeated and a stop
     * call only reaches the SDK once per started session.
     */
    private var voiceChangeStarted = false
    /**
     * Resolved on first use; if it is null, every device call below is skipped through safe calls
     * and the boolean getters fall back to false.
     */
    private val deviceManager: DeviceManager? by lazy { TangService.getInstance().deviceManager }
    //设备状态回调（供外层使用）
    private var deviceServiceCallBackList = CopyOnWriteArrayList<DeviceServiceCallBack>()

    /**
     * Called from init and undone by removeDeueceListeners in release, so each registration here
     * must have a matching removal there.
     */
    private fun addDeviceListeners() {
        deviceManager?.addMicrophoneCallBack(microphoneCallBack)
        VideoDeviceManager.getInstance().addVideoDeviceCallBack(videoDeviceCallBack)
        ConfigService.addAudioConfigChangeCallback(audioConfigChangeCallback)
    }

    private val orientationListener = OrientationListener {
        // 监听方向变化
        currentOrientation = it
        // Keeps the cached value and the live rotation in step, so later preview starts and camera
        // switches use the same orientation.
        rotateByOrientation(it)
    }

    private val microphoneCallBack = object : MicrophoneCallBack() {
        override fun OnAudioApmStatusReport(module: Int, status: Int) {
            LogUtil.i(TAG, "OnAudioApmStatusReport $module $status")
            // The copy-on-write list iterates over a snapshot, so a callback may add or remove
            // listeners during dispatch without a ConcurrentModificationException.
            deviceServiceCallBackList.forEach {
                it.onAudioApmStatusReport(module, status)
            }
        }
    }

    private val videoDeviceCallBack = object : VideoDeviceCallBack() {
        //usb相机连接上
        override fun onUsbCameraConnect(device: Int) {
            LogUtil.i(TAG, "onUsbCameraConnect: " + device)
            deviceServiceCallBackList.forEach {
                it.onUsbCameraConnect(device)
            }
        }

        //usb相机断开
        override fun onUsbCameraDisconnect(device: Int) {
            LogUtil.i(TAG, "onUsbCameraDisconnect: " + device)
            deviceServiceCallBackList.forEach {
                it.onUsbCameraDisconnect(device)
            }
        }
    }

    private val audioConfigChangeCallback = object : ConfigService.AudioConfigChangeCallback{
        override fun onAudioAec3LevelChanged(value: Int) {
            // Audio config changes from ConfigService are applied straight to the SDK through the
            // setters at the end of this class.
            setAec3Level(value)
        }

        override fun onAudioSuppressNoiseLevelChanged(value: Int) {
            setAudioSuppressNoiseLevel(value)
        }
    }

    init {
        //注册方向传感器监听事件
        QSOrientationSensor.registerListener(orientationListener)

        // Kotlin runs initializers in declaration order, and this block comes after the listener
        // properties, so they are already built when they are registered here.
        addDeviceListeners()
    }

    override fun mirrorCamera() {
        if (!ConfigService.isCameraDeviceEnable()) return
        val cameraId = ConfigService.cameraId
        if (ConfigService.isFrontCamera(cameraId)) {
            // monitorMode is stored as "0" or "1", defaulting to "1". A stored "0" becomes "1" and
            // any other value becomes "0", so on a first call nothing is stored, "1" is read,
            // mirroring turns off and "0" is saved.
            val monitorMode = DataStore.get("monitorMode","1")
            val joinMonitorMode = if (monitorMode == "0") "1" else "0"
            //镜像
            deviceManager?.mirrorPreviewLeftRight(cameraId, joinMonitorMode == "1", false)
            LogUtil.i("mirrorCamera2","mirrorPreviewLeftRight : ${joinMonitorMode == "1"}")
            // The flag is also saved in ConfigService because rotateByOrientation reapplies
            // ConfigService.isVideoMirror each time it runs.
            ConfigService.setVideoMirror(joinMonitorMode == "1")
            DataStore.put("monitorMode", joinMonitorMode)
        }
    }

    override fun mirrorCamera(isMirror: Boolean) {
        if (!ConfigService.isCameraDeviceEnable()) return
        val cameraId = ConfigService.cameraId
        // This overload neither saves the flag nor updates ConfigService, so the next rotation
        // restores ConfigService.isVideoMirror instead of isMirror.
        if (ConfigService.isFrontCamera(cameraId)) {
            //镜像
            val rt = deviceManager?.mirrorPreviewLeftRight(cameraId, isMirror, false)
            LogUtil.i("mirrorCamera","mirrorPreviewLeftRight : $isMirror  rt：$rt")
        }
    }

    /**
     * 切换摄像头
     * @param newCameraId 新的摄像头id
     */
    override fun switchCamera(newCameraId: Int?): Boolean {
        if (!ConfigService.isCameraDeviceEnable()) return false
        val oldCameraId = ConfigService.cameraId
        if (newCameraId == null) {
            // inv() followed by and 1 flips the lowest bit: 0 becomes 1, 1 becomes 0, 2 becomes 1
            // and 3 becomes 0.
            ConfigService.cameraId = (ConfigService.cameraId.inv()) and 1
        } else {
            ConfigService.cameraId = newCameraId
        }
        // ConfigService.cameraId has already been changed at this point, so it keeps the new id
        // even if changePreview fails.
        var rt: Boolean? = deviceManager?.changePreview(oldCameraId.toString(), ConfigService.cameraId.toString())
        // For a target that is not a USB camera the result is forced to true, so only switching to
        // a USB camera can report failure.
        if (!VideoDeviceManager.getInstance().isUsbCamera(ConfigService.cameraId.toString())) {
            rt = true
        }
        LogUtil.d(
            TAG, "switchCamera :oldCameraId=" + oldCameraId
                    + " newCameraId=" + (if (newCameraId == null) "null" else newCameraId)
                    + "  changeResult=" + rt
        )
        // The new camera may have a different sensor angle and facing, so its rotation and
        // mirroring are recomputed.
        if (rt == true) {
            rotateByCurrentOrientation()
        }
        return rt == true
    }

    override fun startPreView(surfaceView: TangGLSurfaceView, callBack: (Boolean) -> Unit) {
        if (!ConfigService.isCameraDeviceEnable()) {
            callBack(false)
            return
        }

        // Preview work waits until the surface exists. The callback gets true only when
        // startPreview returned a non-null, non-zero value, and rotation is applied after the
        // callback.
        surfaceView.addSurfaceCreateListener {
            val stretchMode = ConfigService.myVideoStretchMode
            surfaceView.stretchMode = stretchMode
            val previewResult = deviceManager?.startPreview(ConfigService.cameraId.toString(), surfaceView)
            LogUtil.i(TAG, "startPreView result:$previewResult stretch mode $stretchMode")
            callBack(previewResult != null && previewResult != 0)
            rotateByOrientation(currentOrientation)
            true
        }
    }

    override fun resetPreviewSurface(surfaceView: TangGLSurfaceView) {
        if (!ConfigService.isCameraDeviceEnable()) return
        val preview = deviceManager?.previewOn
        // The surface is only reset while the SDK reports a preview running; a null manager also
        // skips the reset.
        if (preview == true) {
            deviceManager?.resetPreviewSurface(ConfigService.cameraId.toString(), surfaceView)
        }
    }

    override fun stopPreView(delayTime: Long) {
        if (!ConfigService.isCameraDeviceEnable()) return
        val cameraId = ConfigService.cameraId
        // This delayed overload ignores the SDK result, unlike the overload below, which returns
        // it and returns false for a null manager.
        deviceManager?.stopPreview(cameraId.toString(), delayTime)
    }

    override fun stopPreView(): Boolean {
        if (!ConfigService.isCameraDeviceEnable()) return false
        val cameraId = ConfigService.cameraId
        return deviceManager?.stopPreview(cameraId.toString()) ?: false
    }

    override fun release() {
        super.release()
        //关闭感应器事件
        QSOrientationSensor.release()
        QSOrientationSensor.unregisterListener(orientationListener)

        // Removes the same callbacks that addDeviceListeners registered during construction.
        removeDeueceListeners()
    }

    private fun removeDeueceListeners() {
        deviceManager?.removeMicrophoneCallBack(microphoneCallBack)
        VideoDeviceManager.getInstance().removeVideoDeviceCallBack(videoDeviceCallBack)
        ConfigService.removeAudioConfigChangeCallback(audioConfigChangeCallback)
    }

    override fun rotateByCurrentOrientation() {
        rotateByOrientation(currentOrientation)
    }

    /**
     * 获取相机传感器的安装角度，以90度为单位返回
     */
    private fun getDeviceOrientation(context: Context, cameraID: Int): Int {
        // Fallback angles of 270 for front and 90 for back are kept when the camera lookup throws
        // or has no SENSOR_ORIENTATION.
        var angle = if (ConfigService.isFrontCamera(cameraID)) 270 else 90
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val characteristics = manager.getCameraCharacteristics(cameraID.toString())
            characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)?.let {
                angle = it
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, e.message ?: "")
        }
        LogUtil.i("deviceService", "获取相机传感器的安装角度=$angle")
        // Converts degrees to quarter turns with integer division: 270 gives 3 and 90 gives 1.
        return angle / 90
    }

    /**
     * 旋转摄像头
     */
    override fun rotateByOrientation(orientation: Int) {
        val cameraId = ConfigService.cameraId
        LogUtil.i(TAG, "change camera orientation: $orientation")
        if (!ConfigService.isCameraDeviceEnable()) {
            LogUtil.i(TAG, "camera not usable")
            return
        }
        // USB cameras are always rotated "0", whatever the orientation, and their mirroring is
        // left unchanged.
        if (VideoDeviceManager.getInstance().isUsbCamera(cameraId.toString())) {
            deviceManager?.rotation(cameraId.toString(), "0")
            LogUtil.i(TAG, "change usb camera orientation, cameraId: $cameraId")
        } else {
            val deviceOrientation = getDeviceOrientation(TangSdkApp.getAppContext().applicationContext, cameraId)
            LogUtil.i(TAG, "device orientation: $deviceOrientation")
            // Front camera with sensor 3 and orientation 1: (4 - (3+1)%4)%4 = 0. Front camera at
            // orientation 0 takes the else branch: (3-0+4)%4 = 3. Back camera with sensor 1 and
            // orientation 3: (1-3+4)%4 = 2, where the +4 keeps the value non-negative.
            val angle = if (ConfigService.isFrontCamera(cameraId) && orientation != 0) {
                (4 - ((deviceOrientation + orientation) % 4)) % 4
            } else {
                (deviceOrientation - orientation + 4) % 4
            }
            // Mirroring is applied again on every rotation: front cameras use the saved flag and
            // back cameras are always unmirrored.
            if (ConfigService.isFrontCamera(cameraId)) {
                deviceManager?.mirrorPreviewLeftRight(cameraId, ConfigService.isVideoMirror, false)
            } else {
                deviceManager?.mirrorPreviewLeftRight(cameraId, false, false)
            }
            deviceManager?.rotation(cameraId.toString(), angle.toString())
            LogUtil.i(TAG, "change default camera orientation, cameraId: $cameraId, angle: $angle")
        }
    }

    override fun enableLoudSpeaker(enable: Boolean): Boolean {
        LogUtil.i("HeadsetManager", "enable loudspeaker : $enable")
        val isSuccess = deviceManager?.enableLoudSpeaker(enable)
        LogUtil.i("HeadsetManager", "enable success: $isSuccess")
        // A null manager, and so a null result, counts as failure.
        return isSuccess ?: false
    }

    override fun isLoudSpeakerEnable(): Boolean {
        return deviceManager?.isLoudSpeakerEnable ?: false
    }

    /**
     * 获取系统媒体音量
     */
    fun getSystemVolume(): Int {
        val audio = TangSdkApp.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        LogUtil.i(TAG, "getSystemVolume: $volume")
        return volume
    }

    /**
     * 获取系统媒体音量占最大音量的比例
     * @return 0~1
     */
    fun getSystemVolumePercent(): Float {
        val audio = TangSdkApp.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        LogUtil.i(TAG, "getSystemVolume: $volume, max: $max")
        // The check on max avoids dividing by zero. For example, volume 7 with max 15 gives about
        // 0.467.
        return if (max > 0) volume * 1.0F / max else 0F
    }

    fun addDeviceServiceCallback(deviceServiceCallBack: DeviceServiceCallBack) {
        // The contains check keeps a callback from being registered twice, so each event reaches
        // it once.
        if (!deviceServiceCallBackList.contains(deviceServiceCallBack)) {
            deviceServiceCallBackList.add(deviceServiceCallBack)
        }
    }

    fun removeDeviceServiceCallback(deviceServiceCallBack: DeviceServiceCallBack) {
        if (deviceServiceCallBackList.contains(deviceServiceCallBack)) {
            deviceServiceCallBackList.remove(deviceServiceCallBack)
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface DeviceServiceCallBack {
        //usb相机接入
        fun onUsbCameraConnect(deviceId: Int) {}

        //usb相机断开
        fun onUsbCameraDisconnect(deviceId: Int) {}

        /**
         * 音频模块状态回调
         */
        fun onAudioApmStatusReport(module: Int, info: Int) {}
    }

    /**
     * 是否支持降噪
     */
    @get:JvmName("isSupportSuppressNoiseValue") val isSupportSuppressNoise get() = isSupportSuppressNoise()
    fun isSupportSuppressNoise(): Boolean {
        // Reports false when no device manager is available, which also stops
        // setAudioSuppressNoiseLevel.
        return deviceManager?.isSupportAiNs ?: false
    }

    fun startChangeVoice(situation: Long = 0) {
        LogUtil.i(TAG, "startChangeVoice, situation: $situation")
        if (!voiceChangeStarted) {
            // The flag is set only from the SDK result, so a failed start leaves it false and the
            // next call tries again.
            voiceChangeStarted = deviceManager?.StartVoiceChange(situation, 2) ?: false
        }
    }

    fun stopChangeVoice(situation: Long) {
        LogUtil.i(TAG, "stopChangeVoice, situation: $situation")
        if (voiceChangeStarted) {
            // The flag is cleared before the SDK call, so a second stop call does nothing even if
            // StopVoiceChange failed.
            voiceChangeStarted = false
            deviceManager?.StopVoiceChange(situation)
        }
    }

    /**
     * 停止变声
     */
    fun stopChangeVoice() {
        LogUtil.i(TAG, "stopChangeVoice()")
        if (voiceChangeStarted) {
            voiceChangeStarted = false
            // Stops situations 0 and 1 in turn, whatever situation the change was started with.
            deviceManager?.StopVoiceChange(0)
            deviceManager?.StopVoiceChange(1)
        }
    }

    /**
     * 获取变声Situation
     */
    fun getChangeVoiceState(): ChangeVoiceState? {
        // With no manager the result is "", which JSONObject rejects with a JSONException; this is
        // caught and turned into null. Missing keys read as 0 through optInt.
        val result = deviceManager?.GetVoiceChangeStatus("") ?: ""
        LogUtil.i(TAG, "getChangeVoiceState: $result")
        return try {
            val jsonObject = JSONObject(result)
            ChangeVoiceState(
                jsonObject.optInt("userShared"),
                jsonObject.optInt("userPlayed")
            )
        } catch (e: Exception) {
            LogUtil.e(TAG, "parse changeVoiceState failed, ${e.message}", e)
            null
        }
    }

    /**
     * 降噪等级
     */
    fun setAudioSuppressNoiseLevel(level: Int) {
        if (!isSupportSuppressNoise()) return
        deviceManager?.let {
            // Noise suppression is always turned on here, with only the level varying, and the SDK
            // result is only logged.
            val result = it.setNsStatus(true, level)
            LogUtil.i(TAG, "setAudioSuppressNoiseLevel level:$level result:$result")
        }
    }

    /**
     * 回声消除等级
     */
    fun setAec3Level(level: Int) {
        //预留点
    }
}
