/*
 * Holds the meeting's breakout-team state for the UI and turns team-service events into LiveData
 * updates and direct listener calls. At construction it registers itself with the team service and
 * a quit callback with the meeting service, and it removes both in onCleared. Status changes and
 * host reassignments run initTeam. initTeam recomputes the join, invite and leave enable flags,
 * and either tells teamListener to force a move or posts a TeamJoinResult for the UI to show a
 * dialog. Invitations sent through inviteHost are tracked in teamInviteSet, so only replies to
 * those invitations reach teamInviteLiveData.
 */
package com.cydelix.meeting.team.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.bean.TeamInfoBean
import com.cydelix.meeting.broadcast.BroadcastUser
import com.cydelix.meeting.record.MeetingRecordService
import com.cydelix.meeting.team.TeamService
import com.cydelix.meeting.team.TeamServiceListener
import com.cydelix.meeting.team.bean.AcceptStatus
import com.cydelix.meeting.team.bean.TeamInviteResult
import com.cydelix.meeting.team.bean.TeamJoinResult
import com.cydelix.meeting.team.bean.TeamJoinType
import com.cydelix.meeting.team.bean.TeamSetting
import com.cydelix.service.AISubtitleService
import com.cydelix.service.ServiceManager
import com.cydelix.service.UserExtService
import com.cydelix.service.UserListGroupEnum
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserListGroupTool
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.TeamsState
import com.tang.meetingsdk.TeamsType

/**
 * Most outputs go through postValue, so they can be raised from any thread. The init block,
 * however, uses setValue through checkTeamState, which LiveData only allows on the main thread, so
 * the instance must be created there.
 */
class MeetingTeamViewModel : BaseViewModel(), TeamServiceListener {

    /**
     * Receives imperative actions (forced join, forced leave, join and leave results,
     * ready-to-end). When it is null these calls are skipped, and any event arriving in that
     * window is lost rather than queued.
     */
    var teamListener: OnTeamListener? = null

    /**
     * Services are resolved on first use. The init block touches teamService and meetingService at
     * once, so those two are resolved at construction; the others wait until a method needs them.
     */
    private val teamService by lazy { ServiceManager.getService<TeamService>() }
    private val userService by lazy { ServiceManager.getService<UserService>() }
    private val userExtService by lazy { ServiceManager.getService<UserExtService>() }
    private val meetingService by lazy { ServiceManager.getService<MeetingService>() }
    private val recordService by lazy { ServiceManager.getService<MeetingRecordService>() }
    private val aiSubtitleService by lazy { ServiceManager.getService<AISubtitleService>() }

    /**
     * With postValue, several posts made before the main thread runs keep only the last value. For
     * example, when initTeam posts false and later true for the same flag in one pass, observers
     * see only true.
     */
    val teamJoinEnableLiveData by lazy { MutableLiveData<Boolean>() }
    val teamInviteEnableLiveData by lazy { MutableLiveData<Boolean>() }
    val teamLeaveEnableLiveData by lazy { MutableLiveData<Boolean>() }
    val teamJoinLiveData by lazy { MutableLiveData<TeamJoinResult>() }
    val teamDismissDialogLiveData by lazy { MutableLiveData<Boolean>() }
    val teamStateLiveData by lazy { MutableLiveData<TeamsState>() }
    val quitLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * 我邀请加入分组的用户，对方接受或拒绝后从Set中删除
     */
    private val teamInviteSet by lazy { mutableSetOf<Long>() }
    val teamInviteLiveData by lazy { MutableLiveData<TeamInviteResult>() }

    /**
     * Kept in a field so the exact same instance can be unregistered in onCleared. It posts true
     * for every quit, whatever the reason.
     */
    private val meetingCallback: MeetingServiceCallBack = object : MeetingServiceCallBack {
        override fun onQuit(reason: QuitReason?) {
            super.onQuit(reason)
            quitLiveData.postValue(true)
        }
    }

    /**
     * The listener is registered before the state check, so a status change that arrives right
     * after construction is not missed.
     */
    init {
        teamService.addTeamServiceListener(this)
        meetingService.addMeetingCallback(meetingCallback)
        checkTeamState()
    }

    /**
     * If teams have not started, teamStateLiveData stays without a value until onTeamStatusChanged
     * posts one.
     */
    private fun checkTeamState() {
        if (!isStartTeam()) {
            return
        }
        teamStateLiveData.value = TeamsState.open
    }

    /**
     * 获取主会场主持人Id
     */
    private fun getMainTeamHostId(): Long? {
        // Returns null when the team service has no host id; every caller here then skips its
        // host-specific work.
        return teamService.getHostUserID()
    }

    private fun getSelfInfo(): GNetUser {
        return userService.self
    }

    /**
     * Builds the user from the team service's member record rather than from the main user list.
     */
    private fun getTeamUser(userId: Long): GNetUser {
        return userService.sdkUserToGNetUser(teamService.getTeamMember(userId))
    }

    /**
     * 创建只有id与角色的用户
     */
    private fun sealUserById(userId: Long): GNetUser {
        // Only the user id and, for the host, the master role are filled in; other fields keep
        // GNetUser's defaults. For example, with host 42: userId 42 gets ROLE_MASTER, while userId
        // 7 keeps the default role.
        val gNetUser = GNetUser()
        gNetUser.userId = userId
        val hostId = getMainTeamHostId()
        if (hostId != null) {
            if (userId == hostId) {
                gNetUser.roles = GNetUser.Role.ROLE_MASTER
            }
        }
        return gNetUser
    }

    /**
     * 分组按钮点击
     */
    fun clickJoinTeam() {
        // Does nothing when teams are not started. On the main team, hosts, joint hosts and
        // custom-mode participants get JOIN_SELECT. A participant in non-custom mode is sent to
        // the preset team only if one exists; otherwise nothing happens. In a sub-team, someone
        // already in the preset team, or anyone in custom mode, gets JOIN_SELECT; otherwise they
        // are forced to the preset team. invokeBySwitch is false on every path.
        val teamSetting = getTeamSettings()
        if (isStartTeam()) {
            if (isMainTeam()) {
                if (getSelfInfo().isRoleMaster() || getSelfInfo().isJointHost()) {
                    //主持人、联席主持人
                    teamJoinLiveData.postValue(
                        TeamJoinResult(
                            TeamJoinType.JOIN_SELECT,
                            teamSetting.mustJoin,
                            false
                        )
                    )
                } else {
                    //普通参会人
                    if (getTeamSettings().teamsType == TeamsType.custom) {
                        teamJoinLiveData.postValue(
                            TeamJoinResult(
                                TeamJoinType.JOIN_SELECT,
                                teamSetting.mustJoin,
                                false
                            )
                        )
                    } else {
                        if (isSelfPresented()) {
                            teamListener?.onMustJoin(getSelfPresetTeamId())
                        }
                    }
                }
            } else {
                if (getSelfCurrentTeamId() == getSelfPresetTeamId()) {
                    //已经在预设分组内不用跳转
                    teamJoinLiveData.postValue(
                        TeamJoinResult(
                            TeamJoinType.JOIN_SELECT,
                            teamSetting.mustJoin,
                            false
                        )
                    )
                } else {
                    //不在预设分组内
                    //自定义分组，弹出选择分组弹窗
                    if (teamSetting.teamsType == TeamsType.custom) {
                        teamJoinLiveData.postValue(
                            TeamJoinResult(
                                TeamJoinType.JOIN_SELECT,
                                teamSetting.mustJoin,
                                false
                            )
                        )
                    } else {
                        teamListener?.onMustJoin(getSelfPresetTeamId())
                    }
                }
            }
        }
    }

    /**
     * The name and host flags come from the team member record, not from the main user list.
     */
    fun getBroadcastUser(userId: Long): BroadcastUser {
        val user = getTeamUser(userId)
        return BroadcastUser(userId, user.userName, user.isRoleMaster(), user.isJointHost())
    }

    /**
     * 获取自己当前所在分组Id
     */
    fun getSelfCurrentTeamId(): String {
        // Team ids are strings. initTeam treats a preset id of "0" as having no preset team to
        // move to.
        return teamService.getCurrentTeamInfo().id
    }

    /**
     * 获取自己当前所在分组名
     */
    fun getSelfCurrentTeamName(): String {
        return getTeamName(getSelfCurrentTeamId())
    }

    /**
     * 获取自己预设的分组Id
     */
    fun getSelfPresetTeamId(): String {
        return teamService.getSelfPresetTeamId()
    }

    /**
     * 获取自己预设的分组名
     */
    fun getSelfPresetTeamName(): String {
        return getTeamName(teamService.getSelfPresetTeamId())
    }

    /**
     * 获取分组信息
     */
    fun getTeamInfo(): List<TeamInfoBean> {
        return teamService.getTeamInfo()
    }

    fun getTeamName(teamId: String): String {
        return teamService.getTeamName(teamId)
    }

    /**
     * 获取分组设置
     */
    fun getTeamSettings(): TeamSetting {
        return teamService.getTeamSettings()
    }

    /**
     * 初始化分组菜单按钮
     *
     * @param checkJump 是否弹框检测跳转分组
     * @param invokeBySwitch 是否是切换的 开启/关闭 分组
     */
    fun initTeam(checkJump: Boolean = false, invokeBySwitch: Boolean = true) {
        // Posts a dismiss first, so any open team dialog closes before the new enable flags and
        // join results arrive.
        teamDismissDialogLiveData.postValue(true)
        if (isStartTeam()) {
            //开启分组后
            val teamSetting = getTeamSettings()
            // Unlike clickJoinTeam, only isRoleMaster is checked here, so a joint host on the main
            // team takes the participant path.
            if (isMainTeam()) {
                //主会场
                if (getSelfInfo().isRoleMaster()) {
                    //主持人可加入分组
                    teamJoinEnableLiveData.postValue(true)
                    teamInviteEnableLiveData.postValue(false)
                } else {
                    //非自定义分组且自己无预设分组时不能加入分组
                    if (teamSetting.teamsType == TeamsType.custom) {
                        //如果是自定义分组
                        if (checkJump) {
                            //根据分组ID处理
                            if (isSelfPresented()) {
                                // checkJump decides whether a forced move or a dialog is raised;
                                // the enable flag below is posted either way.
                                if (teamSetting.mustJoin) {
                                    //必加分组,强制进入某一分组
                                    teamListener?.onMustJoin(getSelfPresetTeamId())
                                } else {
                                    //弹窗询问是否跳转
                                    teamJoinLiveData.postValue(
                                        TeamJoinResult(
                                            TeamJoinType.JOIN_DIALOG,
                                            teamSetting.mustJoin,
                                            invokeBySwitch,
                                            getSelfPresetTeamId()
                                        )
                                    )
                                }
                            } else {
                                //没有预设分组
                                teamJoinLiveData.postValue(
                                    TeamJoinResult(
                                        TeamJoinType.JOIN_SELECT_DIALOG,
                                        teamSetting.mustJoin,
                                        invokeBySwitch
                                    )
                                )
                            }
                        }
                        teamJoinEnableLiveData.postValue(true)
                        // Returning here leaves teamInviteEnableLiveData and
                        // teamLeaveEnableLiveData untouched on this path.
                        return
                    } else {
                        //非自定义分组
                        if (isSelfPresented()) {
                            if (checkJump) {
                                //有预设的分组是认为可用的
                                if (teamSetting.mustJoin) {
                                    //必加分组,强制进入某一分组
                                    teamListener?.onMustJoin(getSelfPresetTeamId())
                                } else {
                                    //弹窗询问是否跳转
                                    teamJoinLiveData.postValue(
                                        TeamJoinResult(
                                            TeamJoinType.JOIN_DIALOG,
                                            teamSetting.mustJoin,
                                            invokeBySwitch,
                                            getSelfPresetTeamId()
                                        )
                                    )
                                }
                            }
                            teamJoinEnableLiveData.postValue(true)
                            // Same early return as the custom branch: a preset participant gets
                            // join enabled and the invite flag is not posted.
                            return
                        } else {
                            //没有预设分组
                            teamJoinEnableLiveData.postValue(false)
                        }
                    }
                    teamInviteEnableLiveData.postValue(false)
                }
            } else {
                // In a sub-team the host may always leave but cannot invite. Others may leave only
                // when allowReturn is set or they are a joint host, and they may always invite the
                // host.
                if (getSelfInfo().isRoleMaster()) {
                    //分会场时，自己为主持人，可离开分组
                    teamLeaveEnableLiveData.postValue(true)
                    //主持人当前在分会场，不可邀请其他主持到自己当前所在的分会场
                    teamInviteEnableLiveData.postValue(false)
                } else {
                    //允许返回或者是联席主持人，就允许离开分组
                    teamLeaveEnableLiveData.postValue(
                        teamSetting.allowReturn ||
                                getSelfInfo().isJointHost()
                    )
                    teamInviteEnableLiveData.postValue(true)
                }
                // In custom mode joining another team is always allowed. Otherwise a preset id of
                // "0" disables join, and any other preset enables it only while the user is
                // outside it. For example, preset "3" with current "3" gives false, and with
                // current "5" gives true.
                if (teamSetting.teamsType == TeamsType.custom) {
                    teamJoinEnableLiveData.postValue(true)
                } else {
                    //非自定义模式下
                    when (getSelfPresetTeamId()) {
                        "0" -> {
                            teamJoinEnableLiveData.postValue(false)
                        }
                        else -> {
                            teamJoinEnableLiveData.postValue(
                                getSelfCurrentTeamId() != getSelfPresetTeamId()
                            )
                        }
                    }
                }
            }
        } else {
            //结束分组也需要把一些功能还原
            teamService.removeAllBackgroundTask()
            // When teams are off, all three actions are disabled. Anyone still in a sub-team is
            // sent back through onMustLeave.
            teamJoinEnableLiveData.postValue(false)
            teamInviteEnableLiveData.postValue(false)
            teamLeaveEnableLiveData.postValue(false)
            //直接结束分组也需要抛回主会场
            if (!isMainTeam()) {
                teamListener?.onMustLeave()
            }
        }
    }

    /**
     * 邀请主会场主持人进入自己当前所在分组
     */
    fun inviteHost() {
        // The host is added to the set before the invite is sent, so even a quick reply is
        // matched. The invite targets the caller's current team. With no host id, nothing is sent.
        val hostId = getMainTeamHostId()
        if (hostId != null) {
            teamInviteSet.add(hostId)
            teamService.inviteUserToTeam(hostId, getSelfCurrentTeamId())
        }
    }

    fun isHostInCurrentTeam(): Boolean {
        // A plain string comparison of the caller's team id and the host's team id.
        return getSelfCurrentTeamId() == teamService.getHostCurrentTeamId()
    }

    /**
     * 当前自己是否在主会场中
     */
    fun isMainTeam(): Boolean {
        return teamService.isInMainTeam
    }

    /**
     * 自己是否被预设过分组
     */
    fun isSelfPresented(): Boolean {
        return teamService.isSelfPresented()
    }

    /**
     * 返回直播按钮是否可见
     */
    fun isShowLiveButton(): Boolean {
        // Shown only on the main team, and only to a host or joint host; always hidden in a
        // sub-team.
        return if (teamService.isInMainTeam) {
            getSelfInfo().isRoleMasterOrJoinHost
        } else {
            false
        }
    }

    /**
     * 当前是否开启了会议分组
     */
    fun isStartTeam(): Boolean {
        return teamService.isTeamStart()
    }

    /**
     * 指定分组是否为主会场
     */
    fun isMainTeam(teamId: String): Boolean {
        return teamService.isMainTeam(teamId)
    }

    /**
     * 加入指定分组
     */
    fun joinTeam(teamId: String) {
        // Recording is stopped only if this user is the one recording, and subtitles only if they
        // are open. Both stop before the join request is sent.
        if (recordService.isRecording() && recordService.isSelfRecordUser()) {
            LogUtil.i("Team_Record","stopRecord when join team")
            recordService.stopRecord()
        }
        if (aiSubtitleService.isSubtitleOpen()) {
            LogUtil.i("Team_aiSubtitle","stopSubtitle when join team")
            aiSubtitleService.stopSubtitle()
        }
        teamService.joinTeam(teamId)
    }

    /**
     * 按邀请Id决定是否加入分组
     */
    fun laterJoinTeam(inviteId: Long, isJoinTeam: Boolean = true) {
        // isJoinTeam defaults to true, so a call without it accepts the invitation identified by
        // inviteId.
        teamService.laterJoinTeam(inviteId, isJoinTeam)
    }

    /**
     * 离开当前所在分组
     */
    fun leaveTeam() {
        teamService.leaveTeam()
    }

    /**
     * Unregistering both callbacks stops the services from holding and posting into a cleared view
     * model.
     */
    override fun onCleared() {
        super.onCleared()
        teamService.removeTeamServiceListener(this)
        meetingService.removeMeetingCallback(meetingCallback)
    }

    /**
     * 被邀请者拒绝邀请
     */
    override fun onIgnoreUserInviteReceived(userId: Long) {
        // remove returns true only for a pending invite. This drops duplicate replies, replies
        // after an earlier answer, and declines of invitations this instance never sent.
        if (teamInviteSet.remove(userId)) {
            teamInviteLiveData.postValue(TeamInviteResult(sealUserById(userId), AcceptStatus.IGNORE))
        }
    }

    /**
     * 被分组失败
     */
    override fun onJoinTeamFailed(errorCode: Long) {
        // Only success or failure is forwarded; the error code is not passed to the listener.
        super.onJoinTeamFailed(errorCode)
        teamListener?.onJoinResult(false)
    }

    /**
     * 收到被分组成功
     */
    override fun onJoinTeamSucceed() {
        super.onJoinTeamSucceed()
        teamListener?.onJoinResult(true)
    }

    /**
     * The leave outcome is forwarded the same way as the join outcome.
     */
    override fun onLeaveTeamFailed(errorCode: Long) {
        super.onLeaveTeamFailed(errorCode)
        teamListener?.onLeaveResult(false)
    }

    override fun onLeaveTeamSucceed() {
        super.onLeaveTeamSucceed()
        teamListener?.onLeaveResult(true)
    }

    /**
     * 主持人指派自己进入另外一个分组
     */
    override fun onSwitchAssignedUserToTeamReceived(
        userId: Long,
        srcTeamId: String?,
        dstTeamId: String?
    ) {
        // Only dstTeamId decides the outcome; userId and srcTeamId are not used, and a null
        // destination does nothing. From the main team, initTeam(true) runs with invokeBySwitch
        // left at true. From a sub-team, mustJoin forces the move at once; otherwise a dialog
        // result is posted with invokeBySwitch true.
        super.onSwitchAssignedUserToTeamReceived(userId, srcTeamId, dstTeamId)
        dstTeamId?.let {
            teamDismissDialogLiveData.postValue(true)
            val teamSetting = getTeamSettings()
            if (isMainTeam()) {
                //主会场被主持人分配进分组
                initTeam(true)
            } else {
                //主持人往主会场或者其他分组分配
                if (isMainTeam(it)) {
                    //主持人往主会场分配
                    if (teamSetting.mustJoin) {
                        //强制加入，返回主会场
                        teamListener?.onMustLeave()
                    } else {
                        //询问是否加入,invokeBySwitch true 弹窗
                        teamJoinLiveData.postValue(
                            TeamJoinResult(
                                TeamJoinType.JOIN_MAIN_TEAM,
                                teamSetting.mustJoin,
                                true
                            )
                        )
                        // Here it is the main team's id, so in non-custom mode join is enabled
                        // only when that id is not "0".
                        if (teamSetting.teamsType == TeamsType.custom) {
                            //自定义分组时可以返回主会场
                            teamJoinEnableLiveData.postValue(true)
                        } else {
                            //非自定义只有当目标分组非0，才可以加入
                            teamJoinEnableLiveData.postValue(it != "0")
                        }
                    }
                } else {
                    //主持人往其他分组分配
                    if (it != getSelfCurrentTeamId()) {
                        //当前分组不是目标分组
                        if (teamSetting.mustJoin) {
                            //强制加入
                            teamListener?.onMustJoin(it)
                        } else {
                            //询问是否加入
                            teamJoinLiveData.postValue(
                                TeamJoinResult(
                                    TeamJoinType.JOIN_DIALOG,
                                    teamSetting.mustJoin,
                                    true,
                                    it
                                )
                            )
                            // Join stays enabled so the user can still accept later from the menu
                            // after declining the dialog.
                            teamJoinEnableLiveData.postValue(true)
                        }
                    } else {
                        // The host assigned the user to the team they are already in, so there is
                        // nowhere to join.
                        teamJoinEnableLiveData.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * The raw status is posted first. Open and close both rerun initTeam with checkJump true and
     * invokeBySwitch false, and ready-to-close warns the listener. Any other status is only
     * posted.
     */
    override fun onTeamStatusChanged(status: TeamsState) {
        super.onTeamStatusChanged(status)
        teamStateLiveData.postValue(status)
        if (status == TeamService.TEAM_STATUS_OPEN || status == TeamService.TEAM_STATUS_CLOSE) {
            //在会议中打开/关闭分组完成
            initTeam(true, false)
        } else if (status == TeamService.TEAM_STATUS_READY_CLOSE) {
            //准备关闭分组
            teamListener?.onReadyEnd()
        }
    }

    /**
     * 被邀请者加入了分组，从邀请列表中删除并通知结果
     */
    override fun onUserJoinedTeam(userId: Long, teamId: String?) {
        // Compared against the caller's team at the moment of the event. For example, after
        // inviting the host to "2", the host joining "2" yields ACCEPT. Joining "4", or a null
        // teamId, yields JOINOTHER.
        if (teamInviteSet.remove(userId)) {
            teamInviteLiveData.postValue(
                TeamInviteResult(
                    sealUserById(userId),
                    if (teamId == getSelfCurrentTeamId()) AcceptStatus.ACCEPT else AcceptStatus.JOINOTHER
                )
            )
        }
    }

    /**
     * 设置会议人列表的默认分组模式
     */
    fun setUserListDefaultGroupMode(
        defaultGroupMode: UserListGroupEnum?,
        userListGroupTool: UserListGroupTool?
    ) {
        // Passed straight through; both arguments may be null, and their meaning is decided by
        // userExtService.
        userExtService.setDefaultGroupMode(defaultGroupMode, userListGroupTool)
    }
}
