/*
 * Keeps the in-meeting participant list. It turns SDK IUser records into GNetUser objects and
 * caches them in concurrent maps, keyed by user id for conference users and by live id for
 * live-audience users. It also tracks the current host (master), the main speaker and the joint
 * hosts. Role and power requests go out to the SDK through userManager. Changes reported back are
 * folded into the cache by the notify* methods, which then fan out to every registered
 * UserServiceCallBack. initUsers builds the cache lazily on first read and is re-armed by clearing
 * usersInitialed, while two shared flows serialize sync-list and member-count refreshes.
 */
package com.cydelix.service.user

import android.content.Context
import android.text.TextUtils
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.pinyin.PinyinUtils
import com.cydelix.TangSdkApp
import com.cydelix.api.API
import com.cydelix.common.utils.GsonUtils
import com.cydelix.common.utils.PhoneNumberUtils
import com.cydelix.components.QsToast
import com.cydelix.config.MeetingSyncConfig
import com.cydelix.data.ContactsByMobileReq
import com.cydelix.data.SetNimAdminReq
import com.cydelix.interact.InteractionHelper
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.ConfRoleType
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.role.RoleHelper
import com.cydelix.meeting.settings.HostLocalSettingsSync
import com.cydelix.meeting.team.TeamService
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.messenger.InitParam
import com.cydelix.messenger.LiveUserInfo
import com.cydelix.messenger.MessageService
import com.cydelix.net.http.resp.bean.ContactsByMoileResp
import com.cydelix.sdk.manager.AudioManager
import com.cydelix.sdk.manager.StreamManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.manager.UserManager
import com.cydelix.sdk.utils.CommonUtil
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.base.IUserService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.GetLiveUserListReq
import com.cydelix.service.bean.LiveAudienceDivider
import com.cydelix.service.bean.OldSyncModel
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.bean.UserListResult
import com.cydelix.service.bean.VideoState
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.util.VoiceInspire
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.IUser
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.VariantValue
import com.tang.meetingsdk.utils.TangLogUtil
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * 会中用户管理服务
 */
open class UserService : IUserService(), MeetingServiceCallBack,
    ConfigService.ConfigChangeCallback {

    companion object{
        private const val TAG = "UserService"
        private const val PAGE_LIMIT = 100


        /**
         * Called by renameDataUser and renamePhoneUser only after the SDK has reported a
         * successful rename.
         */
        fun updateAttendeeName(userId: Long, name: String) {
            ServiceManager.request({
            }, {})
        }

        /**
         * An empty list returns at once and action is never invoked; otherwise the result of
         * getMobileContacts, which may be null, is handed to action.
         */
        fun queryUserByMobiles(mobileList: List<String>, action: ((List<ContactsByMoileResp.ContactBean>?) -> Unit)?) {
            if (mobileList.isEmpty()) return

            ServiceManager.request({
                getMobileContacts(mobileList)
            }, { action?.invoke(it) })
        }

        /**
         * Request fields come from the launch command line; when cmdline is null the request is
         * sent with its defaults and no mobile list. cmdline.huid must parse as a Long, and that
         * conversion sits outside the try, so its NumberFormatException reaches the caller.
         */
        internal suspend fun getMobileContacts(mobileList: List<String>): List<ContactsByMoileResp.ContactBean>? {
            val cmdline = ConfigService.cmdline

            val req = ContactsByMobileReq()
            if (cmdline != null) {
                req.userId = cmdline.huid.toLong()
                req.customerCode = cmdline.customerCode
                req.conferenceId = cmdline.cid
                req.eventSource = ConfigService.meetingInfo?.eventSource
                req.mobileList = mobileList
            }

            // Any exception from the API call, or a response without a result, yields null, so
            // callers cannot tell a failed lookup from an empty one.
            return try {
                val resp = ServiceManager.apiService().getWhiteListContactsByMobile(req).result

                resp?.contactsList
            } catch (e: Exception) {
                null
            }
        }

    }

    /**
     * Value emitted into memberCountSharedFlow. Each emission carries a new number, so
     * distinctUntilChanged does not drop back-to-back refresh requests.
     */
    private var tempFlag = 0
    /**
     * Last count published by doGetMemberCount. It starts at 0, so the first non-zero count fires
     * onMemberCountChanged(0, n).
     */
    internal var totalMemberCount = 0
    /**
     * 收到旧版本客户端的同步数据后为true，此时不再走sdk同步
     * */
    @Volatile
    private var isOldClientSync: Boolean = false
    // 当前主讲人
    internal var mainSpeaker: GNetUser? = null
    /**
     * Cached host. It is set by initUsers (other users only), notifyHostChanged and
     * notifyUserRoleChanged, and cleared when the host leaves or on release.
     */
    internal var master: GNetUser? = null
    @JvmName("getStreamManagerFun") fun getStreamManager() = streamManager
    /**
     * The SDK managers are fetched lazily from the TangService singleton on first use and may be
     * null. Calls through them are null-safe and fall back to false, 0 or an empty list.
     */
    internal val streamManager: StreamManager? by lazy {
        TangService.getInstance().streamManager
    }
    internal val userManager: UserManager? by lazy {
        TangService.getInstance().userManager
    }
    private val audioManager: AudioManager? by lazy {
        TangService.getInstance().audioManager
    }
    private val meetingService: MeetingService? by lazy {
        ServiceManager.meetingService()
    }

    private val teamService: TeamService by lazy {
        ServiceManager.getService<TeamService>()
    }

    /**
     * A copy-on-write list lets callbacks be added or removed while a notification loop is
     * iterating, without ConcurrentModificationException.
     */
    internal val userServiceCallBackList = CopyOnWriteArrayList<UserServiceCallBack>()
    /**
     * Conference users keyed by SDK user id, filled by initUsers. MCU equipment and meeting-room
     * devices go to mcuUserStore and mtgUserStore first, and only the users kept by initUsers'
     * rules land here.
     */
    internal val localUserMap: MutableMap<Long, GNetUser> = ConcurrentHashMap()
    /**
     * Keyed by live id. onLiveUserAdd skips incoming entries already present here, and
     * onLiveUserRemove deletes from it.
     */
    internal val liveUserMap: MutableMap<String, GNetUser> = ConcurrentHashMap()
    /**
     * Live-audience users displayed alongside conference users, keyed by live id. getOnLineUsers
     * and getOnlineUserCount add these to localUserMap's users.
     */
    internal val liveDisplayUserMap: MutableMap<String, GNetUser> = ConcurrentHashMap()
    /**
     * Joint hosts by user id, rebuilt in initUsers and kept current by notifyUserPowerChanged.
     */
    internal val jointHostMap = ConcurrentHashMap<Long, GNetUser>()
    /**
     * Set by release; afterwards findSdkUser and findWaitingRoomUser return null without touching
     * the SDK.
     */
    private var isReleased = false
    /**
     * Next synthetic index for users whose SDK record has no index property. The first such user
     * gets 90000 and the next 90001. phoneUserIndexMap remembers the value per user id, so the
     * same user keeps its index across repeated conversions.
     */
    private var phoneUserIndex = 90_000L
    private val phoneUserIndexMap = mutableMapOf<Long, Long>()
    /**
     * True once initUsers has built the cache. Connect, disconnect and refreshUserList clear it so
     * that the next read rebuilds.
     */
    private var usersInitialed = false
    /**
     * Ordering counters for invite-speaking users and joint hosts, both starting at 2. They are
     * never reset, so the values keep rising across rebuilds and promotions.
     */
    private var inviteIndex = 2
    @JvmName("getJoinHostIndexFun") fun getJoinHostIndex() = joinHostIndex
    internal var joinHostIndex = 2
    /**
     * Side stores for MCU and meeting-room devices, created on first access and cleared at the
     * start of every initUsers.
     */
    val mcuUserStore: MCUUserStore by lazy { MCUUserStore() }
    @JvmName("getMtgUserStoreFun") fun getMtgUserStore() = mtgUserStore
    val mtgUserStore: MTGUserStore by lazy { MTGUserStore() }
    /**
     * Ids of users reported with a camera error. An id is kept even when the user is not yet in
     * localUserMap.
     */
    internal val cameraErrorSet: MutableSet<Long> by lazy { mutableSetOf() }
    /**
     * Custom messages received while no InMeetingActivity exists, as (sender id, text) pairs, for
     * the meeting screen to drain later.
     */
    private val customMessageList = mutableListOf<Pair<Long, String?>>()

    // 同步用户列表队列
    private val userListSyncSharedFlow = MutableSharedFlow<String>()

    // 云会议成员总数刷新队列
    private val memberCountSharedFlow = MutableSharedFlow<Int>()

    /**
     * Handles a camera-error message whose JSON carries userId. A non-empty payload that is not
     * valid JSON makes JSONObject throw out of this handler.
     */
    private val customizedMessageListener = object : CustomizedMessageListener() {
        override fun cameraError(data: String) {
            if (data.isNotEmpty()) {
                val jsonObject = JSONObject(data)
                if (jsonObject.has("userId")) {
                    val userId = jsonObject.getLong("userId")
                    if (!cameraErrorSet.contains(userId)) {
                        cameraErrorSet.add(userId)
                    }

                    // Only a user already cached gets hasCameraError and the onUserCameraError
                    // callbacks; a lookup miss leaves just the set entry.
                    val findUser = localUserMap[userId]
                    findUser?.let {
                        findUser.hasCameraError = true
                        userServiceCallBackList.forEach {
                            LogUtil.i(TAG, "onUserCameraError(), userId=$userId")
                            it.onUserCameraError(findUser)
                        }
                    }
                }
            }
        }
    }

    /**
     * sdk 用户回调
     */
    private val userCallBack = UserServiceUserCallBack(this)

    /**
     * Triggered when phone-number masking is toggled. It recomputes the display names of phone
     * users and reports each one as renamed.
     */
    internal val syncConfigCallback = object: ConfigService.ConfigSyncCallBack{
        override fun onEncryptMobileChanged(encryptPhone: Boolean) {
            val phoneUserList = mutableListOf<GNetUser>()
            //获取手机用户列表
            getOnLineUsers().filter { it.isPhoneUser }.apply {
                phoneUserList.addAll(this)
            }
            //遍历，更新手机用户用户名称,然后调用
            if (phoneUserList.isNotEmpty()) {
                for (user in phoneUserList) {
                    // getPhoneUserName reads ConfigService.encryptPhone rather than this
                    // callback's argument, so that setting must already hold the new value here.
                    user.userName = getPhoneUserName(user)
                    notifyUserNameChanged(user)
                }
            }
        }

    }

    /**
     * SDK id of the local user, read once in init. It is 0 when userManager was unavailable at
     * construction.
     */
    internal var selfId: Long = 0L

    /**
     * selfId is read before anything that calls getSelf, because initMessageService uses the self
     * name. The SDK user callback is registered only when userManager exists.
     */
    init {
        if (userManager == null) {
            LogUtil.d(TAG, "userManager is null")
        } else {
            selfId = userManager?.self()?.ID() ?: 0L
            userManager?.addUserCallBackList(userCallBack)
        }
        LogUtil.i(TAG, "init(), selfId=$selfId")

        InteractionHelper.setUserService(this)
        initMessageService()
        meetingService?.addMeetingCallback(this)

        ConfigService.addConfigChangeCallback(this)
        ConfigService.addSyncConfigCallback(syncConfigCallback)
        VoiceInspire.start()
        // Sync-list strings are handled one at a time in emission order. distinctUntilChanged
        // skips a string equal to the previous one, so resending the same list does not resync.
        launch {
            userListSyncSharedFlow.distinctUntilChanged().collect {
                doSyncUserList(it)
            }
        }
        // The emitted value is only a trigger; each distinct emission runs one doGetMemberCount.
        // This collector exists only for live-from-cloud-event meetings.
        if (ConfigService.isLiveFromCloudEvent()) {
            launch {
                memberCountSharedFlow.distinctUntilChanged().collect {
                    doGetMemberCount()
                }
            }
        }

        // Starts the 5-second member-count polling loop, which only runs for live-from-cloud-event
        // meetings.
        checkMemberCount()
    }

    /**
     * Writes the template role into the user's customStr and pushes the whole serialized customStr
     * for that user to the SDK. When the user has no customStr the role is not recorded, yet the
     * update is still sent.
     */
    private fun changeUserTemplateRole(userId: Long, templateRole: Long) {
        val user = findLocalUser(userId)
        user.customStr?.templateRole = templateRole
        userManager?.updateUserCustomStr(GNetUser.CustomStr.toSyncCustomStr(user.customStr), userId)
    }

    // 达到扩容数量后发送上大屏的消息
    private fun checkChangeToMax() {
        // Only the local user acting as the cached host may switch the meeting to the large mode.
        // For example, with scaleThreshold 50, 50 online Tang users trigger config item 66 = "1"
        // and a broadcast "onConfModeChanged,1", while 49 do not. Nothing is sent when the meeting
        // is already in that mode.
        if (getSelf().isRoleMaster && getSelf().userId == master?.userId) {
            val onlineUserCount: Long = getOnlineTangUserCount()
            val cmdline = ConfigService.cmdline
            if (cmdline != null) {
                LogUtil.i(TAG, "checkChangeToMax start= [" + onlineUserCount + ", " + cmdline.scaleThreshold + "]")
                if (!ConfigService.isMeetingMax()
                    && (ConfigService.isSelfMaster() || ConfigService.isSelfMainSpeaker())
                    && onlineUserCount >= cmdline.scaleThreshold) {
                    meetingService?.setConfigDataItem(66L, "1")
                    meetingService?.sendCustomMessage(listOf(0L), "onConfModeChanged,1")
                }
            }
        } else {
            LogUtil.i(TAG, "isRoleMaster = " + getSelf().isRoleMaster + ", isSelf: " + (getSelf().userId == master?.userId))
        }
    }

    /**
     * 检查当前数据用户和电话用户是否是同一个用户，需要绑定电话和数据
     * */
    internal fun checkDataAndPhoneUser(dataUsers: List<GNetUser>): Boolean {
        if (dataUsers.isEmpty()) {
            return false
        }
        val self = getSelf()
        if (self.audioStatus != GNetUser.AudioStatus.NONE) {
            return false
        }
        // 有手机用户，电话会议音频，查看手机用户是不是本端
        val selfMobile = PhoneNumberUtils.removeCountryCode(self.mobile)

        for (user in dataUsers) {
            val mobile = PhoneNumberUtils.removeCountryCode(user.mobile)
            if (user.isPhoneUser && selfMobile == mobile) {
                LogUtil.i(TAG, "bind data user ${self.userName} and phone user ${user.userName}")
                launch {
                    audioManager?.bindPhoneToDataUser(self.userId, user.userId)
                }
                return true
            }
        }
        return false
    }

    // 设置了角色的用户离开了 (host/speaker)
    internal fun checkIsMainRoleLeave(user: GNetUser) {
        if (user.isPhoneUser) {
            return
        }

        // When the host leaves, and the local SDK account matches the meeting's own host
        // (umsUserId equals cmdline huid), the local user reclaims host and drops any joint-host
        // role. isSelfSpeaker reflects whether the departing host also held speaker; if so,
        // speaker is reclaimed too. Otherwise listeners are told the host became null.
        if (user.isRoleMaster) {
            master = null
            val self: GNetUser = getSelf()
            val isSelfHost = self.umsUserId > 0 && self.umsUserId.toString() == ConfigService.cmdline?.huid
            val isSelfSpeaker = user.isRoleMainSpeaker
            if (user.isRoleMainSpeaker) {
                mainSpeaker = null
            }
            if (isSelfHost) { // self之前是host
                addPowers(
                    arrayListOf(self.userId),
                    arrayListOf(UserCustomizedRole.ROLE_HOST.toLong())
                )
                if (self.isJointHost) {
                    cancelJointHost(selfId)//如果自己是联合主持人取消自己的联合主持
                }
                if (isSelfSpeaker) {
                    // 之前为speaker，变为host时需要补上speaker角色
                    addPowers(
                        arrayListOf(self.userId),
                        arrayListOf(UserCustomizedRole.ROLE_SPEAKER.toLong())
                    )
                }
            } else {
                dispatchHostChanged(user, null)
            }

        } else if (user.isRoleMainSpeaker) {
            // When only the speaker leaves: if a host is cached, makeMasterSpeakerIfNoSpeaker
            // handles it and no null-speaker callback fires. Without a cached host, listeners get
            // onMainSpeakerChanged(user, null).
            mainSpeaker = null
            if (!makeMasterSpeakerIfNoSpeaker()) {
                userServiceCallBackList.forEach {
                    it.onMainSpeakerChanged(user, null, selfId)
                }
            }
        }

    }

    // 云会议每5秒刷新一次成员总数
    private fun checkMemberCount() {
        if (ConfigService.isLiveFromCloudEvent()) {
            launch {
                updateMemberCount()
                delay(5000)
                checkMemberCount()
            }
        }
    }

    /**
     * Brings the BizService template role in line with the new host state before listeners run. A
     * HOST role without the master role drops to NORMAL, and NORMAL or JOINT_HOST with the master
     * role becomes HOST. The marketing module is told whether the new host is the local user; a
     * null new host counts as false.
     */
    private fun dispatchHostChanged(oldHost: GNetUser?, newHost: GNetUser?) {
        if (BizService.isEnabled()) {
            val roleType = BizService.getMyRoleType()
            val isSelfMaster = ConfigService.isSelfMaster()

            if (roleType == ConfRoleType.HOST && !isSelfMaster) {
                BizService.changeRole(ConfRoleType.NORMAL)
            } else if ((roleType == ConfRoleType.NORMAL || roleType == ConfRoleType.JOINT_HOST) && isSelfMaster) {
                BizService.changeRole(ConfRoleType.HOST)
            }
        }
        userServiceCallBackList.forEach { it?.onHostChanged(oldHost, newHost) }

        val proxy = TangSdkApp.modules.marketing()
        proxy?.onHostChanged(newHost?.isMySelf == true)
    }

    /**
     * Reads the SDK online-user count with a 3 s timeout. A timeout leaves totalMemberCount
     * unchanged, and -1 is ignored. For example, moving from 10 to 12 fires
     * onMemberCountChanged(10, 12) before the stored count becomes 12; an equal count only
     * rewrites the field.
     */
    internal suspend fun doGetMemberCount() {
        LogUtil.i(TAG, "doGetMemberCount()")
        val newCount: Int? = withTimeoutOrNull(3000L) {
            TangService.getInstance().onLineUsers.size
        }

        if (newCount != null) {
            if (newCount == -1) {
                return
            }

            if (newCount != totalMemberCount) {
                userServiceCallBackList.forEach { callBack ->
                    callBack.onMemberCountChanged(totalMemberCount, newCount)
                }
            }

            totalMemberCount = newCount
        }
    }

    /**
     * Any throwable is logged and swallowed, so the collector launched in init keeps running for
     * later sync lists.
     */
    internal suspend fun doSyncUserList(syncList: String?) {
        LogUtil.i(TAG, "onSyncListChanged= $syncList")
        try {
            withContext(Dispatchers.IO) {
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e(TAG, e.message)
        }
    }

    /**
     * Never returns null. On a cache miss it converts the SDK record on the fly without storing
     * it, and an id the SDK does not know yields a blank GNetUser.
     */
    fun findLocalUser(id: Long): GNetUser {
        return localUserMap[id] ?: sdkUserToGNetUser(findSdkUser(id))
    }

    /**
     * Returns the first host found in map iteration order, which a ConcurrentHashMap does not
     * define; with several hosts any one of them may be returned.
     */
    private fun findMaster(): GNetUser? {
        for (user in localUserMap.values) {
            if (user.isRoleMaster) {
                return user
            }
        }
        return null
    }

    private fun findSpeaker(): GNetUser? {
        for (user in localUserMap.values) {
            if (user.isRoleMainSpeaker) {
                return user
            }
        }
        return null
    }

    /**
     * Builds the cache on first use. The timing log appears only on the call that actually built
     * it, and the result is filled on the IO dispatcher.
     */
    override suspend fun getAllUsers(): UserListResult {
        val users = CopyOnWriteArrayList<GNetUser>()
        val time = System.currentTimeMillis()
        if (initUsers()) {
            LogUtil.i(TAG, "init users time: ${System.currentTimeMillis() - time}")
        }
        val result = UserListResult()
        withContext(Dispatchers.IO) {
            fillAllUsers(users, result)
        }
        return result
    }

    private fun getGuests(): List<GNetUser> {
        return getOnLineUsers().filter { !it.isMySelf && it.isGuest }
    }

    /**
     * Resolves a phone user's name from the live SDK record. With masking on, a name that is not a
     * phone number is returned trimmed. A name that is a phone number is formatted and then
     * encrypted, and with no SDK name the SDK phone is encrypted. With masking off, the trimmed
     * name is used, else the raw phone. Non-phone users keep their current userName, or "" if it
     * is null.
     */
    private fun getPhoneUserName(user: GNetUser): String {
        var name = ""
        if (user.userType == GNetUser.UserType.phone) {
            val sdkUser = userManager?.find(user.userId)
            if (ConfigService.encryptPhone) {
                if (sdkUser?.Name() != null) {
                    name = sdkUser.Name()
                    if (!PhoneNumberUtils.isPhoneNumber(name)) {
                        return sdkUser.Name().trim()
                    }
                    name = PhoneNumberUtils.encryptPhoneNumber(
                        PhoneNumberUtils.formatPhoneNumber(
                            name
                        )
                    )
                } else {
                    name = sdkUser?.Phone() ?: ""
                    name = PhoneNumberUtils.encryptPhoneNumber(name)
                }
            } else {
                if (sdkUser?.Name() != null) {
                    return sdkUser.Name().trim()
                }
                name = sdkUser?.Phone() ?: ""
            }
        } else {
            name = user.userName ?: ""
        }
        return name
    }

    private fun <T> getPropertyValue(propName: String, m: IUser, defaultValue: T): T {
        return CommonUtil.getPropertyValue(propName, m, defaultValue)
    }

    /**
     * Drops nulls and keeps only the first entry for each userId. The input order is preserved;
     * nothing is sorted.
     */
    private fun getSortedUsers(users: List<GNetUser?>): List<GNetUser> {
        return users.filterNotNull().distinctBy { it.userId }
    }

    /**
     * Config item 72 holds the sync mode, and "" means it is unset. isSyncMode treats only "1" as
     * on.
     */
    private fun getSyncMode(): String {
        return meetingService?.getConfigDataItem(72L) ?: ""
    }

    /**
     * Config item 132 holds the serialized sync user list, with "" when it is absent.
     */
    private fun getSyncUserList(): String {
        return meetingService?.getConfigDataItem(132L) ?: ""
    }

    internal fun <T> getVariantValue(vv: VariantValue?, defaultValue: T): T {
        return CommonUtil.getVariantValue(vv, defaultValue)
    }

    /**
     * Must run after selfId is set, since it passes the local user's name. If the SDK does not
     * know the local user, getSelf gives a blank user and the name becomes "".
     */
    private fun initMessageService() {
        LogUtil.i(TAG, "init MessageService")
        val initParam = InitParam()
        initParam.tempConfId = ConfigService.cmdline?.confId ?: ""
        initParam.isNeedChatReview = ConfigService.meetingInfo?.isUseChatReview ?: false
        initParam.isLive = ConfigService.isFromCloudEvent()
        initParam.selfName = getSelf().userName ?: ""
        MessageService.init(initParam, this)
        RoleHelper.init()
    }

    /**
     * Rebuilds every cache from the SDK and returns false when already built. The flag is set
     * before any work, so calls that re-enter during the build, such as notifyUsersInitialed
     * reaching getOnLineUsers, return false instead of recursing.
     */
    private fun initUsers(): Boolean {
        if (usersInitialed) {
            return false
        }
        usersInitialed = true

        // Everything is cleared up front except master and mainSpeaker, which are only overwritten
        // when another user holds the role.
        localUserMap.clear()
        jointHostMap.clear()
        mcuUserStore.clear()
        mtgUserStore.clear()
        val userPhones = mutableListOf<GNetUser>()
        val localUsers = mutableListOf<GNetUser>()

        LogUtil.i(
            TAG, "TangService count: ${
                TangService.getInstance().onLineUsers.size
            }, userManager count: ${userManager?.onLineUsers?.size}"
        )

        val sdkUsers = userManager?.onLineUsers ?: mutableListOf()

        val usersMap = mutableListOf<GNetUser>()
        // Device users are routed first: MCU equipment goes to mcuUserStore, meeting-room and
        // Teams hub room users go to mtgUserStore, and the rest continue as candidates.
        sdkUsers.forEach {
            val sdkUser = sdkUserToGNetUser(it)
            if (sdkUser.isMcuEquipment) {
                mcuUserStore.addMcuUser(sdkUser)
            } else if (sdkUser.isMtgRoomUser || sdkUser.isTeamsHubRoomUser) {
                mtgUserStore.addMTGUser(sdkUser)
            } else {
                usersMap.add(sdkUser)
            }
        }

        // Old MCU room entries are shown only when mcuUserStore confirms a real MCU room user;
        // meeting-room entries are always shown. The first pass counts invite-speaking users and
        // joint hosts into the running counters.
        usersMap.forEach {
            // 旧版MCU只有实际的MCU用户才展示，mtg只要在线就展示
            if (it.isOldMcuRoom) {
                if (mcuUserStore.isActualMCURoomUser(it)) {
                    localUsers.add(it)
                }
            } else if (it.isMtgRoom || it.isTeamsHubRoom) {
                localUsers.add(it)
            } else {
                if (it.isInviteSpeaking) {
                    inviteIndex++
                }
                if (it.isJointHost) {
                    joinHostIndex++
                    jointHostMap[it.userId] = it
                }
                localUsers.add(it)
            }
        }

        // Sorting by index orders users by their SDK index; phone users without one sort after,
        // using the synthetic values from 90000.
        if (localUsers.size > 1) {
            localUsers.sortBy { it.index }
        }

        // Invite and joint-host numbers are handed out in descending order after sorting. For
        // example, with inviteIndex starting at 2 and invite-speaking users A (index 5) and B
        // (index 9), the counter reaches 4, then A gets 3 and B gets 2.
        var innerInviteIndex = inviteIndex
        var innerJointHostIndex = joinHostIndex
        localUsers.forEach {
            localUserMap[it.userId] = it

            if (it.isInviteSpeaking) {
                innerInviteIndex--
                it.inviteIndex = innerInviteIndex
            }
            if (it.isJointHost) {
                innerJointHostIndex--
                it.joinHostIndex = innerJointHostIndex
            }

            if (it.isPhoneUser) {
                userPhones.add(it)
            }

            // 缓存当前user中的主持人
            if (it.isRoleMaster && !it.isMySelf) {
                master = it
            }
            if (it.isRoleMainSpeaker && !it.isMySelf) {
                mainSpeaker = it
            }
        }
        // Runs after index assignment, so users dropped for being in another team still consumed
        // invite and joint-host numbers and may still be cached as master or mainSpeaker.
        removeOtherTeamUsers() //批量添加完成之后根据主体团队id把其他团队用户移除

        // The order matters. The local customStr is published first, then role conflicts are
        // settled against the cached master and speaker, then listeners are notified, and only
        // then do phone binding and host-only config edits run.
        updateUserCustomStr()
        makeSelfJointHostIfMaster()
        makeMasterSpeakerIfNoSpeaker()
        notifyUsersInitialed()
        checkDataAndPhoneUser(userPhones)
        // 如果本身是主持人，编辑会中的共享配置
        updateShareConfigIfNeeded()
        HostLocalSettingsSync.refreshFromMeetingConfig()
        // 更新用户权重：排序用户
        updateUserWeight(localUsers)
        VoiceInspire.updateUserSpeaking(localUsers)

        return true
    }

    /**
     * True when the non-empty liveId matches any user in the list. A null or empty liveId is
     * always false.
     */
    internal fun isInteraction(liveId: String?, list: List<GNetUser>): Boolean {
        if (!liveId.isNullOrEmpty()) {
            list.forEach {
                if (it.liveId == liveId) {
                    return true
                }
            }
        }
        return false
    }

    private fun isSyncMode(syncMode: String): Boolean {
        return syncMode == "1"
    }

    // 主持人把会议同步配置中的share设为0
    private fun updateShareConfigIfNeeded() {
        if (!ConfigService.isSelfMaster() || !BizService.isEnabled()) {
            return
        }

        var configData: MeetingSyncConfig? = null
        val configJson = meetingService?.getConfigDataItem(74L)
        if (configJson != null) {
            configData = runCatching {
                GsonUtils.fromJson(configJson, MeetingSyncConfig::class.java)
            }.onFailure {
                LogUtil.w("fromJson", "failed: $it")
            }.getOrNull()
        }
        val isUnchanged = configData != null && configData.share != null && configData.share == 0
        if (isUnchanged) {
            return
        }

        if (configData == null) {
            return
        }
        configData?.share = 0
        LogUtil.i(TAG, "update share config to 0")

        meetingService?.setConfigDataItem(74L, runCatching {
            GsonUtils.toJson(configData)
        }.onFailure {
            LogUtil.w("toJson", "failed: $it")
        }.getOrNull())
    }

    /**
     * Returns true whenever a host is cached, even when nothing changes; the local user takes
     * speaker only if it is the host and no speaker exists. A false result tells
     * checkIsMainRoleLeave to announce the speaker as null.
     */
    private fun makeMasterSpeakerIfNoSpeaker(): Boolean {
        master?.let {
            // 如果是我自己成为Master，但是speaker为null，此时需要做switchSpeaker的逻辑
            if (mainSpeaker == null && it.isMySelf) {
                switchSpeaker(mainSpeaker, it)
            }
            return true
        }

        return false
    }

    // 本端持有主讲/主持角色但缓存的是其他用户时，本端让出角色
    private fun makeSelfJointHostIfMaster() {
        val self = getSelf()
        if (self.isRoleMainSpeaker) {
            val currentSpeaker = mainSpeaker
            if (currentSpeaker == null) {
                notifyMainSpeakerChanged(null, self, self.userId)
            } else if (self.userId != currentSpeaker.userId) {
                switchSpeaker(self, currentSpeaker)
                userServiceCallBackList.forEach {
                    it.onMainSpeakerChanged(self, currentSpeaker, currentSpeaker.userId)
                }
            }
        }
        if (self.isRoleMaster) {
            val currentMaster = master
            if (currentMaster == null) {
                notifyHostChanged(null, self)
            } else if (self.userId != currentMaster.userId) {
                removePowers(
                    listOf(self.userId),
                    listOf(UserCustomizedRole.ROLE_HOST.toLong())
                )
                // 自己从host变成了联合主持，判断角色
                if (BizService.isEnabled()) {
                    val roleId = BizService.getJointHostRoleId()
                    if (roleId != null && roleId > 0) {
                        addJointHost(self.userId)
                        BizService.changeRole(ConfRoleType.JOINT_HOST)
                    } else {
                        LogUtil.w(TAG, "this template has no joint host role")
                        BizService.changeRole(ConfRoleType.NORMAL)
                    }
                } else {
                    addJointHost(self.userId)
                }
            }
        }
    }

    /**
     * Applies a customStr change reported by the SDK. The new value is stored on the user and
     * pushed to both device stores, a tag change fires onUserTagChanged, and a name refresh is
     * always sent. The generic onUserCustomStrChanged comes last with the old value.
     */
    internal fun notifyCustomStrChanged(
        u: GNetUser,
        newJsonStr: String?,
        oldJsonStr: String?
    ) {
        // json转对象
        val oldValue = GNetUser.CustomStr.getCustomStr(oldJsonStr)
        val newValue = GNetUser.CustomStr.getCustomStr(newJsonStr)

        u.customStr = newValue

        LogUtil.i(
            TAG,
            "notifyCustomStrChanged: oldValue:${oldValue}, newValue:${newValue}"
        )

        mcuUserStore.addOrUpdateUser(u)
        mtgUserStore.addOrUpdateUser(u)

        if (oldValue?.t != newValue?.t) {
            userServiceCallBackList.forEach { it.onUserTagChanged(oldValue?.t, u) }
        }

        notifyUserNameChanged(u)

        // 模板角色有改动，如果是自己，修改本地的角色记录
        if (oldValue?.templateRole != null
            && oldValue.templateRole != newValue?.templateRole
            && newValue != null
            && newValue.templateRole != null && newValue.templateRole!! > 0
            && u.isMySelf && !u.isRoleMaster
        ) {
            if (u.isJointHost) {
                BizService.changeMyTemplateRole(newValue.templateRole!!)
            } else {
                BizService.changeRole(ConfRoleType.NORMAL)
            }
            val oldRoleType = BizService.getRoleTypeByRoleId(oldValue.templateRole ?: 0L)
            val newRoleType = BizService.getRoleTypeByRoleId(newValue.templateRole ?: 0L)
            if (oldRoleType == ConfRoleType.NORMAL && newRoleType == ConfRoleType.JOINT_HOST
                || oldRoleType == ConfRoleType.JOINT_HOST && newRoleType == ConfRoleType.NORMAL
            ) {
                userServiceCallBackList.forEach { it.onJointHostChanged(u, u.isJointHost) }
            }
        }

        userServiceCallBackList.forEach { it.onUserCustomStrChanged(u, oldValue) }
    }

    /**
     * Handles a host handover. The old host is re-read from the SDK, so it is blank if that user
     * already left. dispatchHostChanged and setHostIn run before the duplicate check against
     * master, so a repeated report still reaches listeners, while the toast, joint-host cancel,
     * size check and NIM steps are skipped.
     */
    private fun notifyHostChanged(
        oldHost: GNetUser?,
        newHost: GNetUser
    ) {
        if (oldHost?.userId == newHost.userId) {
            return
        }
        TangLogUtil.d("UserService, host changed, old host is ${oldHost?.userId}, new host is ${newHost.userId}")

        val oldUser = oldHost?.let { sdkUserToGNetUser(findSdkUser(oldHost.userId)) }
        dispatchHostChanged(oldUser, newHost)
        if (newHost.isMySelf) {
            setHostIn()
        }

        if (master?.userId == newHost.userId) {
            return
        }
        master = newHost

        // The toast and joint-host cancel need a previous host, so becoming the first host is
        // silent.
        if (oldHost != null && oldHost.userId != newHost.userId && newHost.isMySelf) {
            showToast(R.string.gnet_meeting_mastered)
            if (newHost.isJointHost) {
                cancelJointHost(newHost.userId)
            }
            // 自己转成了host，判断人数
            checkChangeToMax()
        }
        //自己不再是主持人时需要取消nim管理员权限
        if (oldUser?.userId == selfId && newHost.userId != selfId) {
            setNimAdmin(false)
        }
        //自己变为主持人时需要设置nim管理员权限
        if (newHost.userId == selfId) {
            setNimAdmin(true)
        }
    }

    /**
     * Ignores reports naming the same user as old and new, or naming the already cached speaker.
     * mainSpeaker is updated before listeners run, so they can read the new value.
     */
    private fun notifyMainSpeakerChanged(
        oldMainSpeaker: GNetUser?,
        newMainSpeaker: GNetUser,
        opUserId: Long
    ) {
        if (oldMainSpeaker?.userId == newMainSpeaker.userId) {
            return
        }

        if (mainSpeaker?.userId == newMainSpeaker.userId) {
            // 重复回调
            return
        }

        TangLogUtil.d("UserService, speaker changed, old speaker is ${oldMainSpeaker?.userId}, new speaker is ${newMainSpeaker.userId}")

        mainSpeaker = newMainSpeaker
        val oldUser = oldMainSpeaker?.let { sdkUserToGNetUser(findSdkUser(oldMainSpeaker.userId)) }
        userServiceCallBackList.forEach {
            it?.onMainSpeakerChanged(
                oldUser,
                newMainSpeaker,
                opUserId
            )
        }

        // The sharing-permission tip shows only when someone else made the local non-host user
        // speaker and nothing is being shared. For a first speaker it also needs free share to be
        // off; for a handover it needs a different previous speaker.
        if (newMainSpeaker.isMySelf &&
            opUserId != newMainSpeaker.userId && !newMainSpeaker.isRoleMaster
        ) {
            if (!ConfigService.isSharing()) {
                if (oldMainSpeaker == null && !ConfigService.isFreeShare()) {
                    showToast(R.string.gnet_give_share_permission_tip)
                } else if (oldMainSpeaker != null && oldMainSpeaker.userId != newMainSpeaker.userId) {
                    showToast(R.string.gnet_give_share_permission_tip)
                }
            }
        }

        if (newMainSpeaker.isMySelf) {
            checkChangeToMax()
        }
    }

    /**
     * Listeners receive a copy of the online list, so they cannot alter the cache through it; the
     * large-mode check follows each change in count.
     */
    internal fun notifyUserCountChanged() {
        val totalUser = mutableListOf<GNetUser>()
        totalUser.addAll(getOnLineUsers())
        userServiceCallBackList.forEach { it?.onUserListChanged(totalUser) }

        // 用户数量变化时，判断人数是否达到最大
        checkChangeToMax()
    }

    /**
     * Pinyin letters are recomputed before listeners run, so sort and search keys follow the new
     * name.
     */
    internal fun notifyUserNameChanged(user: GNetUser) {
        user.letters = PinyinUtils.name2pinyin(user.userName)
        userServiceCallBackList.forEach { it.onUserNameChanged(user) }
    }

    internal fun notifyUserOnStageIndexChanged(localUser: GNetUser, oldIndex: Int) {
        LogUtil.i(TAG, "onUserOnStageIndexChanged, old:$oldIndex, new: ${localUser.onStageIndex}")
        userServiceCallBackList.forEach { callBack ->
            callBack.onUserOnStageIndexChanged(localUser, oldIndex)
        }
    }

    /**
     * oldVariant is the previous power string, and a role counts as held when that string contains
     * the role token. xor fires only on an actual grant or revoke. On a grant the user takes the
     * current counter, which then increments, so with inviteIndex at 4 the user gets 4 and the
     * next grant gets 5. A revoke resets the index to 0.
     */
    internal fun notifyUserPowerChanged(user: GNetUser, oldVariant: VariantValue?, opUserId: Long) {
        val oldValue = getVariantValue(oldVariant, "")
        LogUtil.i(
            TAG,
            "onUserPowerChanged: oldValue:${oldValue}, newValue:${user.userCustomizedRoles}"
        )

        userServiceCallBackList.forEach { callBack ->
            callBack.onUserPowerChanged(user, oldValue, opUserId)
        }

        // 邀请发言
        val oldInviteSpeaking = oldValue.contains(UserCustomizedRole.ROLE_INVITE_SPEAKING)
        if (user.isInviteSpeaking xor oldInviteSpeaking) {
            //如果撤销了邀请发言就需要把这个值重置为0 避免影响新的一轮index
            if (oldInviteSpeaking) {
                user.inviteIndex = 0
            } else {
                user.inviteIndex = inviteIndex++
            }

            userServiceCallBackList.forEach { callBack ->
                callBack.onInviteSpeakChanged(user)
            }
        }

        val oldJointHost = oldValue.contains(UserCustomizedRole.ROLE_JOINT_HOST)
        if (user.isJointHost xor oldJointHost) {
            if (oldJointHost) {
                jointHostMap.remove(user.userId)
                user.joinHostIndex = 0
            } else {
                jointHostMap[user.userId] = user
                user.joinHostIndex = joinHostIndex++
            }

            // Local Biz role follows only for the local non-host user. On gaining joint host, the
            // template role is adopted only if it maps to JOINT_HOST; on losing it the user drops
            // to NORMAL.
            if (user.isMySelf && !user.isRoleMaster) {
                if (user.isJointHost) {
                    if (BizService.getRoleTypeByRoleId(user.customStr?.templateRole ?: 0L) == ConfRoleType.JOINT_HOST) {
                        BizService.changeMyTemplateRole(user.customStr?.templateRole ?: 0L)
                    }
                } else {
                    BizService.changeRole(ConfRoleType.NORMAL)
                }
            }

            userServiceCallBackList.forEach { callBack ->
                callBack.onJointHostChanged(user, user.isJointHost)
            }
        }

        // guest
        val oldGuest = oldValue.contains(UserCustomizedRole.ROLE_GUEST)
        if (oldGuest xor user.isGuest) {
            userServiceCallBackList.forEach {
                it.onGuestRoleChanged(user, user.isGuest)
            }
        }
    }

    // 用户的权限变化时
    internal fun notifyUserRoleChanged(user: GNetUser, roleIds: Long, opUserId: Long): Boolean {
        try {
            val oldUser = GNetUser().apply {
                userId = user.userId
                roles = roleIds
            }

            // A host that stays host only refreshes master. Because master is set before
            // notifyHostChanged(null, user), that call returns after dispatching, so the toast and
            // NIM steps do not run on this path. A host that lost the role is replaced by
            // whichever cached user now holds it.
            if (oldUser.isRoleMaster) {
                if (user.isRoleMaster) {
                    val isFirstCreateMain = master == null
                    master = user
                    if (isFirstCreateMain) {
                        notifyHostChanged(null, user)
                    }
                } else {
                    // 原来是host，现在不是host，通知host权限的传递
                    findMaster()?.let { notifyHostChanged(user, it) }
                }
            } else {
                // 原来不是host，现在是host，通知host权限的传递
                if (user.isRoleMaster) {
                    notifyHostChanged(master, user)
                }
            }

            // A speaker losing the role hands over to any cached user now marked as speaker, and a
            // new speaker is compared with the cached one. If no replacement is found, mainSpeaker
            // keeps its old value.
            if (oldUser.isRoleMainSpeaker) {
                if (user.isRoleMainSpeaker) {
                    mainSpeaker = user
                } else {
                    // 原来是speaker，现在不是，查找新的speaker
                    findSpeaker()?.let { notifyMainSpeakerChanged(user, it, opUserId) }
                }
            } else if (user.isRoleMainSpeaker) {
                // 原来不是speaker，现在是
                notifyMainSpeakerChanged(mainSpeaker, user, opUserId)
            }

            userServiceCallBackList.forEach { it.onUserRoleChanged(user, roleIds) }
        } catch (t: Throwable) {
            t.printStackTrace()
            LogUtil.e(TAG, "notifyUserRoleChanged exception: ${t.message}")
        }
        return true
    }

    /**
     * notify user videos changed
     */
    internal fun notifyUserVideosChanged(user: GNetUser) {
        user.letters = PinyinUtils.name2pinyin(user.userName)
        userServiceCallBackList.forEach { it.onUserVideosChanged(user) }
    }

    /**
     * Sends the full user list first, then onUsersInitialed, so listeners see the list before the
     * init signal.
     */
    private fun notifyUsersInitialed() {
        LogUtil.i(
            TAG,
            "on user initialed: sdk count is ${userManager?.onlineUserCount()}, " +
                    "local count is ${localUserMap.size}"
        )

        notifyUserCountChanged()
        userServiceCallBackList.forEach { it?.onUsersInitialed() }
    }

    /**
     * Forces a full rebuild from the SDK on every connect.
     */
    private fun onMeetingConnected() {
        LogUtil.i(TAG, "meeting connected")
        //列表重新初始化
        usersInitialed = false
        initUsers()
    }

    /**
     * Only re-arms the build; the next read of the user list rebuilds the cache.
     */
    private fun onMeetingDisconnected() {
        LogUtil.e(TAG, "meeting disconnected")

        usersInitialed = false
    }

    // 如果是团队会且在主会场，那么不展示其他团队用户
    private fun removeOtherTeamUsers() {
        if (teamService.isTeamStart() && teamService.isInMainTeam()) {
            var mainTeamId = teamService.getCurrentTeamInfo().id
            var removeUserIds = mutableListOf<Long>()
            for (entry in localUserMap.entries) {
                if (entry.value.currentTeamId != mainTeamId) {
                    removeUserIds.add(entry.key)
                }
            }
            removeUserIds.forEach {
                LogUtil.i("team", "remove other user: $it")
                localUserMap.remove(it)
            }
        }

        return
    }

    /**
     * Config item 9 is written only when it is not already "1", then the host's local settings are
     * pushed to the meeting.
     */
    private fun setHostIn() {
        if (meetingService?.getConfigDataItem(9L) != "1") {
            meetingService?.setConfigDataItem(9L, "1")
        }

        HostLocalSettingsSync.pushHostLocalSettingsToMeetingIfMaster()
    }

    /**
     * Does nothing until MessageService has an init param. A missing puid is sent as 0, and the
     * request runs asynchronously with its result ignored.
     */
    private fun setNimAdmin(enable: Boolean) {
        MessageService.getInitParam()?.let { initParam ->
            val setNimAdminReq = SetNimAdminReq(
                ConfigService.cmdline?.puid?.toLong() ?: 0L,//会议gid
                initParam.accId,//用户自己的accid
                initParam.roomId,//房间cid
                if (enable) 1 else 0,
                enable,
                null
            )
            val apiService = ServiceManager.apiService()
            tryLaunch({
                apiService.setNimAdmin(setNimAdminReq)
            })
        }
    }

    /**
     * Without a top activity no toast is shown; the text passes through
     * replaceHostRoleNameIfNeeded first.
     */
    private fun showToast(strRes: Int) {
        val context: Context? = ActivityManager.getTopActivity()
        context?.let {
            QsToast.show(
                ActivityManager.getTopActivity(), replaceHostRoleNameIfNeeded(context.getString(strRes))
            )
        }
    }

    /**
     * Builds a display user for a live-audience member. index takes the enter time, so sorting by
     * index orders these users by arrival. userId keeps its default, and the template role comes
     * from roleId.
     */
    internal fun LiveUserInfo.toUser(): GNetUser {
        val user = GNetUser().apply {
            this.liveId = this@toUser.liveId
            this.index = this@toUser.enterTime
            this.userName = this@toUser.userName
            this.imagePath = this@toUser.avatar
            this.roles = this@toUser.role.toLong()
            this.email = this@toUser.email
            this.phoneNumber = this@toUser.phone
            this.letters = PinyinUtils.name2pinyin(this@toUser.userName)
            val customStr = GNetUser.CustomStr().apply {
                val tag = GNetUser.CustomStr.WhitelistTag().apply {
                    type = null
                    name = this@toUser.userName
                    email = this@toUser.email
                    company = this@toUser.company
                    group_id = null
                    group_name = this@toUser.group
                    phone = this@toUser.phone
                    countryCode = this@toUser.countryCode
                    extraInfo = this@toUser.extraInfo
                }
                this.whitelistTag = tag
                this.templateRole = this@toUser.roleId.toLong()
            }
            this.customStr = customStr
        }
        return user
    }

    /**
     * Bumps tempFlag and emits it, so each request differs from the previous value and survives
     * distinctUntilChanged. The counter wraps to 0 before it could overflow. It has no effect
     * outside live-from-cloud-event meetings.
     */
    internal fun updateMemberCount() {
        if (ConfigService.isLiveFromCloudEvent()) {
            launch {
                if (tempFlag >= Int.MAX_VALUE) {
                    tempFlag = 0
                }
                tempFlag++
                memberCountSharedFlow.emit(tempFlag)
            }
        }
    }

    /**
     * 更新用户卡片数据
     */
    internal fun updateUserCardLine(user: GNetUser, cardline: String) {
        TangLogUtil.d("UserService ,cardline= $cardline")
        //解析卡片数据
        val list = cardline.split("^")

        val imagePath = if (list.size > 7) list[7] else "" //头像

        user.imagePath = if (Domain.isSetSDKDomain) replaceBaseUrl(imagePath, API.fsServerUrl) else imagePath
        user.department = if (list.size > 5) list[5] else "" //部门
        user.jobTitle = if (list.size > 6) list[6] else "" //头衔

    }

    /**
     * Weight initialisation runs in a coroutine, so the users may still lack weights when
     * initUsers returns.
     */
    internal fun updateUserWeight(users: List<GNetUser>) {
        launch {
            users.forEach {
                it.initWeight()
            }
        }
    }

    open fun notifyUserRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {
        userServiceCallBackList.forEach { it.onUserCurrentRoomIdChanged(user, oldRoomId, newRoomId) }
    }

    fun notifyUserPresetRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {
        userServiceCallBackList.forEach { it.onUserPresetRoomIdChanged(user, oldRoomId, newRoomId) }
    }

    /**
     * Grants only the joint-host power; the Biz template role is left unchanged, unlike
     * makeJointHost.
     */
    override fun addJointHost(userId: Long): Boolean {
        val jointHostRoles = arrayListOf(UserCustomizedRole.ROLE_JOINT_HOST.toLong())
        return addPowers(arrayListOf(userId), jointHostRoles)
    }

    /**
     * Sends one SDK call per role, each covering all the given ids. It returns true regardless of
     * the SDK outcome, and null role lists do nothing.
     */
    override fun addPowers(userIds: List<Long>?, userRoles: List<Long>?): Boolean {
        userRoles?.filterNotNull()?.forEach {
            userManager?.addPowers(userIds, arrayListOf(it))
        }
        return true
    }

    /**
     * Adding the same callback twice has no effect.
     */
    override fun addUserCallback(userCallBack: UserServiceCallBack) {
        if (!userServiceCallBackList.contains(userCallBack)) {
            userServiceCallBackList.add(userCallBack)
        }
    }

    /**
     * Joint host is cancelled before host is requested. When no speaker is cached, host and
     * speaker are requested together.
     */
    fun becomeHost() {
        if (getSelf().isJointHost) {
            cancelJointHost(getSelfId()) //如果是联合主持人，需要先取消自己的联合主持，再上任
        }
        // 没有主讲人时也要把自己变成主讲人
        if (mainSpeaker == null) {
            val roleSpeakerHostIds = arrayListOf(
                UserCustomizedRole.ROLE_HOST.toLong(),
                UserCustomizedRole.ROLE_SPEAKER.toLong()
            )
            addPowers(arrayListOf(getSelf().userId), roleSpeakerHostIds)
        } else {
            val roleHostIds = arrayListOf(UserCustomizedRole.ROLE_HOST.toLong())
            addPowers(arrayListOf(getSelf().userId), roleHostIds)
        }
    }

    /**
     * Also resets the user's template role to the Biz normal role when Biz is enabled, using 0
     * when no normal role is configured.
     */
    override fun cancelJointHost(userId: Long): Boolean {
        val jointHostRoles = arrayListOf(UserCustomizedRole.ROLE_JOINT_HOST.toLong())
        removePowers(arrayListOf(userId), jointHostRoles)

        if (BizService.isEnabled()) {
            val normalRoleId = BizService.getNormalRoleId() ?: 0L
            LogUtil.i(TAG, "cancel joint host, change to normal role: $normalRoleId")
            changeUserTemplateRole(userId, normalRoleId)
        }
        return true
    }

    /**
     * Returns false when sync is not needed or the stored list is empty. Otherwise it resyncs
     * directly, bypassing the deduplicating flow.
     */
    fun checkUserSync(): Boolean {
        if (!needSync()) {
            return false
        }

        val syncList = getSyncUserList()
        if (syncList.isEmpty()) {
            return false
        }
        launch {
            doSyncUserList(syncList)
        }
        return true
    }

    fun clearCustomMessageList() {
        customMessageList.clear()
    }

    /**
     * Same lookup as findLocalUser: cache first, then a fresh unstored SDK conversion.
     */
    override fun findUser(uUserID: Long): GNetUser {
        return findLocalUser(uUserID)
    }

    internal fun findSdkUser(id: Long): IUser? {
        if (isReleased) {
            return null
        }
        val sdkUser = userManager?.find(id)
        if (sdkUser == null) {
            LogUtil.e(TAG, "user manager find user is null: $id")
        }

        return sdkUser
    }

    override fun findUserInAll(uUserID: Long): GNetUser {
        return findLocalUser(uUserID)
    }

    /**
     * Waiting-room lookup first, then the online user; it returns null after release.
     */
    fun findWaitingRoomUser(id: Long): IUser? {
        if (isReleased) {
            return null
        }
        return userManager?.findWaitingRoomUser(id) ?: findSdkUser(id)
    }

    open fun getBaseUserList(): List<IUser> {
        return userManager?.onLineUsers ?: mutableListOf()
    }

    fun getCustomMessageList(): List<Pair<Long, String?>> {
        return customMessageList
    }

    fun getCustomizedMessageListener(): CustomizedMessageListener {
        return customizedMessageListener
    }

    /**
     * Counts joint hosts straight from the SDK list rather than jointHostMap, skipping ids of 0 or
     * below.
     */
    override fun getJoinHostCount(): Long {
        return userManager?.onLineUsers?.filter { it.ID() > 0L && GNetUser.Role.isJointHost(it.Roles()) }?.count()?.toLong()
            ?: 0L
    }

    @get:JvmName("jointHostsValue") val jointHosts get() = getJointHosts()
    override fun getJointHosts(): List<GNetUser> {
        return jointHostMap.values.toList()
    }

    fun getMainSpeaker(): GNetUser? {
        return mainSpeaker
    }

    fun getMaster(): GNetUser? {
        return master
    }

    @get:JvmName("myUidValue") val myUid get() = getMyUid()
    override fun getMyUid(): Long {
        return userManager?.myUid() ?: 0L
    }

    /**
     * Returns a fresh list of conference users followed by live-display users, building the cache
     * first if needed.
     */
    override fun getOnLineUsers(needFilter: Boolean): List<GNetUser> {
        val users = CopyOnWriteArrayList<GNetUser>()
        val time = System.currentTimeMillis()
        if (initUsers()) {
            LogUtil.i(TAG, "init users time: ${System.currentTimeMillis() - time}")
        }

        users.addAll(localUserMap.values.toList())
        users.addAll(liveDisplayUserMap.values.toList())

        return users
    }

    /**
     * Counts only real conference users, meaning a positive id and no live id, so live-audience
     * entries are excluded.
     */
    override fun getOnlineTangUserCount(): Long {
        return getOnLineUsers().filter { it.userId > 0 && it.liveId.isEmpty() }.count().toLong()
    }

    @get:JvmName("onlineUserCountValue") val onlineUserCount get() = getOnlineUserCount()
    /**
     * Sums the map sizes without building the cache, so it returns 0 before the first read.
     */
    override fun getOnlineUserCount(): Long {
        return (localUserMap.values.size + liveDisplayUserMap.values.size).toLong()
    }

    @get:JvmName("selfValue") val self get() = getSelf()
    /**
     * Each call also stores the local user in ConfigService, so reading self refreshes that shared
     * copy.
     */
    override fun getSelf(): GNetUser {
        val self: GNetUser = findLocalUser(selfId)
        ConfigService.setSelf(self)
        return self
    }

    fun getSelfId(): Long {
        return selfId
    }

    // 如果是多客户端，返回另一个客户端的用户
    fun getSelfOtherClientUsers(): MutableList<GNetUser> {
        val usersInThisAccount = mutableListOf<GNetUser>()
        localUserMap.values.toList().forEach {
            if (isSelfOtherClient(it)) {
                usersInThisAccount.add(it)
            }
        }
        return usersInThisAccount
    }

    // 主讲人
    override fun getSpeaker(): GNetUser? {
        return mainSpeaker
    }


    /**
     * In live-from-cloud-event meetings, it keeps the items before the first LiveAudienceDivider,
     * or everything when there is no divider. Otherwise it keeps only GNetUsers that are the local
     * user or hold a host, joint-host, speaker, guest or meeting-room role. For example, a list of
     * [host, divider, audience] yields [host] in the first mode.
     */
    open fun getSpecificUsers(users: List<Any>): MutableList<Any> {
        return if (ConfigService.isLiveFromCloudEvent()){
            //云会议只取分隔项之前的用户
            val usersList  = mutableListOf<Any>()
            val divider = users.firstOrNull { it is LiveAudienceDivider }
            val separatorIndex = users.indexOf(divider)
            if (separatorIndex == -1) {
                usersList.addAll(users)
            } else {
                val subList = users.subList(0,separatorIndex)
                usersList.addAll(subList)
            }
            usersList
        }else{
            val list = mutableListOf<Any>()
            users.forEach {
                if (it is GNetUser) {
                    if (it.isJointHost || it.isRoleMaster || it.isMySelf || it.isRoleMainSpeaker || it.isGuest || it.isMtgRoom || it.isTeamsHubRoom) {
                        list.add(it)
                    }
                }
            }
            return list
        }

    }

    fun getSyncConfigCallback(): ConfigService.ConfigSyncCallBack {
        return syncConfigCallback
    }

    @get:JvmName("teamUserListValue") val teamUserList get() = getTeamUserList()
    /**
     * During a team meeting, returns the current team's members converted fresh from SDK records;
     * otherwise returns the online list.
     */
    fun getTeamUserList(): List<GNetUser> {
        val users = mutableListOf<GNetUser>()
        if (teamService.isTeamStart()) {
            val sdkUsers = teamService.getTeamMemberList()
            for (user in sdkUsers) {
                users.add(sdkUserToGNetUser(user))
            }
        } else {
            return getOnLineUsers()
        }

        return users
    }

    override fun getUserCallbacks(): List<UserServiceCallBack> {
        return userServiceCallBackList
    }

    override fun getUserCount(): Long {
        return userManager?.count() ?: 0
    }

    /**
     * Reads the SDK list directly, counting users with a positive id and the master role.
     */
    override fun hasMasterInMeeting(): Boolean {
        val haveMasterUserCount = userManager?.onLineUsers?.filter {
            it.ID() > 0 && GNetUser.Role.isMaster(it.Roles())
        }?.count()?.toLong()


        return (haveMasterUserCount ?: 0L) > 0L
    }

    fun isHasOtherClient(): Boolean {
        return getSelfOtherClientUsers().isNotEmpty()
    }

    /**
     * True only for PC or mobile clients whose customStr reports a clientVersion below the fixed
     * threshold. A missing customStr or version info counts as not old.
     */
    fun isOldClient(userId: Long): Boolean {
        var isOldClient = false
        findUser(userId).let {
            if (it.isPC || it.isMobile) {
                it.customStr?.pfdt?.let { pfdt ->
                    if (pfdt.clientVersion < 50331648L) {
                        isOldClient = true
                    }
                }
            }
        }

        return isOldClient
    }

    // 是否是本端其它客户端的用户
    fun isSelfOtherClient(user: GNetUser) =
        user.isMySelf.not() && user.umsUserId > 0 && getSelf().umsUserId == user.umsUserId

    // 是否是真正的主持人
    fun isSelfRealHost(): Boolean {
        return ConfigService.cmdline?.puid != "0" && ConfigService.cmdline?.huid == ConfigService.cmdline?.puid
    }

    /**
     * Capability flags published in each user's customStr, where 1 means supported; a missing
     * customStr gives false.
     */
    fun isSupportToBeJointHost(userId: Long): Boolean {
        return findUser(userId).customStr?.jh == 1
    }

    fun isSupportToBeMaster(userId: Long): Boolean {
        return findUser(userId).customStr?.h == 1
    }

    override fun isSyncOn(): Boolean {
        return isSyncMode(getSyncMode())
    }


    override fun kickOutUser(uUserID: Long): Boolean {
        return userManager?.kickout(uUserID) ?: false
    }

    /**
     * Grants joint host, then records the given template role in the user's customStr.
     */
    override fun makeJointHost(userId: Long, roleId: Long): Boolean {
        addJointHost(userId)
        findLocalUser(userId)
        changeUserTemplateRole(userId, roleId)
        return true
    }

    /**
     * Stores the self-unmute setting, then adds or removes the self-unmute power only for cached
     * conference users whose state differs from the target.
     */
    override fun muteAll(enableSelfUnMute: Boolean): Boolean {
        ConfigService.setEnableSelfUnMute(enableSelfUnMute)
        val users: MutableCollection<GNetUser> = localUserMap.values
        val selfUnmuteRoles =
            arrayListOf(UserCustomizedRole.ROLE_ENABLE_SELF_UNMUTE.toLong())
        if (enableSelfUnMute) {
            users.forEach {
                if (!it.hasRole(UserCustomizedRole.ROLE_ENABLE_SELF_UNMUTE)) {
                    addPowers(arrayListOf(it.userId), selfUnmuteRoles)
                }
            }
        } else {
            users.forEach {
                if (it.hasRole(UserCustomizedRole.ROLE_ENABLE_SELF_UNMUTE)) {
                    removePowers(arrayListOf(it.userId), selfUnmuteRoles)
                }
            }
        }
        return true
    }

    /**
     * Sync applies only outside template meetings, when the sync mode is "1", no old-client sync
     * arrived, and the local user is neither host nor joint host.
     */
    fun needSync(): Boolean {
        // 模板会议不需要同步
        if (ConfigService.isTemplateMeeting()) {
            return false
        }
        return isSyncOn() && !isOldClientSync && !getSelf().isRoleMasterOrJoinHost
    }

    /**
     * Only a host processes live-audience pages. Entries not yet in liveUserMap become display
     * users. On the first page, display users absent from the page are removed and reported on the
     * main thread, and new users are then reported added on the main thread.
     */
    fun onLiveUserAdd(isFirstPage: Boolean, list: List<LiveUserInfo>) {
        launch {
            if (!ConfigService.isSelfMaster()) {
                return@launch
            }
            val liveUserAdded = list
                .filterNot { liveUserMap.containsKey(it.liveId) }  // 筛选出liveUserMap中没有的liveUserInfo
                .map {
                    val user = it.toUser()
                    if (!liveDisplayUserMap.containsKey(it.liveId)) {
                        liveDisplayUserMap[it.liveId] = user
                    }
                    user
                }
            if (isFirstPage) {
                for (item in liveDisplayUserMap.values.toMutableList()) {
                    if (list.any { it.liveId == item.liveId }) item //如果liveDisplayUserMap存在相同的用户，就过滤
                    else {
                        withContext(Dispatchers.Main) {
                            userServiceCallBackList.forEach {
                                it.onUsersRemoved(listOf(item))
                            }
                        }
                        liveDisplayUserMap.remove(item.liveId)
                    }
                }
            }
            if (liveUserAdded.isEmpty()) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                userServiceCallBackList.forEach {
                    it.onUsersAdded(liveUserAdded)
                }
            }
        }
     }

    /**
     * Removes the ids from both live maps, reports the removed display users in one callback
     * batch, and requests a member-count refresh even when nothing was removed.
     */
    fun onLiveUserRemove(liveIds: List<String>) {
        val removedUsers = mutableListOf<GNetUser>()
        liveIds.forEach { liveId ->
            if (liveDisplayUserMap.containsKey(liveId)) {
                liveDisplayUserMap[liveId]?.let {
                    removedUsers.add(it)
                }
                liveDisplayUserMap.remove(liveId)
            }
            if (liveUserMap.containsKey(liveId)) {
                liveUserMap.remove(liveId)
            }
        }


        if (removedUsers.isNotEmpty()) {
            launch {
                userServiceCallBackList.forEach {
                    it.onUsersRemoved(removedUsers)
                }
            }
        }

        updateMemberCount()
    }

    /**
     * Renames the matching display users, then sends onUserNameChanged for every display user to
     * every callback, not only the changed ones.
     */
    fun onLiveUserUpdate(list: List<LiveUserInfo>) {
        launch {
            list.forEach {
                liveDisplayUserMap[it.liveId]?.userName = it.userName
            }
            val liveDisplayUserInfo = liveDisplayUserMap.values.toList()
            userServiceCallBackList.forEach { userServiceCallBack ->
                liveDisplayUserInfo.forEach {
                    userServiceCallBack.onUserNameChanged(it)
                }
            }
        }
    }

    /**
     * Messages are buffered only while the meeting screen is absent; getCustomMessageList returns
     * this buffer and clearCustomMessageList empties it.
     */
    override fun onReceivedCustomMessage(from: Long, message: String?) {
        if (ActivityManager.findActivity(InMeetingActivity::class.java) == null) {
            customMessageList.add(Pair(from, message))
        }
    }

    /**
     * Ignored in template meetings and for null or empty lists. Otherwise the list is queued to
     * the flow collector, which skips an exact repeat of the previous list.
     */
    override fun onSyncListChanged(syncList: String?) {
        if (ConfigService.isTemplateMeeting()) {
            return
        }
        if (syncList.isNullOrEmpty()) {
            return
        }
        launch {
            userListSyncSharedFlow.emit(syncList)
        }
    }

    /**
     * Re-enables SDK sync by clearing the old-client flag. Opening sync attempts a resync, and
     * closing it re-sends the user list to listeners.
     */
    fun onSyncStatusChanged(isOpen: Boolean) {
        isOldClientSync = false
        if (isOpen) {
            checkUserSync()
        } else {
            notifyUsersInitialed()
        }
    }

    override fun recoverPower(fromUserId: Long, role: Long): Boolean {
        return userManager?.recoverUserPower(fromUserId, role) ?: false
    }

    /**
     * sdk user list changed, refresh user list
     */
    protected fun refreshUserList() {
        usersInitialed = false
        initUsers()
    }

    /**
     * Detaches from the SDK, meeting and config callbacks before clearing listeners and cached
     * state, so no late callback repopulates the maps.
     */
    override fun release() {
        super.release()

        isReleased = true
        VoiceInspire.release()
        userManager?.removeUserCallBackList(userCallBack)
        meetingService?.removeMeetingCallback(this)

        ConfigService.removeConfigChangeCallback(this@UserService)
        ConfigService.removeSyncConfigCallback(syncConfigCallback)
        userServiceCallBackList.clear()
        localUserMap.clear()
        master = null
        mainSpeaker = null
        customMessageList.clear()
    }

    /**
     * Mirrors addPowers: one SDK call per role, always returning true.
     */
    override fun removePowers(userIds: List<Long>?, userRoles: List<Long>?): Boolean {
        userRoles?.filterNotNull()?.forEach {
            userManager?.removePowers(userIds, arrayListOf(it))
        }
        return true
    }

    override fun removeUserCallback(userCallBack: UserServiceCallBack) {
        if (userServiceCallBackList.contains(userCallBack)) {
            userServiceCallBackList.remove(userCallBack)
        }
    }

    /**
     * Returns the SDK result, or false without userManager. The attendee name update follows only
     * on success.
     */
    override fun renameDataUser(user: GNetUser, destName: String): Boolean {
        var result = false
        userManager?.updateUserRawData(user.userId, destName)?.let {
            if (it) {
                updateAttendeeName(user.userId, destName)
            }
            result = it
        }
        return result
    }

    override fun renamePhoneUser(user: GNetUser, destName: String): Boolean {
        var result = false
        audioManager?.updatePhoneUserName(user.userId, destName)?.let {
            if (it) {
                updateAttendeeName(user.userId, destName)
            }
            result = it
        }
        return result
    }

    /**
     * Keeps only the raw path and query of the original, dropping its scheme, host and port, and
     * prefixes newBaseUrl. A string that fails URI parsing is returned unchanged.
     */
    fun replaceBaseUrl(originalUrl: String, newBaseUrl: String): String {
        return try {
            val uri = URI(originalUrl)
            val path = uri.rawPath
            val query = uri.rawQuery
            val replaceUrl = newBaseUrl + path + if (query == null) "" else "?$query"
            TangLogUtil.d("UserService ,originalUrl=$originalUrl, newBaseUrl=$newBaseUrl, result=$replaceUrl")
            replaceUrl
        } catch (e: Exception) {
            e.printStackTrace()
            originalUrl
        }

    }

    /**
     * A null IUser yields a blank GNetUser. All fields are read from the SDK record each time; the
     * result is not cached here.
     */
    fun sdkUserToGNetUser(iUser: IUser?): GNetUser {
        val gNetUser = GNetUser()

        iUser?.also {
            // An SDK index of -1, meaning the property is missing, falls back to the per-user
            // synthetic index, so phone users sort after indexed users.
            it.ID().also { uid ->
                gNetUser.userId = uid
                // 没有index的用户（电话用户）分配一个本地递增的index
                gNetUser.index = getPropertyValue("index", it, -1L)
                    .takeIf { index -> index != -1L } ?: phoneUserIndexMap.getOrPut(uid) {
                    phoneUserIndex++
                }

                gNetUser.isMySelf = uid == selfId
                gNetUser.status = userManager?.getUserStatus(it) ?: 0L //user Status
                gNetUser.audioStatus = userManager?.getUserAudioStatus(it) ?: 0L
                gNetUser.email = it.Email()
                gNetUser.mobile = it.Phone()
                gNetUser.phoneNumber = getPropertyValue("phoneNum", it, "")
                // An empty SDK phone is replaced by the phoneNum property, so mobile holds
                // whichever is present.
                if (TextUtils.isEmpty(gNetUser.mobile)) {
                    gNetUser.mobile = gNetUser.phoneNumber
                }
                gNetUser.userType = it.Type().swigValue().toLong()
                gNetUser.roles = it.Roles()
                gNetUser.speaking = if (userManager?.getUserIsSpeaking(it) == true) 1L else 0L

                gNetUser.clientType = getPropertyValue("clientType", it, -1L)
                // customStr is parsed before the fields derived from it, such as liveId, which
                // comes from samsClientId or "" when absent.
                val customString = getPropertyValue("customStr", it, "")
                LogUtil.d(TAG, "customStr = $customString")
                gNetUser.customStr = GNetUser.CustomStr.getCustomStr(customString)
                // ums_user_id
                gNetUser.umsUserId = getPropertyValue("umsUserID", it, 0L)
                //live_id
                gNetUser.liveId = gNetUser.customStr?.samsClientId ?: ""

                // The videos property is a ';'-separated id list, and entries that are not numbers
                // are dropped. For example, "12;34;" gives [12, 34].
                gNetUser.userCustomizedRoles = getPropertyValue("power", it, "")
                // 该IUser下的视频流id
                gNetUser.streamIds = getPropertyValue("videos", it, "")
                    .split(";")
                    .mapNotNull { it.toLongOrNull() }
                    .toLongArray()

                // Video share is 1 when the stream manager reports any of those ids as a video
                // stream.
                gNetUser.videoShareStatus = if (gNetUser.streamIds?.any {
                        streamManager?.getStreamInfo(QSStreamType.video, it)?.streamType == QSStreamType.video
                    } == true) 1 else 0

                gNetUser.presetTeamId = getPropertyValue("presetTeamId", it, "0")
                gNetUser.currentTeamId = getPropertyValue("currentTeamId", it, "0")


                gNetUser.presetRoomId = getPropertyValue("presetRoomId", it, 0L)
                gNetUser.currentRoomId = getPropertyValue("currentRoomId", it, 0L)

                updateUserCardLine(gNetUser, getPropertyValue("vcardLine", it, ""))

                // Room devices get localized fixed names. Old MCU rooms use a fixed name, new MCUs
                // use the SDK name or else customStr display or pexip_ep, and other MCUs use the
                // raw SDK name.
                if (gNetUser.isMtgRoom) {
                    gNetUser.userName = TangSdkApp.appContext.getString(R.string.meeting_room_str)
                } else if (gNetUser.isTeamsHubRoom) {
                    gNetUser.userName =
                        TangSdkApp.appContext.getString(R.string.meeting_teams_hub_str)
                } else if (gNetUser.isMcu) {
                    gNetUser.userName = if (gNetUser.isOldMcuRoom) {
                        TangSdkApp.appContext.getString(R.string.gnet_h323_hard_name)
                    } else {
                        if (gNetUser.isNewMcu) {
                            if (it.Name() != null) {
                                it.Name().trim()
                            } else {
                                gNetUser.customStr?.display ?: gNetUser.customStr?.pexip_ep
                            }
                        } else {
                            it.Name()
                        }
                    }
                } else {
                    // Named phone users have their name masked only when masking is on and the
                    // name looks like a phone number. Unnamed phone users fall back to their
                    // mobile, masked or not; other unnamed users keep a null name.
                    if (it.Name() != null) {
                        val userName = if (gNetUser.userType == GNetUser.UserType.phone) {
                            it.Name().trim().let { usr ->
                                if (ConfigService.encryptPhone) {
                                    if (PhoneNumberUtils.isPhoneNumber(usr)) {
                                        PhoneNumberUtils.encryptPhoneNumber(usr)
                                    } else {
                                        usr
                                    }
                                } else {
                                    usr
                                }
                            }
                        } else {
                            it.Name().trim()
                        }
                        gNetUser.userName = userName
                    } else {
                        //电话用户处理
                        if (gNetUser.userType == GNetUser.UserType.phone) {
                            gNetUser.userName =
                                ConfigService.encryptPhone.let { flag ->
                                    if (flag) {
                                        PhoneNumberUtils.encryptPhoneNumber(
                                            gNetUser.mobile ?: ""
                                        )
                                    } else {
                                        gNetUser.mobile ?: ""
                                    }
                                }
                        }
                    }

                }


                gNetUser.letters = PinyinUtils.name2pinyin(gNetUser.userName)
                if (TextUtils.isEmpty(gNetUser.letters)) {
                    LogUtil.i(TAG, "user ${gNetUser.userName} letter is empty")
                }
                gNetUser.videoState = if (gNetUser.isVideoShare) VideoState.HIDE else VideoState.OFF

                gNetUser.isCorridor = getPropertyValue("isCorridor", it, false)
                // An empty onStageIndex is 0, while a non-numeric one makes toInt throw. stars and
                // tempStars fall back to 0 when they fail to parse.
                val stringIndex = getPropertyValue("onStageIndex", it, "0")
                gNetUser.onStageIndex = if (stringIndex.isEmpty()) 0 else stringIndex.toInt()
                gNetUser.stars = getPropertyValue("stars", it, "0").toIntOrNull() ?: 0
                gNetUser.tempStars = getPropertyValue("tempStars", it, "0").toIntOrNull() ?: 0
                LogUtil.i(TAG, "user $gNetUser index is: ${gNetUser.index}")
            }
        }

        return gNetUser
    }

    /**
     * Builds display users from a live-audience search. Success requires isSuccess == 1, and the
     * total equals the number of returned items. Any failure or exception gives an empty result.
     */
    suspend fun searchLiveUser(keyword: String?): UserListResult {
        return try {
            val resp = ServiceManager.eamsCenterService().getLiveUserList(
                GetLiveUserListReq(
                    ConfigService.meetingInfo?.billingCode ?: "",//billingCode
                    ConfigService.cmdline?.huid?.toLong() ?: 0L,//huid
                    500,
                    1,
                    keyword
                )
            )

            if (resp.isSuccess == 1) {
                val list = resp.data.datas.map {
                    GNetUser().apply {
                        this.liveId = it.accid ?: ""
                        this.index = it.createTime ?: 0L
                        this.userName = it.name
                        this.imagePath = null
                        this.roles = it.role?.toLong() ?: 0L
                        this.email = it.email
                        this.phoneNumber = it.customerMobile
                        this.letters = ""
                        val customStr = GNetUser.CustomStr().apply {
                            val tag = GNetUser.CustomStr.WhitelistTag().apply {
                                type = null
                                name = it.customerName
                                email = it.email
                                company = it.corpName
                                group_id = null
                                group_name = null
                                phone = it.customerMobile
                                countryCode = it.countryCode
                                extraInfo = null
                            }
                            this.whitelistTag = tag
                            this.templateRole = it.role?.toLong()
                        }
                        this.customStr = customStr
                    }
                }
                UserListResult(list, list.size.toLong(), 0)
            } else {
                UserListResult(emptyList(), 0L, 0)
            }

        } catch (t: Throwable) {
            t.printStackTrace()
            LogUtil.e(TAG, "get custom layout detail failed, ${t.message}", t)
            UserListResult(emptyList(), 0L, 0)
        }
    }

    /**
     * Plain setters: they update the cache without notifying listeners or the SDK.
     */
    fun setMainSpeaker(mainSpeaker: GNetUser?) {
        this.mainSpeaker = mainSpeaker
    }

    fun setMaster(master: GNetUser?) {
        this.master = master
    }

    override fun setPowers(uUserID: Long, roleList: MutableList<Long>?): Boolean {
        return userManager?.setPowers(uUserID, roleList) ?: false
    }

    /**
     * Joint host is cancelled on the target first, then the SDK moves the host power from one user
     * to the other.
     */
    override fun switchMaster(fromUser: GNetUser, toUser: GNetUser): Boolean {
        if (toUser.isJointHost) {
            cancelJointHost(toUser.userId)
        }
        return switchUserPower(
            fromUser.userId, toUser.userId, UserCustomizedRole.ROLE_HOST.toLong()
        )
    }

    /**
     * Meeting-room and Teams hub room targets use the MTGHUB speaker role instead of the regular
     * one. The same role list is removed from fromUser, when given, before it is added to toUser.
     */
    override fun switchSpeaker(fromUser: GNetUser?, toUser: GNetUser): Boolean {
        val speakerIds =
            if (toUser.isMtgRoomUser || toUser.isTeamsHubRoomUser) {
                arrayListOf(UserCustomizedRole.MTGHUB_SPEAKER.toLong())
            } else {
                arrayListOf(UserCustomizedRole.ROLE_SPEAKER.toLong())
            }

        fromUser?.also {
            removePowers(arrayListOf(it.userId), speakerIds)
        }
        return addPowers(arrayListOf(toUser.userId), speakerIds)
    }

    override fun switchUserPower(uSrcUserID: Long, uDestUserID: Long, uSwitchedRole: Long): Boolean {
        return userManager?.switchUserPower(uSrcUserID, uDestUserID, uSwitchedRole) ?: false
    }

    fun updateUserAttribute(userId: Long, attributeName: String, attributeValue: String): Boolean {
        return userManager?.updateUserStoreAttribute(userId, attributeName, attributeValue) ?: false
    }

    /**
     * Publishes the local user's customStr through the SDK. Failures are logged and swallowed.
     */
    fun updateUserCustomStr() {
        try {
            val result = userManager?.updateUserCustomStr(
                GNetUser.CustomStr.getSyncCustomStr(getSelf().customStr),
                selfId
            )
            LogUtil.e(TAG, "updateUserCustomStr result: ${result?.toString()}")
        } catch (t: Throwable) {
            t.printStackTrace()
            LogUtil.e(TAG, "updateUserCustomStr fail, ${t.message}", t)
        }
    }

    /**
     * The value written comes from ConfigService.enableVideoAnnotation(); the support argument is
     * only logged.
     */
    fun updateVideoAnnotation(support: Int) {
        LogUtil.e(TAG, "videoAnnotation = $support, 这里不再以alva初始化结果来限制AR入口")
        val customStr = getSelf().customStr ?: GNetUser.CustomStr()
        customStr.videoAnnotation = if (ConfigService.enableVideoAnnotation()) 1 else 0
        getSelf().customStr = customStr
        updateUserCustomStr()
    }

    /**
     * Only the first old-client sync flips the flag and re-sends the user list; later ones change
     * nothing until onSyncStatusChanged clears the flag.
     */
    fun onSyncShareChanged(oldSyncModel: OldSyncModel) {
        // 收到旧版本的同步数据后不再走sdk同步，并刷新用户
        if (!isOldClientSync) {
            isOldClientSync = true
            notifyUsersInitialed() // 刷新用户
        }
    }

}
