/*
 * Keeps the waiting-room state for the local client: whether the room is open, who is waiting,
 * whether the local user is waiting, and who may control it. SDK and config callbacks feed this
 * state, and the class passes each change on to registered WaitingRoomServiceListener objects. A
 * successful query snapshots the waiting list and empties it; the next users-added batch rebuilds
 * the list and is reported as a fresh list. Host and joint-host changes recheck permission and the
 * controller list, and also decide whether listeners are told a host is present. Chat unread
 * counts are cleared whenever waiting users leave, are admitted, or the room closes.
 */
package com.cydelix.meeting.waiting

import android.content.Context
import com.sellelor.common.utils.LogUtil
import com.cydelix.interact.InteractionHelper
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.bizeditor.replaceJointHostRoleNameIfNeeded
import com.cydelix.sdk.callback.TeamCallBack
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.WaitingRoomChatService
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.TeamsState
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

class WaitingRoomService : BaseService() {

    private val meetingManager by lazy {
        TangService.getInstance().meetingManager
    }
    private val userManager by lazy {
        TangService.getInstance().userManager
    }
    private val userService by lazy {
        ServiceManager.getService(UserService::class.java)
    }
    private val meetingService by lazy {
        ServiceManager.getService(MeetingService::class.java)
    }
    var inWaitingRoom = false

    /**
     * Falls back to 0 when there is no user manager or self user, so callers that act on the id
     * check that it is above 0.
     */
    private val selfId: Long
        get() = userManager?.self()?.ID() ?: 0L

    // 从会议属性中读取等候室是否开启
    private fun waitingRoomIsOpen(): Boolean {
        // Besides returning the meeting property, this caches it in the public field, which other
        // methods then read.
        waitingRoomIsOpen =
            meetingService?.getPropertyValue("waitingRoomIsOpen", false) ?: false

        LogUtil.i(TAG, "waitingRoomIsOpen: $waitingRoomIsOpen")

        return waitingRoomIsOpen
    }

    var waitingRoomIsOpen: Boolean = false

    /**
     * 等候室用户列表是否刚查询成功
     */
    var isWRListInited = false

    /**
     * 是否启用等候室控制
     */
    fun isControlWaitingRoomEnable(): Boolean {
        return false
    }

    /**
     * Copy-on-write lists let callbacks iterate over listeners and users while other code adds or
     * removes entries, without a ConcurrentModificationException.
     */
    private val waitingRoomServiceListenerList by lazy {
        CopyOnWriteArrayList<WaitingRoomServiceListener>()
    }
    val waitingList = CopyOnWriteArrayList<WaitingData>()
    /**
     * Holds the waiting list as it was before a successful query emptied it, so the rebuild can
     * find users who are no longer waiting.
     */
    private val lastWaitingList = CopyOnWriteArrayList<WaitingData>()

    // 会控人列表
    var controllerList: MutableList<GNetUser> = mutableListOf()
        private set

    /**
     * 默认的会控人
     */
    var defaultController: GNetUser? = null

    /**
     * Registered in init and removed in release.
     */
    private val userServiceCallBack = object : UserServiceCallBack {
        override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
            LogUtil.i(TAG, "onHostChanged -----------------")
            onHostAndJoinHostChanged()
            notifyHostInMeeting()
        }

        override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
            LogUtil.i(TAG, "onJointHostChanged -----------------")
            onHostAndJoinHostChanged()
        }

        override fun onWaitingRoomUsersAdded(userList: List<GNetUser>) {
            LogUtil.i(TAG, "onWaitingRoomUsersAdded -----------------$userList")
            // 刷新列表
            for (user in userList) {
                // Skips ids already present, so a repeated add event does not create duplicate
                // entries.
                if (waitingList.find { it.userId == user.userId } == null) {
                    waitingList.add(WaitingData(user.userId, user))
                }
            }
            if (userList.any { it.userId == selfId }) {
                // 自己进入了等候室
                LogUtil.i(TAG, "onSelfStatusInWaitingRoom：${selfId} - true")
                inWaitingRoom = true
                waitingRoomServiceListenerList.forEach {
                    it.onSelfStatusInWaitingRoom(true)
                }
            }
            // 等候室用户列表查询成功后通知列表初始化
            if (isWRListInited) {
                // After a query, any user in the snapshot but missing from the rebuilt list has
                // their unread chat cleared. Example: snapshot {A, B}, new batch {B, C}: A's
                // unread is cleared and listeners receive [B, C].
                lastWaitingList.filter {
                    waitingList.find { waitUser ->
                        waitUser.userId == it.userId
                    } == null
                }.forEach {
                    LogUtil.i(TAG, "who is joined then clear unread record：${it.user?.userName}")
                    waitingRoomChatService?.clearUnReadBySession(it.userId.toString())
                }
                lastWaitingList.clear()
                // 初始化成功
                waitingRoomServiceListenerList.forEach { it.onWRListInited(waitingList) }
            }else{
                waitingRoomServiceListenerList.forEach { it.onWRUsersAdded(userList) }
            }
            // Resetting here makes only the first batch after a query count as the initial list;
            // later batches go to onWRUsersAdded.
            isWRListInited = false
        }

        override fun onWaitingRoomUsersRemoved(userIdList: List<Long>?) {
            LogUtil.i(TAG, "onWaitingRoomUsersRemoved -----------------$userIdList")
            val userList = mutableListOf<GNetUser>()
            userIdList?.forEach { id ->
                waitingList.filter { it.userId == id }.forEach {
                    it.user?.let { user ->
                        userList.add(user)
                    }
                    waitingList.remove(it) // 删掉
                }
            }
            // If the local user left the room, all sessions are cleared. Otherwise only the
            // sessions of the removed ids are cleared.
            if (true == userIdList?.any { it == selfId }) {
                LogUtil.i(TAG, "onSelfStatusInWaitingRoom: ${selfId} - false")
                LogUtil.i(TAG, "update all msg to readed !!!")
                inWaitingRoom = false
                waitingRoomChatService?.clearUnReadBySession(null)
                waitingRoomServiceListenerList.forEach {
                    it.onSelfStatusInWaitingRoom(false)
                }
            } else {
                userIdList?.forEach { id ->
                    LogUtil.i(TAG, "update [$id] msg to readed !!!") //先把未读消息改为已读
                    waitingRoomChatService?.clearUnReadBySession(id.toString())
                }
            }
            waitingRoomServiceListenerList.forEach {
                it.onWRUsersRemoved(userList)
            }
        }

        override fun onChangeRoleFailed(errorId: Long) {
            waitingRoomServiceListenerList.forEach {
                it.onChangeUserRoleFailed(errorId)
            }
        }

        override fun onUsersInitialed() {
            notifyHostInMeeting()
        }

        override fun onUsersAdded(userList: List<GNetUser>) {
            // Rechecks control only when the new users include a joint host or a master role, and
            // skips the work for ordinary joins.
            if(true == userList.any { it.isJointHost || it.isRoleMaster }){
                onHostAndJoinHostChanged()
                notifyHostInMeeting()
            }
        }
    }

    private val meetingServiceCallBack = object : MeetingServiceCallBack {

        override fun onMeetingReadyChanged(isReady: Boolean) {
            if (isReady) {
                // On reconnect the list is re-queried, because events may have been missed while
                // the connection was down.
                queryWaitingRoomUserList() // 刷新一次
                waitingRoomServiceListenerList.forEach {
                    it.onReConnected()
                }
            } else {
                waitingRoomServiceListenerList.forEach {
                    it.onDisConnected()
                }
            }
        }

        override fun onSetWaittingRoomStatusChanged(isOpen: Boolean, userId: Long) {
            LogUtil.i(TAG, "onSetWaittingRoomStatusChanged == userId：$userId, isOpen: $isOpen")
            waitingRoomIsOpen = isOpen
            waitingRoomServiceListenerList.forEach {
                it.onSetWRStatusChanged(waitingRoomIsOpen, userId)
                it.onCanShowWR(hasControlWaitingRoomPermission())
            }
            // Closing the room empties the list and every unread session, and listeners receive
            // the empty list through onWRListInited.
            if (waitingRoomIsOpen) {
                queryWaitingRoomUserList()
            } else {
                clearWaitingList()
            }
        }

        override fun onQueryWaitingStatus(isSuccess: Boolean) {
            LogUtil.i(TAG, "onQueryWaitingStatus == isSucceed：$isSuccess")
            // Only a successful query resets the list. On failure the current list stays and the
            // next add batch is treated as incremental.
            if (true == isSuccess) {
                lastWaitingList.clear()
                lastWaitingList.addAll(waitingList)
                waitingList.clear()
                isWRListInited = true
            }
        }
    }

    private val configSyncCallBack = object : ConfigService.ConfigSyncCallBack {
        override fun onWaitingRoomCustomChanged(custom: String) {
            LogUtil.i(TAG, "onWaitingRoomCustomChanged == custom: $custom")
        }

        override fun onWaitingRoomControllerChanged(waitingRoomController: Int) {
            LogUtil.i(TAG, "onWaitingRoomControllerChanged == controller: $waitingRoomController")
            waitingRoomServiceListenerList.forEach { it.onCanShowWR(enableControlWaitingRoom()) }
            val controllerIsInMeeting = checkControllerIsInMeeting()
            waitingRoomServiceListenerList.forEach { it.onControllerIsInMeeting(controllerIsInMeeting) }
        }

        override fun onWaitingRoomSwitchChanged(isOpen: Boolean) {
            LogUtil.i(TAG, "onWaitingRoomSwitchChanged == isOpen：$isOpen")
            // Unlike onSetWaittingRoomStatusChanged, this updates the flag and notifies listeners
            // but neither queries nor clears the list.
            waitingRoomIsOpen = isOpen
            waitingRoomServiceListenerList.forEach { it.onQueryWRStatus(waitingRoomIsOpen) }
        }

        override fun onWaitingRoomWhoStayChanged(waitingRoomWhoStay: Int) {
            LogUtil.i(TAG, "onWaitingRoomWhoStayChanged == who：$waitingRoomWhoStay")
        }
    }

    /**
     * 是否有权限控制等候室
     */
    fun enableControlWaitingRoom(): Boolean {
        var enable = false
        ConfigService.run {
            LogUtil.d(TAG, "meetingSyncConfig:waitingRoomController=${waitingRoomController}")
            // && binds tighter than ||, so this reads: room open AND (self is master OR (host AND
            // joint hosts are allowed control)). isSelfMaster and isHost are resolved inside the
            // ConfigService.run block.
            enable = waitingRoomIsOpen && (isSelfMaster || isHost && enableJointHostControl())
        }
        return enable
    }

    private val waitingRoomChatService by lazy {
        ServiceManager.getService(WaitingRoomChatService::class.java)
    }

    /**
     * 联席主持人是否可以管理等候室
     */
    fun enableJointHostControl(): Boolean {
        var enable = false
        ConfigService.run {
            // A controller setting of 1 is the only value that grants joint hosts control.
            enable = waitingRoomController == 1
        }
        return enable
    }

    override fun release() {
        super.release()
        userService?.removeUserCallback(userServiceCallBack)
        meetingService?.removeMeetingCallback(meetingServiceCallBack)
        // Uses the same training check as init, so the team callback is removed only if it was
        // added.
        if (!ConfigService.isTraining) {
            TangService.getInstance().teamManager?.removeUserCallBackList(teamCallBack)
        }
        ConfigService.removeSyncConfigCallback(configSyncCallBack)
    }

    fun addWaitingRoomServiceListener(waitingRoomServiceListener: WaitingRoomServiceListener) {
        waitingRoomServiceListenerList.add(waitingRoomServiceListener)
    }

    fun removeWaitingRoomServiceListener(waitingRoomServiceListener: WaitingRoomServiceListener) {
        waitingRoomServiceListenerList.remove(waitingRoomServiceListener)
    }

    fun getWaitingRoomCustom(): WaitingRoomCustom {
        val ret: WaitingRoomCustom = WaitingRoomCustom()
        val custom = ConfigService.waitingRoomCustom
        try {
            // optString returns an empty string for a missing key. If parsing throws, the method
            // returns the object with whatever fields were set before the error.
            val obj = JSONObject(custom)
            ret.logo = obj.optString("logo")
            ret.title = obj.optString("title")
            ret.info = obj.optString("info")
            ret.desc = obj.optString("desc")
        } catch (e: Exception) {
            LogUtil.e(TAG, "parase json error!!! [${custom}]")
        }
        return ret
    }

    fun getWaitingRoomUsersCount(): Long? {
        // Returns null when the SDK user manager is unavailable.
        val count = userManager?.waitingRoomUserCount()
        LogUtil.i(TAG, "waitingRoomUserCount == $count")
        return count
    }

    //主持人/联席主持人能否控制等候室
    fun hasControlWaitingRoomPermission(): Boolean {
        val ret = enableControlWaitingRoom()
        LogUtil.i(TAG, "hasControlWaitingRoomPermission == : $ret")
        return ret
    }

    fun setWaitingRoomStatus(isOpen: Boolean) {
        // Only sends the request. The local flag is updated later by
        // onSetWaittingRoomStatusChanged, so the second log line may still show the old value.
        val ret = meetingManager?.setWaitingRoomStatus(isOpen)
        LogUtil.i(TAG, "setWaitingRoomStatus == isOpen: $isOpen, it: $ret")
        LogUtil.i(TAG, "setWaitingRoomStatus == waitingRoomIsOpen: ${waitingRoomIsOpen()}")
    }

    fun isInWaitingRoom(userId: Long): Boolean {
        return waitingList.any { it.userId == userId }
    }

    fun checkHostInMeeting() {
        // Runs in a coroutine launched on this service, so listeners are notified asynchronously.
        launch {
            if (userService?.hasMasterInMeeting() == true) {
                notifyHostInMeeting(true)
            } else {
                notifyHostInMeeting(false)
            }
        }
    }

    private fun clearWaitingList() {
        waitingList.clear()
        LogUtil.i(TAG, "------ clear WaitingList ------")
        waitingRoomChatService?.clearUnReadBySession(null)
        waitingRoomServiceListenerList.forEach {
            it.onWRListInited(waitingList)
        }
    }

    private fun notifyHostInMeeting(inMeeting: Boolean) {
        // When the become-host option cannot be shown, listeners are always told a host is
        // present.
        if (canShowBecomeHost()) {
            waitingRoomServiceListenerList.forEach {
                it.onHostInMeetingChanged(inMeeting)
            }
        } else {
            waitingRoomServiceListenerList.forEach {
                it.onHostInMeetingChanged(true)
            }
        }
    }

    private fun notifyHostInMeeting() {
        if (canShowBecomeHost()) {
            // Treats any known master as present, without checking whether that master is online.
            val hasMaster = userService?.master != null
            waitingRoomServiceListenerList.forEach {
                it.onHostInMeetingChanged(hasMaster)
            }
        } else {
            waitingRoomServiceListenerList.forEach {
                it.onHostInMeetingChanged(true)
            }
        }
    }

    // 是否显示可成为主持人
    private fun canShowBecomeHost(): Boolean {
        // 团队会议已开始时不显示
        if (TangService.getInstance().teamManager?.isTeamsStart != true) {
            // The option is shown only when the team meeting has not started, an event host secret
            // exists, and config item 9 is not "1".
            val eventHostSecret = ConfigService.extraInfo?.eventHostSecret
            if (!eventHostSecret.isNullOrEmpty()) {
                if (meetingService?.getConfigDataItem(9) != "1") {
                    return true
                }
            }
        }
        return false
    }

    // 主持人或联席主持人变化后刷新等候室状态
    private fun onHostAndJoinHostChanged() {
        // Three cases. Without permission, all unread is cleared. With permission while the local
        // user is waiting, the local user admits itself. Otherwise the list is re-queried.
        if(!hasControlWaitingRoomPermission()){
            waitingRoomChatService?.clearUnReadBySession(null)
        }else if (isInWaitingRoom()) {
            val id = selfId
            if (id > 0) {
                admitWaitingRoomUserToMeeting(listOf(id)) // 将自己准入会议
            }
        } else {
            queryWaitingRoomUserList()
        }

        waitingRoomServiceListenerList.forEach { it.onCanShowWR(hasControlWaitingRoomPermission()) }
        val controllerIsInMeeting = checkControllerIsInMeeting()
        waitingRoomServiceListenerList.forEach {
            it.onControllerIsInMeeting(controllerIsInMeeting)
        }
    }

    /// 邀请等候室用户入会
    /// Parameters:
    ///   - userIds: 用户id列表
    fun admitWaitingRoomUserToMeeting(userIds: List<Long>) {
        // false moves the users out of the waiting room; dropUserToWaitingRoom passes true for the
        // reverse.
        meetingManager?.updateWaitingUsersStatus(userIds, false)
        LogUtil.d(TAG, "admitWaitingRoomUserToMeeting: $userIds")
        for (id in userIds) {
            waitingRoomChatService?.clearUnReadBySession(
                id.toString()
            ) // 准入后清空该用户的未读消息
        }
    }

    /**
     * 用户踢出等候室
     */
    fun removeUserFromWaitingRoom(userIds: List<Long>) {
        for (id in userIds) {
            userManager?.kickout(id)
        }
    }

    fun checkControllerIsInMeeting(): Boolean {
        // Rebuilt from scratch on every call, so the contents always reflect the current master
        // and joint hosts.
        controllerList.clear()

        var ret = false
        LogUtil.d(TAG, "master = ${userService?.master}")
        if (userService?.master == null) {
            // If no master is known, this stores the first online user with the master role into
            // UserService, which changes shared state for other callers.
            userService?.master =
                userService?.getOnLineUsers()?.firstOrNull { it.isRoleMaster }
            LogUtil.d(TAG, "master = ${userService?.master} , after reset")
        }
        if (userService?.master?.getTemplateCanManageWaitingRoom() == true) {
            ret = true
            controllerList.add(userService?.master!!)
        }

        // With BizService enabled, each joint host is checked against its template. Otherwise all
        // joint hosts are added together when the controller setting allows joint-host control.
        if (BizService.isEnabled) {
            userService?.jointHosts?.forEach {
                if (it.getTemplateCanManageWaitingRoom()) {
                    ret = true
                    controllerList.add(it)
                }
            }
        } else {
            if (enableJointHostControl()) {
                userService?.jointHosts?.takeIf { it.isNotEmpty() }?.let {
                    ret = true
                    controllerList.addAll(it)
                }
            }
        }

        val controller = defaultController
        // The default controller is kept if still in the list, otherwise replaced by the first
        // entry. Example: list [H, J1] with old default J2 gives H; with old default J1 it stays
        // J1.
        if (controllerList.isEmpty()) {
            defaultController = null
        } else if (!controllerList.any { controller?.userId == it.userId }) {
            defaultController = controllerList[0]
        }
        return ret
    }

    // 将用户移回等候室
    fun dropUserToWaitingRoom(userIds: List<Long>): Boolean? {
        // Returns null when the meeting manager is unavailable, otherwise the SDK's result.
        val ret = meetingManager?.updateWaitingUsersStatus(userIds, true)
        LogUtil.d(TAG, "dropUserToWaitingRoom: $userIds")
        return ret
    }

    /**
     * 查询等候室用户
     */
    fun queryWaitingRoomUserList() {
        // Returns without querying whenever isControlWaitingRoomEnable() is false, which it is as
        // written here.
        if (!isControlWaitingRoomEnable()) {
            return
        }
        if (hasControlWaitingRoomPermission()) {
            LogUtil.i(TAG, "queryWaitingRoomUserList =======================")
            launch {
                // 通过sdk拉取等候室列表
                meetingManager?.queryWaitingRoomUserList()
                LogUtil.i(TAG, "queryWaitingRoomUserList =======================")
            }
        }
    }

    /**
     * 保存入会时的摄像头和麦克风参数
     */
    fun saveMeetingParams(isCamera: Boolean, isMic: Boolean) {
        isCameraOpen = isCamera
        isVoiceOpen = isMic
    }

    /**
     * These default to true until saveMeetingParams stores the user's choice.
     */
    var isCameraOpen: Boolean = true;
    var isVoiceOpen: Boolean = true;

    fun isInWaitingRoom(): Boolean {
        try {
            val self = userManager?.self()
            self?.let {
                // Refreshes the cached field from the user property. If the lookup throws, the
                // previous cached value is returned.
                inWaitingRoom = userManager?.getUserProperty(it, "inWaitingRoom", false) ?: false
            }
        } catch (e: Exception) {
            LogUtil.i(TAG, "inWaitingRoom: ${e.message}")
        }
        LogUtil.i(TAG, "inWaitingRoom: $inWaitingRoom")
        return inWaitingRoom
    }

    /**
     * A user who waits but already has control permission is not sent to the waiting room.
     */
    fun needJoinWaitingRoom() =
        isInWaitingRoom() && !hasControlWaitingRoomPermission()

    private val teamCallBack = object : TeamCallBack() {
        override fun onTeamsStatusChanged(teamsState: TeamsState?) {
            // Other team states do not trigger a recheck.
            if (teamsState == TeamsState.open || teamsState == TeamsState.close) {
                notifyHostInMeeting()
            }
        }
    }

    /**
     * This block must stay after all the callback fields, teamCallBack included. Kotlin
     * initializes in declaration order, so an earlier init would register null callbacks.
     */
    init {
        userService?.addUserCallback(userServiceCallBack)
        meetingService?.addMeetingCallback(meetingServiceCallBack)
        if (!ConfigService.isTraining) {
            TangService.getInstance().teamManager?.addUserCallBackList(teamCallBack)
        }
        InteractionHelper.setWaitingRoomService(this)
        ConfigService.addSyncConfigCallback(configSyncCallBack)

        // Reads the open flag before querying, because the query's permission check depends on it.
        waitingRoomIsOpen()
        queryWaitingRoomUserList()
    }

    companion object {
        const val TAG = "WaitingRoomService"

        var jumpActivityHandler: WaitingRoomJumpActivityHandler? = null
        fun getShowName(context: Context, controller: GNetUser): String {
            // Joint hosts and hosts use different string resources, each passed through its own
            // role-name replacement.
            return if (controller.isJointHost) {
                context.getString(
                    R.string.gnet_chat_waiting_participant_send_joint_host,
                    controller.userName
                ).replaceJointHostRoleNameIfNeeded()
            } else {
                context.getString(
                    R.string.gnet_chat_waiting_participant_send_host,
                    controller.userName
                ).replaceHostRoleNameIfNeeded()
            }
        }
    }
}
