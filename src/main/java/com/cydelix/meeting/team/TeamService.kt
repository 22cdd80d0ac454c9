/*
 * Wraps the SDK's TeamManager so callers can start, stop, join and leave teams and read team, host
 * and member data, and turns TeamManager callbacks into TeamServiceListener events. Construction
 * registers the TeamCallBack and sets this object on InteractionHelper; release() undoes both.
 * After a successful join or leave, or a stop while outside the main team, the callback tears down
 * the running InMeetingActivity and services with releasePreviousMeeting and then reopens the
 * meeting with toNewMeeting. On join and leave, the reopen runs at once in the foreground, or
 * otherwise waits in a one-shot app-state listener from addBackgroundTask. Team id "0" stands for
 * the main meeting throughout.
 */
package com.cydelix.meeting.team

import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.text.TextUtils
import com.sellelor.common.base.lifecycle.AppStateCallback
import com.sellelor.common.base.lifecycle.IAppStateListener
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.api.API
import com.cydelix.interact.InteractionHelper
import com.cydelix.meeting.bean.TeamInfoBean
import com.cydelix.meeting.handup.HandUpServiceExt
import com.cydelix.meeting.team.bean.TeamSetting
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.callback.TeamCallBack
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.manager.TeamManager
import com.cydelix.service.AudioService
import com.cydelix.service.ConfigService
import com.cydelix.service.DesktopService
import com.cydelix.service.DeviceService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoService
import com.cydelix.service.WhiteboardService
import com.cydelix.service.base.BaseService
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.IUser
import com.tang.meetingsdk.IUserPropertiesEvent
import com.tang.meetingsdk.TeamMgrError
import com.tang.meetingsdk.TeamsInfo
import com.tang.meetingsdk.TeamsState
import com.tang.meetingsdk.TeamsType

/**
 * Holds two listener lists: teamServiceListeners gets every forwarded team event, and
 * appStateListenerList tracks pending foreground tasks so removeAllBackgroundTask can cancel them.
 */
class TeamService : BaseService() {

    /**
     * Resolved lazily, so the first touch comes from init, which calls setServerInfo and registers
     * the callback.
     */
    private val teamManager: TeamManager by lazy {
        TangService.getInstance().teamManager
    }

    private val handUpService: HandUpServiceExt by lazy {
        ServiceManager.getService<HandUpServiceExt>()
    }

    private val teamServiceListeners = mutableListOf<TeamServiceListener>()
    private val appStateListenerList = mutableListOf<IAppStateListener>()

    /**
     * Each override logs and forwards to every TeamServiceListener in order of registration; only
     * join, stop and leave success also switch the meeting UI.
     */
    private val teamCallback: TeamCallBack = object : TeamCallBack() {
        override fun onJoinTeamSucceed() {
            LogUtil.i(TAG, "join team succeed")
            // Listeners hear of the join before the old meeting is released, so they can still
            // reach the old activity and services.
            teamServiceListeners.forEach {
                it.onJoinTeamSucceed()
            }
            // 加入成功后，释放之前的会议服务
            releasePreviousMeeting()
            // The new InMeetingActivity is launched from the top activity, so launching is
            // deferred until the app is visible again.
            if (isForeground()) {
                LogUtil.i(TAG, "Application is in foreground")
                toNewMeeting()
            } else {
                LogUtil.i(TAG, "Application is not in foreground")
                // 监听到应用切回前台时再进入InMeetingActivity
                addBackgroundTask {
                    toNewMeeting()
                }
            }
        }

        override fun onJoinTeamFailed(errorCode: Long) {
            LogUtil.i(TAG, "join team failed $errorCode")
            teamServiceListeners.forEach {
                it.onJoinTeamFailed(errorCode)
            }
        }

        override fun onInviteUserToTeamReceived(userId: Long, teamId: String?) {
            LogUtil.i(TAG, "user $userId has been invited to team $teamId")
            teamServiceListeners.forEach {
                it.onInviteUserToTeamReceived(userId, teamId)
            }
        }

        // A null user is forwarded as id 0.
        override fun onUserJoinedTeam(user: IUser?, teamId: String?) {
            LogUtil.i(TAG, "user ${user?.ID() ?: 0} join team $teamId")
            teamServiceListeners.forEach {
                it.onUserJoinedTeam(user?.ID() ?: 0, teamId)
            }
        }

        override fun onUserLeftTeam(userId: Long, teamId: String?) {
            LogUtil.i(TAG, "user $userId leave team $teamId")
            teamServiceListeners.forEach {
                it.onUserLeftTeam(userId, teamId)
            }
        }

        override fun onStartTeamsSucceed() {
            LogUtil.i(TAG, "start team succeed")
            teamServiceListeners.forEach {
                it.onStartTeamSucceed()
            }
        }

        override fun onStartTeamsFailed(teamMgrError: TeamMgrError?) {
            LogUtil.i(TAG, "start team failed")
            teamServiceListeners.forEach {
                it.onStartTeamFailed(teamMgrError)
            }
        }

        override fun onStopTeamsSucceed() {
            LogUtil.i(TAG, "stop team succeed")
            teamServiceListeners.forEach {
                it.onStopTeamSucceed()
            }
            // Checked after the stop, so it re-enters only when the current team id is still not
            // "0"; a user already in the main meeting keeps the existing screen.
            if (!isInMainTeam()) {
                // 停止分组会议先释放资源，主会议需要重新进入一遍
                releasePreviousMeeting()
                toNewMeeting()
            }
        }

        override fun onStopTeamsFailed() {
            LogUtil.i(TAG, "stop team failed")
            teamServiceListeners.forEach {
                it.onStopTeamFailed()
            }
        }

        // Order matters: pending tasks are cleared before a new one may be queued, so at most the
        // task from this leave reopens the meeting, and services are requested again only after
        // ServiceManager.release().
        override fun onLeaveTeamSucceed() {
            LogUtil.i(TAG, "leave team succeed")
            teamServiceListeners.forEach {
                it.onLeaveTeamSucceed()
            }
            // 离开分组会议时手动设置一下入会方式
            TangInterface.setJoinMeetingGroup(true)
            // 清除上个分组未执行的回调事件
            removeAllBackgroundTask()
            // 离开某个分组会议后，释放之前的会议服务
            releasePreviousMeeting()
            // 离开成功后重新初始化需要的服务
            initService()
            if (isForeground()) {
                LogUtil.i(TAG, "Application is in foreground")
                toNewMeeting()
            } else {
                LogUtil.i(TAG, "Application is not in foreground")
                // 监听到应用切回前台时再进入InMeetingActivity
                addBackgroundTask {
                    toNewMeeting()
                }
            }
        }

        override fun onLeaveTeamFailed(errorCode: Long) {
            LogUtil.i(TAG, "leave team failed, errorCode: $errorCode")
            teamServiceListeners.forEach {
                it.onLeaveTeamFailed(errorCode)
            }
        }

        override fun onTeamsStatusChanged(status: TeamsState) {
            LogUtil.i(TAG, "team status: $status")
            teamServiceListeners.forEach {
                it.onTeamStatusChanged(status)
            }
        }

        override fun onRemoveUserFromTeamReceived(userId: Long, teamId: String?) {
            LogUtil.i(TAG, "remove user $userId from team $teamId")
            teamServiceListeners.forEach {
                it.onRemoveUserFromTeamReceived(userId, teamId)
            }
        }

        override fun onAssignUserToTeamReceived(userId: Long, teamId: String?) {
            LogUtil.i(TAG, "move user $userId to team $teamId")
            teamServiceListeners.forEach {
                it.onAssignUserToTeamReceived(userId, teamId)
            }
        }

        override fun onUserLeaveMeeting(userId: Long) {
            LogUtil.i(TAG, "user $userId leave meeting")
        }

        override fun onAcceptUserInviteReceived(userId: Long) {
            LogUtil.i(TAG, "user $userId accept invite")
            teamServiceListeners.forEach {
                it.onAcceptUserInviteReceived(userId)
            }
        }

        override fun onIgnoreUserInviteReceived(userId: Long) {
            LogUtil.i(TAG, "user $userId ignore invite")
            teamServiceListeners.forEach {
                it.onIgnoreUserInviteReceived(userId)
            }
        }

        // The TeamsInfo argument is not passed on; listeners must call getTeamInfo or
        // getCurrentTeamInfo to read the new data.
        override fun onTeamsInfoChanged(teamInfo: TeamsInfo?) {
            LogUtil.i(TAG, "team info changed")
            teamServiceListeners.forEach {
                it.onTeamsInfoChanged()
            }
        }

        override fun onMainUserPropertiesChanged(userId: Long, event: IUserPropertiesEvent?) {}

        override fun onSwitchAssignedUserToTeamReceived(userId: Long, srcTeamId: String?, dstTeamId: String?) {
            LogUtil.i(TAG, "switch user $userId from $srcTeamId to $dstTeamId")
            teamServiceListeners.forEach {
                it.onSwitchAssignedUserToTeamReceived(userId, srcTeamId, dstTeamId)
            }
        }
    }

    /**
     * A null cmdline gives cid and userId of 0. The join tag and server info are set before the
     * callback is added, so callbacks only arrive once TeamManager has its server data.
     */
    init {
        val cmdline = ConfigService.cmdline
        val cid = cmdline?.cid?.toLong() ?: 0L
        val userId = cmdline?.huid?.toLong() ?: 0L
        InteractionHelper.teamService = this
        setSelfMeetingTag()
        teamManager.setServerInfo(API.uniformHostUrl, cid, userId)
        teamManager.addUserCallBackList(teamCallback)
        // 在分组会议中时，使用主会议的设置同步配置
        if (!isInMainTeam()) {
            ConfigService.onSyncConfigChangedNew(true, getMainTeamSetting(), 4)
        }
        ConfigService.setMainTeam(isInMainTeam())
    }

    /**
     * Asks ServiceManager for each of seven meeting services; it is called from toNewMeeting
     * before the activity launch and from onLeaveTeamSucceed after ServiceManager.release().
     */
    private fun initService() {
        val whiteboardService: WhiteboardService = ServiceManager.getService()
        val audioService: AudioService = ServiceManager.getService()
        val userService: UserService = ServiceManager.getService()
        val deviceService: DeviceService = ServiceManager.getService()
        val videoService: VideoService = ServiceManager.getService()
        val desktopService: DesktopService = ServiceManager.getService()
        val streamService: StreamService = ServiceManager.getService()
    }

    /**
     * The activity releases its resources before finishTargetAndBefore runs, and
     * ServiceManager.release() runs even when no InMeetingActivity is found.
     */
    private fun releasePreviousMeeting() {
        LogUtil.i(TAG, "release previous meeting")
        val inMeetingActivity = ActivityManager.findActivity(InMeetingActivity::class.java)
        if (inMeetingActivity != null && inMeetingActivity is InMeetingActivity) {
            inMeetingActivity.releaseResources()
            ActivityManager.finishTargetAndBefore(InMeetingActivity::class.java)
        }
        ServiceManager.release()
    }

    /**
     * Only the activity's video is released; services and the activity stay alive.
     */
    private fun releaseVideo() {
        val inMeetingActivity = ActivityManager.findActivity(InMeetingActivity::class.java)
        if (inMeetingActivity != null && inMeetingActivity is InMeetingActivity) {
            inMeetingActivity.releaseVideo()
        }
    }

    /**
     * 设置自身入会标签
     */
    private fun setSelfMeetingTag() {
        // A null or empty customstr leaves the user attribute untouched; otherwise it is stored
        // under "joinTag" for the current user, or for id 0 when self() is null.
        val tag = ConfigService.meetingReq?.customstr
        if (!tag.isNullOrEmpty()) {
            TangService.getInstance().userManager.run {
                updateUserStoreAttribute(self()?.ID() ?: 0, "joinTag", tag)
            }
        }
    }

    /**
     * 进入新会议
     */
    internal fun toNewMeeting() {
        // Returns without launching when the conference no longer exists, for example when a
        // deferred foreground task fires after the meeting ended.
        if (!TangInterface.isConferenceCreated()) {
            LogUtil.i(TAG, "meeting is finished")
            return
        }
        LogUtil.i(TAG, "toNewMeeting")
        initService()
        val topActivity = ActivityManager.getTopActivity()
        if (topActivity != null) {
            InMeetingActivity.launchFromTeam(topActivity)
        }
    }

    /**
     * 进入分组会议
     * @param teamId：分组Id
     */
    fun joinTeam(teamId: String): Boolean {
        // The join flag is set and any raised hand is cancelled even when the call returns early
        // as a duplicate join.
        LogUtil.i(TAG, "join team: $teamId")
        // 设置入会方式
        TangInterface.setJoinMeetingGroup(true)
        // 取消举手
        handUpService.apply {
            cancelHandsUp()
            notifyCancelHandUp()
        }
        // Comparing with the current team id avoids a rejoin; for a user in the main meeting,
        // teamId "0" matches the default id and returns true without calling TeamManager.
        if (getCurrentTeamInfo().id == teamId) {
            LogUtil.i(TAG, "already in team $teamId, do not duplicate join")
            return true
        }
        // 释放本地视频
        releaseVideo()
        // Local video is released only when a real join is attempted; the result is TeamManager's,
        // and the meeting switch happens later in onJoinTeamSucceed.
        return teamManager.joinTeam(teamId)
    }

    /**
     * 分组名称
     * @param teamId：分组Id
     * @return 分组名称
     */
    fun getTeamName(teamId: String): String {
        // TeamManager is queried twice, once for the log and once for the returned name.
        LogUtil.i(TAG, "teamId: $teamId, teamName: ${teamManager.getTeamName(teamId)}")
        return teamManager.getTeamName(teamId)
    }

    /**
     * 分组信息, 例如id及名称
     * @return 分组信息列表
     */
    fun getTeamInfo(): List<TeamInfoBean> {
        // Any exception while reading or mapping teamsInfo is printed and an empty list is
        // returned.
        try {
            return teamManager.teamsInfo.map { teamsInfo ->
                TeamInfoBean(teamsInfo.m_strTeamID, teamsInfo.m_strTeamName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return emptyList()
    }

    /**
     * 自己当前所在的分组信息
     * @return 当前所在分组的信息
     */
    fun getCurrentTeamInfo(): TeamInfoBean {
        // A null current team, or a null id or name, falls back to id "0" and an empty name, so
        // callers always get a TeamInfoBean that reads as the main meeting.
        teamManager.currentTeamInfo.let {
            var teamId = "0"
            var teamName = ""
            if (it != null) {
                teamId = it.m_strTeamID ?: "0"
                teamName = it.m_strTeamName ?: ""
            }
            return TeamInfoBean(teamId, teamName)
        }
    }

    /**
     * 分组状态, 是否开始
     * @return 分组是否开始
     */
    fun isTeamStart(): Boolean {
        LogUtil.i(TAG, "team start: ${teamManager.isTeamsStart}")
        return teamManager.isTeamsStart
    }

    /**
     * 添加分组
     * @return 是否添加成功
     */
    fun addTeam(teamId: String, teamName: String): Boolean {
        return teamManager.addTeam(teamId, teamName)
    }

    /**
     * 停止分组
     */
    fun stopTeam(): Boolean {
        return teamManager.stopTeams()
    }

    /**
     * 更改用户名称
     * @param userId：目标用户
     * @param newName：用户名称
     */
    fun renameUser(userId: Long, newName: String) {
        LogUtil.i(TAG, "update user $userId to $newName")
        teamManager.updateUserRawData(userId, newName)
    }

    /**
     * 将用户分配到某一组
     * @param userId：分配到某一组的用户
     * @param teamId：分组Id
     */
    fun assignUserToTeam(userId: Long, teamId: String): Boolean {
        return teamManager.assignUserToTeam(userId, teamId)
    }

    /**
     * 邀请用户进入指定分组
     * @param userId：用户Id
     * @param teamId：分组Id
     * @return true: 邀请成功; false: 邀请失败.
     */
    fun inviteUserToTeam(userId: Long, teamId: String): Boolean {
        LogUtil.i(TAG, "invite user $userId into team $teamId")
        return teamManager.inviteUserToTeam(userId, teamId)
    }

    /**
     * 用户接受邀请
     * @param userId：用户Id
     */
    fun acceptUserInvite(userId: Long) {
        LogUtil.i(TAG, "user $userId accept invite")
        teamManager.acceptUserInvite(userId)
    }

    /**
     * 忽略用户邀请
     * @param userId：用户Id
     */
    fun ignoreUserInvite(userId: Long) {
        LogUtil.i(TAG, "user $userId ignore invite")
        teamManager.ignoreUserInvite(userId)
    }

    /**
     * 用户离开当前分组，回到原来的会议
     */
    fun leaveTeam(): Boolean {
        // 设置入会方式
        TangInterface.setJoinMeetingGroup(true)
        LogUtil.i(TAG, "leave team")
        return teamManager.leaveTeam()
    }

    /**
     * 获取主会议的主持人
     * @return 主持人
     */
    fun getMainTeamHost(): IUser? {
        return teamManager.mainMeetingHost
    }

    /**
     * 自身预设的分组ID
     * @return 传入的预设值
     */
    fun getSelfPresetTeamId(): String {
        LogUtil.i(TAG, "selfPresetTeamId: ${teamManager.selfPresetTeamId}")
        // A null preset id becomes "0", which isSelfPresented reads as no preset.
        return teamManager.selfPresetTeamId ?: "0"
    }

    /**
     * 预设分组，是否预设。预设分组Id为 "0" 时判定为未预设
     * @return 是否预设
     */
    fun isSelfPresented(): Boolean {
        return getSelfPresetTeamId() != "0"
    }

    /**
     * 判断是否在主会议
     * @return 是否在主会议
     */
    @get:JvmName("isInMainTeamValue") val isInMainTeam get() = isInMainTeam()

    /**
     * When teams have not started, the user counts as in the main meeting without a TeamManager
     * lookup; otherwise the current team id must be "0".
     */
    fun isInMainTeam(): Boolean = if (!isTeamStart()) {
        true
    } else {
        val isMainTeam = getCurrentTeamInfo().id == "0"
        LogUtil.i(TAG, "isMainTeam: $isMainTeam")
        isMainTeam
    }

    /**
     * 会场 Id 是否为主会场
     * @return 是否主会场
     */
    fun isMainTeam(teamId : String): Boolean {
        return "0" == teamId
    }

    /**
     * 获取主会议的设置
     * @return 主会议的设置json
     */
    fun getMainTeamSetting(): String? {
        val mainSetting = teamManager.mainMeetingSetting
        LogUtil.i(TAG, "mainSetting: $mainSetting")
        return mainSetting
    }

    /**
     * 发送稍后加入或离开分组会议的自定义消息
     * @param inviteId 消息发送的目标人Id，为 0 时发送给主持人
     * @param isJoinTeam true 稍后加入, false 稍后离开
     */
    fun laterJoinTeam(inviteId: Long, isJoinTeam: Boolean = true) {
        // Builds "userJoinTeamLater,laterJoinTeam" or "userJoinTeamLater,laterLeaveTeam"; an
        // inviteId of 0 sends to the host id from getHostUserID instead.
        val content = "userJoinTeamLater," + if (isJoinTeam) {
            "laterJoinTeam"
        } else {
            "laterLeaveTeam"
        }
        val hostId: Long? = if (inviteId == 0L) getHostUserID() else inviteId
        teamManager.teamSendCustomMessage(listOf(hostId), content)
    }

    /**
     * 获取主持人当前所在的分组Id，分组未开始时返回 "0"
     * @return 分组Id
     */
    fun getHostCurrentTeamId(): String? {
        // Returns "0" while teams have not started, without asking TeamManager.
        if (!isTeamStart()) return "0"
        return teamManager.hostCurrentTeamId
    }

    /**
     * 获取当前会议的主持人的Id
     * @return 主持人Id
     */
    fun getHostUserID(): Long? {
        return teamManager.hostUserID
    }

    /**
     * 获取这次会议简单的成员信息列表
     * @return 成员列表
     */
    fun getTeamMemberList() = teamManager.teamMembers ?: emptyList()

    /**
     * 根据Id获取简单的成员信息
     * @param userId：用户Id
     * @return 简单的成员信息
     */
    fun getTeamMember(userId: Long): IUser? {
        // Linear search; the first member with a matching id wins.
        return getTeamMemberList().find { it.ID() == userId }
    }

    /**
     * 判断应用是否在前台
     */
    fun isForeground(): Boolean {
        val context = TangSdkApp.getAppContext()
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        // A null process list counts as background. The app is foreground only when a process
        // named like the package has IMPORTANCE_FOREGROUND or IMPORTANCE_VISIBLE.
        val info = activityManager.runningAppProcesses ?: return false
        val processName = context.packageName
        val status = listOf(
            RunningAppProcessInfo.IMPORTANCE_FOREGROUND,
            RunningAppProcessInfo.IMPORTANCE_VISIBLE
        )
        for (process in info) {
            if (process.processName != null && process.processName == processName && status.contains(
                    process.importance
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 添加APP状态监听器
     */
    fun addAppStateListener(listener: IAppStateListener) {
        // Duplicate listeners are ignored, so each appears once in appStateListenerList.
        if (!appStateListenerList.contains(listener)) {
            appStateListenerList.add(listener)
        }
    }

    /**
     * APP切换到前台时执行
     */
    fun addBackgroundTask(block: () -> Unit) {
        // One-shot: the block runs on the first onFront, then the listener drops itself from both
        // the local list and AppStateCallback. It is added to both, so removeAllBackgroundTask can
        // cancel it before it fires.
        val stateListener = object : IAppStateListener {
            override fun onFront() {
                block()
                removeAppStateListener(this)
                AppStateCallback.unRegisterListener(this)
            }

            override fun onBack() {}
        }
        addAppStateListener(stateListener)
        AppStateCallback.registerListener(stateListener)
    }

    /**
     * 移除APP状态监听器
     */
    fun removeAppStateListener(listener: IAppStateListener) {
        appStateListenerList.remove(listener)
    }

    /**
     * 移除所有APP状态监听器
     */
    fun removeAllBackgroundTask() {
        // Every pending task is unregistered from AppStateCallback before the local list is
        // cleared, so none of them fires later.
        appStateListenerList.forEach {
            AppStateCallback.unRegisterListener(it)
        }
        appStateListenerList.clear()
    }

    /**
     * 添加分组会议监听器
     */
    fun addTeamServiceListener(listener: TeamServiceListener) {
        // A listener added twice is still notified once per event.
        if (!teamServiceListeners.contains(listener)) {
            teamServiceListeners.add(listener)
        }
    }

    /**
     * 移除分组会议监听器
     */
    fun removeTeamServiceListener(listener: TeamServiceListener) {
        teamServiceListeners.remove(listener)
    }

    /**
     * 获取分组各项服务的开关设置
     */
    fun getTeamSettings(): TeamSetting {
        val property = teamManager.teamsProperty
        val status = teamManager.teamsStatus
        // The timestamp string is used only when non-empty and all digits; for example "12a" or
        // null gives statusTimeStamp 0.
        val timeStamp = if (status != null) teamManager.teamsStatus.m_strTimeStamp else null
        val statusTimeStamp = if (timeStamp != null && timeStamp.isNotEmpty() && TextUtils.isDigitsOnly(timeStamp)) {
            timeStamp.toLong()
        } else {
            0L
        }
        // 客服端与服务端时间抛差
        var currentTime = System.currentTimeMillis()
        // The later of the server timestamp and the local clock is kept: a server value of 5000
        // against a clock of 4000 makes currentTime 5000.
        currentTime = if (statusTimeStamp > currentTime) {
            statusTimeStamp
        } else {
            currentTime
        }
        val statusTimeStamp1 = teamManager.teamsStatus?.m_strTimeStamp
        val statusTimeStampWs = teamManager.teamsStatus?.m_strTimeStampWs
        LogUtil.i(TAG, "teamsStatus -> currentTime: $currentTime, statusTimeStamp: $statusTimeStamp1, statusTimeStampWs: $statusTimeStampWs")
        val platformSetting = property?.m_teamsSetting
        LogUtil.i(TAG, "platfrom setting: "
                + "allowNotJoinGroupMeeting:${platformSetting?.allowNotJoinGroupMeeting}, "
                + "allowReturnToMain:${platformSetting?.allowReturnToMainMeeting}, "
                + "custdownOfEndOpen:${platformSetting?.custdownOfEndOpen}, "
                + "custdownOfEnd:${platformSetting?.custdownOfEnd}, "
                + "groupMeetingdurationOpen:${platformSetting?.groupMeetingdurationOpen}, "
                + "groupMeetingduration:${platformSetting?.groupMeetingduration}, "
                + "notifyTimeOfEndOpen:${platformSetting?.notifyTimeOfEndOpen}, "
                + "notifyTimeOfEnd:${platformSetting?.notifyTimeOfEnd}")
        val wsTimeStamp = statusTimeStampWs?.toLongOrNull() ?: 0L
        // During closeWait with a positive websocket timestamp, that value is the end time;
        // otherwise the parsed status timestamp is used, so a ws value of 0 or non-numeric falls
        // back.
        val endTime = if (teamManager.teamsStatus?.m_status == TeamsState.closeWait && wsTimeStamp > 0) {
            wsTimeStamp
        } else {
            statusTimeStamp
        }
        val teamType = property?.m_teamsType ?: TeamsType.none
        // True only when the setting is exactly 0; a null setting gives false.
        val isAllowNotJoinGroupMeeting = platformSetting?.allowNotJoinGroupMeeting == 0L
        val isAllowReturnToMainMeeting = if (platformSetting?.allowReturnToMainMeeting == 1L) true else false
        // Each value applies only when its Open flag is 1, else 0. For the countdown, an open flag
        // with a null notifyTimeOfEnd defaults to 5.
        val tipEndTime = if (platformSetting?.custdownOfEndOpen == 1L) platformSetting?.custdownOfEnd!! else 0L
        val tipDuration = if (platformSetting?.groupMeetingdurationOpen == 1L) platformSetting?.groupMeetingduration!! else 0L
        val showCountdown = if (platformSetting?.notifyTimeOfEndOpen == 1L) platformSetting?.notifyTimeOfEnd ?: 5L else 0L
        val teamSetting = TeamSetting(
            teamType,
            isAllowNotJoinGroupMeeting,
            isAllowReturnToMainMeeting,
            statusTimeStamp,
            currentTime,
            tipEndTime,
            tipDuration,
            endTime,
            showCountdown)
        LogUtil.i(TAG, teamSetting.toString())
        return teamSetting
    }

    /**
     * Removing the callback stops TeamManager events from reaching this object, and
     * InteractionHelper no longer holds a reference to it.
     */
    override fun release() {
        super.release()
        LogUtil.i(TAG, "teamService released")
        teamManager.removeUserCallBackList(teamCallback)
        InteractionHelper.teamService = null
        teamServiceListeners.clear()
    }

    companion object {
        const val TAG = "TeamService"

        /**
         * Aliases for the SDK's TeamsState values, so callers can compare statuses without
         * importing TeamsState.
         */
        val TEAM_STATUS_CLOSE: TeamsState = TeamsState.close
        val TEAM_STATUS_READY_CLOSE: TeamsState = TeamsState.closeWait
        val TEAM_STATUS_OPEN: TeamsState = TeamsState.open
    }
}
