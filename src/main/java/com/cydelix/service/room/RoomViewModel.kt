/*
 * Turns breakout-room, audio, user and custom-message callbacks into LiveData that the room UI
 * observes. The four listeners are registered in init and removed in onCleared, so they live
 * exactly as long as the ViewModel. Most room changes go through initRoom, which asks the room
 * service to refresh and then works out the join, invite and leave view visibility from the
 * discussion state, the room type, the user's role and the preset room. One-shot UI actions such
 * as dialogs, join results and must-join or must-leave requests go out through
 * DefaultEventLiveData. Reward messages raise the user's own star attributes through the user
 * service.
 */
package com.cydelix.service.room

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.data.Rewards
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.message.CustomizedMessageManager
import com.cydelix.service.AudioService
import com.cydelix.service.ServiceManager
import com.cydelix.service.UserExtService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.BreakoutRoomMuteState
import com.tang.meetingsdk.BreakoutRoomsType

class RoomViewModel : BaseViewModel() {

    companion object {
        /**
         * Used as the tag for every log line in this class.
         */
        private const val TAG = "RoomService"
    }

    /**
     * Visibility flags are posted rather than set, so the callbacks can update them from any
     * thread; only the last value posted before dispatch reaches observers.
     */
    val joinRoomViewVisible = MutableLiveData<Boolean>()
    val inviteViewVisible = MutableLiveData<Boolean>()
    val leaveRoomViewVisible = MutableLiveData<Boolean>()
    val roomJoinEvent = DefaultEventLiveData<RoomJoinEvent>()
    val roomEvent = DefaultEventLiveData<RoomEvent>()
    val joinResultEvent = DefaultEventLiveData<JoinRoomResult>()
    val inviteResultEvent = DefaultEventLiveData<RoomInviteResult>()
    val dismissDialogEvent = DefaultEventLiveData<Boolean>()
    val discussionState = MutableLiveData<RoomDiscussionEvent>()
    val userRoomChangeEvent = DefaultEventLiveData<UserRoomChangedEvent>()
    /**
     * Posted only by the audio callback, and only while a discussion runs and the notified room is
     * the user's current room.
     */
    var roomMuteAllResult = MutableLiveData<Boolean>() //true 全员静音 ，false 全体取消静音

    /**
     * The services are resolved lazily, but init touches three of them while registering
     * callbacks, so those lookups happen at construction.
     */
    private val audioService: AudioService by lazy {
        ServiceManager.getService<AudioService>()
    }

    private val roomService: RoomService by lazy {
        ServiceManager.getService<RoomService>()
    }

    private val userExtService: UserExtService by lazy {
        ServiceManager.getService<UserExtService>()
    }

    private val userService: RoomUserService by lazy {
        ServiceManager.getService<RoomUserService>()
    }

    /**
     * Registered in init and removed in onCleared.
     */
    private val roomServiceCallBack = object : RoomService.RoomServiceCallback {

        // Dismisses any open dialog first. In the main room it does a full refresh with dialogs
        // enabled. Otherwise it branches on the destination, and when mustJoin is true nothing is
        // emitted in the two assignment branches. Example: the user is in room 5, dstRoomId is 7
        // and mustJoin is false, so a JOIN_DIALOG for room 7 is raised and the join view is shown.
        override fun onAssignUserToRoom(operatorId: Long, dstRoomId: Long) {
            dismissDialogEvent.data = true
            // Read before the branches but compared only in the third one.
            val currentRoomId = userService.self.currentRoomId
            val roomSettings = roomService.roomSettings
            if (isInMainRoom()) {
                initRoom(true)
            } else if (dstRoomId == 300L) {
                //分配到主会议
                if (!roomSettings.mustJoin) {//自由活动
                    //弹框
                    roomJoinEvent.data = RoomJoinEvent(
                        RoomJoinType.JOIN_MAIN_ROOM,
                        mustJoin = false,
                        invokeBySwitch = true
                    )
                    //点击确认按钮
                    if (roomSettings.roomType == BreakoutRoomsType.custom) {
                        // Only the custom room type keeps the join entry visible after the
                        // main-room prompt.
                        joinRoomViewVisible.postValue(true)
                    } else {
                        joinRoomViewVisible.postValue(false)
                    }
                }
            } else if (dstRoomId != currentRoomId) {
                //分配到其他分组
                if (!roomSettings.mustJoin) {//自由活动
                    roomJoinEvent.data = RoomJoinEvent(
                        RoomJoinType.JOIN_DIALOG, false,
                        invokeBySwitch = true, roomId = dstRoomId
                    )
                    joinRoomViewVisible.postValue(true)
                }
            } else {

                // Assigned to the room the user is already in, so there is nothing left to join.
                joinRoomViewVisible.postValue(false)

            }

        }

        // Reacts only to the user's own moves. checkJump is false, so the custom-type branch of
        // initRoom refreshes the views without raising join dialogs.
        override fun onCurrentRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {
            if (user.isMySelf()) {
                dismissDialogEvent.data = true
                initRoom(false)
                userRoomChangeEvent.data = UserRoomChangedEvent(
                    UserRoomChangeType.CURRENT_ROOM_ID,
                    oldRoomId, newRoomId
                )
            }
        }

        override fun onInviteAnswer(inviteResult: RoomInviteResult) {
            inviteResultEvent.data = inviteResult
        }

        // The room name falls back to an empty string when the service has no info for roomId.
        override fun onJoinRoomResult(roomId: Long, errorCode: Long) {
            val roomName = roomService.getRoomInfo(roomId)?.name ?: ""
            joinResultEvent.data = JoinRoomResult(roomId, roomName, errorCode)
        }

        // invokeBySwitch false is copied into any RoomJoinEvent that initRoom raises during this
        // refresh.
        override fun onRoomDiscussionStarted(operatorId: Long, timestamp: Long) {
            initRoom(true, false)
            discussionState.postValue(RoomDiscussionEvent(RoomDiscussionState.OPEN))
        }

        override fun onRoomDiscussionStopped(operatorId: Long, timestamp: Long) {
            // Users outside the main room get MUST_LEAVE before the refresh. A non-zero timestamp
            // skips the refresh and only posts CLOSE_WAIT carrying that timestamp.
            if (timestamp == 0L) {//取消讨论
                if (!isInMainRoom()) {
                    roomEvent.data = RoomEvent(RoomEventEnum.MUST_LEAVE)
                }
                initRoom(true, false)
                discussionState.postValue(RoomDiscussionEvent(RoomDiscussionState.NONE))
            } else {
                discussionState.postValue(
                    RoomDiscussionEvent(
                        RoomDiscussionState.CLOSE_WAIT,
                        timestamp
                    )
                )
            }
        }

    }


    private val audioServiceCallback = object : AudioService.AudioServiceCallBack {
        override fun onBreakoutRoomMuteStateNotify(
            roomId: Long,
            state: BreakoutRoomMuteState?
        ) {
            // Ignored unless a discussion is running, state is non-null and roomId equals the
            // user's current room. kMuteAll posts true and any other state posts false.
            if (isRoomDiscussionStart()) {
                val longValue = userService.self.currentRoomId
                if (state != null && longValue == roomId) {
                    val result = state == BreakoutRoomMuteState.kMuteAll
                    roomMuteAllResult.postValue(result)
                }
            }
        }

    }

    // 监听实时消息
    private val customizedMessageListener: CustomizedMessageListener =
        object : CustomizedMessageListener() {
            // Only type 1 rewards are handled, so type 0 messages change nothing here. Attribute
            // values are sent as strings worked out from the current cached user. Example: stars 4
            // and tempStars 2 while on stage gives "3" for tempStars and "5" for stars.
            override fun onReceiveRewards(from: Long, data: String) { //接收奖杯信息
                val selfUser = userService.self
                val rewards = Rewards.fromJson(data)
                //奖杯type  0,表示全局,1表示局部
                if (rewards.type == 1) {//1是组 0是全员
                    // Being listed by user id wins: a user who is also in a listed room gets only
                    // this single increment, because the room branch is an else-if.
                    if (rewards.userIds.contains(selfUser.userId)) { //更新自己的stars，上台则tempStars也加1
                        if (selfUser.onStageIndex > 0) {
                            LogUtil.d(
                                TAG,
                                "onReceiveRewards---->1.1 上台中，更新自己的用户属性tempStars 加1，stars加1"
                            )
                            userService.updateUserAttribute(
                                selfUser.userId,
                                "tempStars",
                                (selfUser.tempStars + 1).toString()
                            )
                            userService.updateUserAttribute(
                                selfUser.userId,
                                "stars",
                                (selfUser.stars + 1).toString()
                            )
                        } else {
                            LogUtil.d(
                                TAG,
                                "onReceiveRewards---->1.2 未上台，更新自己的用户属性stars加1"
                            )
                            userService.updateUserAttribute(
                                selfUser.userId,
                                "stars",
                                (selfUser.stars + 1).toString()
                            )
                        }
                    } else if (rewards.roomIds.isNotEmpty() && rewards.roomIds.contains(
                            selfUser.presetRoomId
                        )
                    ) { //更新组内人的stars
                        // Group members are matched by preset room, not current room, so a member
                        // who has moved elsewhere still counts.
                        if (selfUser.isRoleMasterOrJoinHost()) {// 如果自己为组内主持人或者主持人，则不更新stars属性
                            return
                        } else {
                            // Both branches send the same stars update and differ only in the log
                            // text.
                            if (selfUser.onStageIndex > 0) {//上台中
                                LogUtil.d(
                                    TAG,
                                    "onReceiveRewards---->2.1 上台中，组内用户更新自己的用户属性stars加1"
                                )
                                userService.updateUserAttribute(
                                    selfUser.userId,
                                    "stars",
                                    (selfUser.stars + 1).toString()
                                )
                            } else {//未上台
                                LogUtil.d(
                                    TAG,
                                    "onReceiveRewards---->2.2 未上台，组内用户更新自己的用户属性stars加1"
                                )
                                userService.updateUserAttribute(
                                    selfUser.userId,
                                    "stars",
                                    (selfUser.stars + 1).toString()
                                )
                            }
                        }
                    }
                }
            }
        }


    private val userServiceCallBack = object : UserServiceCallBack {
        // Logs only, and only when the user's own stage index changes while staying on stage, with
        // both old and new values above zero.
        override fun onUserOnStageIndexChanged(user: GNetUser, oldValue: Int) {
            if (user.isMySelf()) {
                if (oldValue > 0 && user.onStageIndex > 0) {// 上台中序号变化
                    LogUtil.d(TAG, "onUserOnStageIndexChanged------------>")
                }
            }
        }
    }


    /**
     * Listeners are added before the discussion check, so events that arrive right after
     * construction are not missed.
     */
    init {
        roomService.addCallback(roomServiceCallBack)
        audioService.addAudioServiceCallbackList(audioServiceCallback)
        userService.addUserCallback(userServiceCallBack)
        CustomizedMessageManager.addCustomizedMessageListener(customizedMessageListener)
        checkRoomDiscussionState()
    }

    /**
     * Reports a discussion that is already running as OPEN, because the start callback will not
     * fire again for it.
     */
    private fun checkRoomDiscussionState() {
        //如果进入一次会议进行分组
        //进入会议的时候，进行一次分组状态的刷新
        if (isRoomDiscussionStart()) {
            discussionState.postValue(RoomDiscussionEvent(RoomDiscussionState.OPEN))
        }
    }


    /**
     * Delegates the refresh to the room service, then sets the visibilities only while a
     * discussion runs. In the main room, hosts always see the join entry. The custom type always
     * shows it too and offers a dialog only when checkJump is set. Example: non-custom type, a
     * preset room and mustJoin true, so no event is raised and joinRoomViewVisible keeps its
     * previous value.
     */
    fun initRoom(checkJump: Boolean = false, invokeBySwitch: Boolean = true) {
        dismissDialogEvent.data = true
        roomService.initRoom(checkJump, invokeBySwitch)
        if (roomService.isGroupDiscussionStart()) {
            val roomSettings = roomService.roomSettings
            val selfUser = userService.self
            if (isInMainRoom()) {
                inviteViewVisible.postValue(false)
                leaveRoomViewVisible.postValue(false)

                if (selfUser.isRoleMasterOrJoinHost()) {//主持人或联合主持人
                    joinRoomViewVisible.postValue(true)
                } else if (roomSettings.roomType == BreakoutRoomsType.custom) {
                    if (checkJump) {
                        // With a preset room and mustJoin true, no dialog is raised; without a
                        // preset room, the selection dialog carries the mustJoin flag.
                        if (hasPresetRoom()) {//有预分配房间
                            if (!roomSettings.mustJoin) {//可自由活动
                                //显示弹窗
                                roomJoinEvent.data = RoomJoinEvent(
                                    RoomJoinType.JOIN_DIALOG, false,
                                    invokeBySwitch, selfUser.presetRoomId
                                )
                            }
                        } else {
                            // 没有预分配选择会议
                            roomJoinEvent.data = RoomJoinEvent(
                                RoomJoinType.JOIN_SELECT_DIALOG,
                                roomSettings.mustJoin, invokeBySwitch
                            )
                        }
                    }
                    joinRoomViewVisible.postValue(true)
                } else if (hasPresetRoom()) {//有预分配房间
                    if (!roomSettings.mustJoin) {//可自由活动
                        roomJoinEvent.data = RoomJoinEvent(
                            RoomJoinType.JOIN_DIALOG, false,
                            invokeBySwitch, selfUser.presetRoomId
                        )
                        joinRoomViewVisible.postValue(true)
                    }
                } else {//没有预分配房间
                    joinRoomViewVisible.postValue(false)
                }

            } else {
                // In a breakout room the master can always leave but is never offered invite.
                // Other users get invite, and leave only if returning is allowed or they are a
                // joint host.
                if (selfUser.isRoleMaster()) {
                    leaveRoomViewVisible.postValue(true)
                    inviteViewVisible.postValue(false)
                } else {
                    leaveRoomViewVisible.postValue(
                        roomSettings.allowReturn || selfUser.isJointHost()
                    )
                    inviteViewVisible.postValue(true)
                }
                if (roomSettings.roomType == BreakoutRoomsType.custom) {
                    joinRoomViewVisible.postValue(true)
                } else {//不是Custom模式
                    // Outside the custom type, join stays visible only when the preset room
                    // differs from the current one. Example: preset 7 and current 5 gives true,
                    // while preset 7 and current 7 gives false.
                    if (selfUser.presetRoomId == 300L) {//预分配房间为主会议
                        joinRoomViewVisible.postValue(false)
                    } else {//预分配房间不为主会议
                        joinRoomViewVisible.postValue(selfUser.currentRoomId != selfUser.presetRoomId)
                    }
                }
            }
        } else {
            // With no discussion running, all three entries are hidden.
            joinRoomViewVisible.postValue(false)
            inviteViewVisible.postValue(false)
            leaveRoomViewVisible.postValue(false)
        }
    }

    /**
     * roomId is null unless a target room is given.
     */
    private fun notifyMustJoin(roomId: Long? = null) {
        roomEvent.data = RoomEvent(RoomEventEnum.MUST_JOIN, roomId)
    }

    private fun notifyMustLeave() {
        roomEvent.data = RoomEvent(RoomEventEnum.MUST_LEAVE)
    }

    fun getRoomInfoList(): List<RoomInfoBean> {
        return roomService.getRoomInfoList()
    }

    val roomSetting: RoomSetting
        get() = roomService.roomSettings

    val self: GNetUser
        get() = userService.self

    /**
     * An empty string when the room service has no info for the current room.
     */
    val selfCurrentRoomName: String
        get() = getRoomName(userService.self.currentRoomId)

    val selfPresetRoomName: String
        get() = getRoomName(userService.self.presetRoomId)


    fun getRoomName(roomId: Long): String {
        return roomService.getRoomInfo(roomId)?.name ?: ""
    }

    /**
     * Returns 100 for PSTN audio users without emitting anything, and 200 on every other path,
     * including a main-room non-host with no preset room in a non-custom layout, where nothing is
     * emitted. Every JOIN_SELECT raised here has invokeBySwitch set to false.
     */
    fun handleJoinRoomClick(): Long {
        val roomSetting = roomSetting
        val selfUser = self
        if (selfUser.isAudioPstn()) {//电话进入的不支持加入会议
            return 100L
        }

        if (isInMainRoom()) {//主会群。没点加入会议和在自己所在组，链接不同处理
            if (selfUser.isRoleMasterOrJoinHost()) {//主持人
                roomJoinEvent.data =
                    RoomJoinEvent(RoomJoinType.JOIN_SELECT, roomSetting.mustJoin, false)
            } else if (roomSetting.roomType == BreakoutRoomsType.custom) {
                //显示<加入会议>
                roomJoinEvent.data =
                    RoomJoinEvent(RoomJoinType.JOIN_SELECT, roomSetting.mustJoin, false)
                return 200L
            } else if (hasPresetRoom()) {
                //获取model的预分配房间
                notifyMustJoin(selfUser.presetRoomId)
                return 200L
            }
        } else {
            //不在自己的会议中,没点加入会议。
            if (selfUser.presetRoomId == selfUser.currentRoomId) {
                roomJoinEvent.data =
                    RoomJoinEvent(RoomJoinType.JOIN_SELECT, roomSetting.mustJoin, false)
            } else if (roomSetting.roomType == BreakoutRoomsType.custom) {
                roomJoinEvent.data =
                    RoomJoinEvent(RoomJoinType.JOIN_SELECT, roomSetting.mustJoin, false)
            } else {
                notifyMustJoin(selfUser.presetRoomId)
            }
        }
        return 200L
    }

    fun hasPresetRoom(): Boolean {
        return roomService.hasPresetRoom()
    }

    /**
     * Does nothing when there is no master; otherwise invites the master into the user's current
     * room.
     */
    fun inviteHost() {
        val host = userService.getMaster()
        if (host != null) {
            roomService.inviteUsers(host.userId, self.currentRoomId)
        }
    }

    @get:JvmName("isHostInCurrentRoomValue") val isHostInCurrentRoom get() = isHostInCurrentRoom()
    fun isHostInCurrentRoom(): Boolean {
        val host = userService.getMaster()
        return host != null && host.currentRoomId == self.currentRoomId
    }

    @get:JvmName("isInMainRoomValue") val isInMainRoom get() = isInMainRoom()
    fun isInMainRoom(): Boolean {
        return roomService.isCurrentMainRoom()
    }

    /**
     * False when the service has no mute state for the current room, or when the state is anything
     * other than kMuteAll.
     */
    fun isRoomAllMuted(): Boolean {
        val longValue = userService.self.currentRoomId
        return roomService.getBreakoutRoomMuteState(longValue)?.run {
            this == BreakoutRoomMuteState.kMuteAll
        } ?: false
    }

    @get:JvmName("isRoomDiscussionStartValue") val isRoomDiscussionStart get() = isRoomDiscussionStart()
    fun isRoomDiscussionStart(): Boolean {
        return roomService.isGroupDiscussionStart()
    }

    fun joinMainRoom() {
        LogUtil.i(TAG, "join main room")
        roomService.joinMainRoom()
    }

    /**
     * Uses the preset room id at call time and does not check hasPresetRoom first.
     */
    fun joinPresetRoom() {
        val presetRoomId = userService.self.presetRoomId
        LogUtil.i(TAG, "join preset room, id: $presetRoomId")
        roomService.joinRoom(presetRoomId)
    }

    fun joinRoom(roomId: Long) {
        LogUtil.i(TAG, "join room: $roomId")
        roomService.joinRoom(roomId)
    }

    fun laterJoinRoom() {
        roomService.laterJoinRoom()
    }

    /**
     * Targets the user's current room and returns whatever the audio service reports.
     */
    fun muteAllRoom(): Boolean {
        val longValue = userService.self.currentRoomId
        return audioService.muteAllByRoom(longValue)
    }

    /**
     * Removes the same four listeners that init added, so the services no longer call into a
     * cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        roomService.removeCallback(roomServiceCallBack)
        audioService.removeAudioServiceCallbackList(audioServiceCallback)
        userService.removeUserCallback(userServiceCallBack)
        CustomizedMessageManager.removeCustomizedMessageListener(customizedMessageListener)

    }

    /**
     * Mirrors muteAllRoom for the same room.
     */
    fun unMuteAllRoom(): Boolean {
        val longValue = userService.self.currentRoomId
        return audioService.unMuteAllByRoom(longValue)
    }

}
