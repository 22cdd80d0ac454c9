/*
 * Keeps the meeting's participant list ordered and grouped for display, and tells registered
 * listeners when it changes. User, chat, VIP and config events all funnel into updateOrderedUsers,
 * which snapshots the full user list together with copies of the pinned and manually sorted id
 * sets into a UserListReq and emits it on orderSharedFlow. One collector takes requests one at a
 * time. For each request, reOrderedUsers sorts users into buckets and assembles a flat or grouped
 * list on the IO dispatcher, then notifyUserOrderChanged hands it to every UserExtCallback on the
 * main dispatcher. The current groupMode and the per-mode UserListGroupTool cache decide both the
 * sort comparator and whether the tail of the list is split into named groups.
 */
package com.cydelix.service

import com.cydelix.meeting.bizeditor.setting.UserListSettingInterface
import android.util.Log
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.setting.UserInfoSetting
import com.cydelix.sdk.TangInterface
import com.cydelix.service.base.IUserExtService
import com.cydelix.service.base.IUserExtService.UserExtCallback
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.GNetUserComparator
import com.cydelix.service.bean.Group
import com.cydelix.service.bean.LiveAudienceDivider
import com.cydelix.service.bean.MeetingUserGroupBean
import com.cydelix.service.bean.UserListReq
import com.cydelix.service.user.UserListGroupTool
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers itself with UserService, ConfigService and ChatService during init, and must be
 * released with release() to undo those registrations.
 */
class UserExtService : IUserExtService(), UserServiceCallBack, ChatService.ChatServiceCallBack,
    ConfigService.ConferenceVipsCallback {
    /**
     * Resolved lazily from ServiceFactory. When no UserService is registered, the reorder helpers
     * below mostly produce nothing.
     */
    internal val userService: UserService? by lazy { ServiceFactory.serviceManager[UserService::class.java] }
    private val chatService: ChatService? by lazy { ServiceFactory.serviceManager[ChatService::class.java] }
    /**
     * A single instance is shared by the whitelist-company, whitelist-group and department tools,
     * so those modes update one tag list helper.
     */
    private val COMPANY_TAG_LIST_UPDATE_HELPER by lazy { CompanyTagListUpdateHelper() }
    /**
     * Copy-on-write, so a callback can add or remove listeners while a notification loop is
     * iterating.
     */
    private val userExtCallBackList = CopyOnWriteArrayList<UserExtCallback>()
    /**
     * Pinned users by uniqueKey, with the most recently pinned first. It is replaced wholesale by
     * bringUserToFront and overwritten by onUserSyncListChanged.
     */
    private var userTopSet = LinkedHashSet<Long>()

    //列表上手动调位置的用户集合
    private var manualSortSet = LinkedHashSet<Long>()
    /**
     * Counter behind the topIndex values given out by bringUserToFront. After a sync it is reset
     * to the pinned count.
     */
    private var mTopIndex = 0
    private var orderUserJob: Job? = null

    companion object {
        private const val TAG = "UserExtService"
    }

    override fun getGroupMode(): UserListGroupEnum {
        return groupMode
    }

    @Volatile
    private var vipList = mutableListOf<Long>()
    /**
     * Starts at join-time sorting, but init immediately replaces it through initDefaultGroupMode.
     */
    private var groupMode: UserListGroupEnum = UserListGroupEnum.SORT_JOIN_TIME
    /**
     * Lazily filled cache of UserListGroupTool per mode, written by getUserListGroupTool and
     * setDefaultGroupMode and cleared on release.
     */
    private var groupModeMap = LinkedHashMap<UserListGroupEnum, UserListGroupTool>()

    //用于排序列表的相关异步操作的串行化
    private val orderSharedFlow = MutableSharedFlow<UserListReq>()
    /**
     * Pause in milliseconds after each processed order request. With no coalescing, a burst of N
     * requests takes at least N times this value to drain.
     */
    internal var orderUserFlowDelay = 1000L

    private val configChangeCallBack =
        object : ConfigService.ConfigChangeCallback {
            // Sets the gap between reorders to 3 s in a max meeting, otherwise 1 s.
            override fun onMeetingMaxChanged(isMax: Boolean) {
                //最大会议期间，延缓排序延迟
                orderUserFlowDelay = if (isMax) 3000L else 1000L
            }

            // Recomputes the default mode only. The list is not reordered until the next event
            // triggers updateOrderedUsers.
            override fun onUserListSettingChanged() {
                initDefaultGroupMode()
            }
        }

    /**
     * The mode is settled before any callback is registered, so the first reorder already uses it.
     * The order collector is started last.
     */
    init {
        initDefaultGroupMode()
        userService?.addUserCallback(this)
        ConfigService.addConferenceVipsCallback(this)

        ConfigService.addConfigChangeCallback(configChangeCallBack)
        chatService?.addChatCallback(this)
        // Same 3 s / 1 s rule as onMeetingMaxChanged, applied to the state at construction time.
        orderUserFlowDelay = if (ConfigService.isMeetingMax) {
            //最大会议期间，延缓排序延迟
            3000L
        } else {
            1000L
        }
        collectOrderFlow()
    }

    private fun collectOrderFlow() {
        launch {
            // buffer() queues requests so emitters are not held while a reorder and its delay run.
            // Requests are processed strictly in emission order, one at a time.
            orderSharedFlow.buffer().collect { userListReq ->
                doInnerOrderUsers(userListReq)
                delay(orderUserFlowDelay)
            }
        }
    }

    /**
     * Entry point for one queued request. The ordering work runs on IO and the callback fan-out
     * runs on Main.
     */
    internal suspend fun doInnerOrderUsers(userListReq: UserListReq) {
        Log.d("InnerOrder", "doInnerOrderUsers")
        withContext(Dispatchers.IO) {
            // Before the conference exists, the request is dropped without notifying anyone.
            if (!TangInterface.isConferenceCreated()) {
                return@withContext
            }
            // Any exception from ordering or from a listener is printed and swallowed, so the
            // collector keeps serving later requests.
            try {
                val orderedRes: List<Any> = reOrderedUsers(userListReq)
                withContext(Dispatchers.Main) {
                    notifyUserOrderChanged(orderedRes, userListReq.topSet, userListReq.totalCount.toLong())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds each mode's tool at most once. SORT_NAME and any unlisted mode get null, which is not
     * cached, so they are rechecked on every call.
     */
    private fun getUserListGroupTool(userListGroupEnum: UserListGroupEnum): UserListGroupTool? {
        //先从已有的map里取，没有就新建一个放到map里
        val last = groupModeMap[userListGroupEnum]
        if (last != null) {
            return last
        }
        // Filter per mode: join time uses ADD_NONE, role uses ADD_ONLY_SELF, and every other mode
        // with a tool uses ADD_ALL_SPECIAL.
        val newTool: UserListGroupTool? = when (userListGroupEnum) {
            UserListGroupEnum.SORT_JOIN_TIME -> {
                UserListGroupTool(
                    userListGroupEnum,
                    UserListToGroupFilter.ADD_NONE, null, null,
                )
            }

            UserListGroupEnum.GROUP_TAG -> {
                UserListGroupTool(
                    userListGroupEnum,
                    UserListToGroupFilter.ADD_ALL_SPECIAL,
                    JoinTagGroupNameHelper(), ConfJoinTagsTagListHelper(),
                )
            }

            UserListGroupEnum.GROUP_WHITELIST_COMPANY -> {
                UserListGroupTool(
                    userListGroupEnum,
                    UserListToGroupFilter.ADD_ALL_SPECIAL,
                    WhitelistCompanyGroupNameHelper(), COMPANY_TAG_LIST_UPDATE_HELPER,
                )
            }

            UserListGroupEnum.GROUP_WHITELIST_GROUP -> {
                UserListGroupTool(
                    userListGroupEnum,
                    UserListToGroupFilter.ADD_ALL_SPECIAL,
                    WhitelistGroupNameHelper(), COMPANY_TAG_LIST_UPDATE_HELPER,
                )
            }

            UserListGroupEnum.GROUP_FIRST_NAME -> {
                UserListGroupTool(
                    userListGroupEnum,
                    UserListToGroupFilter.ADD_ALL_SPECIAL,
                    LetterGroupNameHelper(), LetterTagListHelper(),
                )
            }

            UserListGroupEnum.GROUP_DEPARTMENT -> {
                UserListGroupTool(
                    userListGroupEnum,
                    UserListToGroupFilter.ADD_ALL_SPECIAL,
                    DepartmentGroupNameHelper(), COMPANY_TAG_LIST_UPDATE_HELPER,
                )
            }

            UserListGroupEnum.GROUP_ROLE -> {
                UserListGroupTool(
                    userListGroupEnum,
                    UserListToGroupFilter.ADD_ONLY_SELF, TemplateRoleGroupNameHelper(),
                    RoleNameTagListHelper(),
                )
            }

            else -> null
        }
        if (newTool != null) {
            groupModeMap[userListGroupEnum] = newTool
        }
        return newTool
    }

    /**
     * Drops nulls, keeps only the first user per userId, then drops hidden joiners. For example,
     * [self, null, self-as-host] yields just self, because distinctBy keeps first occurrences.
     */
    private fun getSortedUsers(source: List<GNetUser?>): List<GNetUser> {
        return source.filterNotNull().distinctBy { it.userId }
            .filter { !it.isHideJoin }
    }

    private val userCallbacks: List<UserExtCallback>
        get() = userExtCallBackList

    /**
     * Creates and caches the mode's tool when needed; a mode without a tool reports ADD_NONE.
     */
    private val userListToGroupFilter: UserListToGroupFilter
        get() = getUserListGroupTool(groupMode)?.userListToGroupFilter ?: UserListToGroupFilter.ADD_NONE

    /**
     * Picks the mode from the meeting type, the configured default, the whitelist switch and
     * whether the meeting request carries join tags.
     */
    private fun initDefaultGroupMode() {
        LogUtil.i(TAG, "initDefaultGroupMode()")
        var mainModel = if (ConfigService.isTemplateMeeting) {
            //如果是模板会议，那么就看依赖白名单配置以及tag确定模式
            val defaultGroup = ConfigService.getUserListSetting().defaultGroup
            var isSupport = true
            // A whitelist default needs the whitelist to be open, and a tag default needs
            // non-empty join tags. Otherwise the default is treated as unsupported.
            when (defaultGroup) {
                UserListGroupEnum.GROUP_WHITELIST_GROUP,
                UserListGroupEnum.GROUP_WHITELIST_COMPANY,
                -> {
                    isSupport = ConfigService.isWhiteListOpen
                }

                UserListGroupEnum.GROUP_TAG -> {
                    val tags = ConfigService.getMeetingReq()?.joinConfTags
                    if (tags.isNullOrEmpty()) {
                        isSupport = false
                    }
                }

                else -> {}
            }
            if (isSupport) {
                // A supported sort default is upgraded to tag grouping whenever join tags exist.
                // For example, SORT_NAME with tags becomes GROUP_TAG.
                if (defaultGroup == UserListGroupEnum.SORT_JOIN_TIME || defaultGroup == UserListGroupEnum.SORT_NAME) {
                    val tags = ConfigService.getMeetingReq()?.joinConfTags
                    if (!tags.isNullOrEmpty()) {
                        LogUtil.i(TAG, "initDefaultGroupMode: change to group tag mode")
                        UserListGroupEnum.GROUP_TAG
                    } else {
                        defaultGroup
                    }
                } else {
                    defaultGroup
                }
            } else {
                // An unsupported template default falls back to role grouping. For example,
                // GROUP_WHITELIST_COMPANY with the whitelist closed becomes GROUP_ROLE.
                UserListGroupEnum.GROUP_ROLE
            }
        } else {
            // Outside template meetings, join tags always win. Without tags, the configured
            // default is used as is, with no whitelist check.
            val tags = ConfigService.getMeetingReq()?.joinConfTags
            if (!tags.isNullOrEmpty()) {
                UserListGroupEnum.GROUP_TAG
            } else {
                ConfigService.getUserListSetting().defaultGroup
            }
        }
        groupMode = mainModel
    }

    override fun addUserExtCallback(userExtCallBack: UserExtCallback) {
        if (!userExtCallBackList.contains(userExtCallBack)) {
            userExtCallBackList.add(userExtCallBack)
        }
    }

    /**
     * Emission happens in its own coroutine, so callers never wait for the queue.
     */
    private fun innerOrderUsers(userListReq: UserListReq) {
        launch {
            orderSharedFlow.emit(userListReq)
        }
    }

    /**
     * Always returns true. The user is unpinned locally, and listeners are told immediately,
     * before the queued reorder finishes.
     */
    override fun cancelFrontUser(user: GNetUser): Boolean { // 取消置顶
        userTopSet.remove(user.uniqueKey)
        user.topIndex = 0
        updateOrderedUsers()
        val userCB = userCallbacks
        for (cb in userCB) {
            cb.onUserCancelFront(user)
        }
        return true
    }

    /**
     * Every listener receives the same fresh copy of orderedUsers plus the current groupMode,
     * which may differ from the request's groupType if the mode changed while the request was
     * queued.
     */
    fun notifyUserOrderChanged(orderedUsers: List<Any>, topSet: Set<Long>, count: Long) {
        com.sellelor.common.utils.LogUtil.d(
            "UserExtService",
            "notifyUserOrderChanged topSet = $topSet"
        )
        //保护用户数据
        val list = mutableListOf<Any>()
        list.addAll(orderedUsers)
        for (cb in userCallbacks) {
            cb.onUserOrderChanged(list, topSet, groupMode, count)
        }
    }

    /**
     * Classifies each user into one bucket through the handled flag: true means not yet placed.
     * The result is assembled as rooms, the lead block, pinned non-viewers, guests, an optional
     * audience divider, pinned viewers, and then the special block, either flat or grouped.
     */
    private suspend fun reOrderedUsers(userListReq: UserListReq): List<Any> {
        val now = System.currentTimeMillis()
        val self = userService?.self
        val users = userListReq.userList
        val topSet = userListReq.topSet
        val manualSortSet = userListReq.manualSortSet
        val autoOrder = userListReq.autoOrder
        val vipList = this.vipList

        var speaker: GNetUser? = null // 主演讲人
        var host: GNetUser? = null // 主持人
        val jointHosts = ArrayList<GNetUser>() // 联席主持人
        val roomList = ArrayList<GNetUser>()
        val teamsHubRoomList = ArrayList<GNetUser>()
        val topUsers = LinkedHashMap<Long, GNetUser>() // 置顶用户
        val vips = ArrayList<GNetUser>()
        val vipIdsMap = HashMap<Long, Long>()
        val guests = ArrayList<GNetUser>()
        val mcuRoomUsers = ArrayList<GNetUser>()
        val normalAudioUsers = ArrayList<GNetUser>()
        val muteAudioUsers = ArrayList<GNetUser>()
        val otherGroupUsers = ArrayList<GNetUser>()

        // Above 20 users, audio state splits the remaining users into unmuted and muted buckets.
        val isLargeMtg = users.size > 20
        var handled: Boolean
        // True for every mode except the two plain sort modes. In grouping modes, pinned users and
        // a non-guest speaker stay eligible for later buckets, so they can also appear inside a
        // group.
        val onlySelfGroup = groupMode != UserListGroupEnum.SORT_NAME &&
                groupMode != UserListGroupEnum.SORT_JOIN_TIME

        val allUsers = ArrayList(users)
        //调位置手动排序
        if (manualSortSet.isNotEmpty()) {
            //先记录好sortset中每一个id的index，后续遍历位置排序时会用到。
            manualSortSet.forEachIndexed { i, id ->
                vipIdsMap[id] = i.toLong()
            }
            val size = manualSortSet.size
            var j: Long = 0
            // Users in the manual set take their position in it. Others get positions after the
            // set, in list order. For example, set [7, 3] over users [3, 5, 7, 9] gives 3→1, 5→2,
            // 7→0, 9→3.
            for (u in allUsers) {
                //如果是按照调位手动排序的，那么如果时sortset里的用户，就按照sortset中设置的顺序，前置index
                //如果不是sortset中的用户，认为是实时加进来的，那么就把他们的index往后加
                val index = vipIdsMap[u.userId]
                if (index != null) {
                    u.index = index
                } else {
                    u.index = j + size
                    j++
                }
            }
        }
        //直播时最多只展示500个用户，权重越高（即index越小）的越排在前面
        val live_user_limit = 500
        // Only a live meeting with more than 500 users is cut to the first 500 after the index
        // sort. Otherwise the whole sorted list is kept.
        val fixedList = if (allUsers.size > live_user_limit && ConfigService.isLive) {
            allUsers.sortedWith(IndexComparator()).subList(0, live_user_limit)
        } else {
            allUsers.sortedWith(IndexComparator()).subList(0, allUsers.size)
        }
        for (user in fixedList) {
            // Self starts as already placed, so it never enters a bucket. It is added explicitly
            // through the lead block.
            handled = !(self != null && self.userId == user.userId)
            // 主讲人
            if (speaker == null && user.isRoleMainSpeaker && !user.isMtgRoom && !user.isTeamsHubRoom) {
                // In grouping modes a non-guest speaker keeps handled true, so it can also fall
                // into a group further down.
                if (!onlySelfGroup || user.isGuest) {
                    handled = false
                }
                //培训会议全部老师来宾类似tag排序
                if (ConfigService.isTraining && userListToGroupFilter == UserListToGroupFilter.ADD_ALL_SPECIAL) {
                    handled = false
                }
                speaker = user
                Log.i(TAG, "speaker: " + user.userId + " --> " + user.userName)
            }
            // 会议邀请主体会议室
            if (user.isMtgRoom) {
                // The room's participant count is read from mtgUserStore by the room's mtgType,
                // with 0 used when any part is missing.
                user.mtgUserCount =
                    userService?.mtgUserStore?.getUserSize(user.customStr?.mtgType ?: 0) ?: 0
                user.updateMtgUserCount(user.mtgUserCount ?: 0)
                roomList.add(user)
                handled = false
            }
            if (user.isTeamsHubRoom) {
                user.mtgTeamsHubUserCount =
                    userService?.mtgUserStore?.getUserSize(user.customStr?.mtgType ?: 0) ?: 0
                user.updateTeamsHubCount(user.mtgTeamsHubUserCount ?: 0)
                teamsHubRoomList.add(user)
                handled = false
            }
            // 主持人
            if (host == null && user.isRoleMaster) {
                host = user
                Log.i(TAG, "isRoleMaster: " + user.userId + " --> " + user.userName)
                handled = false
            }
            // Joint host
            if (user.isJointHost) {
                jointHosts.add(user)
                Log.i(TAG, "isJointHost: " + user.userId + " --> " + user.userName)
                handled = false
            }
            // 来宾
            if (user.isGuest && handled) {
                if (!topSet.contains(user.uniqueKey)) {
                    guests.add(user) // 未被置顶的情况下
                } else {
                    topUsers[user.uniqueKey] = user
                }
                handled = false
            }
            // 置顶
            if (handled && topSet.contains(user.uniqueKey) && !user.isRoleMainSpeaker) {
                topUsers[user.uniqueKey] = user
                if (!onlySelfGroup) {
                    handled = false
                }
            }
            // vip
            if (!autoOrder && handled && vipList.contains(user.umsUserId)) {
                vips.add(user)
                handled = false
            }
            // MCU 会议
            if (handled && userService?.mcuUserStore?.isActualMCURoomUser(user) == true) {
                mcuRoomUsers.add(user)
                handled = false
            }
            // 麦克风
            if (!autoOrder && handled &&
                isLargeMtg && user.isAudioOpen && !user.isOldMcu
            ) {
                if (user.isAudioMute) {
                    muteAudioUsers.add(user)
                } else {
                    normalAudioUsers.add(user)
                }
                handled = false
            }
            // 以外其他用户
            if ((!handled || topSet.contains(user.uniqueKey)) &&
                (!handled || !topSet.contains(user.uniqueKey) || !onlySelfGroup)
            ) {
                continue
            }
            // 兼容老版本MCU，音频盒子（坐席）不做显示
            if (!user.isOldMcu) {
                otherGroupUsers.add(user)
            }
        }

        // 最终的用户列表
        val finalUserList = ArrayList<Any>()
        // 开始拼凑完整列表
        finalUserList.addAll(roomList)
        finalUserList.addAll(teamsHubRoomList)
        val simpleOrderGroup = mutableListOf<GNetUser?>()
        // Skipped only for training meetings whose tool filter is ADD_ALL_SPECIAL. Those meetings
        // move the lead block into the special block instead.
        if (!ConfigService.isTraining || (ConfigService.isTraining &&
                    userListToGroupFilter != UserListToGroupFilter.ADD_ALL_SPECIAL)
        ) {
            // 我，演讲人，主持人，联席主持人
            simpleOrderGroup.add(self)
            simpleOrderGroup.add(speaker)
            simpleOrderGroup.add(host)
            simpleOrderGroup.addAll(jointHosts.sortedWith(JoinHostIndexComparator1()))
            finalUserList.addAll(getSortedUsers(simpleOrderGroup))
            //置顶
            for (uniqueKey in topSet) {
                val user = topUsers[uniqueKey]
                if (user != null && !user.isViewer) {
                    finalUserList.add(user)
                }
            }
        }
        val specialOrderGroup = ArrayList<GNetUser>()
        //培训会议全部老师来宾不区分区域（老师 来宾）
        if (ConfigService.isTraining && userListToGroupFilter ==
            UserListToGroupFilter.ADD_ALL_SPECIAL
        ) {
            simpleOrderGroup.clear()
            simpleOrderGroup.add(self)
            simpleOrderGroup.add(speaker)
            simpleOrderGroup.add(host)
            simpleOrderGroup.addAll(jointHosts.sortedWith(JoinHostIndexComparator2()))
            specialOrderGroup.addAll(getSortedUsers(simpleOrderGroup))
        }
        // Every user in vips has an id present in vipList, so both indexes are non-negative and
        // VIPs follow the order of vipList.
        vips.sortWith { user1, user2 ->
            vipList.indexOf(user1.umsUserId) - vipList.indexOf(user2.umsUserId)
        }
        // vip加进来
        specialOrderGroup.addAll(vips)
        // MCU上的参会者
        specialOrderGroup.addAll(mcuRoomUsers)
        // 排序规则
        val comparator = when (groupMode) {
            UserListGroupEnum.SORT_JOIN_TIME -> {
                ConfigService.getUserOrderComparator(GNetUserComparator.JOIN_ORDER)
            }

            UserListGroupEnum.SORT_NAME -> {
                ConfigService.getUserOrderComparator(GNetUserComparator.NAME_ORDER)
            }

            else -> {
                ConfigService.getUserListSetting().groupComparator
            }
        }
        //  ordering groups
        if (comparator != null) {
            Collections.sort(normalAudioUsers, comparator)
            Collections.sort(muteAudioUsers, comparator)
            //  使用普通分组comparator
            Collections.sort(otherGroupUsers, comparator)
        }
        // 按照优先级加到列表中
        finalUserList.addAll(guests)
        // 普通音频用户
        specialOrderGroup.addAll(normalAudioUsers)
        // 静音用户
        specialOrderGroup.addAll(muteAudioUsers)
        // 角色分组、标签分组加上其他组成员
        specialOrderGroup.addAll(otherGroupUsers)

        // The divider carries totalMemberCount. It is marked visible only when that count is
        // positive and the setting does not hide it.
        if (ConfigService.isLiveFromCloudEvent) {
            val totalCount = userListReq.totalMemberCount
            finalUserList.add(
                LiveAudienceDivider(
                    0, 0, totalCount,
                    totalCount > 0 && !ConfigService.getUserListSetting().hideAudienceDivider()
                )
            )
        }
        // 置顶浏览者
        for (uniqueKey in topSet) {
            val user = topUsers[uniqueKey]
            if (user != null && user.isViewer) {
                finalUserList.add(user)
            }
        }
        // Sort modes append the special block flat. Grouping modes split it into
        // MeetingUserGroupBean entries by group name.
        if (!onlySelfGroup) {
            // 加上所有加入时间排序 or 名称排序 or 无组
            finalUserList.addAll(specialOrderGroup)
        } else {
            val userListGroupTool = getUserListGroupTool(groupMode)
            val dataCache: MutableMap<String, MutableList<GNetUser>> = mutableMapOf()
            val noTagList: MutableList<GNetUser> = mutableListOf()
            // Each user's group name is fetched with a separate switch to Main. Users whose name
            // is null or empty, or all users when no tool exists, go to the untagged list.
            specialOrderGroup.forEach { user: GNetUser ->
                // 分组名在主线程上获取
                val name = withContext(Dispatchers.Main) {
                    userListGroupTool?.userGroupNameHelper?.getUserGroupName(user)
                }
                if (name.isNullOrEmpty()) {
                    noTagList.add(user)
                } else {
                    val list: MutableList<GNetUser> = dataCache[name] ?: mutableListOf()
                    list.add(user)
                    dataCache[name] = list
                }
            }
            // Tags that updateTagList puts into usedTagSet come first, in that order. Each is
            // removed from dataCache so it is not emitted twice, and a tag with no users yields no
            // group.
            val usedTagSet = arrayListOf<String>()
            userListGroupTool?.tagListUpdateHelper?.updateTagList(dataCache, usedTagSet)
            usedTagSet.forEach { tag ->
                dataCache.remove(tag)?.let {
                    finalUserList.add(MeetingUserGroupBean(tag, it))
                }
            }
            // Remaining names follow in first-seen order, since mutableMapOf keeps insertion
            // order.
            dataCache.entries.forEach {
                finalUserList.add(MeetingUserGroupBean(it.key, it.value))
            }
            // Untagged users form a final NO_GROUP entry with an empty name, present only when the
            // list is non-empty.
            if (noTagList.isNotEmpty()) {
                finalUserList.add(MeetingUserGroupBean("", noTagList, Group.NO_GROUP))
            }
        }
        LogUtil.i(TAG, "reOrderedUsers, cost time: ${System.currentTimeMillis() - now}")
        return finalUserList
    }

    /**
     * Always returns true. Pinning an already pinned user moves it to the front without
     * duplicating it.
     */
    override fun bringUserToFront(user: GNetUser): Boolean {
        // 置顶
        user.topIndex = mTopIndex + 2
        mTopIndex = mTopIndex + 1
        val newSet = LinkedHashSet<Long>()
        newSet.add(user.uniqueKey)
        newSet.addAll(userTopSet)
        userTopSet = newSet

        updateOrderedUsers()
        val userCB = userCallbacks
        for (cb in userCB) {
            cb.onUserBringFront(user)
        }
        return true
    }

    /**
     * The result order is fixed by this check sequence, not by the order of the setting's list.
     * The whitelist modes need the whitelist open, tag grouping needs join tags, and role grouping
     * needs a template meeting.
     */
    fun getGroupList(): List<UserListGroupEnum> {
        val userListSetting = ConfigService.getUserListSetting()
        val funcOrderList = userListSetting.groupList
        val canUseFuncList = mutableListOf<UserListGroupEnum>()
        //根据配置顺序确定可以使用的分组方式
        if (funcOrderList.contains(UserListGroupEnum.SORT_JOIN_TIME)) {
            canUseFuncList.add(UserListGroupEnum.SORT_JOIN_TIME)
        }
        if (funcOrderList.contains(UserListGroupEnum.SORT_NAME)) {
            canUseFuncList.add(UserListGroupEnum.SORT_NAME)
        }
        if (funcOrderList.contains(UserListGroupEnum.GROUP_DEPARTMENT)) {
            canUseFuncList.add(UserListGroupEnum.GROUP_DEPARTMENT)
        }
        if (funcOrderList.contains(UserListGroupEnum.GROUP_FIRST_NAME)) {
            canUseFuncList.add(UserListGroupEnum.GROUP_FIRST_NAME)
        }
        if (funcOrderList.contains(UserListGroupEnum.GROUP_WHITELIST_COMPANY) && ConfigService.isWhiteListOpen) {
            canUseFuncList.add(UserListGroupEnum.GROUP_WHITELIST_COMPANY)
        }
        if (funcOrderList.contains(UserListGroupEnum.GROUP_WHITELIST_GROUP) && ConfigService.isWhiteListOpen) {
            canUseFuncList.add(UserListGroupEnum.GROUP_WHITELIST_GROUP)
        }
        if (funcOrderList.contains(UserListGroupEnum.GROUP_TAG)) {
            val tags = ConfigService.getMeetingReq()?.joinConfTags
            if (!tags.isNullOrEmpty()) {
                canUseFuncList.add(UserListGroupEnum.GROUP_TAG)
            }
        }
        if (funcOrderList.contains(UserListGroupEnum.GROUP_ROLE) && ConfigService.isTemplateMeeting) {
            canUseFuncList.add(UserListGroupEnum.GROUP_ROLE)
        }
        return canUseFuncList
    }

    /**
     * Accepts the mode as given, without the availability checks of getGroupList.
     */
    override fun notifyGroupChanged(mode: UserListGroupEnum) {
        groupMode = mode
        updateOrderedUsers()
    }

    /**
     * Proceeds only when checkUserSync() returns false or the meeting is live from a cloud event.
     * A null userService also blocks it, except in that live case.
     */
    private fun updateOrderedUsers() {
        if (userService?.checkUserSync() != false && !ConfigService.isLiveFromCloudEvent) {
            return
        }
        launch {
            val result = userService?.getAllUsers()
            val userList = result?.userList
            // The sets are copied so later pins, unpins or sync updates cannot alter a request
            // already waiting in the queue.
            val topSet = LinkedHashSet<Long>()
            topSet.addAll(userTopSet)
            val setKey = LinkedHashSet<Long>()
            setKey.addAll(manualSortSet)
            if ((userList != null) && result != null) {
                innerOrderUsers(
                    UserListReq(
                        userList = userList,
                        topSet = topSet,
                        manualSortSet = setKey,
                        groupType = groupMode,
                        totalMemberCount = result.totalMemberCount,
                        totalCount = result.totalCount
                    )
                )
            }
        }
    }

    /**
     * Always returns true. The reorder itself is only queued.
     */
    override fun initOrderedUsers(): Boolean {
        updateOrderedUsers()
        return true
    }

    override fun isUserInFront(id: Long): Boolean {
        return userTopSet.contains(id)
    }

    override fun onGuestRoleChanged(user: GNetUser, isGuest: Boolean) {
        updateOrderedUsers()
    }

    override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
        // Only when BizService is enabled are custom strings refreshed, the default mode
        // recomputed and the list reordered.
        if (BizService.isEnabled()) {
            // 刷新用户自定义项
            userService?.updateUserCustomStr()
            initDefaultGroupMode()
            updateOrderedUsers()
        }
    }

    override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
        // The default mode is recomputed only when the changed joint host is the local user. A
        // reorder is queued either way.
        if (BizService.isEnabled() && user.isMySelf) {
            // 当自己变化后，设置默认分组
            initDefaultGroupMode()
        }
        updateOrderedUsers()
    }

    override fun onMemberCountChanged(oldCount: Int, newCount: Int) {
        updateOrderedUsers()
    }

    override fun onPrivateUnReadChanged(sessionId: String, count: Long) { // 新消息标记用
        // A non-numeric sessionId falls back to id 0. Listeners are told only when the new-message
        // flag actually flips.
        val user = userService?.findUser(sessionId.toLongOrNull() ?: 0L)
        if (user != null) {
            if (user.isNewMessage != (count > 0)) {
                user.isNewMessage = count > 0
                for (cb in userCallbacks) {
                    cb.onNewMessageReceived(user)
                }
            }
        }
    }

    /**
     * Replaced with a new list; it takes effect at the next reorder, which this does not start.
     */
    override fun onReceiveVips(vips: List<Long>) {
        vipList = vips.toMutableList()
    }

    override fun onUserCurrentRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {
        // 刷新main speaker或者会议邀请的人数
        updateOrderedUsers()
    }

    override fun onUserListChanged(users: List<GNetUser>) {
        updateOrderedUsers()
    }

    //用户更改顺序后，回调更新排序列表
    override fun onUserListWeightChanged() {
        updateOrderedUsers()
    }

    override fun onUserPropertiesChanged(user: GNetUser) {
        // Each branch overwrites isMain. Only name, role, tag, custom string and (in larger
        // meetings) audio changes queue a reorder.
        var isMain = true
        when (user.propertyChangeType) {
            GNetUser.PropertyChangeType.chgUserName -> {
                // A rename matters only when names drive the order. Under join-time sorting
                // without name ordering it is ignored.
                if (!ConfigService.isOrderByUserName && groupMode == UserListGroupEnum.SORT_JOIN_TIME) {
                    isMain = false
                }
            }

            GNetUser.PropertyChangeType.chgUserRoles, GNetUser.PropertyChangeType.chgJoinTag, GNetUser.PropertyChangeType.chgCustomStr -> {
                isMain = true
            }

            GNetUser.PropertyChangeType.chgAudioStatus -> {
                isMain = true
                // Audio changes are ignored at 20 online users or fewer, matching the 20-user
                // threshold below which reOrderedUsers ignores audio state.
                if ((userService?.onlineUserCount ?: 0L) <= 20) {
                    isMain = false
                }
            }

            else -> {
                isMain = false
            }

        }
        if (isMain) {
            updateOrderedUsers()
        }
    }

    /**
     * Feeds a request received from sync straight into the queue, bypassing the checkUserSync gate
     * in updateOrderedUsers, and adopts its groupType as the current mode.
     */
    override fun onUserSyncListChanged(userListReq: UserListReq) {
        groupMode = userListReq.groupType

        LogUtil.i(
            TAG,
            "onUserSyncListChanged: ${userListReq.userList.size} groupTag:${userListReq.groupType}"
        )
        // Outside cloud-event live meetings the sync is authoritative: the local pinned and manual
        // sets are replaced and the pin counter resets to the pinned count.
        if (!ConfigService.isLiveFromCloudEvent) {
            userTopSet.clear()
            userTopSet.addAll(userListReq.topSet)
            mTopIndex = userTopSet.size

            manualSortSet.clear()
            manualSortSet.addAll(userListReq.manualSortSet)
        }
        // The request's own topSet is always replaced by a copy of the local pins. In the live
        // case this keeps local pins and ignores the synced ones.
        val topSet = LinkedHashSet<Long>()
        topSet.addAll(userTopSet)
        userListReq.topSet = topSet
        val keys = LinkedHashSet<Long>()
        keys.addAll(userListReq.manualSortSet)
        userListReq.manualSortSet = keys
        innerOrderUsers(userListReq)
    }

    override fun onUserTagChanged(oldTag: String?, user: GNetUser) {
        updateOrderedUsers()
    }

    override fun onUsersAdded(userList: List<GNetUser>) {
        LogUtil.i(TAG, "onUsersAdded= $userList")
        updateOrderedUsers()
    }

    override fun onUsersInitialed() {
        updateOrderedUsers()
    }

    override fun onUsersRemoved(userList: List<GNetUser>) {
        LogUtil.i(TAG, "onUsersRemoved= $userList")
        // Removed users are unpinned. Their ids remain in manualSortSet.
        for (user in userList) {
            userTopSet.remove(user.uniqueKey)
        }
        updateOrderedUsers()
    }

    /**
     * Unregisters from every service registered in init and drops listeners and cached tools. The
     * order collector is not stopped here.
     */
    override fun release() {
        super.release()
        orderUserJob?.cancel()
        userExtCallBackList.clear()
        userService?.removeUserCallback(this)
        ConfigService.removeConferenceVipsCallback(this)
        ConfigService.removeConfigChangeCallback(configChangeCallBack)
        chatService?.removeChatCallback(this)
        groupModeMap.clear()
    }

    override fun removeUserExtCallback(userExtCallBack: UserExtCallback) {
        userExtCallBackList.remove(userExtCallBack)
    }

    /**
     * A null mode recomputes the default. A given tool replaces any cached tool for that mode. A
     * reorder is queued in both cases.
     */
    fun setDefaultGroupMode(newMode: UserListGroupEnum? = null, userListGroupTool: UserListGroupTool? = null) {
        LogUtil.i(TAG, "setDefaultGroupMode(), newMode:$newMode")
        if (newMode == null) {
            initDefaultGroupMode()
        } else {
            groupMode = newMode
            if (userListGroupTool != null) {
                groupModeMap[newMode] = userListGroupTool
            }
        }
        updateOrderedUsers()
    }
    /**
     * 根据配置信息，获取用户信息展示配置
     */
    @get:JvmName("userInfoSettingValue") val userInfoSetting get() = getUserInfoSetting()
    fun getUserInfoSetting(): UserInfoSetting? {
        return ConfigService.getUserListSetting().userInfoSetting
    }

    /**
     * Reads only the cache, so it returns null until the current mode's tool has been created by a
     * reorder or by setDefaultGroupMode.
     */
    fun getUserGroupName(user: GNetUser): String? {
        return groupModeMap[groupMode]?.userGroupNameHelper?.getUserGroupName(user)
    }

    /**
     * Updates the local user and notifies listeners without queueing a reorder. An unknown id does
     * nothing.
     */
    override fun updateUserShare(userId: Long, isShare: Boolean) {
        userService?.findLocalUser(userId)?.let {
            it.isShare = isShare
            it.propertyChangeType = GNetUser.PropertyChangeType.chgShare
            for (cb in userCallbacks) {
                cb.onUserShareChanged(it, isShare)
            }
        }
    }
}

// UserListSettingInterface reads in the property form
private val UserListSettingInterface.defaultGroup get() = getDefaultGroup()
/**
 * File-private property-style aliases for the setting's getters, used only inside this file.
 */
private val UserListSettingInterface.groupList get() = getGroupList()
private val UserListSettingInterface.groupComparator get() = getGroupComparator()
private val UserListSettingInterface.userInfoSetting get() = getUserInfoSetting()
