/*
 * Turns meeting SDK user events into changes to UserService's local user maps and stores, then
 * passes each event on to every listener in userService.userServiceCallBackList. Removals are
 * batched: the first removal is applied at once and starts a coroutine that waits 500 ms and then
 * drains removeUserList, which collects ids arriving meanwhile. removeUserList and removeUserJob
 * are shared between onUsersRemoved and that coroutine and are touched only under lock. Property
 * events are parsed by property name and written into the GNetUser from findLocalUser; for tracked
 * kinds the user is then pushed into the MCU and meeting-room stores before listeners hear of it.
 */
package com.cydelix.service.user

import android.util.Log
import com.sellelor.common.utils.LogUtil
import com.cydelix.sdk.callback.UserCallBack
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.GNetUser.PropertyChangeType
import com.tang.meetingsdk.IUserPropertiesEvent
import com.tang.meetingsdk.QSStreamType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps no user data of its own apart from the pending removal queue; every user record read or
 * written here lives in userService, and coroutines are launched in userService's scope.
 */
class UserServiceUserCallBack(private val userService: UserService) : UserCallBack() {

    /**
     * The delayed drain that is running now; null or completed means no drain is pending, which is
     * how onUsersRemoved chooses between removing at once and queueing.
     */
    private var removeUserJob: Job? = null
    /**
     * Ids from onUsersRemoved calls that arrive while a drain is pending; checkUserRemoveTask
     * removes them in one batch and then clears the list.
     */
    var removeUserList:MutableList<Long> = mutableListOf()
    /**
     * Monitor guarding removeUserList and removeUserJob. onUsersRemoved holds it while calling
     * doUsersRemove and checkUserRemove, so those run inside it when reached from there.
     */
    val lock = Any()
    private val TAG_REMOVE = "RemoveUser"

    /**
     * 更改角色失败回调
     */
    override fun OnChangeRoleFailed(errorId: Long) {
        // The error id is forwarded unchanged, in list order.
        for (callBack in this.userService.userServiceCallBackList) {
            callBack.onChangeRoleFailed(errorId)
        }
    }

    fun checkUserRemove(){
        Log.d(TAG_REMOVE,"checkUserRemove")
        // Each run waits, drains the queue, then under lock either clears the job reference or
        // chains another run if ids arrived after the drain. Example: id 5 at t=0 is removed at
        // once and starts a run; ids 6 and 7 at t=100 ms and t=300 ms are queued and removed
        // together at about t=500 ms; the run then finds the list empty and sets the job to null.
        removeUserJob = userService.launch {
            checkUserRemoveTask(this@UserServiceUserCallBack)
            synchronized(lock) {
                if (removeUserList.isEmpty()) removeUserJob = null else checkUserRemove()
            }
        }
    }

    /**
     * For each id the local user is fetched before it is erased from localUserMap, jointHostMap
     * and both stores, so the later steps still hold the object. Listener notification is launched
     * as coroutines, so listeners hear about the removal only after this method returns.
     */
    fun doUsersRemove(idList: MutableList<Long>){
        val localUsers = mutableListOf<GNetUser>()
        val localLiveUsers = mutableListOf<GNetUser>()
        Log.d(TAG_REMOVE,"doUsersRemove, $idList")
        idList.forEach {
            // The result is used as a non-null GNetUser. After the map removal below, the user can
            // no longer be found by id, so this must come first.
            val localUser = userService.findLocalUser(it)
            localUsers.add(localUser)
            userService.localUserMap.remove(it)
            userService.jointHostMap.remove(it)
            userService.mcuUserStore.removeUser(it)
            userService.mtgUserStore.removeUser(it)

            // 检查离开的人员是否是主讲人
            userService.checkIsMainRoleLeave(localUser)
            // 摄像头故障，如果用户离会，移除故障记录
            userService.cameraErrorSet.remove(it)

            // 直播离开人员
            if (localUser.liveId.isNotEmpty() && userService.liveUserMap.containsKey(localUser.liveId)) {
                // The departing live user is parked in liveDisplayUserMap under its liveId; if a
                // user with the same liveId later joins, onUsersAdded takes it out and reports it
                // to listeners as removed.
                val liveUser = userService.liveUserMap[localUser.liveId]
                if (liveUser != null) {
                    localLiveUsers.add(liveUser)
                    userService.liveDisplayUserMap[localUser.liveId] = liveUser
                }
            }
        }
        // 人数改变的回调
        userService.notifyUserCountChanged()
        // 离开人员
        userService.launch { doUsersRemoveTask(userService,localUsers) }
        // 直播离开人员
        if (localLiveUsers.size > 0)
            // Listeners receive two separate onUsersRemoved calls: one with all departed users,
            // and one with their live entries, sent only when there are any.
            userService.launch { doUsersRemoveLiveTask(userService, localLiveUsers) }
    }

    /**
     * 角色丢失后回调
     * @param userIds 被抢走角色的用户id集合
     */
    override fun onRoleLost(userIds: MutableList<Long>) {
        // The id list is passed on as received, without touching local state.
        for (callBack in this.userService.userServiceCallBackList) {
            callBack.onRoleLost(userIds)
        }
    }

    /**
     * 恢复角色失败的回调
     */
    override fun onRecoverRoleFailed(roleId: Long, newRoleId: Long, userIds: MutableList<Long>?) {
    }

    /**
     * 切换角色失败的回调
     */
    override fun onSwitchRoleFailed(roleId: Long, newRoleId: Long, errorId: Long, userIds: MutableList<Long>?) {
    }

    /**
     * 用户属性变化
     * @param uUserID 用户id
     * @param pPropertiesEvent 用户属性变化信息列表
     */
    override fun onUserPropertiesChanged(uUserID: Long, pPropertiesEvent: IUserPropertiesEvent) {

        // Each entry is handled on its own and may notify listeners on its own, so one event with
        // three tracked properties produces three onUserPropertiesChanged calls.
        for (i in 0 until pPropertiesEvent.Count()) {
            val userPropertiesInfo = pPropertiesEvent.GetAt(i)
            val propertyName = userPropertiesInfo.m_pPropertyName
            val value = userPropertiesInfo.m_pNewValue

            // Entries with no property name are skipped without lookups or notifications.
            if (propertyName == null) continue

            // Both users are looked up again for each entry, so an entry sees what earlier entries
            // wrote. sdkUser may be null; the cases that read it do nothing when it is null.
            val gnetUser = userService.findLocalUser(uUserID)
            val sdkUser = userService.findSdkUser(uUserID)
            // Left as none, no store update or generic listener call happens at the end;
            // currentRoomId, muteState, status and presetRoomId leave it none and use their own
            // notification or only log.
            var propertyChangeType = GNetUser.PropertyChangeType.none
            when (propertyName) {
                "currentRoomId" -> {
                    // 当前房间id
                    val oldRoomId: Long = gnetUser.currentRoomId
                    // The old id is read before this write, so notifyUserRoomIdChanged gets both
                    // the old and the new room; a missing value becomes room 0.
                    val newRoomId = userService.getVariantValue(value, 0L).toLong()
                    gnetUser.currentRoomId = newRoomId
                    LogUtil.i("RoomService", "user currentRoomId changed, userId:" + gnetUser.userId + " old: " + oldRoomId + ", new: " + newRoomId)
                    userService.notifyUserRoomIdChanged(gnetUser, oldRoomId, newRoomId)
                }
                "department" -> {
                    propertyChangeType = PropertyChangeType.chgDepartment
                    // 部门
                    gnetUser.department = userService.getVariantValue(value, "")
                }
                "clientType" -> {
                    // 登录终端类型
                    propertyChangeType = PropertyChangeType.chgClientType
                    // With no value, the client type becomes -1.
                    gnetUser.clientType = userService.getVariantValue(value, -1L).toLong()
                }
                "muteState" -> {
                    // 静音状态
                    val oldMute: Long = userService.getVariantValue(userPropertiesInfo.m_pOldValue, -1L).toLong()
                    val newMute: Long = userService.getVariantValue(value, -1L).toLong()
                    // The mute state is only logged; nothing on the user changes.
                    LogUtil.i("UserService", "user [$uUserID] mute changed, old status is $oldMute, new status is $newMute")
                }
                "isSpeaking" -> {
                    // 是否在说话
                    propertyChangeType = PropertyChangeType.chgIsSpeaking
                    // The boolean is stored as 1L or 0L and reported right away through
                    // onUserSpeakingChanged, on top of the generic notification at the end.
                    gnetUser.speaking = if (userService.getVariantValue(value, false)) 1L else 0L
                    // 设置正在发言/取消正在发言
                    for (callBack in userService.userServiceCallBackList) {
                        callBack.onUserSpeakingChanged(gnetUser)
                    }
                }
                "vcardLine" -> {
                    // 用户在vcard的线路
                    propertyChangeType = PropertyChangeType.chgCardLine
                    val cardLine = userService.getVariantValue(value, "")
                    // Stored through updateUserCardLine instead of a direct field write.
                    userService.updateUserCardLine(gnetUser, cardLine)
                }
                "umsUserID" -> {
                    // UMS用户id
                    propertyChangeType = PropertyChangeType.chgCmsUserId
                    val cmsUserId: Long = userService.getVariantValue(value, 0L).toLong()
                    gnetUser.umsUserId = cmsUserId
                }
                "transparent" -> {
                    // 透明状态
                    propertyChangeType = PropertyChangeType.chgTransparent
                    // Only the exact text "1" gives true; the default "0", an empty string or any
                    // other text gives false.
                    gnetUser.transparent = (userService.getVariantValue(value, "0") == "1")
                }
                "jobTitle" -> {
                    // 职位
                    propertyChangeType = PropertyChangeType.chgJobTitle
                    gnetUser.jobTitle = userService.getVariantValue(value, "")
                }
                "joinTag" -> {
                    // 入会标记
                    propertyChangeType = PropertyChangeType.chgJoinTag
                    if (gnetUser.isMySelf) {
                        // Only the local user's tag is copied into ConfigService; for others the
                        // change type is still set, so listeners are told, but nothing is stored.
                        ConfigService.joinTag = userService.getVariantValue(value, "")
                    }
                }
                "phoneNum" -> {
                    // 手机号
                    propertyChangeType = PropertyChangeType.chgPhoneNum
                    gnetUser.phoneNumber = userService.getVariantValue(value, "")
                }
                "isCorridor" -> {
                    // 是否侧座
                    propertyChangeType = PropertyChangeType.chgCorridor
                    gnetUser.isCorridor = userService.getVariantValue(value, false)
                }
                "mobile" -> {
                    // 手机号
                    if (sdkUser != null) {
                        propertyChangeType = PropertyChangeType.chgMobile
                        // The number is read from the SDK user object, not from the event value.
                        gnetUser.mobile = sdkUser.Phone()
                    }
                }
                "status" -> {
                    // 在线状态
                    val newStatus: Long = userService.getVariantValue(value, -1L).toLong()
                    // Stored without any listener call, since the change type stays none.
                    gnetUser.status = newStatus
                }
                "videos" -> {
                    propertyChangeType = PropertyChangeType.chgVideoShareStatus
                    val videoAudios: String = userService.getVariantValue(value, "")
                    // Ids are separated by ";" and parts that are not numbers are dropped:
                    // "12;x;34" gives [12, 34], and an empty value gives an empty list, so
                    // videoShareStatus stays 0.
                    val streamIds = videoAudios.split(";").mapNotNull { it.toLongOrNull() }
                    gnetUser.streamIds = streamIds.toLongArray()
                    // Reset first; it becomes 1 only when at least one id maps to a stream whose
                    // type is video.
                    gnetUser.videoShareStatus = 0
                    // 为视频，才视为共享视频
                    for (streamId in streamIds) {
                        // If streamManager is null, no stream counts as video and the status stays
                        // 0.
                        val streamInfo = userService.streamManager?.getStreamInfo(QSStreamType.video, streamId)
                        if (streamInfo != null && streamInfo.streamType == QSStreamType.video) {
                            gnetUser.videoShareStatus = 1
                            break
                        }
                    }
                    // A user whose video is being shared has its camera error cleared, both on the
                    // localUserMap entry and in cameraErrorSet.
                    if (gnetUser.videoShareStatus == 1) {
                        LogUtil.i("UserService", "remove camera error")
                        val tempUser = userService.localUserMap[gnetUser.userId]
                        tempUser?.hasCameraError = false
                        userService.cameraErrorSet.remove(gnetUser.userId)
                    }
                    userService.notifyUserVideosChanged(gnetUser)
                }
                "userName" -> {
                    // 用户名
                    if (sdkUser != null) {
                        propertyChangeType = PropertyChangeType.chgUserName
                        gnetUser.userName = sdkUser.Name()
                        // 更新用户权重
                        gnetUser.initWeight()
                        userService.notifyUserNameChanged(gnetUser)
                    }
                }
                "type" -> {
                    // 用户类型
                    if (sdkUser != null) {
                        propertyChangeType = PropertyChangeType.chgUserType
                        // The SDK enum is stored by its swig integer value.
                        gnetUser.userType = sdkUser.Type().swigValue().toLong()
                    }
                }
                "email" -> {
                    // 邮箱
                    if (sdkUser != null) {
                        propertyChangeType = PropertyChangeType.chgEmail
                        gnetUser.email = sdkUser.Email()
                    }
                }
                "power" -> {
                    // 用户自定义角色
                    propertyChangeType = PropertyChangeType.chgUserCustomizedRoles
                    // The new power string is stored before self is refreshed, so when the changed
                    // user is self, ConfigService.self already holds it.
                    gnetUser.userCustomizedRoles = userService.getVariantValue(value, "")
                    // 更新用户自定义角色
                    val operatorId = userPropertiesInfo.m_nOperatorId
                    if (gnetUser.isMySelf) {
                        ConfigService.self = gnetUser
                    } else {
                        // A change on another user still rebuilds self from the SDK and puts the
                        // new object into both ConfigService.self and the self entry in
                        // localUserMap.
                        val nMUser = userService.findSdkUser(userService.selfId)
                        val user = userService.sdkUserToGNetUser(nMUser)
                        ConfigService.self = user
                        userService.localUserMap[userService.selfId] = user
                    }

                    // Listeners get the raw old value and the id of the operator who made the
                    // change.
                    userService.notifyUserPowerChanged(gnetUser, userPropertiesInfo.m_pOldValue, operatorId)
                }
                "roles" -> {
                    // 角色
                    if (sdkUser != null) {
                        propertyChangeType = PropertyChangeType.chgUserRoles
                        val operatorId = userPropertiesInfo.m_nOperatorId
                        val oldUserRole = gnetUser.roles
                        // The old roles are kept so notifyUserRoleChanged can report both the old
                        // and the new roles.
                        gnetUser.roles = sdkUser.Roles()
                        if (gnetUser.isMySelf) {
                            // isShare is copied from the previous ConfigService.self before it is
                            // replaced, so the share flag carries over; it is false when there was
                            // no previous self.
                            gnetUser.isShare = ConfigService.self?.isShare ?: false

                            ConfigService.self = gnetUser
                        } else {
                            // As with power, a role change on another user replaces the self
                            // record with a new object built from the SDK, keeping the previous
                            // isShare.
                            val user = userService.sdkUserToGNetUser(userService.findSdkUser(userService.selfId))
                            user.isShare = ConfigService.self?.isShare ?: false

                            ConfigService.self = user

                            userService.localUserMap[userService.selfId] = user
                        }
                        userService.notifyUserRoleChanged(gnetUser, oldUserRole, operatorId)

                        // After every role change, the current ConfigService.encryptPhone value is
                        // pushed to syncConfigCallback.
                        userService.syncConfigCallback.onEncryptMobileChanged(ConfigService.encryptPhone)
                    }
                }
                "stars" -> {
                    // 星级
                    propertyChangeType = PropertyChangeType.chgStars
                    // Text that is not a number becomes 0: "4" gives 4, "" or "abc" gives 0.
                    val stars: Int = userService.getVariantValue(value, "0").toIntOrNull() ?: 0
                    gnetUser.stars = stars
                    LogUtil.i("UserService", "stars: " + gnetUser.stars)
                    for (callBack in userService.userServiceCallBackList) {
                        callBack.onStarsChanged(gnetUser)
                    }
                }
                "onStageIndex" -> {
                    propertyChangeType = PropertyChangeType.chgOnStageIndex
                    val onStageIndexStr = userService.getVariantValue(value, "0")
                    val oldOnStageIndexStr = userService.getVariantValue(userPropertiesInfo.m_pOldValue, "0")
                    // An empty value maps to 0; any other text that is not a number makes toInt
                    // throw.
                    val onStageIndex = if (onStageIndexStr.isEmpty()) 0
                    else onStageIndexStr.toInt()
                    val oldOnStageIndex = if (oldOnStageIndexStr.isEmpty()) 0
                    else oldOnStageIndexStr.toInt()
                    gnetUser.onStageIndex = onStageIndex
                    userService.notifyUserOnStageIndexChanged(gnetUser, oldOnStageIndex)

                    for (callBack in userService.userServiceCallBackList) {
                        // A positive index sends onTempStarsChanged and 0 or less sends
                        // onStarsChanged, once for each listener: index 3 means temp stars, 0
                        // means stars.
                        if (gnetUser.onStageIndex > 0) {
                            callBack.onTempStarsChanged(gnetUser)
                        } else {
                            callBack.onStarsChanged(gnetUser)
                        }
                    }
                }
                "audioStatus" -> {
                    // 语音开关状态
                    propertyChangeType = PropertyChangeType.chgAudioStatus
                    val oldStatus: Long = userService.getVariantValue(userPropertiesInfo.m_pOldValue, -1L).toLong()
                    // The stored status comes from userManager for the SDK user, not from the
                    // event; it is 0 when userManager is null. The old and new event values are
                    // only logged.
                    gnetUser.audioStatus = userService.userManager?.getUserAudioStatus(sdkUser) ?: 0L
                    val newStatus: Long = userService.getVariantValue(value, -1L).toLong()
                    LogUtil.i("UserService", "user [$uUserID] audio changed, old status is $oldStatus, new status is $newStatus")
                }
                "presetRoomId" -> {
                    // 过渡房间id
                    val oldRoomId = gnetUser.presetRoomId
                    val newRoomId = userService.getVariantValue(value, 0L).toLong()
                    gnetUser.presetRoomId = newRoomId
                    LogUtil.i("RoomService", "user presetRoomId changed, old: $oldRoomId, new: $newRoomId")

                    // Like currentRoomId, this uses its own notification and leaves the change
                    // type none.
                    userService.notifyUserPresetRoomIdChanged(gnetUser, oldRoomId, newRoomId)
                }
                "presetTeamId" -> {
                    // 会前队伍id
                    propertyChangeType = PropertyChangeType.chgPresetTeamId
                    val presetTeamId = userService.getVariantValue(value, "0")
                    gnetUser.presetTeamId = presetTeamId
                }
                "currentTeamId" -> {
                    // 讨论组id
                    propertyChangeType = PropertyChangeType.chgCurrentTeamId
                    // The team id is kept as a string, "0" by default.
                    val newValue = userService.getVariantValue(value, "0")
                    gnetUser.currentTeamId = newValue
                    // 进入讨论组时从人员列表移除，回到主会场时重新加入
                    if (newValue != "0") {
                        onUsersRemoved(mutableListOf(gnetUser.userId))
                    }else{
                        onUsersAdded(mutableListOf(gnetUser.userId))
                    }
                }
                "customStr" -> {
                    // 定制字符串
                    propertyChangeType = PropertyChangeType.chgCustomStr
                    val newValue = userService.getVariantValue(value, "")
                    val oldValue = userService.getVariantValue(userPropertiesInfo.m_pOldValue, "")
                    // Listeners get the new value before the old one, both defaulting to "".
                    userService.notifyCustomStrChanged(gnetUser, newValue, oldValue)
                }
                "tempStars" -> {
                    // 临时星级
                    propertyChangeType = PropertyChangeType.chgStars
                    val tempStars = userService.getVariantValue(value, "0").toIntOrNull() ?: 0
                    gnetUser.tempStars = tempStars
                    LogUtil.i("UserService", "tempStars: " + gnetUser.tempStars)
                    for (callBack in userService.userServiceCallBackList) {
                        callBack.onTempStarsChanged(gnetUser)
                    }
                }
                else -> {}
            }

            // Every tracked change refreshes self in ConfigService when it applies, and writes the
            // user into both the MCU and meeting-room stores.
            if (propertyChangeType != PropertyChangeType.none) {
                // 更新SDK返回的用户
                if (gnetUser.isMySelf)
                    ConfigService.self = gnetUser
                userService.mcuUserStore.addOrUpdateUser(gnetUser)
                userService.mtgUserStore.addOrUpdateUser(gnetUser)

                // The change type is set on the shared user object just before the broadcast, so a
                // listener reads the type of the entry being reported.
                gnetUser.propertyChangeType = propertyChangeType
                for (callBack in this.userService.userServiceCallBackList) {
                    callBack.onUserPropertiesChanged(gnetUser)
                }
            }

        }
    }

    /**
     * 用户加入会议
     * @param idList 加入用户的id集合
     */
    override fun onUsersAdded(idList: MutableList<Long>?) {
        // Each user is rebuilt from the SDK and sorted into one branch. MCU devices go to
        // mcuUserStore, meeting-room and Teams hub terminals go to mtgUserStore, phone users go
        // into localUserMap only when checkDataAndPhoneUser returns false, and everyone else goes
        // into localUserMap with host and speaker bookkeeping.
        val localUsers = mutableListOf<GNetUser>()
        var needUpdateMcuCount = false
        var needUpdateMTGCount = false
        val removeUsers = mutableListOf<GNetUser>()
        val liveRemoveUsers = mutableListOf<GNetUser>()
        idList?.forEach {

            val nmUser = userService.findSdkUser(it)
            val localUser = userService.sdkUserToGNetUser(nmUser)
            // A null liveId is treated like an empty one.
            if (localUser.liveId?.isNotEmpty() == true) {
                if (userService.liveDisplayUserMap.containsKey(localUser.liveId)) {
                    // 直播删除人员中存在此人员，在此人员删除
                    val delUser = userService.liveDisplayUserMap[localUser.liveId]
                    // A matching parked entry means this live identity left earlier; the entry is
                    // removed from the map and reported to listeners as removed.
                    if (delUser != null && delUser is GNetUser) {
                        liveRemoveUsers.add(delUser)
                    }
                    userService.liveDisplayUserMap.remove(localUser.liveId)
                }
            }
            if (localUser.isMcuEquipment) {
                // MCU设备
                needUpdateMcuCount = true
                userService.mcuUserStore.addMcuUser(localUser)
            } else if (localUser.isMtgRoomUser || localUser.isTeamsHubRoomUser) {
                // 会议室终端
                needUpdateMTGCount = true
                userService.mtgUserStore.addMTGUser(localUser)
            } else if (localUser.isPhoneUser) {
                // 电话用户，未通过检查时才加入本地列表
                if (!userService.checkDataAndPhoneUser(arrayListOf(localUser))) {
                    // 加入手机列表
                    removeUsers.add(localUser)
                    userService.localUserMap[it] = localUser
                    localUsers.add(localUser)
                }
            } else {
                userService.localUserMap[it] = localUser
                localUsers.add(localUser)

                // 设置广播员
                if (localUser.isRoleMaster && userService.master == null) {
                    userService.master = localUser
                }
                // 联席主持人列表
                if (localUser.isJointHost) {
                    userService.jointHostMap[localUser.userId] = localUser
                    // The running counter gives joint hosts their join order: with the counter at
                    // 2, this user gets 2 and the counter becomes 3.
                    localUser.joinHostIndex = userService.joinHostIndex
                    userService.joinHostIndex++
                }
                // 设置主讲人
                if (userService.mainSpeaker == null && localUser.isRoleMainSpeaker) {
                    // As with master, only the first main speaker found is kept.
                    userService.mainSpeaker = localUser
                }
            }
        }
        // 通知移除直播显示的人员
        if (!liveRemoveUsers.isNullOrEmpty()) {
            for (callBack in userService.userServiceCallBackList) {
                callBack.onUsersRemoved(liveRemoveUsers)
            }
        }
        // When only MCU or room devices joined, listeners still get onUsersAdded, with an empty
        // list.
        if (localUsers.isNotEmpty() || needUpdateMcuCount || needUpdateMTGCount) {
            // 人数改变的回调
            userService.notifyUserCountChanged()

            for (callBack in userService.userServiceCallBackList) {
                callBack.onUsersAdded(localUsers)
            }
        }
        // Weight and member count are updated on every call, even when no user was added.
        userService.updateUserWeight(localUsers)
        userService.updateMemberCount()
    }


    /**
     * 用户离开会议
     * @param idList 离开用户的id集合
     */
    override fun onUsersRemoved(idList: MutableList<Long>?) {
        Log.d(TAG_REMOVE,"onUserRemove, $idList")
        idList?.let {
            // Under lock: with no pending drain, the ids are removed at once and a drain is
            // started; otherwise they are queued. Example: [5] with no job is removed now; [6] 100
            // ms later is queued and removed by that drain.
            synchronized(lock){
                Log.d(TAG_REMOVE,"job status, ${removeUserJob?.isCompleted}")
                if (removeUserJob == null || removeUserJob!!.isCompleted){
                    doUsersRemove(it)
                    checkUserRemove()
                }else{
                    removeUserList.addAll(it)
                    Log.d(TAG_REMOVE,"add all, $removeUserList")
                }
            }
            // The member count is refreshed right away, also for ids that are only queued and not
            // yet removed.
            userService.updateMemberCount()
        }
    }

    /**
     * Waiting-room users are built from findWaitingRoomUser and passed on without being stored; a
     * null idList gives listeners an empty list.
     */
    override fun onWaitingRoomUsersAdded(idList: MutableList<Long>?) {
        val waitingRoomUsers = mutableListOf<GNetUser>()
        idList?.forEach {
            val sdkUser = userService.findWaitingRoomUser(it)
            val localUser = userService.sdkUserToGNetUser(sdkUser)
            waitingRoomUsers.add(localUser)
        }
        for (callBack in this.userService.userServiceCallBackList) {
            callBack.onWaitingRoomUsersAdded(waitingRoomUsers)
        }
    }

    override fun onWaitingRoomUsersRemoved(idList: MutableList<Long>?) {
        // The ids are forwarded unchanged and may be null.
        for (callBack in this.userService.userServiceCallBackList) {
            callBack.onWaitingRoomUsersRemoved(idList)
        }
    }

}

/**
 * The 500 ms wait happens outside the lock so onUsersRemoved can keep queueing during it; the
 * drain then runs under the lock.
 */
private suspend fun checkUserRemoveTask(callBack: UserServiceUserCallBack) {
    delay(500)
    synchronized(callBack.lock) {
        if (callBack.removeUserList.isNotEmpty()) {
            // doUsersRemove walks the shared list synchronously, so clearing it afterwards loses
            // no ids; the listener coroutines it launches get their own lists.
            callBack.doUsersRemove(callBack.removeUserList)
            callBack.removeUserList.clear()
        }
    }
}

/**
 * Sends the departed users to each listener in list order.
 */
private fun doUsersRemoveTask(userService: UserService, removeUsers: List<GNetUser>) {
    userService.userServiceCallBackList.forEach {
        it.onUsersRemoved(removeUsers)
    }
}

/**
 * Same fan-out as doUsersRemoveTask, but with the parked live users.
 */
private fun doUsersRemoveLiveTask(userService: UserService, removeLiveUsers: List<GNetUser>) {
    userService.userServiceCallBackList.forEach {
        it.onUsersRemoved(removeLiveUsers)
    }
}
