/*
 * Tracks the local user's hand-raise state and manages speaking permissions for other users,
 * reporting hand-up changes to the server and pushing events to registered listeners. On the local
 * side, handUp adds the hand-up role and then reports type 1 through changeServerHandUp,
 * notifySpeakAllowed sets state 2 and reports type 2, and cancelHandsUp strips the roles again. On
 * the host side, allowSpeak and inviteSpeak grant the speaking roles and record the user's audio
 * status in usersAudioMap. stopSpeak removes those roles and reads that record to decide muting.
 * Most notify methods are gated by canNotify, which stopAllSpeak clears while it works through a
 * batch.
 */
package com.cydelix.meeting.handup

import com.sellelor.common.utils.LogUtil
import com.cydelix.data.HandUpSpeakingData
import com.cydelix.data.HandUpSpeakingReq
import com.cydelix.message.CustomMessageService
import com.cydelix.service.AudioService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.VideoService
import com.cydelix.service.base.IHandUpService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.user.UserService
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 举手管理器
 */
open class HandUpService : IHandUpService() {

    /**
     * These service lookups are lazy, so each is resolved on first use rather than at
     * construction.
     */
    private val userService by lazy { ServiceManager.getService<UserService>() }
    private val audioService by lazy { ServiceManager.getService<AudioService>() }
    private val videoService by lazy { ServiceManager.getService<VideoService>() }

    /**
     * Copy-on-write, so the snapshots taken by getHandUpList can be read inside coroutines while
     * the list changes.
     */
    private val handUpList = CopyOnWriteArrayList<HandUpData>()
    private val handUpMap = HashMap<Long, HandUpData>()

    /**
     * Listeners are called in registration order, and release clears them all.
     */
    private val handUpServiceListenerList by lazy {
        mutableListOf<HandUpServiceListener>()
    }

    /**
     * Maps userId to the audio status the user had when speaking was granted;
     * checkIfNeedUnMuteBySelf removes the entry in stopSpeak, so each record is used once.
     */
    private val usersAudioMap = mutableMapOf<Long,Long>()

    /**
     * When false, list, data and count notifications are dropped, and speak-allowed and
     * speak-cancelled events skip listeners.
     */
    var canNotify = true

    //服务器那边的举手状态：0.未举手，1.已举手，2.同意讲话
    var handUpState = 0
    /**
     * The JvmName renames keep these explicit functions from clashing on the JVM with the
     * accessors generated for the handUpState and canNotify properties.
     */
    @JvmName("getHandUpStateFun") fun getHandUpState() = handUpState
    @JvmName("setHandUpStateFun") fun setHandUpState(state: Int) { handUpState = state }
    @JvmName("setCanNotifyFun") fun setCanNotify(notify: Boolean) { canNotify = notify }

    companion object {
        const val TAG = "HandUpService"
        /**
         * Both speaking roles are always granted or removed together through this list.
         */
        val SPEAKING_ROLES = arrayListOf(UserCustomizedRole.ROLE_HANDUP_SPEAK.toLong(), UserCustomizedRole.ROLE_INVITE_SPEAKING.toLong())
    }

    override fun release() {
        super.release()
        handUpServiceListenerList.clear()
    }

    /**
     * awaitCount is the size of the whole list, speaking entries included; three entries with one
     * in state 2 give the callback (3, 1), and it runs inside the launched coroutine.
     */
    open fun getHandUpCountInfo (callback: (Int, Int) -> Unit) {
        launch {
            val list = getHandUpList()
            val awaitCount = list.size
            var speakingCount = list.count { it.state == 2 }

            callback(awaitCount, speakingCount)
        }
    }

    /**
     * 给被举手用户分配互动权限
     */
    override fun allowSpeak(data: HandUpData) {
        allowSpeak(data.user)
    }

    /**
     * The speaking roles are added before the hand-up role is removed, then the user is asked to
     * open video.
     */
    override fun allowSpeak(user: GNetUser?) {
        if(user == null) return
        LogUtil.i(TAG, "allowSpeak: $user")
        val userIds = arrayListOf(user.userId)
        userService.addPowers(userIds, SPEAKING_ROLES)
        userService.removePowers(userIds, arrayListOf(UserCustomizedRole.ROLE_HANDUP.toLong()))

        // Saved so that stopSpeak can restore muting based on the status the user had before
        // speaking.
        usersAudioMap[user.userId] = user.audioStatus
        CustomMessageService.requireOpenVideo(user)
    }

    override fun cancelAllHandsUp() {
    }

    /**
     * 取消举手
     */
    override fun cancelHandsUp() {
        // Only local state and roles are reset here; no request is sent to the server.
        handUpState = 0
        val self = userService.getSelf()
        userService.removePowers(arrayListOf(self.userId), arrayListOf(UserCustomizedRole.ROLE_HANDUP.toLong()))
        userService.removePowers(arrayListOf(self.userId), SPEAKING_ROLES)
    }

    fun changeServerHandUp(type: Int) {
        val self = userService.getSelf()
        // With no command line, an empty conference id is sent.
        val confId = ConfigService.getCmdline()?.confId ?: ""
        val handUpSpeakingReq = HandUpSpeakingReq(confId, arrayListOf(
            HandUpSpeakingData(
                self.userId,
                type,
                self.userName,
                self.email,
                self.mobile,
                self.department
            )
        ))
        ServiceManager.request(
            requestBlock = {
                ServiceManager.apiService().handUpSpeaking(handUpSpeakingReq)
            }, success = {
                if (it.isSuccess()) {
                    LogUtil.i(TAG, "send handup [type] = $type success")
                    // Only type 1 updates handUpState on success; state 2 is set earlier by
                    // notifySpeakAllowed before it calls this.
                    if (type == 1) {
                        handUpState = 1
                    }
                } else {
                    LogUtil.w(TAG, "send handup [type] = $type failed")
                }
            }
        )
    }

    override fun getHandUpList(): List<HandUpData> = handUpList.toList()

    /**
     * 举手
     */
    override fun handUp(msg: String?) {
        val self = userService.getSelf()
        // 添加举手权限，成功之后通知服务器
        if(userService.addPowers(mutableListOf(self.userId), mutableListOf(UserCustomizedRole.ROLE_HANDUP.toLong()))){
            changeServerHandUp(1)
        }
    }

    /**
     *  邀请发言
     */
    override fun inviteSpeak(user: GNetUser?) {
        if(user == null) return
        LogUtil.i(TAG, "inviteSpeak: $user")
        val userIds = arrayListOf(user.userId)

        // A user who already raised a hand is treated like allowSpeak; any other user only
        // receives the invite role, so there is no hand-up role to remove.
        if (user.hasHandupRole()) {
            userService.addPowers(userIds, SPEAKING_ROLES)
            userService.removePowers(userIds, arrayListOf(UserCustomizedRole.ROLE_HANDUP.toLong()))
        }else{
            userService.addPowers(userIds, arrayListOf(UserCustomizedRole.ROLE_INVITE_SPEAKING.toLong()))
        }

        usersAudioMap[user.userId] = user.audioStatus
        CustomMessageService.inviteSpeaking(user)
    }

    /**
     * 当前对我是否开麦
     */
    fun isAudioOpen(): Boolean {
        return userService.getSelf().isAudioOpen()
    }

    override fun isHandUp(): Boolean {
        return userService.getSelf().hasHandupRole()
    }

    override fun isSpeaking(): Boolean {
        return userService.getSelf().hasSpeakRole()
    }

    fun notifyCancelHandUp(canceByHost: Boolean = false) {
        // Unlike the data notifications, this is sent even when canNotify is false.
        LogUtil.i(TAG, "cancel hand up for becoming host or speaker")
        for (handUpServiceListener in handUpServiceListenerList) {
            handUpServiceListener.cancelHandUp(canceByHost)
        }
    }

    /**
     *  举手事件监听列表-数据添加
     */
    fun notifyHandUpDataAdded(data: HandUpData) {
        if (!canNotify) return
        for (handUpServiceListener in handUpServiceListenerList) {
            handUpServiceListener.onHandUpDataAdded(data)
        }
        notifyHandUpCount()
    }

    /**
     *  举手事件监听列表-数据修改
     */
    fun notifyHandUpDataChanged(data: HandUpData) {
        if (!canNotify) return
        for (handUpServiceListener in handUpServiceListenerList) {
            handUpServiceListener.onHandUpDataChanged(data)
        }
        notifyHandUpCount()
    }

    /**
     *  举手事件监听列表-数据移除
     */
    fun notifyHandUpDataRemoved(data: HandUpData) {
        if (!canNotify) return
        for (handUpServiceListener in handUpServiceListenerList) {
            handUpServiceListener.onHandUpDataRemoved(data)
        }
        notifyHandUpCount()
    }

    /**
     *  举手事件监听列表-列表更新
     */
    fun notifyHandUpListChanged() {
        if (!canNotify) return
        val handUpList = getHandUpList()
        for (handUpServiceListener in handUpServiceListenerList) {
            // Each listener gets its own mutable copy, so changes one listener makes are not seen
            // by another.
            handUpServiceListener.onHandUpListChanged(handUpList.toMutableList())
        }
        notifyHandUpCount()
    }

    /**
     * 设置同意发言通知
     */
    fun notifySpeakAllowed() {
        // The state is set before listeners run and before the server request, so listeners
        // already read 2.
        handUpState = 2
        // 通知UI开始发言
        if (canNotify) {
            for (handUpServiceListener in handUpServiceListenerList) {
                handUpServiceListener.onAllowedSpeaking()
            }
        }
        changeServerHandUp(2)
    }

    /**
     * 设置取消举手通知
     */
    fun notifySpeakCancelled() {
        // This is read before the reset so listeners can tell speaking (state 2) from a hand that
        // was only raised.
        val isSpeakingBySelf = handUpState == 2
        if (canNotify) {
            for (handUpServiceListener in handUpServiceListenerList) {
                handUpServiceListener.onSpeakingCancelled(isSpeakingBySelf)
            }
        }
        handUpState = 0
    }

    /**
     * 举手服务通知-有人要求举手
     */
    fun notifyRequestHandUp() {
        LogUtil.i(TAG, "request hand up")
        // Like notifyCancelHandUp, this ignores canNotify.
        for (handUpServiceListener in handUpServiceListenerList) {
            handUpServiceListener.requestHandUp()
        }
    }

    /**
     * 注册监听
     */
    fun addHandUpServiceListener(handUpServiceListener: HandUpServiceListener) {
        handUpServiceListenerList.add(handUpServiceListener)
    }

    /**
     * 解除注册
     */
    fun removeHandUpServiceListener(handUpServiceListener: HandUpServiceListener) {
        handUpServiceListenerList.remove(handUpServiceListener)
    }

    /**
     * 释放互动权限，同时推送给用户取消视频
     */
    override fun stopSpeak(data: HandUpData) {
        // Roles are released first; if auto-mute after speaking is enabled, each of the user's
        // stream ids is stopped, which is skipped when streamIds is null, and the user is asked to
        // close video.
        stopSpeak(data.user)
        LogUtil.e(TAG, "stopVideoFlag: " + ConfigService.enableAutoMuteAfterEou())
        if (ConfigService.enableAutoMuteAfterEou()) {
            data.user?.let { user ->
                user.streamIds?.map{
                    videoService.stopShare(it)
                }
                CustomMessageService.requireCloseVideo(user)
            }
        }
    }

    override fun stopSpeak(user: GNetUser?) {
        if(user == null) return
        LogUtil.i(TAG, "stopSpeak: $user")
        val userIds = arrayListOf(user.userId)
        userService.removePowers(userIds, SPEAKING_ROLES)
        // Calling this consumes the user's usersAudioMap entry, and a true result means no stop
        // message is sent.
        val checkIfNeedUnMuteBySelf = checkIfNeedUnMuteBySelf(user.userId)

        val stopSpeakingData = try {
            // The payload is an empty JSON object, "{}".
            JSONObject().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        if(!checkIfNeedUnMuteBySelf) {
            CustomMessageService.stopSpeaking(user.userId, stopSpeakingData)
        }
    }

    override fun stopAllSpeak() {
        // 批量停止发言期间，这里阻止通知
        canNotify = false
        launch {
            getHandUpList().filter { it.state == 2 }.forEach {stopSpeak(it) }
            canNotify = true
            notifyHandUpListChanged()
        }
    }

    // 按发言前的音频状态处理静音；发言前为自己静音时返回 true
    private fun checkIfNeedUnMuteBySelf(userId: Long): Boolean {
        // With no recorded status the user was not granted speaking through this service, so
        // nothing is muted.
        val audioStatus = usersAudioMap.remove(userId)
        if(audioStatus == null) return false
        // With auto-mute on, the user is muted and false is returned. Otherwise, if all are muted
        // or the master muted the user, ret is true, the user is muted and false is returned. A
        // self-mute returns true straight away without muting, and any other status returns false.
        val ret = if(ConfigService.enableAutoMuteAfterEou()) {
            audioService.muteUser(userId)
            false
        }else{
            when {
                audioService.isAllMuted() -> true
                audioStatus == GNetUser.AudioStatus.VOIP_MASTER_MUTE || audioStatus == GNetUser.AudioStatus.PHONE_MASTER_MUTE -> true
                audioStatus == GNetUser.AudioStatus.VOIP_SELF_MUTE || audioStatus == GNetUser.AudioStatus.PHONE_SELF_MUTE -> return true
                else -> false
            }
        }

        if (ret) {
            audioService.muteUser(userId)
        }
        return false
    }

    /**
     * 通知举手数量变化
     */
    private fun notifyHandUpCount() {
        // canNotify is checked when the coroutine runs, so a count scheduled while stopAllSpeak
        // has notifications off is dropped if the flag is still false.
        launch {
            val list = getHandUpList()
            val awaitCount = list.size
            var speakingCount = list.count { it.state == 2 }

            if (canNotify) {
                for (handUpServiceListener in handUpServiceListenerList) {
                    handUpServiceListener.onHandUpCountChanged(awaitCount, speakingCount)
                }
            }
        }
    }

}
