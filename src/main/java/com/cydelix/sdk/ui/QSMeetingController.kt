/*
 * Wraps the conference SDK for UI code, exposing host checks, mute control, hand-raise handling,
 * camera and video sharing, and voice start-up behind one controller. Each service property
 * resolves its instance from ServiceManager's class-keyed map on every read, creating and
 * registering one on a miss, so all holders of that map share the same objects. Almost every
 * public call first passes checkServiceAvailable, which ties it to
 * TangInterface.isConferenceCreated. Outside a conference, calls do nothing or return false, null,
 * an empty list or a blank GNetUser instead of touching services.
 */
package com.cydelix.sdk.ui

import android.text.TextUtils
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.components.QsToast
import com.cydelix.meeting.handup.HandUpData
import com.cydelix.meeting.handup.HandUpServiceExt
import com.cydelix.meeting.handup.HandUpServiceListener
import com.cydelix.meeting.settings.HostLocalSettingsCoordinator
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.message.CustomMessageService
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.audiorouter.AudioRouterManager
import com.cydelix.service.AudioService
import com.cydelix.service.ConfigService
import com.cydelix.service.DeviceService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.service.video.MeetingVideoService
import com.cydelix.tangmeeting.R

/**
 * Holds no state of its own, so instances are interchangeable and any shared state lives in
 * ServiceManager, TangInterface and ConfigService.
 */
class QSMeetingController {

    companion object {
        /**
         * Log tag used by the controller's own messages; the service getters log under
         * "ServiceManager" instead.
         */
        private const val TAG = "MeetingController"
    }

    /**
     * Custom getter with no backing field: each read repeats the map lookup and returns whatever
     * the shared map holds at that moment.
     */
    private val meetingService: MeetingService
        get() {
            val serviceMap = ServiceManager.getServiceMap()
            // Creation happens only when the key is absent; an entry already registered by other
            // code is returned as is.
            if (null == serviceMap[MeetingService::class.java]) {
                //需要考虑多种情况
                if (MeetingService::class.java == UserService::class.java ||
                    MeetingService::class.java == RoomUserService::class.java
                ) {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    // One instance is registered under both the user key and the room-user key, so
                    // either lookup yields the same object.
                    val meetingService = ServiceManager.userServiceClz.newInstance() as UserService
                    serviceMap[UserService::class.java] = meetingService
                    serviceMap[RoomUserService::class.java] = meetingService
                } else if (MeetingService::class.java == StreamService::class.java ||
                    MeetingService::class.java == RoomStreamService::class.java
                ) {
                    LogUtil.i(
                        "ServiceManager",
                        "stream clz: ${ServiceManager.streamServiceClz}"
                    )
                    // Same pairing for streams: StreamService and RoomStreamService end up
                    // pointing to one instance.
                    val meetingService = ServiceManager.streamServiceClz.newInstance() as StreamService
                    serviceMap[StreamService::class.java] = meetingService
                    serviceMap[RoomStreamService::class.java] = meetingService
                } else {
                    // Class.newInstance needs an accessible no-argument constructor and rethrows
                    // whatever that constructor throws, so a failure propagates to whoever read
                    // the property.
                    serviceMap[MeetingService::class.java] =
                        MeetingService::class.java.newInstance()
                }
            }
            // Reads back by the requested key after any registration above, so the value stored by
            // this getter or by earlier code is what callers get.
            return serviceMap[MeetingService::class.java] as MeetingService
        }

    /**
     * Resolves the user service used for self info, online users, kick-out and mute-all with
     * self-unmute.
     */
    private val userService: UserService
        get() {
            val serviceMap = ServiceManager.getServiceMap()
            if (null == serviceMap[UserService::class.java]) {
                //需要考虑多种情况
                if (UserService::class.java == UserService::class.java ||
                    UserService::class.java == RoomUserService::class.java
                ) {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    // The first condition compares UserService with itself, so a miss always lands
                    // here: the class from ServiceManager.userServiceClz is created and stored
                    // under both UserService and RoomUserService.
                    val userService = ServiceManager.userServiceClz.newInstance() as UserService
                    serviceMap[UserService::class.java] = userService
                    serviceMap[RoomUserService::class.java] = userService
                } else if (UserService::class.java == StreamService::class.java ||
                    UserService::class.java == RoomStreamService::class.java
                ) {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    val userService = ServiceManager.streamServiceClz.newInstance() as StreamService
                    serviceMap[StreamService::class.java] = userService
                    serviceMap[RoomStreamService::class.java] = userService
                } else {
                    serviceMap[UserService::class.java] = UserService::class.java.newInstance()
                }
            }
            return serviceMap[UserService::class.java] as UserService
        }

    /**
     * Resolves the hand-raise service used by the listener, list, cancel and allow or stop
     * speaking calls below.
     */
    private val handUpServiceExt: HandUpServiceExt
        get() {
            val serviceMap = ServiceManager.getServiceMap()
            if (null == serviceMap[HandUpServiceExt::class.java]) {
                //需要考虑多种情况
                if (HandUpServiceExt::class.java == UserService::class.java ||
                    HandUpServiceExt::class.java == RoomUserService::class.java
                ) {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    val apiExtendService =
                        ServiceManager.userServiceClz.newInstance() as UserService
                    serviceMap[UserService::class.java] = apiExtendService
                    serviceMap[RoomUserService::class.java] = apiExtendService
                } else if (HandUpServiceExt::class.java == StreamService::class.java ||
                    HandUpServiceExt::class.java == RoomStreamService::class.java
                ) {
                    LogUtil.i(
                        "ServiceManager",
                        "stream clz: ${ServiceManager.streamServiceClz}"
                    )
                    val apiExtendService =
                        ServiceManager.streamServiceClz.newInstance() as StreamService
                    serviceMap[StreamService::class.java] = apiExtendService
                    serviceMap[RoomStreamService::class.java] = apiExtendService
                } else {
                    serviceMap[HandUpServiceExt::class.java] =
                        HandUpServiceExt::class.java.newInstance()
                }
            }
            return serviceMap[HandUpServiceExt::class.java] as HandUpServiceExt
        }

    /**
     * Resolves the audio service used for mute, unmute and VoIP start.
     */
    private val audioService: AudioService
        get() {
            val serviceMap = ServiceManager.getServiceMap()
            if (null == serviceMap[AudioService::class.java]) {
                //需要考虑多种情况
                if (AudioService::class.java == UserService::class.java ||
                    AudioService::class.java == RoomUserService::class.java
                ) {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    val audioService = ServiceManager.userServiceClz.newInstance() as UserService
                    serviceMap[UserService::class.java] = audioService
                    serviceMap[RoomUserService::class.java] = audioService
                } else if (AudioService::class.java == StreamService::class.java ||
                    AudioService::class.java == RoomStreamService::class.java
                ) {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    val audioService = ServiceManager.streamServiceClz.newInstance() as StreamService
                    serviceMap[StreamService::class.java] = audioService
                    serviceMap[RoomStreamService::class.java] = audioService
                } else {
                    serviceMap[AudioService::class.java] = AudioService::class.java.newInstance()
                }
            }
            return serviceMap[AudioService::class.java] as AudioService
        }

    /**
     * Resolves the video service used for the share video level and starting or stopping video
     * sharing.
     */
    private val videoService: VideoService
        get() {
            val serviceMap = ServiceManager.getServiceMap()
            if (null == serviceMap[VideoService::class.java]) {
                //需要考虑多种情况
                if (VideoService::class.java == UserService::class.java ||
                    VideoService::class.java == RoomUserService::class.java
                ) {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    val videoService = ServiceManager.userServiceClz.newInstance() as UserService
                    serviceMap[UserService::class.java] = videoService
                    serviceMap[RoomUserService::class.java] = videoService
                } else if (VideoService::class.java == StreamService::class.java ||
                    VideoService::class.java == RoomStreamService::class.java
                ) {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    val videoService = ServiceManager.streamServiceClz.newInstance() as StreamService
                    serviceMap[StreamService::class.java] = videoService
                    serviceMap[RoomStreamService::class.java] = videoService
                } else {
                    serviceMap[VideoService::class.java] = VideoService::class.java.newInstance()
                }
            }
            return serviceMap[VideoService::class.java] as VideoService
        }

    /**
     * Resolves the device service used for camera mirroring and stopping the preview.
     */
    private val deviceService: DeviceService
        get() {
            val serviceMap = ServiceManager.getServiceMap()
            if (null == serviceMap[DeviceService::class.java]) {
                //需要考虑多种情况
                if (DeviceService::class.java == UserService::class.java ||
                    DeviceService::class.java == RoomUserService::class.java
                ) {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    val deviceService = ServiceManager.userServiceClz.newInstance() as UserService
                    serviceMap[UserService::class.java] = deviceService
                    serviceMap[RoomUserService::class.java] = deviceService
                } else if (DeviceService::class.java == StreamService::class.java ||
                    DeviceService::class.java == RoomStreamService::class.java
                ) {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    val deviceService =
                        ServiceManager.streamServiceClz.newInstance() as StreamService
                    serviceMap[StreamService::class.java] = deviceService
                    serviceMap[RoomStreamService::class.java] = deviceService
                } else {
                    serviceMap[DeviceService::class.java] =
                        DeviceService::class.java.newInstance()
                }
            }
            return serviceMap[DeviceService::class.java] as DeviceService
        }

    /**
     * Resolves the meeting video service used for camera toggling and orientation before sharing.
     */
    private val meetingVideoService: MeetingVideoService
        get() {
            val serviceMap = ServiceManager.getServiceMap()
            if (null == serviceMap[MeetingVideoService::class.java]) {
                //需要考虑多种情况
                if (MeetingVideoService::class.java == UserService::class.java ||
                    MeetingVideoService::class.java == RoomUserService::class.java
                ) {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    val meetingVideoService =
                        ServiceManager.userServiceClz.newInstance() as UserService
                    serviceMap[UserService::class.java] = meetingVideoService
                    serviceMap[RoomUserService::class.java] = meetingVideoService
                } else if (MeetingVideoService::class.java == StreamService::class.java ||
                    MeetingVideoService::class.java == RoomStreamService::class.java
                ) {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    val meetingVideoService =
                        ServiceManager.streamServiceClz.newInstance() as StreamService
                    serviceMap[StreamService::class.java] = meetingVideoService
                    serviceMap[RoomStreamService::class.java] = meetingVideoService
                } else {
                    serviceMap[MeetingVideoService::class.java] =
                        MeetingVideoService::class.java.newInstance()
                }
            }
            return serviceMap[MeetingVideoService::class.java] as MeetingVideoService
        }

    /**
     * Single gate for every service call: true only while TangInterface reports a created
     * conference, otherwise logs and returns false.
     */
    private fun checkServiceAvailable(): Boolean {
        if (!TangInterface.isConferenceCreated) {
            LogUtil.i(TAG, "service is unavailable, fail to exec")
            return false
        }
        return true
    }

    /**
     * 获取命令行
     */
    fun getCmdLine(): String {
        // Falls back to an empty string when no command line is stored, so callers never receive
        // null.
        return ConfigService.getCmdlineString() ?: ""
    }

    /**
     * 是否为主持人权限
     */
    fun isHost(): Boolean {
        // Checked here as well as inside getSelf, so outside a conference the answer is false
        // without building a blank user.
        if (!checkServiceAvailable()) {
            return false
        }

        val self = getSelf()
        // Either the master role or a joint host counts as host, whereas isRoleMaster and
        // finishHandUp accept the master role only.
        return self.isRoleMaster || self.isJointHost
    }

    /**
     * 是否为主控权限
     */
    fun isRoleMaster(): Boolean {
        if (!checkServiceAvailable()) {
            return false
        }

        return getSelf().isRoleMaster
    }

    /**
     * 是否为培训模式
     */
    fun isTraining(): Boolean {
        return ConfigService.isTraining
    }

    /**
     * 是否已经进入会议
     */
    fun isInMeeting(): Boolean {
        // Being in a meeting is defined solely by the conference-created flag.
        return checkServiceAvailable()
    }

    /**
     * 离开会议
     */
    fun exitMeeting() {
        // Acts only while a conference exists and isQuitBefore is false; otherwise the call is a
        // no-op.
        if (TangInterface.isConferenceCreated && !TangInterface.isQuitBefore) {
            TangInterface.exitConference()
        }
    }

    /**
     * 结束会议
     */
    fun releaseMeeting() {
        // Same guard as exitMeeting, but releases the whole conference through TangInterface
        // instead of leaving it.
        if (TangInterface.isConferenceCreated && !TangInterface.isQuitBefore) {
            TangInterface.releaseConference()
        }
    }

    /**
     * 设置远端共享视频质量。
     *
     * @param level 视频质量等级。
     */
    fun setVideoLevel(level: Int) {
        // The level goes to TangInterface before the availability check, so it is recorded even
        // outside a meeting, while the live video service receives it only during a conference.
        TangInterface.setShareVideoLevel(level.toLong())
        if (!checkServiceAvailable()) return
        videoService.setVideoLevel(level.toLong())
    }

    /**
     * 批量禁言。
     *
     * @param enable true：开启全体静音；false：解除全体静音。
     * @param enableSelfUnMute 全体静音时是否允许参会人自行解除静音。
     */
    fun muteAll(enable: Boolean, enableSelfUnMute: Boolean) {
        if (!checkServiceAvailable()) return

        // Each service property does a map lookup on every read, so they are read once into locals
        // for the sequence below.
        val audio = audioService
        val meeting = meetingService
        val user = userService
        if (enable) {
            // The snapshot is taken before any mute call, so it reflects audio state from before
            // the mute-all.
            HostLocalSettingsCoordinator.prepareJointAudioSnapshotBeforeLocalMuteAll()
            audio.muteAll()
            user.muteAll(enableSelfUnMute)
            val powers = ArrayList<String>()
            // Rebuilds the role list from self's semicolon-separated roles; a null role string
            // leaves the list empty, and map is used only for its side effect of filling powers.
            getSelf().userCustomizedRoles?.split(";")?.map { powers.add(it) }
            // Host and speaker roles are stripped before saving. For example, roles "host;A" with
            // enableSelfUnMute true become [A], then [A, self-unmute], stored as "A;self-unmute".
            powers.remove(UserCustomizedRole.ROLE_HOST)
            powers.remove(UserCustomizedRole.ROLE_SPEAKER)
            val selfUnMuteRole = UserCustomizedRole.ROLE_ENABLE_SELF_UNMUTE
            if (enableSelfUnMute) {
                // The contains check keeps the self-unmute role from being added twice when it was
                // already present.
                if (!powers.contains(selfUnMuteRole)) {
                    powers.add(selfUnMuteRole)
                }
            } else {
                powers.remove(selfUnMuteRole)
            }
            // 保存更新后的角色列表以及全体静音开关
            meeting.setConfigDataItem(4L, TextUtils.join(";", powers))
            meeting.setConfigDataItem(40L, "1")
        } else {
            // Unmuting clears only the mute-all flag; the role list saved when muting is left as
            // it was.
            audio.unMuteAll()
            meeting.setConfigDataItem(40L, "0")
        }
    }

    /**
     * 添加举手监听
     */
    fun addHandUpListener(listener: HandUpServiceListener) {
        if (!checkServiceAvailable()) return

        // Listeners are registered only during a conference; a call made earlier is dropped
        // without a retry.
        handUpServiceExt.addHandUpServiceListener(listener)
    }

    /**
     * 添加会议服务回调
     */
    fun addMeetingServiceCallback(callback: MeetingServiceCallBack) {
        if (!checkServiceAvailable()) return

        meetingService.addMeetingCallback(callback)
    }

    /**
     * 添加用户服务回调
     */
    fun addUserServiceCallback(callback: UserServiceCallBack) {
        if (!checkServiceAvailable()) return

        userService.addUserCallback(callback)
    }

    /**
     * 取消举手
     */
    fun cancelHandUp(data: HandUpData) {
        if (!checkServiceAvailable()) return

        handUpServiceExt.cancelHandUp(data)
    }

    /**
     * 根据唯一标识获取举手信息
     */
    fun getHandUpData(uniqueKey: String): HandUpData? {
        // Null means no conference or no hand-raise entry for the key; the two cases are not told
        // apart.
        if (!checkServiceAvailable()) return null

        return handUpServiceExt.getHandUpData(uniqueKey)
    }

    /**
     * 获取举手列表
     */
    fun getHandUpList(): List<HandUpData> {
        if (!checkServiceAvailable()) return emptyList()

        return handUpServiceExt.getHandUpList()
    }

    /**
     * 处理举手：同意发言或结束发言
     */
    fun handleHandUp(data: HandUpData) {
        if (!checkServiceAvailable()) return

        // A hand-raise entry without a user is ignored entirely.
        val user = data.user
        val handUpService = handUpServiceExt
        if (user != null) {
            // State 1 grants speaking and state 2 ends it; any other state leaves the request
            // untouched.
            when (data.state) {
                1 -> {
                    // Speaking is granted only to a user whose audio is open; otherwise a toast
                    // from the app context explains the error and nothing is sent.
                    if (!user.isAudioOpen) {
                        val text = TangSdkApp.getAppContext().getString(R.string.gnet_invite_speaking_error)
                        QsToast.show(TangSdkApp.getAppContext(), text)
                        return
                    }
                    handUpService.allowSpeak(data)
                }
                2 -> handUpService.stopSpeak(data)
            }
        }
    }

    /**
     * 获取在线用户列表
     */
    fun getOnlineUserList(): List<GNetUser>? {
        if (!checkServiceAvailable()) return null

        // Null means no conference; during a conference the result comes straight from the user
        // service.
        return userService.getOnLineUsers()
    }

    /**
     * 获取自己的用户信息
     */
    fun getSelf(): GNetUser {
        // Outside a conference a new default GNetUser is returned instead of null, so callers such
        // as isHost and muteAll can read fields without null checks.
        if (!checkServiceAvailable()) return GNetUser()

        return userService.self
    }

    /**
     * 移出用户
     */
    fun kickOutUser(userId: Long) {
        if (!checkServiceAvailable()) return

        userService.kickOutUser(userId)
    }

    /**
     * 镜像摄像头
     */
    fun mirrorCamera() {
        if (!checkServiceAvailable()) return

        deviceService.mirrorCamera()
    }

    @Deprecated(
        message = "该方法不再支持",
        replaceWith = ReplaceWith(expression = "ShareStreamViewDelegate.requestDesktopShot()", "activity")
    )
    /**
     * Only checks that a conference exists and logs when the top activity is not
     * InMeetingActivity; no capture or sharing is started here.
     */
    fun shareScreen() {
        if (!checkServiceAvailable()) return

        if (ActivityManager.getTopActivity() !is InMeetingActivity) {
            LogUtil.i(TAG, "top activity is not InMeetingActivity")
        }
    }

    /**
     * 开启/关闭视频共享
     */
    fun shareVideo(enable: Boolean) {
        if (!checkServiceAvailable()) return

        // The local preview is stopped before either branch, so both starting and stopping a share
        // first release the preview.
        deviceService.stopPreView()
        val video = videoService
        if (enable) {
            // Camera orientation is set before sharing starts, and both share calls use the camera
            // id from ConfigService so start and stop address the same camera.
            meetingVideoService.changeCameraOrientation(-1)
            video.startShare(ConfigService.cameraId)
        } else {
            video.stopShare(true, ConfigService.cameraId)
        }
    }

    /**
     * 开启网络语音并打开自己的麦克风
     */
    fun startVoip() {
        if (!checkServiceAvailable()) return

        val audio = audioService
        // The audio route is reset only when startVoip reports true; when it returns false the
        // current route is kept.
        if (audio.startVoip()) {
            AudioRouterManager.getInstance().resetAudioRoute()
        }
        // Self is unmuted whatever startVoip returned, using the user service directly since
        // availability was already checked.
        audio.unMuteUser(userService.self.userId)
    }

    /**
     * 主持人模式-结束语音申请
     */
    fun finishHandUp(userId: Long) {
        if (!checkServiceAvailable()) return

        // Requires the master role itself; a joint host, who passes isHost, only gets a log line
        // here.
        if (getSelf().isRoleMaster) {
            // The request is ended through the custom message channel rather than through the
            // hand-raise service used by cancelHandUp and handleHandUp.
            CustomMessageService.finishVoiceByHost(userId)
        } else {
            LogUtil.i(TAG, "self is not master, will not finish $userId handup")
        }
    }

    /**
     * 打开麦
     */
    fun unmuteUser(userId: Long) {
        if (!checkServiceAvailable()) return

        audioService.unMuteUser(userId)
    }

    /**
     * 关闭麦
     */
    fun muteUser(userId: Long) {
        if (!checkServiceAvailable()) return

        audioService.muteUser(userId)
    }

    /**
     * 切换摄像头
     */
    fun toggleCamera() {
        if (!checkServiceAvailable()) return

        // Switching is delegated to the meeting video service, which also handles camera
        // orientation in shareVideo.
        meetingVideoService.toggleCamera()
    }
}
