/*
 * Tracks breakout-room discussion state for a meeting and keeps the user, stream, message and
 * recording services in step with it. Events from GroupManager's GroupCallBack rebuild the room
 * list, update RoomState, tell the user and stream services, pick a user-list grouping tool and
 * set the message room id, then reach the registered RoomServiceCallback listeners. When the user
 * service reports that the local user moved to another room, the same grouping, recording and
 * message updates run. The init block syncs from the current manager state before it registers its
 * callbacks and message interceptor, and release unregisters the callbacks.
 */
package com.cydelix.service.room

import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.meeting.bizeditor.edu.RoomState
import com.cydelix.meeting.bizeditor.setting.EditorSettingService
import com.cydelix.meeting.bizeditor.setting.UserListSetting
import com.cydelix.meeting.record.MeetingRecordService
import com.cydelix.meeting.record.RecordServiceCallback
import com.cydelix.messenger.MessageInterceptor
import com.cydelix.messenger.MessageService
import com.cydelix.sdk.callback.GroupCallBack
import com.cydelix.sdk.manager.AudioManager
import com.cydelix.sdk.manager.GroupManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.UserExtService
import com.cydelix.service.UserListGroupEnum
import com.cydelix.service.UserListToGroupFilter
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserEduGroupSortBean
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.TagListUpdateHelper
import com.cydelix.service.user.UserGroupNameHelper
import com.cydelix.service.user.UserListGroupTool
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.BreakoutRoomMuteState
import com.tang.meetingsdk.BreakoutRoomUser
import com.tang.meetingsdk.BreakoutRoomsAnswerType
import com.tang.meetingsdk.BreakoutRoomsDiscussionState
import com.tang.meetingsdk.BreakoutRoomsType

import java.math.BigInteger

/**
 * The services behind the lazy properties come from obtainService, so the first read in the init
 * block creates and registers any of them that ServiceManager does not hold yet.
 */
class RoomService : BaseService() {

    companion object {
        private const val TAG: String = "RoomService"
    }

    /**
     * Sender of the last room invite, set by OnRecvRoomInvite; 0 means no invite, and
     * laterJoinRoom then answers the master instead.
     */
    private var inviteUserId: Long = 0

    /**
     * Nullable: every call goes through ?., so with no manager the join, leave and invite calls do
     * nothing and the discussion reads as not started.
     */
    private val groupManager: GroupManager? by lazy { TangService.getInstance().groupManager }
    private val audioManager: AudioManager by lazy { TangService.getInstance().audioManager }
    private val userService: RoomUserService by lazy { obtainService<RoomUserService>() }
    private val userExtService: UserExtService by lazy { obtainService<UserExtService>() }
    /**
     * obtainService stores one instance under both StreamService and RoomStreamService, so this is
     * the same object as the plain stream service.
     */
    private val streamService: RoomStreamService by lazy { obtainService<RoomStreamService>() }
    private val meetingRecordService: MeetingRecordService by lazy { obtainService<MeetingRecordService>() }

    /**
     * Listeners are notified in the order they were added; an ArrayList keeps duplicates, so a
     * callback added twice gets each event twice.
     */
    private val callbackList = ArrayList<RoomServiceCallback>()
    /**
     * Id index over the same beans as roomInfoList; initRoomInfo clears and refills both together,
     * so getRoomInfo and the list always agree.
     */
    private val roomInfoMap = mutableMapOf<Long, RoomInfoBean>()

    /**
     * 房间列表
     */
    val roomInfoList = mutableListOf<RoomInfoBean>()
    /**
     * JvmName avoids a clash with the property's generated getter; it returns the live list
     * itself, so callers see later rebuilds and can change it.
     */
    @JvmName("getRoomInfoListFun") fun getRoomInfoList() = roomInfoList
    private val inviteUserSet: MutableSet<Long> by lazy { mutableSetOf<Long>() }

    /**
     * Registered with groupManager in init and removed in release.
     */
    private val groupCallBack: GroupCallBack = object : GroupCallBack() {

        override fun OnBreakoutRoomsDiscussionStarted(uOperatorId: Long, u64TimeStamp: BigInteger?) {
            LogUtil.i(TAG, "OnBreakoutRoomsDiscussionStarted, operator: $uOperatorId, time: $u64TimeStamp")
            // isCurrentMainRoom is read when the event arrives, so RoomState takes the local
            // user's room at that moment.
            RoomState.update { it?.copy(isGroupDiscussionStart = true, isCurrentMainRoom = isCurrentMainRoom) }
            // Must run before initUserGroupMode below, which picks the grouping tool by whether
            // roomInfoList is empty; with a stale empty list the default join-time sort would be
            // chosen.
            initRoomInfo()
            userService.onRoomDiscussionStatusChanged(true)
            streamService.onRoomDiscussionStatusChanged(true)
            // A null timestamp reaches listeners as 0.
            callbackList.forEach { it.onRoomDiscussionStarted(uOperatorId, u64TimeStamp?.toLong() ?: 0) }
            initUserGroupMode()
            updateMessageRoomId()
        }

        override fun OnBreakoutRoomsDiscussionStopped(uOperatorId: Long, u64TimeStamp: BigInteger?) {
            LogUtil.i(TAG, "OnBreakoutRoomsDiscussionStopped, operator: $uOperatorId, time: $u64TimeStamp")
            RoomState.update { it?.copy(isGroupDiscussionStart = false, isCurrentMainRoom = isCurrentMainRoom) }
            // The reset runs only when the timestamp is exactly 0; a null timestamp gives null,
            // which is not 0L, so it skips the reset while listeners below still receive 0.
            if (u64TimeStamp?.toLong() == 0L) {
                userService.onRoomDiscussionStatusChanged(false)
                streamService.onRoomDiscussionStatusChanged(false)
                updateMessageRoomId()
            }
            callbackList.forEach { it.onRoomDiscussionStopped(uOperatorId, u64TimeStamp?.toLong() ?: 0) }
            initUserGroupMode()
        }

        override fun OnAssignUserToRoom(operatorId: Long, dstRoomId: Long) {
            LogUtil.i(TAG, "OnAssignUserToRoom, operatorId:$operatorId, dstRoomId:$dstRoomId")
            // The join or leave decision is issued before listeners hear of the assignment.
            onAssignUserToRoom(operatorId, dstRoomId)
            callbackList.forEach { it.onAssignUserToRoom(operatorId, dstRoomId) }
        }

        override fun OnRecvRoomInvite(fromUserId: Long, roomId: Long) {
            LogUtil.i(TAG, "OnRecvRoomInvite, roomId: $roomId, fromUserId: $fromUserId")
            // Only stored for laterJoinRoom; no listener is told of the invite.
            inviteUserId = fromUserId
        }

        override fun OnRecvAnswerFromUser(fromUserId: Long, type: BreakoutRoomsAnswerType?) {
            LogUtil.i(TAG, "OnRecvAnswerFromUser, type: $type, fromUserId: $fromUserId")
            // Only the join-other and later answers reach listeners; any other type, and null, is
            // ignored.
            when (type) {
                BreakoutRoomsAnswerType.kInviteAnswerJoinOther -> {
                    val result = RoomInviteResult(userService.findUserInAll(fromUserId), AnswerStatus.JOIN_OTHER)
                    callbackList.forEach { it.onInviteAnswer(result) }
                }
                BreakoutRoomsAnswerType.kInviteAnswerLater -> {
                    val result = RoomInviteResult(userService.findUserInAll(fromUserId), AnswerStatus.LATER)
                    callbackList.forEach { it.onInviteAnswer(result) }
                }
                else -> {
                    //no-op
                }
            }
        }

        override fun OnBreakoutRoomInfoUpdated(roomId: Long, name: String?, extend: String?) {
            LogUtil.i(TAG, "OnBreakoutRoomInfoUpdated, roomId: $roomId, name: $name, extend: $extend")
        }

        override fun OnBreakoutRoomAttrUpdated(roomId: Long, key: String?, value: Int) {
            LogUtil.i(TAG, "OnBreakoutRoomInfoUpdated, roomId: $roomId, key: $key, value: $value")
        }

        override fun OnJoinRoomResult(roomId: Long, errorCode: Long) {
            LogUtil.i(TAG, "OnJoinRoomResult, roomId: $roomId, errorCode: $errorCode")
            callbackList.forEach { it.onJoinRoomResult(roomId, errorCode) }
        }

        override fun OnRoomUserChanged(operatorId: Long, user: BreakoutRoomUser?, presetRoomId: Long, currentRoomId: Long) {
            LogUtil.i(TAG, "onRoomUserChanged, operatorId: $operatorId, user: ${user?.keyValue}, presentRoomId: $presetRoomId, currentRoomId: $currentRoomId")
        }

    }

    /**
     * Only a switch to cloud or local recording retargets room audio; when recording stops nothing
     * happens here.
     */
    private val recordServiceCallback = object : RecordServiceCallback {
        override fun onRecordChanged(cloudRecording: Boolean, localRecording: Boolean) {
            if (cloudRecording || localRecording) {
                checkRecordState()
            }
        }
    }

    private val userServiceCallBack = object : UserServiceCallBack {

        // For the local user, the grouping, recorded room audio and message room follow the new
        // room; listeners are told about every user's move.
        override fun onUserCurrentRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {
            if (user.isMySelf) {
                initUserGroupMode()
                checkRecordState()
                updateMessageRoomId()
            }
            callbackList.forEach { it.onCurrentRoomIdChanged(user, oldRoomId, newRoomId) }
        }

        override fun onUserPresetRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {
            callbackList.forEach { it.onPresetRoomIdChanged(user, oldRoomId, newRoomId) }
        }

    }

    /**
     * 获取房间列表的设置
     */
    val roomSettings: RoomSetting
        get() {
            // Built fresh on every read from the manager's current property and state, and each
            // read writes two log lines.
            val roomProperty = groupManager?.breakoutRoomsProperty
            val state = groupManager?.breakoutRoomsDiscussionState
            val statusTimeStamp = state?.timeStamp?.toLong()
            val currentTime = System.currentTimeMillis()
            // The status timestamp is scaled by 1000 and compared with the millisecond clock,
            // taking the later: status 5 gives 5000, so with a clock of 4000 the result is 5000,
            // and with 6000 it is 6000.
            val nextCurrentTime = currentTime.let {
                val timeStamp = 1000 * (statusTimeStamp ?: 0)
                if (timeStamp > it) timeStamp else it
            }
            LogUtil.i(TAG, "group state -> state: ${state?.discussionState}, currentTime: $nextCurrentTime, statusTimeStamp: ${state?.timeStamp}")
            val setting = roomProperty?.settings
            LogUtil.i(TAG, ("group setting: "
                    + "allowNotJoinRoom:${setting?.allowNotJoinRoom}, "
                    + "allowReturnToMainRoom:${setting?.allowReturnToMainRoom}, "
                    + "allowAutoStop:${setting?.allowAutoStop}, "
                    + "autoStopMinutes:${setting?.autoStopMinutes}, "
                    + "allowCountdownForStop:${setting?.allowCountdownForStop}, "
                    + "countdownSeconds:${setting?.countdownSeconds}, "
                    + "notifyTimeOfEndOpen:${setting?.notifyTimeOfEndOpen}, "
                    + "notifyTimeOfEnd:${setting?.notifyTimeOfEnd}"
                    ))
            // A stop time is set only while the state is kCloseWaitting, and it holds the unscaled
            // status timestamp; in every other state it is 0.
            val stopTime = if (state?.discussionState == BreakoutRoomsDiscussionState.kCloseWaitting) statusTimeStamp ?: 0L else 0L
            // Flags are 0/1 longs: the second argument is true when allowNotJoinRoom is 0 and the
            // third when allowReturnToMainRoom is 1, so null settings make both false. Countdown
            // seconds, auto-stop minutes and end notice pass through only when their enable flag
            // is 1, otherwise 0; an enabled notice with a null value becomes 5.
            val result = RoomSetting(
                roomProperty?.type ?: BreakoutRoomsType.none,
                (setting?.allowNotJoinRoom == 0L),
                (setting?.allowReturnToMainRoom == 1L),
                statusTimeStamp ?: 0,
                nextCurrentTime,
                if (setting?.allowCountdownForStop == 1L) setting?.countdownSeconds ?: 0L else 0L,
                if (setting?.allowAutoStop == 1L) setting?.autoStopMinutes ?: 0L else 0L,
                stopTime,
                if (setting?.notifyTimeOfEndOpen == 1L) setting?.notifyTimeOfEnd ?: 5L else 0L
            )
            LogUtil.i(TAG, result.toString())
            return result
        }

    /**
     * 是否在主房间内
     */
    @JvmName("isCurrentMainRoomFun") fun isCurrentMainRoom() = isCurrentMainRoom
    /**
     * The code treats room id 300 as the main room throughout, here and in getUserEduRoomId,
     * getUserEduRoomName, initRoomInfo and hasPresetRoom.
     */
    val isCurrentMainRoom: Boolean
        get() = userService.self.currentRoomId == 300L

    /**
     * 是否开启讨论组
     */
    @JvmName("isGroupDiscussionStartFun") fun isGroupDiscussionStart() = isGroupDiscussionStart
    /**
     * kCloseWaitting counts as started, so a discussion that is counting down to close still
     * routes messages and grouping by room; a null manager gives false.
     */
    val isGroupDiscussionStart: Boolean
        get() {
            val state = groupManager?.breakoutRoomsDiscussionState?.discussionState
            return state == BreakoutRoomsDiscussionState.kOpened || state == BreakoutRoomsDiscussionState.kCloseWaitting
        }

    /**
     * Used when there are no breakout rooms: users are sorted by join time and labelled by role,
     * with hosts given an empty group name. The tag list is left unchanged.
     */
    private val userListGroupToolDefault: UserListGroupTool by lazy {
        UserListGroupTool(
            groupMode = UserListGroupEnum.SORT_JOIN_TIME,
            userListToGroupFilter = UserListToGroupFilter.ADD_NONE,
            userGroupNameHelper = object : UserGroupNameHelper() {
                override fun getUserGroupName(user: GNetUser): String {
                    return getEduRoleName(user)
                }
            },
            tagListUpdateHelper = object : TagListUpdateHelper() {
                override fun updateTagList(groupMap: Map<String, MutableList<GNetUser>>, tagOrderList: MutableList<String>) {
                }
            })
    }

    /**
     * Used in the main room while a discussion runs: users are grouped by the name of the room
     * they are in now. The tags are ordered by room id through getUserEduRoomId, where a name that
     * matches no room maps to 0; sortBy is stable, so equal ids keep the map's order.
     */
    private val userListGroupToolWithDiscussionStart: UserListGroupTool by lazy {
        UserListGroupTool(
            groupMode = UserListGroupEnum.GROUP_EDU,
            userListToGroupFilter = UserListToGroupFilter.ADD_ALL_SPECIAL,
            userGroupNameHelper = object : UserGroupNameHelper() {
                override fun getUserGroupName(user: GNetUser): String {
                    return getUserEduRoomName(user.currentRoomId)
                }
            },
            tagListUpdateHelper = object : TagListUpdateHelper() {
                override fun updateTagList(groupMap: Map<String, MutableList<GNetUser>>, tagOrderList: MutableList<String>) {
                    val sortBeanList = mutableListOf<UserEduGroupSortBean>()
                    groupMap.forEach {
                        sortBeanList.add(UserEduGroupSortBean(it.key, getUserEduRoomId(it.key)))
                    }
                    sortBeanList.sortBy {
                        it.index
                    }
                    sortBeanList.forEach {
                        tagOrderList.add(it.groupName)
                    }
                }
            })
    }

    /**
     * Same as the tool above, but users are grouped by preset room, so before the discussion
     * starts the host sees where each user is set to go.
     */
    private val userListGroupToolBeforeDiscussionStart: UserListGroupTool by lazy {
        UserListGroupTool(
            groupMode = UserListGroupEnum.GROUP_EDU,
            userListToGroupFilter = UserListToGroupFilter.ADD_ALL_SPECIAL,
            userGroupNameHelper = object : UserGroupNameHelper() {
                override fun getUserGroupName(user: GNetUser): String {
                    return getUserEduRoomName(user.presetRoomId)
                }
            },
            tagListUpdateHelper = object : TagListUpdateHelper() {
                override fun updateTagList(groupMap: Map<String, MutableList<GNetUser>>, tagOrderList: MutableList<String>) {
                    val sortBeanList = mutableListOf<UserEduGroupSortBean>()
                    groupMap.forEach {
                        sortBeanList.add(UserEduGroupSortBean(it.key, getUserEduRoomId(it.key)))
                    }
                    sortBeanList.sortBy {
                        it.index
                    }
                    sortBeanList.forEach {
                        tagOrderList.add(it.groupName)
                    }
                }
            })
    }

    private val messageInterceptor: MessageInterceptor<Long> = object : MessageInterceptor<Long> {
        override fun interceptMessageReceive(data: Long): Boolean {
            // Drops a message only during a discussion when it carries a positive room id other
            // than the local user's room: in room 12, a message for 15 is dropped while one for 0
            // or 12 passes. In the main room (300), any positive id but 300 is dropped.
            return isGroupDiscussionStart && data > 0L && userService.self.currentRoomId != data
        }
        override fun interceptHistoryMessage(): Long {
            // History is requested for the current breakout room only during a discussion, and
            // for 0 (the main room) otherwise.
            return if (isGroupDiscussionStart && userService.self.currentRoomId != 300L) userService.self.currentRoomId else 0L
        }
    }

    /**
     * Room info is loaded before the discussion status, grouping and RoomState are set, since
     * those read roomInfoList and the room state; callbacks are registered only after this first
     * sync.
     */
    init {
        initRoomInfo()
        initRoomDiscussionStatus()
        // RoomState is set up only in training mode, but the group callbacks update it in every
        // mode.
        if (ConfigService.isTraining) {
            //初始化房间状态
            RoomState.init(RoomState(isGroupDiscussionStart, isCurrentMainRoom))
        }
        initUserGroupMode()
        initUserListSetting()
        checkRecordState()
        ConfigService.setMainTeam(isCurrentMainRoom)
        groupManager?.addGroupCallBackList(groupCallBack)
        meetingRecordService.addRecordServiceCallback(recordServiceCallback)
        userService.addUserCallback(userServiceCallBack)

        //拦截房间消息
        MessageService.setMessageInterceptor(messageInterceptor)
        // Runs after the interceptor is set, so message routing starts from the current room.
        updateMessageRoomId()
    }

    /**
     * Reverse of getUserEduRoomName: the localized main-room name gives 300, otherwise the first
     * room with an equal name wins, and an unknown name gives 0.
     */
    fun getUserEduRoomId(name: String): Long {
        if (name == TangSdkApp.appContext.getString(R.string.gnet_edu_main_room_name)) {
            return 300L
        } else {
            if (roomInfoList.isNotEmpty()) {
                for (item in roomInfoList) {
                    if (name == item.name) {
                        return item.id
                    }
                }
            }
        }
        return 0L
    }

    fun getUserEduRoomName(roomId: Long): String {
        // An id missing from the last room snapshot gives an empty name, not null.
        if (roomId == 300L) return TangSdkApp.appContext.getString(R.string.gnet_edu_main_room_name)
        return getRoomInfo(roomId)?.name ?: ""
    }

    fun getBreakoutRoomMuteState(roomId: Long): BreakoutRoomMuteState? {
        return groupManager?.getBreakoutRoomMuteState(roomId)
    }

    /**
     * Hosts and join-hosts get an empty group name; everyone else gets the student label.
     */
    fun getEduRoleName(user: GNetUser): String {
        return if (user.isRoleMasterOrJoinHost) {
            ""
        } else {
            TangSdkApp.appContext.getString(R.string.gnet_edu_role_student)
        }
    }

    /**
     * Reads only the snapshot from the last initRoomInfo, which never contains room 300.
     */
    fun getRoomInfo(roomId: Long): RoomInfoBean? {
        return roomInfoMap[roomId]
    }

    /**
     * Only a running discussion is pushed to the services; nothing is sent when there is none.
     */
    private fun initRoomDiscussionStatus() {
        if (isGroupDiscussionStart) {
            userService.onRoomDiscussionStatusChanged(true)
            streamService.onRoomDiscussionStatusChanged(true)
        }
    }

    /**
     * Skips the room with id 300 and sorts the rest by ascending id; a null manager or room list
     * leaves both collections empty.
     */
    private fun initRoomInfo() {
        val info = groupManager?.breakoutRoomsInfo
        roomInfoList.clear()
        roomInfoMap.clear()
        info?.forEach {
            if (it.roomId != 300L) {
                val bean = RoomInfoBean(it.roomId, it.name, it.extend, it.attrs, it.userList)
                roomInfoList.add(bean)
                roomInfoMap[it.roomId] = bean
            }
        }
        if (roomInfoList.size > 1) roomInfoList.sortBy { it.id }
    }

    /**
     * Three cases: no rooms gives the join-time default; the main room gives edu grouping, with
     * the tool chosen by discussion state; inside a breakout room it sorts by join time and passes
     * a null tool.
     */
    private fun initUserGroupMode() {
        val type: UserListGroupEnum
        val tool: UserListGroupTool?
        if (roomInfoList.isEmpty()) {
            type = UserListGroupEnum.SORT_JOIN_TIME
            tool = userListGroupToolDefault
        } else if (isCurrentMainRoom) {
            type = UserListGroupEnum.GROUP_EDU
            tool = if (isGroupDiscussionStart) {
                userListGroupToolWithDiscussionStart
            } else {
                userListGroupToolBeforeDiscussionStart
            }
        } else {
            type = UserListGroupEnum.SORT_JOIN_TIME
            tool = null
        }
        userExtService.setDefaultGroupMode(type, tool)
    }

    private fun initUserListSetting() {
        EditorSettingService.setUserListSetting(UserListSetting.EDU)
    }

    private fun joinPresetRoom() {
        joinRoom(userService.self.presetRoomId)
    }

    /**
     * The settings are read before branching. A user in the main room goes through initRoom with
     * checkJump, which follows the preset room rather than dstRoomId; elsewhere, a move to the
     * main room or to a different room happens only when joining is mandatory.
     */
    private fun onAssignUserToRoom(operatorId: Long, dstRoomId: Long) {
        val self = userService.self
        val currentRoomId = self.currentRoomId
        val settings = roomSettings
        if (self.currentRoomId == 300L) {
            initRoom(checkJump = true)
        } else {
            if (dstRoomId == 300L) {
                if (settings.mustJoin) {
                    joinMainRoom()
                }
            } else {
                if (dstRoomId != currentRoomId && settings.mustJoin) {
                    joinRoom(dstRoomId)
                }
            }
        }
    }

    private fun updateMessageRoomId() {
        val isStart = isGroupDiscussionStart
        if (isStart) {
            val roomId = userService.self.currentRoomId
            // The message service gets 0 for the main room and outside a discussion, and the
            // breakout room id otherwise, matching interceptHistoryMessage.
            MessageService.updateMeetingRoomId(if (roomId == 300L) 0 else roomId)
        } else {
            MessageService.updateMeetingRoomId(0)
        }
    }

    fun addCallback(callback: RoomServiceCallback) {
        callbackList.add(callback)
    }

    fun checkRecordState() {
        // Only the recording user redirects room audio, always to their current room.
        if (meetingRecordService.isRecording && meetingRecordService.isSelfRecordUser) {
            val roomId = userService.self.currentRoomId
            LogUtil.i(TAG, "record room audio: $roomId")
            audioManager.recordRoomAudio(roomId)
        }
    }

    /**
     * 是否有预设房间
     */
    fun hasPresetRoom(): Boolean {
        val presetRoomId = userService.self.presetRoomId
        // Both 0 and the main room's id 300 count as having no preset room.
        return presetRoomId > 0 && presetRoomId != 300L
    }

    /**
     * 初始化房间位置
     */
    fun initRoom(checkJump: Boolean = false, invokeBySwitch: Boolean = true) {
        // Only a non-master in the main room during a discussion can be moved, and only to a real
        // preset room when joining is mandatory; with no discussion, anyone outside the main room
        // goes back to it.
        val self = userService.self

        val isMainRoom = self.currentRoomId == 300L

        if (isGroupDiscussionStart) {
            //有讨论组
            val setting = roomSettings
            if (isMainRoom) { //主房间
                if (!self.isRoleMaster) {
                    //非主持人
                    if (setting.roomType == BreakoutRoomsType.custom && checkJump &&
                        hasPresetRoom() &&
                        setting.mustJoin
                    ) {
                        joinPresetRoom()
                    } else if (hasPresetRoom() && setting.mustJoin) {
                        joinPresetRoom()
                    }
                }
            }
        } else {
            if (!isMainRoom) joinMainRoom()
        }
    }

    fun inviteUsers(userId: Long, roomId: Long) {
        LogUtil.i(TAG, "invite users: userId:$userId, roomId:$roomId")
        // The id is recorded before the manager call, even when groupManager is null.
        inviteUserSet.add(userId)
        groupManager?.inviteUserToRoom(userId, roomId)
    }

    fun joinMainRoom() {
        // The leaveRoom flag depends only on whether the local user is master or join-host.
        if (userService.self.isRoleMasterOrJoinHost) {
            groupManager?.leaveRoom(true)
        } else {
            groupManager?.leaveRoom(false)
        }
    }

    fun joinRoom(roomId: Long) {
        groupManager?.joinRoom(roomId)
    }

    fun laterJoinRoom() {
        // Uses the last inviter, or else the master's id, or else 0 when there is no master; the
        // answer type is kMoveAnswerLater.
        var userId = inviteUserId
        if (userId == 0L) {
            //没有邀请人时使用主持人，不存在主持人则为 0
            val master = userService.getMaster()
            userId = master?.userId ?: 0
        }
        LogUtil.i(TAG, "laterJoinRoom, inviteUserId:$inviteUserId")
        groupManager?.answerInviteUsers(mutableListOf(userId), 1, BreakoutRoomsAnswerType.kMoveAnswerLater)
    }

    /**
     * Clears listeners and unregisters from the record, user and group sources, then clears
     * RoomState.
     */
    override fun release() {
        super.release()
        callbackList.clear()
        meetingRecordService.removeRecordServiceCallback(recordServiceCallback)
        userService.removeUserCallback(userServiceCallBack)
        groupManager?.removeGroupCallBackList(groupCallBack)
        RoomState.clear()
    }

    fun removeCallback(callback: RoomServiceCallback) {
        callbackList.remove(callback)
    }

    /**
     * Every method has an empty default, so an implementer overrides only the events it needs.
     */
    interface RoomServiceCallback {
        fun onJoinRoomResult(roomId: Long, errorCode: Long) {}
        fun onRoomDiscussionStarted(operatorId: Long, timestamp: Long) {}
        fun onRoomDiscussionStopped(operatorId: Long, timestamp: Long) {}
        fun onAssignUserToRoom(operatorId: Long, dstRoomId: Long) {}
        fun onCurrentRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {}
        fun onPresetRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {}
        fun onInviteAnswer(inviteResult: RoomInviteResult) {}
    }

}

/**
 * 从 ServiceManager 获取服务实例，不存在时创建并注册
 */
private inline fun <reified T : BaseService> obtainService(): T {
    val manager = ServiceManager
    // Creates a service only on first request. User and stream services are built from the class
    // ServiceManager holds and stored under both their base and Room keys, so either key returns
    // one shared instance.
    if (manager.serviceMap[T::class.java] == null) {
        if (T::class.java == UserService::class.java || T::class.java == RoomUserService::class.java) {
            LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
            val service = manager.userServiceClz.newInstance() as UserService
            manager.serviceMap[UserService::class.java] = service
            manager.serviceMap[RoomUserService::class.java] = service
        } else if (T::class.java == StreamService::class.java || T::class.java == RoomStreamService::class.java) {
            LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
            val service = manager.streamServiceClz.newInstance() as StreamService
            manager.serviceMap[StreamService::class.java] = service
            manager.serviceMap[RoomStreamService::class.java] = service
        } else {
            // Reflection needs a public no-argument constructor; a failure during construction
            // propagates to the caller.
            manager.serviceMap[T::class.java] = T::class.java.newInstance()
        }
    }
    return manager.serviceMap[T::class.java] as T
}
