/*
 * Backs the in-meeting attendee list by turning service callbacks into LiveData and one-shot event
 * posts, and list actions such as mute, kick, rename, host or speaker transfer and video requests
 * into calls on lazily resolved services. init registers the instance as a callback with the
 * user-ext, config, chat and invite services, and onCleared removes each of those registrations.
 * getUserOperations builds per-user action menus from private has*Entry filters that combine
 * ConfigService flags, the caller's own role, and BizService or AttendeesListRule checks. One
 * shared userChangeData object gathers the unjoined and total counts from separate callbacks and
 * is reposted through postUserChange.
 */
package com.cydelix.user.vm

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.utils.LiveDataUtils
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.components.QsToast
import com.cydelix.data.UserMuteEvent
import com.cydelix.meeting.bizeditor.AudioType
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.bizeditor.edu.AttendeesListRule
import com.cydelix.meeting.bizeditor.edu.closedBy
import com.cydelix.meeting.bizeditor.edu.FeatureSwitch
import com.cydelix.meeting.bizeditor.edu.wrapBy
import com.cydelix.meeting.handup.HandUpServiceExt
import com.cydelix.meeting.role.RoleHelper
import com.cydelix.meeting.settings.HostLocalSettingsCoordinator
import com.cydelix.meeting.team.TeamService
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.message.CustomMessageService
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.AudioService
import com.cydelix.service.ChatService
import com.cydelix.service.ConfigService
import com.cydelix.service.InviteService
import com.cydelix.service.LiveService
import com.cydelix.service.SyncService
import com.cydelix.service.UserExtService
import com.cydelix.service.UserListGroupEnum
import com.cydelix.service.VideoService
import com.cydelix.service.audio.MeetingAudioService
import com.cydelix.service.base.IInviteService
import com.cydelix.service.base.IUserExtService
import com.cydelix.service.base.IVideoService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.util.ConferenceContext
import com.cydelix.tangmeeting.R
import com.cydelix.user.bean.MainSpeakerChangeResult
import com.cydelix.user.bean.MasterChangeEvent
import com.cydelix.user.bean.MeetingUserChangeResult
import com.cydelix.user.bean.MeetingUserListResult
import com.cydelix.user.bean.MeetingUserPropertyResult
import com.cydelix.user.bean.MeetingUsersHintResult
import com.cydelix.user.view.UserMenu
import com.tang.meetingsdk.bean.MeetingStatus
import com.tang.meetingsdk.utils.TangLogUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each of the five callback interfaces is matched by one registration in init and one removal in
 * onCleared, so adding an interface here needs both.
 */
class UserViewModel : BaseUserViewModel(), ConfigService.ConfigChangeCallback, ChatService.ChatServiceCallBack,
    ConfigService.ConfigSyncCallBack, IInviteService.InviteeServiceCallBack, IUserExtService.UserExtCallback {

    companion object {
        private const val TAG = "UserViewModel"
    }

    /**
     * Each service below is resolved on first use through a function object handed to lazy; the
     * Provider objects read or create the instance in ServiceManager.serviceMap, so this view
     * model shares those instances with other users of the map.
     */
    private val mAudioService by lazy(AudioServiceProvider)

    private val mVideoService: IVideoService by lazy(VideoServiceInitializer)

    private val mChatService by lazy(ChatServiceProvider)

    private val mTeamService by lazy(TeamServiceInitializer)

    private val mWaitingRoomService by lazy(WaitingRoomServiceInitializer)

    private val mInviteService by lazy(InviteServiceProvider)

    private val mUserExtService by lazy(UserExtServiceInitializer)

    private val mHandUpService by lazy(HandUpServiceProvider)

    private val mSyncService by lazy(SyncServiceInitializer)

    private val mMeetingAudioService by lazy(MeetingAudioServiceInitializer)

    private val mLiveService by lazy(LiveServiceProvider)

    /**
     * 会议中用户列表数据
     */
    val userListResult: MutableLiveData<MeetingUserListResult> = MutableLiveData<MeetingUserListResult>()

    /**
     * 搜索结果
     */
    val userListSearchResult: MutableLiveData<MeetingUserListResult> = MutableLiveData<MeetingUserListResult>()

    /**
     * Holds the hint text shown above the list and whether it is visible; onUserOrderChanged sets
     * it, and hideUserListTip clears it.
     */
    val userListHintResult: MutableLiveData<MeetingUsersHintResult> = MutableLiveData<MeetingUsersHintResult>()

    /**
     * 会议中用户数据变化
     */
    var userChangeResult: MutableLiveData<MeetingUserChangeResult> = MutableLiveData<MeetingUserChangeResult>()

    /**
     * A single mutable instance is reused for every post: onInviteeUnJoinChanged writes unJoin,
     * onUserOrderChanged writes total, and each post sends this same reference with both fields.
     */
    private val userChangeData = MeetingUserChangeResult()

    /**
     * 会议中用户属性变化
     */
    var userPropertyResult: MutableLiveData<MeetingUserPropertyResult> = MutableLiveData<MeetingUserPropertyResult>()

    /**
     * 主持人变化
     */
    var masterChangeResult: MutableLiveData<GNetUser> = MutableLiveData<GNetUser>()
    /**
     * Receives the new holder on host, joint-host and main-speaker changes, and may be null when
     * the new host or speaker is null.
     */
    var userRoleChangeResult: MutableLiveData<GNetUser?> =
        MutableLiveData<GNetUser?>()
    /**
     * Carries both the old and the new host as a one-shot event on every host change, including
     * changes that do not involve self.
     */
    var userRoleChangeEvent = DefaultEventLiveData<MasterChangeEvent>()

    /**
     * 主讲人变化
     */
    var speakerChangeEvent = DefaultEventLiveData<MainSpeakerChangeResult>()

    /**
     * 全体静音回调
     */
    var muteAllResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * 会议锁定回调
     */
    var meetingLockResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    /**
     * 聊天未读数
     */
    val unreadMessageCountResult: MutableLiveData<Long> = MutableLiveData<Long>()

    /**
     * 是否允许重命名
     */
    val renameResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * 主持人是否显示邀请按钮
     */
    val hostShowInvite: MutableLiveData<Int> = MutableLiveData<Int>(3)

    /**
     * 主持人权限被收回
     */
    val revokeHostEvent = DefaultEventLiveData<GNetUser>()

    /**
     * 权限变更错误事件
     */
    val roleChangeFailEvent = DefaultEventLiveData<Long>()

    /**
     * 模板身份变化
     */
    val userCustomTemplateChanged = DefaultEventLiveData<Long>()

    init {
        // All five registrations here are undone in onCleared; hostShowInvite is then seeded from
        // ConfigService, replacing its initial value of 3.
        mUserExtService.addUserExtCallback(this)
        ConfigService.addConfigChangeCallback(this)
        ConfigService.addSyncConfigCallback(this)
        mChatService.addChatCallback(this)
        mChatService.updatePublicUnRead()
        mInviteService.addInviteeServiceCallBack(this)
        hostShowInvite.value = ConfigService.getHostShowInvite()
    }

    /**
     * 邀请能力
     */
    private fun canInviteBaisc(): Boolean {
        // In BizService mode only the user-list invite setting decides, and the role checks below
        // are skipped.
        if (BizService.isEnabled) {
            if (!ConfigService.userListSetting.enableInvite()) {
                return false
            }
        } else {
            // Only the host and joint hosts are restricted: a value of 0 hides invite for both, 1
            // keeps it only for the host, 2 only for joint hosts, and any other value, such as the
            // initial 3, leaves it on. Example: a joint host who is not the host, with the value
            // 1, gets false; ordinary attendees fall through to true.
            if (ConfigService.isSelfMaster || ConfigService.isSelfJointHost()) {
                if (hostShowInvite.value == 0) {
                    return false
                }
                if (hostShowInvite.value == 1 && !ConfigService.isSelfMaster) {
                    return false
                }
                if (hostShowInvite.value == 2 && !ConfigService.isSelfJointHost()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 邀请能力
     */
    fun canInviteInMeeting(): Boolean {
        // All three must hold: the basic invite permission, room or call support, and PSTN among
        // the enabled audio types.
        if (!canInviteBaisc()) {
            return false
        }
        if (!ConfigService.isSupportRoom() && !ConfigService.isSupportCall()) {
            return false
        }
        if (!ConfigService.audioVideoSetting.enableAudioType().contains(AudioType.PSTN)) {
            return false
        }
        return true
    }

    /**
     * 判断未接通人员入口是否显示
     */
    fun canShowUnjoinAction(): Boolean {
        return ConfigService.isSelfMaster || ConfigService.isSelfJointHost() || ConfigService.isSDKOpenInvite()
    }

    private fun canMakeUserJointHost(user: GNetUser): Boolean {
        return !user.isJointHost
    }

    private fun canSelfUnMute(user: GNetUser): Boolean {
        return mMeetingAudioService.canUnMuteBySelf()
    }

    /**
     * Offered only for other users who are not the host, main speaker or joint host, and only
     * while self is in the main team; callers also apply FeatureSwitch.Top.
     */
    private fun hasBringTopEntry(user: GNetUser): Boolean {
        return !user.isMySelf()
                && !user.isRoleMaster
                && !user.isRoleMainSpeaker
                && !user.isJointHost
                && mTeamService.isInMainTeam()
    }

    private fun hasChatPower(): Boolean {
        // Outside BizService mode a null cmdline gives false, because isShowChat must be
        // explicitly true; onPublicUnReadChanged uses this to zero the unread count.
        if (BizService.isEnabled) {
            return ConfigService.enableChat()
        }
        return ConfigService.cmdline?.isShowChat == true && ConfigService.enableChat()
    }

    /**
     * 滤镜：私信入口
     */
    private fun hasChatWithUserEntry(user: GNetUser): Boolean {
        val isMaster = user.isRoleMaster || user.isJointHost
        // Unlike hasChatPower, only an explicit false blocks here, so a null cmdline lets the
        // checks below decide.
        if (ConfigService.cmdline?.isShowChat == false) {
            return false
        }
        if (BizService.isEnabled) {
            return ConfigService.enableChat()
                    && !user.isMySelf()
                    && (ConfigService.isFreeChat() || isMaster)
        } else {
            if (ConfigService.isLiveFromWeb()) {
                return false
            }
            // The target must not be self and must be a phone, PC, pad or web client; free chat, a
            // host or joint-host target, or self being host or joint host opens it, and
            // FeatureSwitch.Chat and enableChat can still close it.
            return (
                (ConfigService.isFreeChat() || isMaster || self.isRoleMasterOrJoinHost) && !user.isMySelf()
                        && (user.isPhone || user.isPC || user.isPad || user.isWeb)).closedBy(FeatureSwitch.Chat) && ConfigService.enableChat()
        }
    }

    /**
     * 滤镜：与会人员详情入口
     */
    private fun hasInfoEntry(user: GNetUser): Boolean {
        // Depends only on the UI configuration, so the result is the same for every user.
        return TangInterface.uiConfig().showMeetingUserInfo
    }

    /**
     * 滤镜：邀请发言入口
     */
    private fun hasInviteUserEntry(user: GNetUser): Boolean {
        return (
            ConfigService.canInviteSpeak()
                    && !user.isMySelf() && mTeamService.isInMainTeam()).closedBy(FeatureSwitch.InviteSpeak)
    }

    /**
     * 滤镜：设置联席主持人入口
     */
    private fun hasJointHostEntry(user: GNetUser): Boolean {
        // Only the actual host qualifies; a joint host does not get this entry.
        return (
            isSelfMaster
                    && ConfigService.enableJointHost()
                    && !user.isMySelf() && mTeamService.isInMainTeam()).closedBy(FeatureSwitch.SetJointHost)
    }

    /**
     * 滤镜：踢出会议入口
     */
    private fun hasKickUserEntry(user: GNetUser): Boolean {
        // The host or a joint host may remove anyone except self, the host and live-web viewers,
        // and the KickOut rule for that user has the final say.
        return (
            isSelfMasterOrJoinHost
                    && !user.isMySelf()
                    && !user.isRoleMaster && !user.isLiveWeb()).wrapBy(AttendeesListRule.KickOut(user))
    }

    /**
     * 滤镜：放回等候室入口
     */
    private fun hasMoveWaitingRoomEntry(user: GNetUser): Boolean {
        // When joint-host control of the waiting room is on, joint hosts are protected from being
        // moved as well; otherwise only the host is.
        return mWaitingRoomService.isControlWaitingRoomEnable()
                && !user.isMySelf()
                && if (mWaitingRoomService.enableJointHostControl()) {
            !user.isRoleMaster && !user.isJointHost
        } else {
            !user.isRoleMaster
        }
    }

    /**
     * 滤镜：功能-姓名入口
     */
    private fun hasRenameUserEntry(user: GNetUser): Boolean {
        // Users may always rename themselves, and the host or a joint host may rename anyone,
        // provided canShowRename holds and the Rename rule agrees.
        return (
            ConfigService.canShowRename()
                    && (user.isMySelf() || isSelfMasterOrJoinHost)).wrapBy(AttendeesListRule.Rename(user))
    }

    /**
     * 滤镜：要求开启视频
     */
    private fun hasRequireVideoEntry(user: GNetUser): Boolean {
        val self: GNetUser = self
        // In template meetings the user's own template video flag decides; in other meetings this
        // check always passes.
        val templateEnable = if (ConfigService.isTemplateMeeting) user.getTemplateVideoEnable() else true
        if (templateEnable
            && !user.isPhoneUser()
            && (self.isRoleMaster || self.isJointHost)
            && !user.isMySelf()
            && mTeamService.isInMainTeam()
        ) {
            // In data meeting mode with the current mode set to data, the entry is off whatever
            // the roles; every path still goes through the InviteOpenVideo rule.
            if (ConfigService.isDataMeetingMode && ConfigService.currentMode?.isDataMode == true) {
                return (false).wrapBy(AttendeesListRule.InviteOpenVideo(user))
            }
            return (true).wrapBy(AttendeesListRule.InviteOpenVideo(user))
        }
        return (false).wrapBy(AttendeesListRule.InviteOpenVideo(user))
    }

    /**
     * 滤镜：转交主持人
     */
    private fun hasSwitchMasterEntry(user: GNetUser): Boolean {
        // Only the host can hand over hosting, and only to another user while self is in the main
        // team.
        return (
            ConfigService.enableTransferHost()
                    && isSelfMaster
                    && !user.isMySelf()
                    && mTeamService.isInMainTeam()).closedBy(FeatureSwitch.SetHost)
    }

    /**
     * 滤镜：设为主讲人
     */
    private fun hasSwitchSpeakerEntry(user: GNetUser): Boolean {
        // The host, a joint host or the current main speaker can make a non-phone user, who is not
        // already main speaker, the main speaker.
        return (
            (isSelfMasterOrJoinHost || self.isRoleMainSpeaker)
                    && !user.isRoleMainSpeaker && !user.isPhoneUser()).wrapBy(AttendeesListRule.SetMainSpeaker(user))
    }

    /**
     * 滤镜：主持人重回
     */
    private fun hasTakeBackHostEntry(user: GNetUser): Boolean {
        // Shown only when self is the real host, the target holds the host role, isSelfOtherClient
        // is false for the target, the target is not self, and self has no other client.
        return mUserService.isSelfRealHost() &&
                user.isRoleMaster &&
                !mUserService.isSelfOtherClient(user) &&
                !user.isMySelf() &&
                !isHasOtherClient
    }

    /**
     * 滤镜：收回主讲人
     */
    private fun hasTakeBackSpeakerEntry(user: GNetUser): Boolean {
        // Only a host or joint host who is not main speaker can take the role back from the user
        // who holds it, under the same SetMainSpeaker rule as hasSwitchSpeakerEntry.
        return (
            isSelfMasterOrJoinHost
                    && !self.isRoleMainSpeaker
                    && user.isRoleMainSpeaker).wrapBy(AttendeesListRule.SetMainSpeaker(user))
    }

    /**
     * Both getters query the user service on every read, so values are never cached here.
     */
    private val isHasOtherClient: Boolean
        get() = mUserService.isHasOtherClient()

    private val mainSpeaker
        get() = mUserService.getMainSpeaker()

    private fun canCloseVideo(user: GNetUser): Boolean {
        val self: GNetUser = self
        val templateEnable = if (ConfigService.isTemplateMeeting) user.getTemplateVideoEnable() else true
        // This matches hasRequireVideoEntry except that self is not excluded; closeUserVideo calls
        // it only for other users.
        val canCloseVideo = templateEnable
                && !user.isPhoneUser()
                && self.isRoleMasterOrJoinHost
                && mTeamService.isInMainTeam()
        return when {
            ConfigService.isDataMeetingMode && ConfigService.currentMode?.isDataMode == true -> (
                false).wrapBy(AttendeesListRule.InviteOpenVideo(user))
            else -> (canCloseVideo).wrapBy(AttendeesListRule.InviteOpenVideo(user))
        }
    }

    /**
     * 切换用户列表分组
     */
    fun changeSection(context: Context, menu: UserMenu, force: Boolean = false) {
        // While the user service needs a sync, the change is refused with a toast unless force is
        // set.
        if (mUserService.needSync() && !force) {
            QsToast.show(context, TangSdkApp.getAppContext().getString(R.string.gnet_user_group_sync))
            return
        }
        // The menu must come from getUserGroupSection, whose extra holds the group enum; any other
        // extra makes this cast throw.
        val ulge = menu.extra as UserListGroupEnum
        mUserExtService.notifyGroupChanged(ulge)
    }

    private fun postUserChange() {
        // showCount is refreshed from ConfigService on every post, so it follows config changes
        // without a separate callback.
        userChangeData.showCount = ConfigService.enableUserCount()
        userChangeResult.postValue(userChangeData)
    }

    /**
     * 添加联席主持人
     */
    fun addJointHost(user: GNetUser): Boolean {
        return mUserService.addJointHost(user.userId)
    }

    fun becomeHost() {
        mUserService.becomeHost()
    }

    /**
     * 断开同步
     */
    fun breakSync() {
        mSyncService.breakSync()
    }

    /**
     * 用户置顶
     */
    fun bringUserToFront(user: GNetUser) {
        // Sync is broken first whenever it is on; cancelFrontUser follows the same order.
        if (ConfigService.isSyncOn()) {
            breakSync()
        }
        mUserExtService.bringUserToFront(user)
    }

    /**
     * 取消置顶
     */
    fun cancelFrontUser(user: GNetUser) {
        if (ConfigService.isSyncOn()) {
            breakSync()
        }
        mUserExtService.cancelFrontUser(user)
    }

    fun cancelJointHost(user: GNetUser): Boolean {
        return mUserService.cancelJointHost(user.userId)
    }

    /**
     * 收回发言权
     */
    fun cancelSpeaker(user: GNetUser): Boolean {
        val self: GNetUser = self
        // Only a host or joint host can revoke; it calls switchSpeaker with the user first and
        // self second, the same argument order switchSpeaker below uses with the current main
        // speaker first. Everyone else gets false without a service call.
        return if (self.isRoleMasterOrJoinHost) {
            mUserService.switchSpeaker(user, self)
        } else {
            false
        }
    }

    fun closeUserVideo(user: GNetUser) {
        // Self may stop their own video when host, joint host or allowed by canControlSelfVideo,
        // and gets a toast otherwise; for other users, nothing happens unless canCloseVideo holds.
        if (user.isMySelf()) {
            if (!isSelfMasterOrJoinHost && !ConfigService.canControlSelfVideo()) {
                showToast(TangSdkApp.getAppContext().getString(R.string.gnet_video_control_close_disabled).replaceHostRoleNameIfNeeded())
            } else {
                mVideoService.stopShare()
            }
        } else {
            if (canCloseVideo(user)) {
                requireCloseVideo(user)
            }
        }
    }

    fun findUser(userId: Long): GNetUser? {
        // The user service returns an object even when nothing matches, so a userId of zero or
        // below is treated as not found and mapped to null; findUserById returns the raw result.
        val result = mUserService.findUser(userId)
        return if (result.userId > 0) {
            result
        } else {
            null
        }
    }

    fun findUserById(id: Long): GNetUser? {
        return mUserService.findUser(id)
    }

    fun findUserByKeyword(keyword: String) {
        // Runs in viewModelScope and delivers its result by postValue, so observers get it
        // asynchronously.
        viewModelScope.launch {
            // Chinese input matches user names, anything else matches the name letters
            val chinese = keyword.any { isChineseCharacter(it) }
            val entireList = mUserService.getAllUsers().userList
            val result = (if (chinese) {
                // A null userName or letters value never matches, and both comparisons ignore
                // case.
                entireList.filter { it.userName?.contains(keyword, true) ?: false }
            } else {
                entireList.filter { it.letters?.contains(keyword, true) ?: false }
            }).toMutableList()
            if (ConfigService.isShowAllUsers) {
                val searchResult = mUserService.searchLiveUser(keyword).userList
                // Live users from searchLiveUser are appended only when no local match already has
                // the same liveId.
                result.addAll(searchResult.filter { user -> result.none { it.liveId == user.liveId } })
            } else {
                // When not all users are shown, only the host, joint hosts, self, the main
                // speaker, guests and room endpoints are kept, and this list is posted unsorted.
                val result2 = result.filter {
                    it.isJointHost || it.isRoleMaster || it.isMySelf || it.isRoleMainSpeaker || it.isGuest || it.isMtgRoom || it.isTeamsHubRoom
                }.toMutableList()
                userListSearchResult.postValue(MeetingUserListResult(result2, emptySet()))
                return@launch
            }
            // Descending order on a Boolean puts true first, and the sort is stable. Example:
            // [plain A, TeamsHub B, MtgRoom C] becomes [C, B, A], and plain users keep their
            // relative order.
            val sorted = result.sortedWith(compareByDescending<GNetUser> { it.isMtgRoom }.thenByDescending { it.isTeamsHubRoom })
            userListSearchResult.postValue(MeetingUserListResult(sorted, emptySet()))
        }
    }

    fun getCurUserListGroupEnum(): UserListGroupEnum {
        return mUserExtService.getGroupMode()
    }

    /**
     * Null when the meeting has no host.
     */
    val master: GNetUser?
        get() = mUserService.getMaster()

    fun getOnlineUserCount(): Long {
        return mUserService.getOnlineUserCount()
    }

    val self: GNetUser
        get() = mUserService.getSelf()

    fun getUserGroupSection(): List<UserMenu> {
        // Builds one menu, with id 18, per group mode from the user-ext service; an unlisted mode
        // falls back to the join-time label.
        val menus = mutableListOf<UserMenu>()
        mUserExtService.getGroupList().forEach {
            menus.add(
                UserMenu(
                    18, TangSdkApp.getAppContext().getString(
                        when (it) {
                            UserListGroupEnum.SORT_NAME -> R.string.gnet_user_sort_name
                            UserListGroupEnum.SORT_JOIN_TIME -> R.string.gnet_user_sort_time
                            UserListGroupEnum.GROUP_DEPARTMENT -> R.string.gnet_user_group_by_department
                            UserListGroupEnum.GROUP_WHITELIST_COMPANY -> R.string.gnet_user_group_by_whitelist_company
                            UserListGroupEnum.GROUP_WHITELIST_GROUP -> R.string.gnet_user_group_by_whitelist
                            UserListGroupEnum.GROUP_FIRST_NAME -> R.string.gnet_user_group_by_initials
                            UserListGroupEnum.GROUP_TAG -> R.string.gnet_user_group_by_tag
                            UserListGroupEnum.GROUP_ROLE -> R.string.gnet_user_group_by_role
                            else -> R.string.gnet_user_sort_time
                        }
                    )
                ).apply {
                    extra = it
                    // The two sort modes keep UserMenu's default enabled value; every grouping
                    // mode is enabled only if canSortByGroup accepts the current online count.
                    if (it != UserListGroupEnum.SORT_NAME && it != UserListGroupEnum.SORT_JOIN_TIME) {
                        enabled = ConfigService.canSortByGroup(mUserService.getOnlineUserCount())
                    }
                }
            )
        }
        // Selection is marked after building by comparing each extra with the current group mode,
        // and disabled menus are then dropped instead of being shown greyed out.
        menus.forEach { it.selected = it.extra == mUserExtService.getGroupMode() }
        return menus.filter { it.enabled }
    }

    /**
     * 获取修改用户操作菜单
     */
    fun getUserOperations(context: Context, user: GNetUser): List<List<UserMenu>> {
        // Old MCU endpoints get at most one group with the bring-to-top entry, or an empty list
        // when that entry is not offered.
        if (user.isOldMcu()) {
            val listUserOperations = mutableListOf<List<UserMenu>>()
            val userOperationsList = mutableListOf<UserMenu>()
            var bringUserMenu: UserMenu? = null
            if ((hasBringTopEntry(user)).closedBy(FeatureSwitch.Top)) {
                // Whether the user is already on top comes from the topSet of the last posted
                // list, keyed by uniqueKey; the disable hint is set even when the menu is enabled.
                val cancel = userListResult.value?.topSet?.contains(user.uniqueKey) == true
                bringUserMenu = if (cancel) {
                    UserMenu(12, context.getString(R.string.gnet_meeting_cancel_front))
                } else {
                    UserMenu(11, context.getString(R.string.gnet_meeting_bring_front))
                }.apply {
                    enabled = ConfigService.isBringUserTopEnable()
                    disableHint = context.getString(
                        if (cancel) {
                            R.string.gnet_sync_cancel_front_error
                        } else {
                            R.string.gnet_sync_bring_front_error
                        }
                    )
                }
            }
            bringUserMenu?.let { userOperationsList.add(it) }
            mutableListOf(userOperationsList).filter { it.isNotEmpty() }.map {
                listUserOperations.add(it)
            }
            return listUserOperations
        }
        // Each menu's first argument is a numeric id that differs per action here, from 1 for
        // switching host to 17 for kicking.
        var switchMasterMenu: UserMenu? = null
        if (hasSwitchMasterEntry(user)) {
            switchMasterMenu = UserMenu(
                1,
                context.getString(R.string.gnet_meeting_switch_host)
            )
            // Even when the entry is shown, it is enabled only if the target can become host and
            // is neither a phone nor an MCU user; otherwise it is greyed out with a hint.
            if (mUserService.isSupportToBeMaster(user.userId) && !user.isPhoneUser() && !user.isMcu) {
                switchMasterMenu.enabled = true
                switchMasterMenu.icon = R.drawable.gnet_ic_menu_host
            } else {
                switchMasterMenu.enabled = false
                switchMasterMenu.icon = R.drawable.gnet_ic_menu_host_disable
                switchMasterMenu.textColor = R.color.gnet_color_disable
                switchMasterMenu.disableHint =
                    context.getString(R.string.gnet_not_support_host).replaceHostRoleNameIfNeeded()
            }
        }
        var addJointHostMenu: List<UserMenu>? = null
        if (hasJointHostEntry(user)) {
            if (canMakeUserJointHost(user)) {
                // In BizService mode there is one menu per configured joint-host role, each
                // carrying its roleId in extra; otherwise a single menu without extra is built.
                addJointHostMenu = if (BizService.isEnabled) {
                    BizService.jointHostRoleList.map { roleConfig ->
                        UserMenu(
                            2,
                            context.getString(R.string.gnet_meeting_add_joint_host, roleConfig.roleName)
                        ).apply {
                            extra = roleConfig.roleId
                            if (!mUserService.isSupportToBeJointHost(user.userId)) {
                                enabled = false
                                textColor = R.color.gnet_color_disable
                                disableHint = context.getString(
                                    R.string.gnet_not_support_joint_host,
                                    RoleHelper.getJointHostTitle()
                                )
                            }
                        }
                    }
                } else {
                    listOf(
                        UserMenu(
                            2,
                            context.getString(
                                R.string.gnet_meeting_add_joint_host,
                                RoleHelper.getJointHostTitle()
                            )
                        ).apply {
                            if (!mUserService.isSupportToBeJointHost(user.userId)) {
                                enabled = false
                                textColor = R.color.gnet_color_disable
                                disableHint = context.getString(
                                    R.string.gnet_not_support_joint_host,
                                    RoleHelper.getJointHostTitle()
                                )
                            }
                        }
                    )
                }
            } else {
                // A target that is already a joint host gets a cancel menu (id 3) instead, and
                // only if enableCancelJointHost holds; its label uses the target's templateRole
                // when present, otherwise the default joint-host title.
                if (user.isJointHost && ConfigService.enableCancelJointHost()) {
                    val roleName = user.templateRole ?: RoleHelper.getJointHostTitle()
                    addJointHostMenu = listOf(
                        UserMenu(
                            3,
                            context.getString(R.string.gnet_meeting_cancel_joint_host, roleName)
                        )
                    )
                }
            }
        }
        var switchSpeakerMenu: UserMenu? = null
        if (hasSwitchSpeakerEntry(user)) {
            switchSpeakerMenu =
                UserMenu(
                    4,
                    context.getString(R.string.gnet_meeting_menu_set_speaker),
                    R.drawable.gnet_svg_user_share_off_paddingnone
                )
        }
        var revokeSpeakerMenu: UserMenu? = null
        if (hasTakeBackSpeakerEntry(user)) {
            revokeSpeakerMenu =
                UserMenu(5, context.getString(R.string.gnet_meeting_revoke_share_permission))
        }
        var inviteSpeakMenu: UserMenu? = null
        // Requires hand-up to be enabled, and toggles between invite (6) and stop (7) by
        // isInviteSpeaking.
        if (ConfigService.isHandUpEnabled() && hasInviteUserEntry(user)) {
            inviteSpeakMenu = if (user.isInviteSpeaking) {
                UserMenu(7, context.getString(R.string.gnet_meeting_stop_speaking))
            } else {
                UserMenu(6, context.getString(R.string.gnet_meeting_invite_speaking))
            }
        }
        var inviteOpenVideoMenu: UserMenu? = null
        if (hasRequireVideoEntry(user)) {
            // Toggles between requiring video (8) and closing it (9) by whether the user is
            // sharing video.
            inviteOpenVideoMenu = if (user.isVideoShare) {
                UserMenu(9, context.getString(R.string.gnet_meeting_close_user_video))
            } else {
                UserMenu(8, context.getString(R.string.gnet_meeting_require_video))
            }
        }
        var changeNameMenu: UserMenu? = null
        if (hasRenameUserEntry(user)) {
            changeNameMenu =
                UserMenu(10, context.getString(R.string.gnet_meeting_change_user_name))
        }
        var bringUserMenu: UserMenu? = null
        // Uses the same top-state lookup and hint choice as the old MCU branch above.
        if ((hasBringTopEntry(user)).closedBy(FeatureSwitch.Top)) {
            val cancel = userListResult.value?.topSet?.contains(user.uniqueKey) == true
            bringUserMenu = if (cancel) {
                UserMenu(12, context.getString(R.string.gnet_meeting_cancel_front))
            } else {
                UserMenu(11, context.getString(R.string.gnet_meeting_bring_front))
            }.apply {
                enabled = ConfigService.isBringUserTopEnable()
                disableHint = context.getString(
                    if (cancel) {
                        R.string.gnet_sync_cancel_front_error
                    } else {
                        R.string.gnet_sync_bring_front_error
                    }
                )
            }
        }
        var privateChatMenu: UserMenu? = null
        if (hasChatWithUserEntry(user)) {
            privateChatMenu = UserMenu(13, context.getString(R.string.gnet_meeting_private_chat))
        }
        var putBackWaitingRoomMenu: UserMenu? = null
        if (hasMoveWaitingRoomEntry(user)) {
            putBackWaitingRoomMenu =
                UserMenu(14, context.getString(R.string.gnet_meeting_put_back_waiting_room))
        }
        var takeBackHostMenu: UserMenu? = null
        if (hasTakeBackHostEntry(user)) {
            takeBackHostMenu = UserMenu(15, context.getString(R.string.gnet_take_back_host))
        }
        var userInfo: UserMenu? = null
        if (hasInfoEntry(user)) {
            userInfo = UserMenu(16, context.getString(R.string.gnet_meeting_info))
        }
        var kickUserMenu: UserMenu? = null
        if (hasKickUserEntry(user)) {
            // Cloud-event live meetings use a different kick label, and the item is always drawn
            // in red.
            kickUserMenu = UserMenu(
                17,
                context.getString(if (ConfigService.isLiveFromCloudEvent) R.string.gnet_meeting_kick_out_live else R.string.gnet_meeting_kick_out),
                textColor = R.color.gnet_common_red_color
            )
        }
        when {
            // Live-web viewers get a single group with only bring-to-top, kick and info.
            user.isLiveWeb() -> {
                return mutableListOf(
                    listOf(
                        bringUserMenu,
                        kickUserMenu,
                        userInfo
                    ).filterNotNull()
                )
            }
            else -> {
                //主持人权限管理
                val managerPermissionMenus = mutableListOf<UserMenu>()
                managerPermissionMenus += listOf(
                    switchMasterMenu,
                    takeBackHostMenu
                ).filterNotNull()
                if (addJointHostMenu != null && addJointHostMenu.isNotEmpty()) {
                    managerPermissionMenus += addJointHostMenu
                }

                //主持人视频管理
                val managerVideoMenus = mutableListOf<UserMenu>()
                managerVideoMenus += listOf(
                    inviteSpeakMenu,
                    switchSpeakerMenu,
                    revokeSpeakerMenu,
                    inviteOpenVideoMenu,
                    putBackWaitingRoomMenu
                ).filterNotNull()

                //主持人常用管理
                val managerCommonMenus = mutableListOf<UserMenu>()
                managerCommonMenus += listOf(
                    changeNameMenu,
                    bringUserMenu,
                    privateChatMenu,
                    userInfo
                ).filterNotNull()

                //踢人操作
                val kickOutMenus = mutableListOf<UserMenu>()
                kickOutMenus += listOf(kickUserMenu).filterNotNull()

                // Groups are returned in the order permission, video, common, kick, and groups
                // with no entries are dropped.
                return mutableListOf(
                    managerPermissionMenus,
                    managerVideoMenus,
                    managerCommonMenus,
                    kickOutMenus
                ).filter { it.isNotEmpty() }.map { it }
            }
        }
    }

    fun hasHostIn(): Boolean {
        // True only when config data item 9 reads exactly "1".
        return mMeetingService.getConfigDataItem(9) == "1"
    }

    fun hideUserListTip() {
        val hint = userListHintResult.value?.hint
        // The current hint is matched by its text against the same localized strings, with the
        // same role-name replacement, to decide which shown flag to persist, so these strings must
        // be built exactly as they were when posted.
        if (hint == TangSdkApp.getAppContext().getString(R.string.gnet_hide_participants).replaceHostRoleNameIfNeeded()) {
            ConfigService.setHasShowUserListTip()
        } else if (hint == TangSdkApp.getAppContext().getString(R.string.gnet_hide_participants_max_common).replaceHostRoleNameIfNeeded()) {
            ConfigService.setHasShowUserListMaxTip()
        } else if (hint == TangSdkApp.getAppContext().getString(R.string.gnet_hide_participants_live)) {
            ConfigService.setHasShowUserListLiveTip()
        }
        // The hint is cleared whichever branch matched, even when none did.
        userListHintResult.postValue(MeetingUsersHintResult("", false))
    }

    fun initUsers() {
        // Reorders users first and then recomputes the unjoined count from the current invite
        // list; several config callbacks reuse this.
        mUserExtService.initOrderedUsers()
        onInviteeUnJoinChanged(mInviteService.getUnJoinList())
    }

    /**
     * 邀请发言
     */
    fun inviteSpeaking(user: GNetUser) {
        // A user whose audio is not open cannot be invited; a toast is shown and nothing is sent.
        if (!user.isAudioOpen) {
            showToast(R.string.gnet_invite_speaking_error)
            return
        }
        mHandUpService.inviteSpeak(user)
        //邀请发言时解除对方静音
        if (user.isAudioMute() && !ConfigService.isUnMuteAskAttendee() && user.userId != self.userId) {
            val userMuteEvent = UserMuteEvent(false)
            val content = userMuteEvent.toString()
            if (!TextUtils.isEmpty(content)) {
                mMeetingService.sendCustomMessage(mutableListOf(user.userId), content)
            }
        }
    }

    fun isAllMuted(): Boolean {
        return mAudioService.isAllMuted()
    }

    fun isChatAllowed(destUser: GNetUser): Boolean {
        if (ConfigService.cmdline?.isShowChat == false) {
            return false
        }
        // In BizService mode chat is allowed with anyone under free chat, and otherwise only with
        // a host or joint host.
        if (BizService.isEnabled) {
            return if (ConfigService.isFreeChat()) {
                true
            } else {
                destUser.isRoleMasterOrJoinHost
            }
        } else {
            val self: GNetUser = self
            val master = master
            // If neither side is host or joint host, and neither shares a positive UMS id with the
            // host, chat is allowed only with a user who has the same positive UMS id as self,
            // with a joint host, or under free chat; in every other case it is allowed. Example:
            // two attendees with different UMS ids and free chat off get false.
            if (!self.isRoleMasterOrJoinHost &&
                !(self.umsUserId > 0 && master?.let { it.umsUserId > 0 && self.umsUserId == it.umsUserId } == true) &&
                !destUser.isRoleMasterOrJoinHost &&
                !(destUser.umsUserId > 0 && master?.let { it.umsUserId > 0 && destUser.umsUserId == it.umsUserId } == true)
            ) {
                return if (destUser.umsUserId > 0 && self.umsUserId == destUser.umsUserId) {
                    true
                } else if (destUser.isJointHost) {
                    true
                } else ConfigService.isFreeChat()
            } else {
                return true
            }
        }
    }

    fun isChineseCharacter(ch: Char): Boolean {
        val data = ch.toInt()
        // The range covers 0x4E00 through 0x9FFF, the CJK Unified Ideographs block; 'a' (0x61)
        // gives false.
        return data in 0x4E00 until 0xA000
    }

    fun isEnableSelfUnMute(): Boolean {
        return ConfigService.enableSelfUnMute
    }

    fun isMeetingLocked(): Boolean {
        return TangService.getInstance().isMeetingLocked
    }

    val isSelfMaster: Boolean
        get() {
            // False when the meeting has no host.
            val master = mUserService.getMaster()
            return master != null && master.isMySelf()
        }

    val isSelfMasterOrJoinHost: Boolean
        get() = self.isJointHost || isSelfMaster

    fun isUserStartLive(userId: Long): Boolean {
        return mLiveService.isLiveStartedByMe(userId)
    }

    /**
     * 踢出会议
     */
    fun kickOutUser(user: GNetUser): Boolean {
        if (user.isPhoneUser()) {
            // Phone users are hung up by mobile number, with an empty string when none is set.
            return mAudioService.hangup(user.mobile ?: "")
        } else {
            // If the live status is one of the codes 1, 2, 3 or 6 and the kicked user started the
            // live, the live is paused before the kick.
            if (listOf(1L, 2L, 3L, 6L).contains(mMeetingService.getLiveStatus())
                && mMeetingService.getStartLiveUserId() == user.userId
            ) {
                LogUtil.i(TAG, "pause live for user being kicked out")
                mMeetingService.pauseLive()
            }
            return mUserService.kickOutUser(user.userId)
        }
    }

    /**
     * 会议锁定
     */
    fun lockMeeting(): Boolean {
        return mMeetingService.lockMeeting()
    }

    fun log(msg: String) {
        TangLogUtil.d("UserViewModel, $msg")
    }

    /**
     * 设置联席主持人
     */
    fun makeJointHost(userId: Long, roleId: Long) {
        mUserService.makeJointHost(userId, roleId)
    }

    /**
     * 全员静音
     */
    fun muteAll(enableSelfUnMute: Boolean) {
        // The joint audio snapshot is taken before any mute is issued, and only then are the audio
        // service and the user service told to mute everyone.
        HostLocalSettingsCoordinator.prepareJointAudioSnapshotBeforeLocalMuteAll()
        mAudioService.muteAll()
        mUserService.muteAll(enableSelfUnMute)
        // The role list is a copy of self's non-empty customized roles; when self has no role
        // array, nothing below runs and neither config item is written.
        var roleList = self.userCustomizedRoleArr?.let {
            val res = mutableListOf<String>()
            it.forEach {
                if (it.isNotEmpty()) {
                    res.add(it)
                }
            }
            res
        }
        // Host and speaker roles are dropped, and the self-unmute role is added once or removed to
        // match the flag. Example: [ROLE_HOST, "", A] with the flag on becomes A followed by
        // ROLE_ENABLE_SELF_UNMUTE, joined by ';', into item 4.
        roleList?.let {
            it.remove(UserCustomizedRole.ROLE_HOST)
            it.remove(UserCustomizedRole.ROLE_SPEAKER)
            if (enableSelfUnMute) {
                if (!it.contains(UserCustomizedRole.ROLE_ENABLE_SELF_UNMUTE)) {
                    it.add(UserCustomizedRole.ROLE_ENABLE_SELF_UNMUTE)
                }
            } else {
                it.remove(UserCustomizedRole.ROLE_ENABLE_SELF_UNMUTE)
            }
            val roleStr = TextUtils.join(";", it)
            mMeetingService.setConfigDataItem(4, roleStr)
            // Item 40 is set to "1" here and back to "0" by unMuteAll.
            mMeetingService.setConfigDataItem(40, "1")

        }
    }

    /**
     * 静音操作
     */
    fun muteOrUnMuteUser(user: GNetUser) {
        // The Mute rule can veto the action for this user before any role check.
        if (!(true).wrapBy(AttendeesListRule.Mute(user))) {
            return
        }
        val ls = mutableListOf(user.userId).toLongArray()
        // A host or joint host can toggle anyone; other users always get a mute message, but an
        // unmute message only while isUnMuteAskAttendee is off.
        if (isSelfMasterOrJoinHost) {
            if (user.isAudioMute()) {
                unMuteUser(ls, !user.isMySelf())
                if (!ConfigService.isUnMuteAskAttendee() && user.userId != self.userId) {
                    val userMuteEvent = UserMuteEvent(false)
                    val content = userMuteEvent.toString()
                    if (!TextUtils.isEmpty(content)) {
                        mMeetingService.sendCustomMessage(mutableListOf(user.userId), content)
                    }

                }
            } else {
                muteUser(ls, !user.isMySelf())
                if (user.userId != self.userId) {
                    val userMuteEvent = UserMuteEvent(true)
                    val content = userMuteEvent.toString()
                    if (!TextUtils.isEmpty(content)) {
                        mMeetingService.sendCustomMessage(mutableListOf(user.userId), content)
                    }
                }
            }
            return
        }
        // Anyone else can toggle only themselves; unmuting needs canSelfUnMute, and the refusal
        // toast depends on whether everyone is muted. Actions on other users do nothing.
        if (user.isMySelf()) {
            if (user.isAudioMute()) {
                if (canSelfUnMute(user)) {
                    unMuteUser(ls, false)
                } else {
                    showToast(if (isAllMuted()) R.string.gnet_master_control_handup_tip else R.string.gnet_not_allowpv_unmute_tip)
                }
            } else {
                muteUser(ls, false)
            }
            return
        }
    }

    /**
     * 静音用户-远端
     */
    fun muteUser(userids: LongArray, isHost: Boolean) {
        // Forwards the ids as a list to the audio service.
        mAudioService.muteUsers(userids.asList())
    }

    override fun onAttendSeqChanged() {
        initUsers()
    }

    override fun onChangeRoleFailed(errorId: Long) {
        roleChangeFailEvent.data = errorId
    }

    override fun onCleared() {
        super.onCleared()
        // Undoes each registration made in init.
        ConfigService.removeConfigChangeCallback(this)
        ConfigService.removeSyncConfigCallback(this)
        mUserExtService.removeUserExtCallback(this)
        mChatService.removeChatCallback(this)
        mInviteService.removeInviteeServiceCallBack(this)
    }

    override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
        // masterChangeResult changes only when self gains host from someone else or from no host,
        // or when self loses it, in which case it receives the old self user. Example: A to self
        // posts self; self to B posts the old self.
        if (newUser != null && newUser.isMySelf()) {
            //本人
            if (oldUser == null || oldUser.userId != newUser.userId) {
                LiveDataUtils.updateLiveData(masterChangeResult, newUser)
            }
        } else {
            //他人（被取消了）
            if (oldUser != null && oldUser.isMySelf()) {
                LiveDataUtils.updateLiveData(masterChangeResult, oldUser)
            }
        }
        // Both the role result and the event are posted on every host change, whoever is involved.
        LiveDataUtils.updateLiveData(userRoleChangeResult, newUser)
        userRoleChangeEvent.data = MasterChangeEvent(oldUser, newUser)
    }

    override fun onHostShowInviteChanged(value: Int) {
        LiveDataUtils.updateLiveData(hostShowInvite, value)
    }

    override fun onInviteeUnJoinChanged(inviteeList: List<MeetingInviteeInfoResp.MeetingInvitee>) {
        // Only the actual host sees the unjoined count; joint hosts and attendees get 0.
        val count = if (isSelfMaster) inviteeList.size.toLong() else 0L
        userChangeData.unJoin = count
        postUserChange()
    }

    override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
        LiveDataUtils.updateLiveData(userRoleChangeResult, user)
    }

    override fun onLockChanged(isLock: Boolean?) {
        // A null lock state is ignored.
        isLock?.let {
            meetingLockResult.postValue(it)
        }
    }

    override fun onMainSpeakerChanged(oldUser: GNetUser?, newUser: GNetUser?, setBy: Long) {
        LiveDataUtils.updateLiveData(userRoleChangeResult, newUser)
        speakerChangeEvent.data = MainSpeakerChangeResult(oldUser, newUser, setBy)
    }

    override fun onMeetingMaxChanged(isMax: Boolean) {
        initUsers()
    }

    override fun onMuteAllChanged(isAllMuted: Boolean) {
        showToast(if (isAllMuted) R.string.gnet_meeting_all_muted_hint else R.string.gnet_meeting_all_unmuted_hint)
        muteAllResult.postValue(isAllMuted)
    }

    override fun onNewMessageReceived(sender: GNetUser) {
        LiveDataUtils.updateLiveData(userPropertyResult, MeetingUserPropertyResult(sender))
    }

    override fun onPublicUnReadChanged(sessionId: String, count: Long) {
        // Users without chat power always see 0 unread.
        LiveDataUtils.updateLiveData(unreadMessageCountResult, if (!hasChatPower()) 0L else count)
    }

    override fun onRenameChanged() {
        LiveDataUtils.updateLiveData(renameResult, ConfigService.canRename())
    }

    override fun onShowAttendListChanged() {
        initUsers()
    }

    override fun onStatusChanged(status: MeetingStatus) {
        when (status) {
            // On disconnect, quitting waits 1500 ms inside viewModelScope, so clearing the view
            // model before then cancels it; other statuses are ignored.
            MeetingStatus.STATUS_DISCONNECTED -> viewModelScope.launch {
                delay(1500)
                onQuit(null)
            }
            else -> {
            }
        }
    }

    override fun onUserCustomStrChanged(user: GNetUser, oldCustomStr: GNetUser.CustomStr?) {
        if (user.isMySelf()) {
            if (oldCustomStr?.templateRole != user.customStr?.templateRole) {
                // Posted only for self and only when the template role changed; a missing role is
                // sent as 0.
                userCustomTemplateChanged.data = user.customStr?.templateRole ?: 0L
            }
        }
    }

    override fun onUserOnStageIndexChanged(user: GNetUser, oldValue: Int) {
        if (user.isMySelf()) {
            // The toast fires only on the step from an index of 0 or below to a positive index.
            if (oldValue <= 0 && user.onStageIndex > 0) {
                showToast(R.string.gnet_pool_invite_on_stage)
            }
        }
    }

    override fun onUserOrderChanged(users: List<Any>, topSet: Set<Long>, groupType: UserListGroupEnum, total: Long) {
        val displayList = mutableListOf<Any>()
        val showAllUsers = ConfigService.isShowAllUsers()
        // In show-all mode the list is used as given and the total comes from the service;
        // otherwise the list is narrowed by getSpecificUsers and the total is its size.
        if (showAllUsers) {
            displayList.addAll(users)
            userChangeData.total = total
        } else {
            val existingUsers = mUserService.getSpecificUsers(users)
            displayList.addAll(existingUsers)
            userChangeData.total = displayList.size.toLong()
        }
        userListResult.postValue(MeetingUserListResult(displayList, topSet))
        postUserChange()
        // The max-meeting tip takes priority: it needs the tip not yet shown, a max meeting, and
        // self not host or joint host. Only after that is the hidden-participants tip considered.
        // Example: an attendee in a max meeting who is also not shown all users gets the max tip.
        val tipId = when {
            !ConfigService.hasShowUserListMaxTip() && ConfigService.isMeetingMax() && !isSelfMasterOrJoinHost -> {
                R.string.gnet_hide_participants_max_common
            }

            !ConfigService.hasShowUserListTip() && !showAllUsers -> {
                R.string.gnet_hide_participants
            }

            else -> {
                0
            }
        }

        if (tipId != 0) {
            userListHintResult.postValue(MeetingUsersHintResult(TangSdkApp.getAppContext().getString(tipId).replaceHostRoleNameIfNeeded(), true))
        } else {
            userListHintResult.postValue(MeetingUsersHintResult("", false))
        }
    }

    override fun onUserPropertiesChanged(user: GNetUser) {
        LiveDataUtils.updateLiveData(userPropertyResult, MeetingUserPropertyResult(user))
    }

    override fun onUserShareChanged(user: GNetUser, isShare: Boolean) {
        LiveDataUtils.updateLiveData(userPropertyResult, MeetingUserPropertyResult(user))
    }

    override fun onUsersInitialed() {
        // Set with value rather than postValue, so this callback must arrive on the main thread.
        masterChangeResult.value = self
        viewModelScope.launch {
            // The revoke-host check runs once per set flag, because the flag is cleared before the
            // checks.
            if (ConferenceContext.state.checkRevokeHost) {
                ConferenceContext.state.checkRevokeHost = false
                if (ConfigService.isMyMeeting()) {
                    if (master != null && !master!!.isMySelf()) {
                        // Fires only in self's own meeting when another user, with a different UMS
                        // id from self, holds host.
                        if (!(master != null && master!!.umsUserId == self.umsUserId)) {
                            revokeHostEvent.data = master
                        }
                    }
                }
            }
        }
    }

    fun putBackWaitingRoom(user: GNetUser) {
        mWaitingRoomService.dropUserToWaitingRoom(listOf(user.userId))
    }

    /**
     * 会中重命名
     */
    fun renameUser(user: GNetUser, newName: String?) {
        // A null or empty name is rejected with a toast.
        if (newName.isNullOrEmpty()) {
            showToast(R.string.gnet_user_rename_empty)
            return
        }
        // While a team session is running, renaming goes through the team service; otherwise phone
        // and data users go to separate user-service calls.
        if (mTeamService.isTeamStart()) {
            mTeamService.renameUser(user.userId, newName)
        } else {
            if (user.isPhoneUser()) {
                mUserService.renamePhoneUser(user, newName)
            } else {
                mUserService.renameDataUser(user, newName)
            }
        }
    }

    fun requireCloseVideo(user: GNetUser) {
        // Each stream of the user is stopped before the request message is sent; a null streamIds
        // skips the loop.
        user.streamIds?.forEach {
            mVideoService.stopShare(it)
        }
        CustomMessageService.requireCloseVideo(user)
    }

    fun requireOpenVideo(user: GNetUser) {
        CustomMessageService.requireOpenVideo(user)
    }

    /**
     * 停止发言
     */
    fun stopSpeaking(user: GNetUser) {
        mHandUpService.stopSpeak(user)
    }

    /**
     * 移交主持人
     */
    fun switchHost(user: GNetUser): Boolean {
        val master = this.master
        // Returns false without a service call when there is no host.
        return if (master != null) {
            mUserService.switchMaster(master, user)
        } else {
            false
        }
    }

    fun switchSpeaker(user: GNetUser): Boolean {
        // Moves the main speaker role from whoever getMainSpeaker returns to the given user.
        return mUserService.switchSpeaker(mainSpeaker, user)
    }

    fun tackBackHost(userId: Long) {
        mUserService.recoverPower(userId, GNetUser.Role.ROLE_MASTER)
    }

    fun unLockMeeting(): Boolean {
        return mMeetingService.unlockMeeting()
    }

    /**
     * 全员解除静音
     */
    fun unMuteAll() {
        mAudioService.unMuteAll()
        // Unlike muteAll, only item 40 is reset here; the role list in item 4 is left as it is.
        mMeetingService.setConfigDataItem(40, "0")
    }

    /**
     * 解除静音-远端
     */
    fun unMuteUser(userids: LongArray, isHost: Boolean) {
        mAudioService.unMuteUsers(userids.asList())
    }
}
