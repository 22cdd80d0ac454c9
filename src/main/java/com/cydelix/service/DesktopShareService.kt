/*
 * Coordinates desktop screen sharing with system-sound capture and camera video around a
 * DesktopService. startShareScreen stores the share parameters and starts the share, then the
 * registered callback records whether the local user started it. When the desktop stream arrives,
 * the callback starts system-sound capture with the stored media projection. Stopping runs either
 * through stopShareDesktop or the stopped callback, and both only act when the local user owns the
 * share. Each stop path releases sound capture, stops DesktopShareUtil, restores the video level
 * and stops ScreenShareService. The callback is registered in init and must be removed through
 * release.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.cydelix.common.utils.GsonUtils
import com.cydelix.screenShare.ScreenShareService
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.utils.DesktopShareUtil
import com.cydelix.service.base.BaseService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.bean.DesktopShareParam

class DesktopShareService : BaseService() {

    // Looks the service up in ServiceManager, creating and registering it on first use
    private val audioService: AudioService by lazy {
        val manager = ServiceManager
        val clz: Class<*> = AudioService::class.java
        // Because clz is fixed to AudioService, neither the user nor the stream branch can match,
        // so a missing entry is always filled by constructing AudioService through its public
        // no-argument constructor.
        if (manager.serviceMap[clz] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[clz] = AudioService::class.java.newInstance()
            }
        }
        manager.serviceMap[clz] as AudioService
    }
    private val desktopService: DesktopService by lazy {
        val manager = ServiceManager
        val clz: Class<*> = DesktopService::class.java
        if (manager.serviceMap[clz] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[clz] = DesktopService::class.java.newInstance()
            }
        }
        manager.serviceMap[clz] as DesktopService
    }
    private val userService: UserService by lazy {
        val manager = ServiceManager
        val clz: Class<*> = UserService::class.java
        if (manager.serviceMap[clz] == null) {
            // Only in this lookup does the first branch match, so the instance comes from
            // manager.userServiceClz and is stored under both keys; a later RoomUserService lookup
            // returns this same object.
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[clz] = UserService::class.java.newInstance()
            }
        }
        manager.serviceMap[clz] as UserService
    }
    private val videoService: VideoService by lazy {
        val manager = ServiceManager
        val clz: Class<*> = VideoService::class.java
        if (manager.serviceMap[clz] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[clz] = VideoService::class.java.newInstance()
            }
        }
        manager.serviceMap[clz] as VideoService
    }

    /**
     * Set only by onDesktopShareStarted; both stop paths do nothing unless it is true.
     */
    private var isDeskTopShareBySelf: Boolean = false
    /**
     * True while system-sound capture is running; checked before stopping so sound is never
     * stopped or released twice.
     */
    private var isAudioSharing: Boolean = false
    /**
     * Kept so onDesktopStreamAdded can pass its mediaProjection; it is null before the first
     * startShareScreen, and then null is passed.
     */
    private var desktopShareParam: DesktopShareParam? = null


    /**
     * A single lazily built instance, so the same reference that init adds is the one release
     * removes.
     */
    private val desktopServiceCallBack: DesktopService.DesktopServiceCallBack by lazy {
        object : DesktopService.DesktopServiceCallBack {
            override fun onDesktopShareStarted(uResult: Long, uOperatorID: Long, uGroupID: Long, type: Long) {
                LogUtil.i("DesktopService", "onDesktopShareStarted::uOperatorID==$uOperatorID")
                // A share started by another participant yields false, so a later stop event for
                // it leaves local capture alone.
                isDeskTopShareBySelf = uOperatorID == TangService.getInstance().self.ID()
            }

            override fun onDesktopShareStopped(uGroupID: Long) {
                // Unlike stopShareDesktop, this does not call stopShareMyDesktop, ignores the
                // DesktopShareUtil result and always restores the video level.
                if (isDeskTopShareBySelf) {
                    if (isAudioSharing) {
                        audioService.stopShareSystemSound()
                        audioService.releaseMediaProject()
                        isAudioSharing = false
                    }
                    DesktopShareUtil.stopShare()
                    //取消分享后恢复视频HD状态
                    changeVideoHDStandard()
                    ScreenShareService.stop()
                }
            }

            override fun onDesktopStreamAdded(streamId: Long) {
                LogUtil.i("DesktopService", "onDesktopStreamAdded::streamId==$streamId;isDeskTopShareBySelf==$isDeskTopShareBySelf;desktopStream==${GsonUtils.toJson(desktopService.desktopStream)}")
                // This asks desktopService for ownership rather than reading the local flag set in
                // onDesktopShareStarted.
                if (desktopService.isDesktopShareBySelf()) {
                    // The start result is stored directly, so a failed start leaves the flag false
                    // and no later stop is attempted.
                    isAudioSharing = audioService.startShareSystemSound(desktopShareParam?.mediaProjection)
                    LogUtil.i("DesktopService", "start share system sound: $isAudioSharing")
                }
            }
        }
    }

    init {
        // Registering here means callbacks arrive from construction onward; without release the
        // service stays attached.
        desktopService.addDesktopCallback(desktopServiceCallBack)
    }

    /**
     * 开启桌面分享
     */
    fun startShareScreen(desktopShareParam: DesktopShareParam): Boolean {
        this.desktopShareParam = desktopShareParam
        val res = desktopService.startShareScreen(desktopShareParam)
        if (res) {
            // Shared mode defaults to "1", which keeps video running. Only a stored "0" together
            // with a successful start stops video; if the start fails, video is untouched.
            if (DataStore.get("shareDesktopAndVideo", "1") as String == "0") {
                //非共存模式下，需要关闭 视频分享
                stopVideoShare()
            }
        }
        return res
    }

    /**
     * 关闭桌面分享
     */
    fun stopShareDesktop(): Boolean? {
        // Stays null when the local user does not own the share or DesktopShareUtil.stopShare
        // returns nonzero. It is set to true only on 0 and is never false.
        var res: Boolean? = null
        if (isDeskTopShareBySelf) {
            if (isAudioSharing) {
                audioService.stopShareSystemSound()
                audioService.releaseMediaProject()
                isAudioSharing = false
            }
            // Order is sound release first, then the desktop service, then DesktopShareUtil.
            // ScreenShareService.stop runs even if the util stop failed.
            desktopService.stopShareMyDesktop()
            if (DesktopShareUtil.stopShare() == 0) {
                res = true
                //取消分享后恢复视频HD状态
                changeVideoHDStandard()
            }
            ScreenShareService.stop()
        }
        return res
    }

    /**
     * 系统声音是否在同享
     */
    @get:JvmName("isSystemSoundSharingValue") val isSystemSoundSharing get() = isSystemSoundSharing()
    fun isSystemSoundSharing(): Boolean {
        return isAudioSharing
    }

    /**
     *
     * @desc 开启分享系统声音
     * @return start 是否开启了共享声音
     */
    fun startShareSystemSound(): Boolean {
        if (!isAudioSharing) {
            // No media projection is passed here, unlike the start made from onDesktopStreamAdded.
            if (audioService.startShareSystemSound()) {
                LogUtil.i("DesktopService", "start share system sound success")
                isAudioSharing = true
            }
        }
        // Returns true both when sharing was already on and when it has just started.
        return isAudioSharing
    }

    /**
     * 停止系统声音分享
     * @return start 是否关闭了共享声音
     */
    fun stopShareSystemSound(): Boolean {
        if (isAudioSharing) {
            // The media projection is not released here, unlike in the desktop stop paths.
            if (audioService.stopShareSystemSound()) {
                LogUtil.i("DesktopService", "stop share system sound success")
                isAudioSharing = false
            }
        }
        // Returns the remaining state: false after a successful stop or when nothing was sharing,
        // and true only if the stop call failed.
        return isAudioSharing
    }

    override fun release() {
        // The callback is detached before the base release so no events reach this object
        // afterwards.
        desktopService.removeDesktopCallback(desktopServiceCallBack)
        super.release()
    }

    private fun stopVideoShare() {
        // Video is stopped only when the local user is sharing video, so calling this without
        // video is a no-op.
        if (userService.self.isVideoShare()) {
            videoService.stopShare(true)
        }
    }

    private fun changeVideoHDStandard() {
        // For example, a configured standard of 2 with video shared sets level 2, while a value of
        // 1 or no video sharing leaves the level unchanged.
        if (userService.self.isVideoShare() && ConfigService.getVideoStandardSet() > 1) {
            videoService.setVideoLevel(2)
        }
    }
}
