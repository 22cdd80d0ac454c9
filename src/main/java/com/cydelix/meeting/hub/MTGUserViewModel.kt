/*
 * Backs a meeting hub's attendee list: it takes the user, user-extension and meeting services from
 * the shared ServiceManager registry, hooks into their callbacks when built and unhooks in
 * onCleared. Order-change callbacks re-read the stored list and emit it into a shared flow. A
 * conflated collector sorts that list by index, publishes it with a count result, then pauses, so
 * bursts of changes collapse into the latest list. Property changes for room users and quit
 * notices go out through their own LiveData. Menu building joins permission checks on the current
 * user and the target user into up to three non-empty groups.
 */
package com.cydelix.meeting.hub

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LiveDataUtils
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.bizeditor.edu.AttendeesListRule
import com.cydelix.meeting.bizeditor.edu.wrapBy
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.service.UserExtService
import com.cydelix.service.UserListGroupEnum
import com.cydelix.service.base.IUserExtService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.tangmeeting.R
import com.cydelix.user.bean.MeetingUserChangeResult
import com.cydelix.user.bean.MeetingUserListResult
import com.cydelix.user.bean.MeetingUserPropertyResult
import com.cydelix.user.view.UserMenu
import com.tang.meetingsdk.QuitReason

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate

import com.cydelix.service.ServiceManager
import com.cydelix.service.user.RoomUserService

class MTGUserViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "MTGUser"
    }

    private var mtgType: Int = 0

    // Services are created and registered in ServiceManager on first use
    private val userService by lazy {
        val manager = ServiceManager
        if (manager.serviceMap[UserService::class.java] == null) {
            LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
            val service = manager.userServiceClz.newInstance() as UserService
            manager.serviceMap[UserService::class.java] = service
            // The same instance is also stored under the RoomUserService key, so lookups by either
            // type share one object.
            manager.serviceMap[RoomUserService::class.java] = service
        }
        manager.serviceMap[UserService::class.java] as UserService
    }

    private val userExtService by lazy {
        val manager = ServiceManager
        // An instance already in the registry is reused, and only a missing one is created through
        // its no-argument constructor.
        if (manager.serviceMap[UserExtService::class.java] == null) {
            manager.serviceMap[UserExtService::class.java] = UserExtService::class.java.newInstance()
        }
        manager.serviceMap[UserExtService::class.java] as UserExtService
    }

    private val meetingService by lazy {
        val manager = ServiceManager
        if (manager.serviceMap[MeetingService::class.java] == null) {
            manager.serviceMap[MeetingService::class.java] = MeetingService::class.java.newInstance()
        }
        manager.serviceMap[MeetingService::class.java] as MeetingService
    }

    /**
     * Filled only by the order-flow collector through postValue, so it may be updated from any
     * thread.
     */
    val userListResult = MutableLiveData<MeetingUserListResult>()
    var userPropertyResult= MutableLiveData<MeetingUserPropertyResult>()
    var userChangeResult= MutableLiveData<MeetingUserChangeResult>()
    var quitEvent = DefaultEventLiveData<Boolean>()

    /**
     * One mutable object is reused for every post: total is set by the collector and showCount by
     * postUserChange, so observers get the same instance each time.
     */
    private val userChangeData: MeetingUserChangeResult = MeetingUserChangeResult()

    /**
     * Created with no replay, so emit waits for the collector, and values sent while it pauses are
     * conflated to the newest.
     */
    private val orderSharedFlow = MutableSharedFlow<List<GNetUser>>()

    /**
     * Pause in milliseconds after each published list, during which further order changes are
     * merged.
     */
    private var orderUserFlowDelay = 1000L

    /**
     * Passed as the top set in every list result, so no users are marked as pinned here.
     */
    private val emptySet by lazy {
        setOf<Long>()
    }

    private val userExtCallback = object : IUserExtService.UserExtCallback {
        override fun onUserOrderChanged(
            users: List<Any>,
            topSet: Set<Long>,
            groupType: UserListGroupEnum,
            count: Long
        ) {
            // The callback's own users, topSet and count are ignored: the list is re-read from the
            // store for the current mtgType.
            innerOrderUsers(getUserList())
        }
    }

    private val userServiceCallBack = object : UserServiceCallBack {
        override fun onUserPropertiesChanged(user: GNetUser) {
            // Property changes of users who are neither meeting room nor hub room users are
            // dropped.
            if (user.isMtgRoomUser || user.isTeamsHubRoomUser) {
                LiveDataUtils.updateLiveData(userPropertyResult, MeetingUserPropertyResult(user))
            }
        }
    }

    private val meetingServiceCallBack = object : MeetingServiceCallBack {
        override fun onQuit(reason: QuitReason?) {
            quitEvent.data = true
        }
    }

    /**
     * Callbacks are registered before the collector starts, so an order change that arrives first
     * waits in emit until the collector is ready.
     */
    init {
        userService.addUserCallback(userServiceCallBack)
        userExtService.addUserExtCallback(userExtCallback)
        meetingService.addMeetingCallback(meetingServiceCallBack)
        collectOrderFlow()
    }

    private fun canCloseVideo(user: GNetUser): Boolean {
        val canTemplate = if (ConfigService.isTemplateMeeting) user.getTemplateVideoEnable() else true
        val isNotPhoneUser = !user.isPhoneUser
        val isMasterOrHost = self.isRoleMasterOrJoinHost
        // Counts as data mode only when data-meeting mode is on and the current mode says so, and
        // a null mode counts as false.
        val isDataMode = if (ConfigService.isDataMeetingMode) ConfigService.getCurrentMode()
            ?.isDataMode == true else false
        val result = canTemplate && isNotPhoneUser && isMasterOrHost && !isDataMode
        // The combined flag goes through wrapBy with the invite-video rule, and wrapBy's result is
        // returned.
        return result.wrapBy(AttendeesListRule.InviteOpenVideo(user))
    }

    private fun collectOrderFlow() {
        viewModelScope.launch {
            orderSharedFlow.conflate().collect {
                // A list of zero or one users is left as it is, and a longer one is sorted in
                // place by index.
                if (it.size > 1) {
                    (it as MutableList<GNetUser>).sortBy { user -> user.index }
                }
                // For example, five users in the list set total to 5 before the count result is
                // posted.
                userChangeData.total = it.size.toLong()
                userListResult.postValue(MeetingUserListResult(it, emptySet))
                postUserChange()
                // The pause is inside collect, so the next list is taken only after it ends.
                delay(orderUserFlowDelay)
            }
        }
    }

    /**
     * The user argument is not used: the entry depends only on the UI config flag.
     */
    private fun hasInfoEntry(user: GNetUser): Boolean {
        return TangInterface.uiConfig().showMeetingUserInfo
    }

    private fun hasKickUserEntry(user: GNetUser): Boolean {
        // Kick requires self to be master or joint host, the target not to be self, and the target
        // to be neither the master nor a live-web user.
        val isMasterOrJointHost = isSelfMasterOrJoinHost
        val selfNotMaster = !user.isMySelf
        val hasKickPower = !user.isRoleMaster && !user.isLiveWeb
        val hasEntry = isMasterOrJointHost && selfNotMaster && hasKickPower
        return hasEntry.wrapBy(AttendeesListRule.KickOut(user))
    }

    private fun hasRenameUserEntry(user: GNetUser): Boolean {
        val canRename = com.cydelix.service.ConfigService.canShowRename()
        // Anyone may rename themselves, and renaming others needs master or joint host, with
        // canShowRename gating both.
        val isMasterOrJointHost = isSelfMasterOrJoinHost || user.isMySelf
        val hasEntry = canRename && isMasterOrJointHost
        return hasEntry.wrapBy(AttendeesListRule.Rename(user))
    }

    /**
     * Same checks as canCloseVideo, except master or host is read as self.isRoleMaster or
     * self.isJointHost.
     */
    private fun hasRequireVideoEntry(user: GNetUser): Boolean {
        val canTemplate = if (ConfigService.isTemplateMeeting) user.getTemplateVideoEnable() else true
        val isNotPhoneUser = !user.isPhoneUser
        val isMasterOrHost = self.isRoleMaster || self.isJointHost
        val isDataMode = if (ConfigService.isDataMeetingMode) ConfigService.getCurrentMode()
            ?.isDataMode == true else false
        val result = canTemplate && isNotPhoneUser && isMasterOrHost && !isDataMode
        return result.wrapBy(AttendeesListRule.InviteOpenVideo(user))
    }

    private fun hasSwitchSpeakerEntry(user: GNetUser): Boolean {
        // A current main speaker may also hand over the role, but never to a phone user or to
        // someone who is already main speaker.
        val isMasterOrJointHost = isSelfMasterOrJoinHost || self.isRoleMainSpeaker
        val userNotMainSpeaker = !user.isRoleMainSpeaker
        val isNotPhoneUser = !user.isPhoneUser
        val result = isMasterOrJointHost && userNotMainSpeaker && isNotPhoneUser
        return result.wrapBy(AttendeesListRule.SetMainSpeaker(user))
    }

    private fun innerOrderUsers(userList: List<GNetUser>) {
        // Emitting in a new coroutine keeps the service callback from suspending while the
        // collector is busy.
        viewModelScope.launch {
            orderSharedFlow.emit(userList)
        }
    }

    private fun postUserChange() {
        // showCount is re-read from config on every post, so a change in that setting shows up
        // with the next list.
        userChangeData.showCount = ConfigService.enableUserCount()
        userChangeResult.postValue(userChangeData)
    }
    fun closeItemViewUserVideo(user: GNetUser) {
            LogUtil.i(TAG, "close mtg user video, userId: ${user.userId}")
            // For one's own video, the host check or canControlSelfVideo decides, and a refusal
            // shows a toast with the host role name replaced where needed. For others, a failing
            // check does nothing.
            if (user.isMySelf) {
                if (isSelfMasterOrJoinHost || ConfigService.canControlSelfVideo()) {
                    closeUserVideo(user)
                } else {
                    showToast(
                        replaceHostRoleNameIfNeeded(
                            TangSdkApp.getAppContext().getString(R.string.gnet_video_control_close_disabled)
                        )
                    )
                }
            } else {
                if (canCloseVideo(user)) {
                    closeUserVideo(user)
                }
            }

    }


    fun closeUserVideo(user: GNetUser) {
        LogUtil.i(TAG, "close mtg user video, userId: ${user.userId}")
        // Video is closed by removing the MTGHUB_VIDEO_ACTIVE power from this single user.
        userService.removePowers(
            listOf<Long>(user.userId),
            listOf(UserCustomizedRole.MTGHUB_VIDEO_ACTIVE.toLong())
                    )
    }

    fun findUser(userId: Long): GNetUser {
        // An unknown id yields a new default GNetUser instead of null.
        return userService.mtgUserStore.getUser(userId)?: GNetUser()
    }

    /**
     * Read from the service on each access, so it follows the service's current self.
     */
    val self get() = userService.self

    fun getUserList(): List<GNetUser> {
        return userService.mtgUserStore.getUserList(mtgType)
    }

    /**
     *  获取用户菜单内容
     */
    fun getUserOperations(context: Context, user: GNetUser): List<List<UserMenu>> {

        // Groups are speaker and close-video, then rename and info, then kick, and empty groups
        // are dropped. For example, a target offering only the info entry gives one group holding
        // the id 16 item.
        val operationsGroup1 = mutableListOf<UserMenu>()
        val operationsGroup2 = mutableListOf<UserMenu>()
        val operationsGroup3 = mutableListOf<UserMenu>()
        val hasSwitchSpeakerEntry = hasSwitchSpeakerEntry(user)
        val mainSpeaker = if (hasSwitchSpeakerEntry) {
            UserMenu(
                id = 4,
                title = context.getString(R.string.gnet_meeting_menu_set_speaker),
                icon = R.drawable.gnet_svg_user_share_off_paddingnone
            )
        } else {
            null
        }

        val hasRequireVideoEntry = hasRequireVideoEntry(user)
        val videoClose =
            if (hasRequireVideoEntry && user.hasRole(UserCustomizedRole.MTGHUB_VIDEO_ACTIVE) && user.isMtgRoomUser) {
                UserMenu(
                    id = 9,
                    title = context.getString(R.string.gnet_meeting_close_user_video)
                )
            } else {
                null
            }

        val hasRenameUser = hasRenameUserEntry(user)

        // Renaming is offered only for meeting room users.
        val changeName = if (hasRenameUser && user.isMtgRoomUser) {
            UserMenu(
                id = 10,
                title = context.getString(R.string.gnet_meeting_change_user_name)
            )
        } else {
            null
        }

        val infoMenu = if (hasInfoEntry(user)) {
            UserMenu(
                id = 16,
                title = context.getString(R.string.gnet_meeting_info)
            )
        } else {
            null
        }

        // 踢出参会人

        val hasKickUserEntry = hasKickUserEntry(user)

        val kickUser = if (hasKickUserEntry) {
            UserMenu(
                id = 17,
                title = context.getString(
                    if (ConfigService.isLiveFromCloudEvent()) {
                        R.string.gnet_meeting_kick_out_live
                    } else {
                        R.string.gnet_meeting_kick_out
                    }
                ),
                icon = null,
                textColor = R.color.gnet_common_red_color
            )
        } else {
            null
        }

        operationsGroup1.addAll(arrayListOf(mainSpeaker, videoClose).filterNotNull())
        operationsGroup2.addAll(arrayListOf(changeName, infoMenu).filterNotNull())
        operationsGroup3.addAll(arrayListOf(kickUser).filterNotNull())
        return arrayListOf(operationsGroup1, operationsGroup2, operationsGroup3).filter { it.isNotEmpty() }
    }

    fun setMTGType(type: Int) {
        mtgType = type
    }

    /**
     * False when no master is known.
     */
    val isSelfMaster: Boolean get() = userService.master?.isMySelf == true

    val isSelfMasterOrJoinHost: Boolean get() = userService.self.isJointHost || isSelfMaster

    /**
     * The same callback objects given at init are removed here, and the collector ends as
     * viewModelScope is cancelled.
     */
    override fun onCleared() {
        super.onCleared()
        userService.removeUserCallback(userServiceCallBack)
        userExtService.removeUserExtCallback(userExtCallback)
        meetingService.removeMeetingCallback(meetingServiceCallBack)
    }
}
