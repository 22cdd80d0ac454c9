/*
 * Keeps the local user's camera sharing in step with meeting rules and notifies listeners about
 * it. Config sync and change events, user callbacks and meeting callbacks all feed into
 * notifyUpdateVideoState. That method stops the share when ConfigService.canShareVideo no longer
 * allows it, then notifies every registered MeetingVideoServiceCallback. The camera itself is
 * driven through VideoService and DeviceService, and the self user is re-read from UserService on
 * each access. Listeners are registered in init, and release removes the two ConfigService
 * callbacks before calling super.release.
 */
package com.cydelix.service.video

import com.sellelor.common.utils.LogUtil
import com.cydelix.sdk.device.VideoDeviceManager
import com.cydelix.sensor.QSOrientationSensor
import com.cydelix.service.ConfigService
import com.cydelix.service.DesktopService
import com.cydelix.service.DeviceService
import com.cydelix.service.VideoService
import com.cydelix.service.service
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.SyncMode
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import org.json.JSONObject

class MeetingVideoService : BaseService(),
                            UserServiceCallBack,
                            MeetingServiceCallBack {

    companion object {

        private const val TAG = "VideoService"

    }

    private val videoService = service<VideoService>()

    private val userService = service<UserService>()

    private val deviceService = service<DeviceService>()

    private val meetingService = service<MeetingService>()

    /**
     * Resolved on first access rather than at construction, unlike the other services.
     */
    private val desktopService by lazy { service<DesktopService>() }

    /**
     * A getter, so each check reads whatever UserService currently holds as self.
     */
    private val self get() = userService.self

    /**
     * A plain list, so listeners are notified in the order they were added, and a duplicate is
     * notified twice.
     */
    private val callbacks = arrayListOf<MeetingVideoServiceCallback>()

    private val configSyncCallback = object : ConfigService.ConfigSyncCallBack {

        // A synced level is applied only while the camera is shared and the desktop is not shared
        // by self. While self shares the desktop, startVideoShare sets level 1L, and this guard
        // stops a sync from overriding it.
        override fun onVideoStandardSetChanged(level: Int) {
            LogUtil.d(TAG, "onVideoStandardSetChanged level: $level")
            if (desktopService.isDesktopShareBySelf().not() && isSelfVideoSharing()) {
                videoService.setVideoLevel(level.toLong())
            }
        }

    }

    private val configChangeCallback = object : ConfigService.ConfigChangeCallback {

        // Only the preview is stopped here, not the share itself. The state notification is sent
        // whether or not the preview was stopped.
        override fun onMeetingMaxChanged(isMax: Boolean) {
            if (isMax && self.isVideoShare && self.isRoleMainSpeaker.not()) {
                LogUtil.i(TAG, "onMeetingMaxChanged, stop share video preview")
                deviceService.stopPreView()
            }
            notifyUpdateVideoState()
        }

        // A null new mode is ignored entirely, with no permission check and no notification.
        override fun onModeChanged(oldMode: SyncMode?, model: SyncMode?) {
            model?.run {
                if (ConfigService.canShareVideo().not() && isSelfVideoSharing()) {
                    stopShareVideo()
                }
                notifyUpdateVideoState()
            }
        }
    }

    /**
     * Config callbacks are registered before the user and meeting callbacks. This object itself is
     * the user and meeting listener.
     */
    init {
        ConfigService.addSyncConfigCallback(configSyncCallback)
        ConfigService.addConfigChangeCallback(configChangeCallback)
        userService.addUserCallback(this)
        meetingService.addMeetingCallback(this)
    }

    private fun getCurrentOrientation(): Int {
        return QSOrientationSensor.getCurrentOrientation()
    }

    /**
     * Enforces the share permission before telling listeners anything, so the stop is requested
     * before they react.
     */
    private fun notifyUpdateVideoState() {
        if (ConfigService.canShareVideo().not() && isSelfVideoSharing()) {
            stopShareVideo()
        }
        callbacks.forEach {
            it.notifyUpdateVideoState()
        }
    }

    fun isVideoReady(): Boolean {
        return meetingService.isVideoReady()
    }

    /**
     * Kotlin names the getter of an "is" property the same as the property, which would clash on
     * the JVM with the isSelfVideoSharing() function below, so the getter is renamed.
     */
    @get:JvmName("isSelfVideoSharingValue") val isSelfVideoSharing get() = isSelfVideoSharing()
    fun isSelfVideoSharing(): Boolean {
        return self.isVideoShare
    }

    fun isAutoStartVideo(): Boolean {
        return if (ConfigService.getVideoConferenceMode() == null) {
            ConfigService.getCmdline()?.videoConferenceMode == 1 ||
                    ConfigService.getCmdline()?.videoConferenceMode == 2
        } else {
            ConfigService.getVideoConferenceMode() == 1 ||
                    ConfigService.getVideoConferenceMode() == 2
        }
    }

    /**
     * 开启摄像头
     */
    fun startVideoShare(): Boolean {
        // Short-circuits: when the camera is already shared, startShare is not called and the
        // result is false.
        return if (isSelfVideoSharing().not() && videoService.startShare(ConfigService.getCameraId())) {
            deviceService.rotateByCurrentOrientation()
            if (desktopService.isDesktopShareBySelf()) {
                videoService.setVideoLevel(1L)
            } else {
                videoService.updateVideoQuality()
            }
            true
        } else {
            false
        }
    }

    /**
     * 关闭摄像头
     */
    fun stopShareVideo(stopPreview: Boolean = true) {
        // Does nothing when the camera is not shared. By default the preview is stopped too.
        if (isSelfVideoSharing()) {
            videoService.stopShare(stopPreview)
        }
    }

    /**
     * 停止摄像头预览
     */
    fun stopVideoPreview() {
        deviceService.stopPreView()
    }

    fun setVideoLevel(level: Long) {
        // The level is applied locally first. If there are no meeting settings, nothing else
        // happens.
        videoService.setVideoLevel(level)

        ConfigService.getMeetingSettings()?.run meetingSettings@{
            // Throws JSONException if the settings string is not valid JSON.
            val conferenceset = JSONObject(this).optJSONObject("conferenceset")

            conferenceset?.run {
                val newConferenceSet = JSONObject()
                // Flattens each entry to its "v" value. Each entry must be a JSONObject or null,
                // or the cast throws. For example, {"a":{"v":3},"videoStandardSet":{"v":"2"}} with
                // level 5 becomes {"a":3,"videoStandardSet":5}.
                keys().forEach {
                    val item = opt(it) as JSONObject?
                    newConferenceSet.put(it, item?.opt("v"))
                }
                newConferenceSet.remove("videoStandardSet")
                newConferenceSet.put("videoStandardSet", level)
                meetingService.setConfigDataItem(74L, newConferenceSet.toString())
            }

            val videoStandardSet = conferenceset?.optJSONObject("videoStandardSet")
            // Runs only if videoStandardSet already exists. It sends
            // {"conferenceset":{"videoStandardSet":{"v":"5","h":…,"l":…}}} with the level as a
            // string. The h and l flags are kept, and a missing flag becomes false.
            videoStandardSet?.run {
                val newVideoStandardSet = JSONObject()
                newVideoStandardSet.put("v", level.toString())
                newVideoStandardSet.put("h", optBoolean("h"))
                newVideoStandardSet.put("l", optBoolean("l"))

                val changeObject = JSONObject()
                val changeConferenceSet = JSONObject()
                changeConferenceSet.put("videoStandardSet", newVideoStandardSet)
                changeObject.put("conferenceset", changeConferenceSet)
                meetingService.updateSetting(this@meetingSettings, changeObject.toString())
            }
        }
    }

    /**
     * @param orientation: -1 获取自带传感器朝向
     * 根据朝向变化本地视频角度
     */
    fun changeCameraOrientation(orientation: Int) {
        LogUtil.i("StreamService", "changeCameraOrientation(), orientation=${orientation}")
        // -1 means the angle is read from the device's orientation sensor instead.
        if (orientation == -1) {
            deviceService.rotateByOrientation(getCurrentOrientation())
        } else {
            deviceService.rotateByOrientation(orientation)
        }
    }

    fun toggleCamera(newCameraId: Int? = null): Int {
        // Returns 0 on success, or on failure while not sharing. On failure while sharing, it
        // returns 1 if the requested id is a USB camera. Otherwise it returns 2, after setting the
        // camera id to 1, which is also the result when newCameraId is null.
        return if (videoService.toggleCamera(newCameraId)) {
            changeCameraOrientation(-1)
            ConfigService.notifyCameraSwitched()
            0
        } else {
            LogUtil.i(TAG, "switch camera failed, newCameraId: $newCameraId")
            if (isSelfVideoSharing()) {
                if (newCameraId != null && VideoDeviceManager.getInstance().isUsbCamera(newCameraId.toString())) {
                    1
                } else {
                    ConfigService.setCameraId(1)
                    2
                }
            } else {
                0
            }
        }
    }

    fun laterOpenVideo(toUser: Long? = null) {
        // Falls back to the host's id and returns silently if there is neither a target nor a
        // host. The message is the command name, a comma, then the JSON payload.
        val toUserId = toUser ?: userService.master?.userId ?: return
        val json = JSONObject().apply {
            put("userId", self.userId)
            put("deviceid", ConfigService.getCameraId())
        }.toString()
        meetingService.sendCustomMessage(arrayListOf(toUserId), "laterOpenVideo" + "," + json)
    }

    fun inviteOpenVideoFailed(toUser: Long? = null) {
        // Same addressing and format as laterOpenVideo, with an added errorStatus field.
        val toUserId = toUser ?: userService.master?.userId ?: return
        val json = JSONObject().apply {
            put("userId", self.userId)
            put("deviceid", ConfigService.getCameraId())
            put("errorStatus", 2)
        }.toString()
        meetingService.sendCustomMessage(arrayListOf(toUserId), "cameraError" + "," + json)
    }

    /**
     * 主持人、联席主持人或配置允许时可以控制自己的视频
     */
    fun canControlSelfVideo(): Boolean {
        // A missing host counts as not being host.
        return userService.master?.isMySelf == true ||
                userService.self.isJointHost ||
                ConfigService.canControlSelfVideo()
    }

    override fun onUserCustomStrChanged(user: GNetUser, oldCustomStr: GNetUser.CustomStr?) {
        // Changes to other users' custom strings are ignored.
        if (user.isMySelf) {
            notifyUpdateVideoState()
        }
    }

    override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
        notifyUpdateVideoState()
    }

    override fun onVideoReadyChanged(videoReady: Boolean) {
        // Forwarded as is, with no permission check.
        callbacks.forEach { it.onVideoReady(videoReady) }
    }

    override fun onMainSpeakerChanged(
            oldUser: GNetUser?,
            newUser: GNetUser?,
            operatorId: Long
    ) {
        notifyUpdateVideoState()
    }

    override fun onUserPropertiesChanged(user: GNetUser) {
        // Only share-status changes trigger the check, but it tests self's sharing whichever user
        // changed.
        if (user.propertyChangeType == GNetUser.PropertyChangeType.chgVideoShareStatus) {
            if (ConfigService.canShareVideo().not() && isSelfVideoSharing()) {
                stopShareVideo()
            }
            notifyUpdateVideoState()
        }
    }

    override fun release() {
        ConfigService.removeSyncConfigCallback(configSyncCallback)
        ConfigService.removeConfigChangeCallback(configChangeCallback)
        super.release()
    }

    interface MeetingVideoServiceCallback {

        /**
         * Empty default bodies let an implementer override only the events it needs.
         */
        fun notifyUpdateVideoState() {}

        /**
         * 视频ready状态发生变化后回调
         */
        fun onVideoReady(ready: Boolean) {}

    }

    fun addCallback(callback: MeetingVideoServiceCallback) {
        this.callbacks.add(callback)
    }

    fun removeCallback(callback: MeetingVideoServiceCallback) {
        // Removes one occurrence of the listener, matching add, which does not deduplicate.
        this.callbacks.remove(callback)
    }
}
