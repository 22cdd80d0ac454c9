/*
 * Keeps a local map of the meeting's online users, built from the meeting SDK's user manager and
 * kept in step with its add, remove and property-change callbacks, and passes each change on to
 * registered UserServiceCallBack listeners. The list is built lazily: the first getOnLineUsers
 * call after construction or after a reconnect runs initUsers. initUsers converts SDK users into
 * GNetUser objects, sets MCU equipment apart, numbers invite-speaking and joint-host users, and
 * records the host and main speaker. The master and mainSpeaker fields are updated by role and
 * power events, and when a role holder leaves, the service may hand roles back through addPowers
 * and switchSpeaker. It also replays user-list sync data from config items, buffers custom
 * messages, and starts phone-number contact lookups. release unregisters the instance, and SDK
 * lookups return null after it.
 */
package com.cydelix.service

import android.text.TextUtils

import androidx.annotation.StringRes

import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.pinyin.PinyinUtils
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.common.utils.PhoneNumberUtils
import com.cydelix.components.QsToast
import com.cydelix.data.ContactsByMobileReq
import com.cydelix.interact.InteractionHelper
import com.cydelix.meeting.role.RoleHelper
import com.cydelix.meeting.team.TeamService
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.messenger.InitParam
import com.cydelix.messenger.MessageService
import com.cydelix.net.http.resp.bean.ContactsByMoileResp
import com.cydelix.sdk.callback.UserCallBack
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.utils.CommonUtil
import com.cydelix.service.base.IUserService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.OldSyncModel
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.bean.UserListReq
import com.cydelix.service.bean.UserSyncModel
import com.cydelix.service.bean.VideoState
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.IUser
import com.tang.meetingsdk.IUserPropertiesEvent
import com.tang.meetingsdk.VariantValue
import com.tang.meetingsdk.bean.MeetingStatus
import com.tang.meetingsdk.utils.TangLogUtil

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * The four supertypes let one instance answer IUserService calls and also receive SDK user events
 * (UserCallBack), meeting readiness and status (MeetingServiceCallBack) and config changes. The
 * instance registers itself for the last three in init.
 */
class UserService : IUserService(), UserCallBack, MeetingService.MeetingServiceCallBack,
    ConfigService.ConfigChangeCallback {
    private val TAG = "UserService"

    /**
     * 服务接口是否已销毁
     */
    private var isReleased = false

    /**
     * 主讲人
     */
    var mainSpeaker: GNetUser? = null

    /**
     * 主持人
     */
    var master: GNetUser? = null

    /**
     * 已初始化用户列表标记
     */
    private var usersInitialed = false

    /**
     * 自己的用户 ID
     */
    var selfId = 0L
        /**
         * Written only in init, from the SDK's self user, so it stays 0 when the user manager is
         * null. sdkUserToGNetUser compares every user ID with it to set isMySelf, and getSelf
         * looks it up.
         */
        private set

    /**
     * 用户管理器
     */
    private val userManager by lazy { TangService.getInstance().userManager() }

    /**
     * 音频管理器
     */
    internal val audioManager by lazy { TangService.getInstance().audioManager() }

    /**
     * 会议管理器
     */
    private val meetingService: MeetingService by lazy {
        // Resolved on first use, which happens inside init when addMeetingCallback runs, so
        // ServiceManager has to be able to supply a MeetingService by then.
        ServiceManager.getService<MeetingService>()
    }

    /**
     * Resolved only when team membership is first needed, by removeOtherTeamUsers or teamUserList.
     * onSyncListChanged reads the service map directly instead of using this field.
     */
    private val teamService: TeamService by lazy {
        ServiceManager.getService<TeamService>()
    }

    /**
     * 用户服务回调列表
     */
    private val userServiceCallBackList = CopyOnWriteArrayList<UserServiceCallBack>()

    /**
     * 本地维护的用户列表
     */
    private val localUserMap = mutableMapOf<Long, GNetUser>()

    /**
     * 联席主持人列表
     */
    private val jointHostMap = LinkedHashMap<Long, GNetUser>()

    /**
     * 邀请发言序号，从2开始
     */
    private var inviteIndex = 2

    /**
     * 联席主持人序号，从2开始
     */
    private var joinHostIndex = 2

    /**
     * h323、第三方账号入会列表
     */
    val mcuEquipmentUsers = mutableListOf<GNetUser>()

    /**
     * 摄像头异常用户 IDs
     */
    private val cameraErrorSet: MutableSet<Long> by lazy { mutableSetOf<Long>() }


    /**
     * 自定义消息列表
     * <发送者 ID, 自定义消息>
     */
    val customMessageList = mutableListOf<Pair<Long, String>>()

    /**
     * Handles camera-error custom messages whose data is JSON carrying a userId. The ID is
     * remembered in cameraErrorSet even when that user is not yet in localUserMap. Only users
     * already cached are flagged and reported through onUserCameraError. The flag is cleared when
     * a videos property turns sharing on, and the ID is dropped when the user leaves.
     */
    val customizedMessageListener = object : CustomizedMessageListener() {
        override fun cameraError(data: String) {
            if (data.isNotEmpty()) {
                val json = JSONObject(data)
                if (json.has("userId")) {
                    val userId = json.getLong("userId")
                    if (!cameraErrorSet.contains(userId)) {
                        cameraErrorSet.add(userId)
                    }
                    val user = localUserMap[userId]
                    if (user != null) {
                        user.hasCameraError = true
                        // The log call sits inside the loop, so one entry is written for each
                        // registered listener.
                        userServiceCallBackList.forEach {
                            LogUtil.i(TAG, "onUserCameraError(), userId=" + userId)
                            it.onUserCameraError(user)
                        }
                    }
                }
            }
        }
    }

    /**
     * selfId is read first because every later sdkUserToGNetUser call compares against it. When
     * the user manager is null, selfId stays 0 and no SDK user callback is registered, but the
     * message service, meeting callback and config callback are still set up.
     */
    init {
        if (userManager == null) {
            LogUtil.d("UserService", "userManager is null")
        } else {
            selfId = userManager?.self()?.ID() ?: 0
            userManager.addUserCallBackList(this)
        }
        LogUtil.i(TAG, "init(), selfId=" + selfId)
        InteractionHelper.setUserService(this)
        initMessageService()
        meetingService.addMeetingCallback(this)
        ConfigService.addConfigChangeCallback(this)
    }

    /**
     * 用户发生改变，增加、减少，判断是否切换大规模会议
     */
    private fun checkChangeToMax() {
        // Called after each user-count notification and after this client becomes host or main
        // speaker. It returns early when there is no command line, when the meeting is already
        // large-scale, or when this client holds neither the host nor the main-speaker role.
        // Otherwise it switches once the online count reaches scaleThreshold: with a threshold of
        // 100, a count of 100 switches and 99 does not. getOnlineUserCount goes through
        // onLineUsers, which may run initUsers first.
        val userCount: Long = getOnlineUserCount()
        val service = ConfigService
        val cmdLine = service.cmdline
            ?: return
        LogUtil.i(TAG, "checkChangeToMax start= [" + userCount + ", " + cmdLine.scaleThreshold + "]")
        if (service.isMeetingMax) {
            return
        }
        if (service.isSelfMaster || service.isSelfMainSpeaker) {
            if (userCount >= cmdLine.scaleThreshold) {
                // 自动切换大规模
                meetingService.setConfigDataItem(66, "1")
                // After the config item is written, the mode change is also sent as a custom
                // message to a list containing only the ID 0.
                meetingService.sendCustomMessage(
                    listOf(0L),
                    "onConfModeChanged,1"
                )

                //大规模会议开启时，按当前自我解除静音设置全体静音
                muteAll(service.enableSelfUnMute)
            }
        }
    }

    /**
     * 新加入电话用户，按手机号与已有用户比对
     *
     * @param list 新加入电话用户列表
     */
    private fun checkDataAndPhoneUser(list: List<GNetUser>) {
        // Called from initUsers with the phone users found there. A new phone user is matched when
        // its number, without country code, equals this client's own stripped number. It is paired
        // with a cached user whose raw mobile equals both that stripped number and this client's
        // raw mobile, and the pair goes to changeToDataUser. Only the first match for each phone
        // user is used. Users with a blank number are skipped, and nothing matches when this
        // client has no number.
        if (list.isEmpty()) {
            return
        }
        val self = self
        val selfPhoneNumber = PhoneNumberUtils.removeCountryCode(self.mobile)
        launch {
            list.forEach {
                val tempNumber = PhoneNumberUtils.removeCountryCode(it.mobile)
                if (tempNumber.isNullOrBlank()) {
                    return@forEach
                }
                if (selfPhoneNumber.isNullOrBlank()) {
                    return@forEach
                }
                for (uid in localUserMap.keys) {
                    val user = localUserMap.get(uid)
                    val uPhoneNumber = user!!.mobile
                    if (uPhoneNumber.isNullOrBlank()) {
                        continue
                    }
                    if (uPhoneNumber == selfPhoneNumber && tempNumber == selfPhoneNumber) {
                        if (user.mobile == self.mobile) {
                            changeToDataUser(it, user)
                            return@forEach
                        }
                    }
                }
            }
        }
    }

    /**
     * 主持人或者主讲人退出
     * 有角色的用户，不包括电话用户
     */
    private fun checkIsMainRoleLeave(user: GNetUser) {
        // Called for each user in onUsersRemoved, with the GNetUser read before its removal so
        // that it still carries its roles. Phone users are ignored. A leaving host clears master,
        // and also clears mainSpeaker when it was the main speaker too. A leaving main speaker who
        // is not host clears only mainSpeaker.
        if (user.isPhoneUser) {
            return
        }
        if (user.isRoleMaster) {
            this.master = null

            val self = self
            //主持人权限丢失，判断自己是否还是主持人
            val containsSelf: Boolean = if (self.umsUserId > 0) {
                if (user.umsUserId != self.umsUserId) {
                    self.umsUserId.toString() == ConfigService.cmdline?.huid
                } else {
                    true
                }
            } else {
                false
            }

            var speaker = false
            if (user.isRoleMainSpeaker) {
                this.mainSpeaker = null
                speaker = true
            }

            //主持人丢失自身主持人角色
            if (containsSelf) {
                // Reclaims the host role for this client. It also reclaims the speaker role when
                // the leaving host held it. Listeners get onHostChanged with a null new host only
                // in the other branch.
                val userIds: MutableList<Long> = ArrayList()
                userIds.add(self.userId)
                val roleList: MutableList<Long> = ArrayList()
                roleList.add(UserCustomizedRole.ROLE_HOST.toLong())
                addPowers(userIds, roleList)

                //将自身成为主讲人
                if (speaker) {
                    addPowers(
                        listOf(self.userId),
                        listOf(UserCustomizedRole.ROLE_SPEAKER.toLong())
                    )
                }
            } else {
                dispatchHostChanged(user, null)
            }
        } else if (user.isRoleMainSpeaker) {

            //主讲人退出
            this.mainSpeaker = null
            // makeMasterSpeakerIfNoSpeaker returns false only when no host is recorded, so
            // listeners hear that the speaker left only in that case. When the recorded host is
            // this client, the speaker role moves to it.
            if (!makeMasterSpeakerIfNoSpeaker()) {
                userServiceCallBackList.forEach {
                    it.onMainSpeakerChanged(user, null)
                }
            }
        }
    }

    private fun dispatchHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
        // Tells every listener first, then the marketing module. The module gets only whether the
        // new host is this client, which is false when there is no new host.
        userServiceCallBackList.forEach {
            it?.onHostChanged(oldUser, newUser)
        }
        TangSdkApp.modules.marketing()?.onHostChanged(newUser?.isMySelf ?: false)
    }

    /**
     * 通过用户 ID 查找 SDK 用户
     *
     * @param uUserID 用户 ID
     * @return GNet SDK 用户对象
     */
    private fun findSdkUser(uUserID: Long): IUser? {
        // Returns null once release has run, so later lookups end in an empty GNetUser from
        // sdkUserToGNetUser. A user the SDK cannot find is logged and also gives null.
        if (isReleased) {
            return null
        }
        val user = userManager.find(uUserID)
        if (user == null) {
            LogUtil.e("UserService", "user manager find user is null: $uUserID")
        }
        return user
    }

    /**
     * 从本地用户列表中获取用户
     *
     * @param uUserID 用户 ID
     */
    private fun findLocalUser(uUserID: Long): GNetUser {
        // Prefers the cached object, so changes made by property events are seen by everyone
        // holding it. An unknown ID falls back to a fresh conversion from the SDK, or to an empty
        // GNetUser when the SDK does not know it either. The fallback is not stored in
        // localUserMap.
        return localUserMap[uUserID] ?: sdkUserToGNetUser(findSdkUser(uUserID))
    }

    /**
     * 从本地用户列表中查找主持人
     */
    private fun findMaster(): GNetUser? {
        // Returns the first host in map iteration order. mutableMapOf creates a LinkedHashMap, so
        // that order is insertion order.
        for (user in localUserMap.values) {
            if (user.isRoleMaster) {
                return user
            }
        }
        return null
    }

    /**
     * 从本地用户列表中查找主讲人
     */
    private fun findSpeaker(): GNetUser? {
        for (user in localUserMap.values) {
            if (user.isRoleMainSpeaker) {
                return user
            }
        }
        return null
    }

    /**
     * 获取除自己以外的访客用户
     */
    private fun getGuests(): List<GNetUser> {
        // Reads through onLineUsers, so it can trigger initUsers.
        return onLineUsers.filter { !it.isMySelf && it.isGuest }
    }

    /**
     * 通过属性名获取用户属性值
     *
     * @param propName     属性名
     * @param user         用户对象
     * @param defaultValue 默认值
     * @return 属性值
     */
    private fun <T> getPropertyValue(propName: String, user: IUser, defaultValue: T): T {
        return CommonUtil.getPropertyValue(propName, user, defaultValue)
    }

    /**
     * Keeps the input order rather than sorting. Nulls are dropped, and a user whose ID was
     * already seen is skipped because HashSet.add returns false for a repeat. Example: [self(1),
     * null, host(1), guest(5)] gives [self(1), guest(5)].
     */
    private fun getSortedUsers(list: List<GNetUser?>): List<GNetUser> {
        val set = HashSet<Long?>()
        return list.filterNotNull().filter { set.add(it.userId) }
    }

    /**
     * Read by isSyncOn, which treats only the exact text "1" as on; null or any other value is
     * off.
     */
    private fun getSyncMode(): String? {
        return meetingService.getConfigDataItem(72)
    }

    /**
     * Holds the JSON that checkUserSync passes to onSyncListChanged.
     */
    private fun getSyncUserList(): String? {
        return meetingService.getConfigDataItem(132)
    }

    /**
     * 通过变量获取变量值
     *
     * @param variantValue 变量
     * @return 变量值
     */
    private fun <T> getVariantValue(variantValue: VariantValue, defaultValue: T): T {
        return CommonUtil.getVariantValue(variantValue, defaultValue)
    }

    private fun initMessageService() {
        LogUtil.i(TAG, "init MessageService")
        // Called from init before the meeting callback is added. The temporary conference ID is an
        // empty string when there is no command line, and RoleHelper.init runs right after the
        // message service starts.
        val initParam = InitParam()
        val config = ConfigService
        initParam.tempConfId = config.cmdline?.confId ?: ""
        initParam.isLive = config.isLive
        MessageService.init(initParam, this)
        RoleHelper.init()
    }

    /**
     * 重新初始化在线用户列表
     *
     * @return 返回是否成功
     */
    private fun initUsers(): Boolean {
        // The flag is set before any work, so nested calls below that read onLineUsers
        // (notifyUsersInitialed, checkChangeToMax and others) return at once instead of rebuilding
        // the list. Only a reconnect or a disconnect resets it, so the list is rebuilt after
        // either.
        if (usersInitialed) {
            return false
        }
        usersInitialed = true

        // All three collections are rebuilt from scratch. master and mainSpeaker are not cleared
        // here; they are only overwritten when another user with that role is found.
        localUserMap.clear()
        jointHostMap.clear()
        mcuEquipmentUsers.clear()

        val phoneUserNeedSync = mutableListOf<GNetUser>()

        val users = mutableListOf<GNetUser>()

        LogUtil.i(
            TAG, "TangService count: " + TangService.getInstance()
                .getOnLineUsers().size + ", userManager count: ${userManager.getOnLineUsers().size}"
        )

        (userManager?.onLineUsers ?: arrayListOf())
            .map(this::sdkUserToGNetUser)
            .apply {
                // 单独保存 MCU 设备入会用户
                filter { it.isMcuEquipment }
                    .let {
                        // Equipment users are kept only in mcuEquipmentUsers and are filtered out
                        // of the main list next. They are collected first because isActualMcuRoom
                        // checks old MCU rooms against this list.
                        mcuEquipmentUsers.addAll(it)
                    }
            }
            .filter { !it.isMcuEquipment}
            .forEach { user ->
                if (user.isOldMcuRoom) {
                    // An old-style MCU room is listed only when isActualMcuRoom accepts it, and it
                    // takes no part in the invite or joint-host counts.
                    if (user.isActualMcuRoom(mcuEquipmentUsers)) {
                        users.add(user)
                    }
                } else {
                    // This first pass only counts: each invite-speaking or joint-host user raises
                    // the matching field by one. Afterwards each field equals its previous value
                    // plus the number of such users.
                    if (user.isInviteSpeaking) {
                        inviteIndex++
                    }
                    if (user.isJointHost) {
                        joinHostIndex++
                        jointHostMap[user.userId] = user
                    }
                    users.add(user)
                }
            }

        // The sort fixes the order in which indexes are handed out below and the insertion order
        // of localUserMap.
        if (users.size > 1) {
            users.sortWith(initUsersComparator())
        }
        // The second pass counts down from those totals over the sorted list, so the first
        // invite-speaking user in sort order gets the highest index. Example: the field starts at
        // 2 with three invite-speaking users, ends at 5, and the users receive 4, 3 and 2. A later
        // invite in notifyUserPowerChanged then takes 5.
        var inviteIndex = this.inviteIndex
        var jointHostIndex = this.joinHostIndex
        users.forEach {

            /**
             * 记录 <userId,GNetUser> 为本地缓存最后用户结果（与 SDK 内部一致）
             */
            localUserMap[it.userId] = it

            if (it.isInviteSpeaking) {
                inviteIndex--
                it.inviteIndex = inviteIndex
            }
            if (it.isJointHost) {
                jointHostIndex--
                it.joinHostIndex = jointHostIndex
            }
            if (it.isPhoneUser) {
                phoneUserNeedSync.add(it)
            }
            // master and mainSpeaker are taken only from other users. This client's own roles are
            // reconciled by makeSelfCommonIfMaster after the loop.
            if (it.isRoleMaster && !it.isMySelf) {
                master = it
            }
            if (it.isRoleMainSpeaker && !it.isMySelf) {
                mainSpeaker = it
            }
            // Every listener gets a speaking-state callback for every user here, before
            // onUsersInitialed is sent.
            userServiceCallBackList.forEach { callBack ->
                callBack?.onUserSpeakingChanged(it)
            }
        }

        // Order of the follow-up steps: users of other teams are dropped before listeners see the
        // list; this client's customStr is published; its roles are reconciled with those of other
        // users; the host becomes speaker if there is none; listeners get the count change and
        // onUsersInitialed; and only then are phone users looked up and matched.
        removeOtherTeamUsers()

        updateUserCustomStr()

        makeSelfCommonIfMaster()

        makeMasterSpeakerIfNoSpeaker()

        notifyUsersInitialed()

        notifyPhoneUsersAdd(phoneUserNeedSync)

        checkDataAndPhoneUser(phoneUserNeedSync)

        return true
    }

    private fun isSyncMode(mode: String?): Boolean {
        return mode == "1"
    }

    /**
     * Returns false only when no host is recorded, and true otherwise whether or not it acted. It
     * acts only when there is no main speaker and the recorded host is this client, giving the
     * speaker role to that host with no previous holder.
     */
    private fun makeMasterSpeakerIfNoSpeaker(): Boolean {
        val master = master ?: return false
        if (mainSpeaker == null && master.isMySelf) {
            switchSpeaker(mainSpeaker, master)
        }
        return true
    }

    /**
     * 主持人、主讲人状态为自身，实时更新到服务端
     */
    private fun makeSelfCommonIfMaster() {
        // Reconciles this client's roles after initUsers, where master and mainSpeaker came only
        // from other users. If this client is main speaker and no other speaker is known, it
        // claims the slot through notifyMainSpeakerChanged. If another speaker is known,
        // switchSpeaker moves the role from this client to that user and listeners are told. The
        // host role is handled the same way, and a joint-host role held by this client is
        // cancelled.
        val self = self
        if (self.isRoleMainSpeaker) {
            val master = mainSpeaker
            if (master == null) {
                notifyMainSpeakerChanged(null, self)
            } else if (self.userId != master.userId) {
                switchSpeaker(self, master)
                userServiceCallBackList.forEach {
                    it.onMainSpeakerChanged(self, master)
                }
            }
        }

        if (self.isRoleMaster) {
            val master = master
            if (master == null) {
                notifyHostChanged(null, self)
            } else if (self.userId != master.userId) {
                switchMaster(self, master)
                // The arguments match the switchMaster direction: this client is the old host and
                // the recorded host is the new one.
                dispatchHostChanged(self, this.master)
            }
        }

        if (self.isJointHost) {
            cancelJointHost(self.userId)
            userServiceCallBackList.forEach {
                it.onJointHostChanged(self, false)
            }
        }

    }

    /**
     * 成员自定义属性变化，自定义属性来源于服务端，包含如下数据
     * {"H":1,"G":1,"JH":1}
     * H：主持, G: 签到, JH: 联席主持人
     *
     * @param user                   用户
     * @param customStr              客户定制字段 string json
     * @param oldCustomStr           旧的客户定制字段 string json
     */
    private fun notifyCustomStrChanged(
        user: GNetUser,
        customStr: String?,
        oldCustomStr: String?
    ) {
        // Both strings are parsed with GNetUser.CustomStr.getCustomStr. The new parsed value is
        // set on the user before the equipment list is touched, so the entry stored there carries
        // it.
        val oldUserCustom: GNetUser.CustomStr? = GNetUser.CustomStr.getCustomStr(oldCustomStr)
        val customStrNew: GNetUser.CustomStr? = GNetUser.CustomStr.getCustomStr(customStr)

        user.customStr = customStrNew

        // An existing entry with this id is replaced by the user, and any other user is appended
        // only when it is equipment. Afterwards mcuEquipmentUsers holds at most one entry for
        // this user id.
        if (isContainMcuEquipment(user.userId)) {
            val iterator: MutableIterator<GNetUser> =
                mcuEquipmentUsers.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().userId == user.userId) {
                    iterator.remove()
                }
            }
            mcuEquipmentUsers.add(user)
        } else if (user.isMcuEquipment) {
            mcuEquipmentUsers.add(user)
        }

        // Listeners hear of a tag change only when the t field differs, and either side may be
        // null. When both parses give null, the values are equal and nothing is sent.
        if (oldUserCustom?.t != customStrNew?.t) {
            userServiceCallBackList.forEach {
                it.onUserTagChanged(oldUserCustom?.t, user)
            }
        }

    }

    private fun notifyHostChanged(oldUser: GNetUser?, newUser: GNetUser) {
        // Skips repeats: an event whose old and new host share an ID, or whose new host is already
        // the recorded master. master is updated before listeners run, so they see the new host
        // through this service.
        if (oldUser?.userId == newUser.userId) {
            return
        }
        if (master?.userId == newUser.userId) {
            return
        }
        TangLogUtil.d(
            "UserService, host changed, old host is "
                    + oldUser?.userId + ", new host is " + newUser.userId
        )
        this.master = newUser

        // The old host is re-read from the SDK, so listeners get its current state, or an empty
        // GNetUser if the SDK no longer knows that ID.
        val oldSdkUser = oldUser?.run {
            sdkUserToGNetUser(findSdkUser(this.userId))
        }
        dispatchHostChanged(oldSdkUser, newUser)

        // Only a handover from a known other host to this client shows the toast, drops this
        // client's joint-host role and rechecks large-scale mode. Getting the host role with no
        // previous host does none of these.
        if (oldUser != null && oldUser.userId != newUser.userId && newUser.isMySelf) {
            showToast(R.string.gnet_meeting_mastered)

            if (newUser.isJointHost) {
                cancelJointHost(newUser.userId)
            }

            // 处理大规模逻辑
            checkChangeToMax()
        }
    }

    private fun notifyMainSpeakerChanged(oldUser: GNetUser?, newUser: GNetUser) {
        if (oldUser?.userId == newUser.userId) {//重复事件
            return
        }

        if (mainSpeaker?.userId == newUser.userId) {//重复事件
            return
        }

        TangLogUtil.d(
            "UserService, speaker changed, old speaker is "
                    + oldUser?.userId + ", new speaker is " + newUser.userId
        )
        // Follows the same order as notifyHostChanged: the field is set, the old speaker is
        // re-read from the SDK, and then listeners run.
        mainSpeaker = newUser

        val oldSpeaker = oldUser?.run {
            sdkUserToGNetUser(findSdkUser(this.userId))
        }

        userServiceCallBackList.forEach {
            it?.onMainSpeakerChanged(oldSpeaker, newUser)
        }

        // When this client becomes speaker with no previous speaker, the toast shows only outside
        // free-share mode. A handover from another speaker always shows it. checkChangeToMax runs
        // in both cases.
        if (newUser.isMySelf) {
            if (oldUser == null && !ConfigService.isFreeShare) {
                showToast(R.string.gnet_meeting_to_main_speaker)
            } else if (oldUser != null && oldUser.userId != newUser.userId) {
                showToast(R.string.gnet_meeting_to_main_speaker)
            }
            // 处理大规模逻辑
            checkChangeToMax()
        }
    }

    private fun notifyPhoneUsersAdd(phoneUsers: List<GNetUser>?) {
        //主持人账号才按手机号查询电话用户
        if (!self.isRoleMaster) {
            return
        }
        if (phoneUsers.isNullOrEmpty()) {
            return
        }
        val mobileList = ArrayList<String>()
        val mobileIdMap = LinkedHashMap<String, Long>()
        phoneUsers.forEach {
            val number = PhoneNumberUtils.removeCountryCode(it.mobile)
            if (!number.isNullOrEmpty()) {
                mobileList.add(number)
                mobileIdMap[number] = it.userId
            }
        }
        // The callback built here gets the number-to-ID map and this service along with the
        // contacts that are found.
        queryUserByMobiles(mobileList, notifyPhoneUsersAddCallback(mobileIdMap, this))
    }

    /**
     * 通知用户列表变化
     */
    private fun notifyUserCountChanged() {
        // Listeners get a fresh copy of onLineUsers, which may run initUsers first. The
        // large-scale threshold is checked after the listeners.
        val userList: MutableList<GNetUser> = ArrayList()
        userList.addAll(onLineUsers)
        userServiceCallBackList.forEach {
            it?.onUserListChanged(userList)
        }
        checkChangeToMax()
    }

    private fun notifyUserNameChanged(user: GNetUser) {
        // The pinyin letters are refreshed from the new name before listeners run, in the same way
        // sdkUserToGNetUser fills them when building a user.
        user.letters = PinyinUtils.name2pinyin(user.userName)
        userServiceCallBackList.forEach {
            it.onUserNameChanged(user)
        }
    }

    /**
     * 通知用户权限变化
     *
     * @param user 用户
     */
    private fun notifyUserPowerChanged(user: GNetUser, oldRawData: VariantValue) {
        // The old power value is read as a string, empty when absent. Whether a role was held
        // before is decided by whether that string contains the role's number as text.
        val oldValue = getVariantValue(oldRawData, "")
        LogUtil.i(
            TAG, "onUserPowerChanged: oldValue:" + oldValue + ", newValue:"
                    + user.userCustomizedRoles
        )
        userServiceCallBackList.forEach {
            it.onUserPowerChanged(user, oldValue)
        }
        val wasInviteSpeaking =
            oldValue.contains(UserCustomizedRole.ROLE_INVITE_SPEAKING.toString())
        // xor fires only when the role flips. Losing invite-speaking resets the index to 0.
        // Gaining it takes the current counter and then raises it, so new invitees rank above
        // those numbered in initUsers. Example: a counter of 5 gives the new invitee 5 and leaves
        // the counter at 6.
        if (user.isInviteSpeaking xor wasInviteSpeaking) {
            if (wasInviteSpeaking) {
                user.inviteIndex = 0
            } else {
                user.inviteIndex = inviteIndex++
            }
            userServiceCallBackList.forEach {
                it?.onInviteSpeakChanged(user)
            }
        }
        val wasJointHost = oldValue.contains(UserCustomizedRole.ROLE_JOINT_HOST.toString())
        // A joint-host flip also keeps jointHostMap in step: on gain the user is added with the
        // next index, and on loss it is removed with index 0.
        if (user.isJointHost xor wasJointHost) {
            if (wasJointHost) {
                jointHostMap.remove(user.userId)
                user.joinHostIndex = 0
            } else {
                jointHostMap[user.userId] = user
                user.joinHostIndex = joinHostIndex++
            }
            userServiceCallBackList.forEach {
                it.onJointHostChanged(user, user.isJointHost)
            }
        }
    }

    /**
     * 通知用户角色变化
     *
     * @param user 用户
     */
    private fun notifyUserRoleChanged(user: GNetUser, oldRoles: Long): Boolean {
        // A temporary GNetUser holding only the old roles lets the same role checks test the
        // previous state. If the host role is kept, master is refreshed. If it is lost, the role
        // passes to whichever cached user now holds it, if any. If it is gained, notifyHostChanged
        // runs with the recorded master as the old host. The main-speaker role follows the same
        // pattern.
        try {
            val oldUser = GNetUser()
            oldUser.userId = user.userId
            oldUser.roles = oldRoles
            if (oldUser.isRoleMaster) {
                if (user.isRoleMaster) {
                    master = user
                } else {
                    //主持人改变
                    val findMaster = findMaster()
                    if (findMaster != null) {
                        notifyHostChanged(user, findMaster)
                    }
                }
            } else {
                if (user.isRoleMaster) {
                    notifyHostChanged(master, user)
                }
            }
            if (oldUser.isRoleMainSpeaker) {
                if (user.isRoleMainSpeaker) {
                    mainSpeaker = user
                } else {
                    //主讲人改变
                    val findSpeaker = findSpeaker()
                    if (findSpeaker != null) {
                        notifyMainSpeakerChanged(user, findSpeaker)
                    }
                }
            } else {
                if (user.isRoleMainSpeaker) {
                    notifyMainSpeakerChanged(mainSpeaker, user)
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            LogUtil.e(TAG, "notifyUserRoleChanged exception: " + throwable.message)
        }
        // Returns true on every path, including after a caught exception.
        return true
    }

    private fun notifyUsersInitialed() {
        // Also used by the sync handlers to make listeners re-read the full list. The count-change
        // notification goes out before onUsersInitialed.
        LogUtil.i(
            TAG, "on user initialed: sdk count is " + userManager.onlineUserCount()
                    + ", local count is " + localUserMap.size
        )
        notifyUserCountChanged()

        val list = onLineUsers
        userServiceCallBackList.forEach {
            it?.onUsersInitialed(list)
        }
    }

    private fun onMeetingConnected() {
        // Runs on each ready event, including a reconnection. Clearing the flag first forces
        // initUsers to rebuild from the SDK even if it had already run.
        LogUtil.i(TAG, "meeting connected")
        usersInitialed = false
        // 会场重连，重新初始化用户列表
        initUsers()
    }

    private fun onMeetingDisconnected() {
        // Only clears the flag. The old map stays in place until the next ready event or
        // getOnLineUsers call rebuilds it.
        LogUtil.e(TAG, "meeting disconnected")
        usersInitialed = false
    }

    private fun removeOtherTeamUsers() {
        // Acts only while in the main team, dropping users whose currentTeamId differs from the
        // current team's ID. IDs are collected first and removed afterwards, because removing
        // entries inside the loop over the map would break its iteration.
        if (!teamService.isInMainTeam) {
            return
        }
        val removeList = ArrayList<Long>()
        val teamId = teamService.currentTeamInfo.id
        for ((key, value) in localUserMap) {
            if (value.currentTeamId != teamId) {
                removeList.add(key)
            }
        }
        removeList.forEach {
            LogUtil.i("team", "remove other user: $it")
            localUserMap.remove(it)
        }
    }


    private fun showToast(@StringRes strRes: Int) {
        // Does nothing when no activity is on top.
        ActivityManager.topActivity?.also {
            QsToast.show(ActivityManager.topActivity, it.getString(strRes))
        }
    }

    /**
     * 更新用户名片信息：头像、部门、职位
     */
    private fun updateUserCardLine(user: GNetUser, cardline: String) {
        TangLogUtil.d("UserService ,cardline= $cardline")

        // 以 ^ 分隔，第 5 位为部门，第 6 位为职位，第 7 位为头像路径
        val contactString: Array<String?> = cardline.split("\\^".toRegex()).toTypedArray()
        user.imagePath = if (contactString.size > 7) contactString[7] else ""
        user.department = if (contactString.size > 5) contactString[5] else ""
        user.jobTitle = if (contactString.size > 6) contactString[6] else ""
    }

    /**
     * 参会者默认新增 custom 属性为如下
     * {"JH":0, "H":1, "G":1 }
     */
    private fun updateUserCustomStr() {
        try {
            // Publishes a fixed JSON string for this client's own ID on each initUsers. A failure
            // is logged and does not stop the rest of initialisation.
            val strBuilder = StringBuilder()
            strBuilder.append("{")
            strBuilder.append("\"JH\":0")
            strBuilder.append(",")
            strBuilder.append("\"H\":1")
            strBuilder.append(",")
            strBuilder.append("\"G\":1")
            strBuilder.append("}")
            userManager.updateUserCustomStr(strBuilder.toString(), selfId)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            LogUtil.e(TAG, "updateUserCustomStr fail, " + throwable.message, throwable)
        }
    }

    /**
     * 添加联席主持人
     *
     * @param userId 用户 ID
     * @return 操作结果
     */
    override fun addJointHost(userId: Long): Boolean {
        return addPowers(listOf(userId), listOf(UserCustomizedRole.ROLE_JOINT_HOST.toLong()))
    }

    /**
     * 添加用户角色
     *
     * @param userIds   用户 ID 列表
     * @param userRoles 角色列表
     * @return 操作结果
     */
    override fun addPowers(userIds: List<Long>, userRoles: List<Long>?): Boolean {
        // Sends one SDK request per non-null role, each covering every given user; a null role
        // list sends nothing. The SDK's results are not read, so the return value is true in every
        // case. Example: users [1, 2] and roles [r1, r2] make two calls.
        userRoles?.filterNotNull()?.forEach {
            userManager.addPowers(userIds, listOf(it))
        }
        return true
    }

    override fun addUserCallback(userCallBack: UserServiceCallBack) {
        // The contains check stops a listener from being added twice. CopyOnWriteArrayList lets
        // listeners add or remove themselves during a dispatch loop without disturbing that loop.
        if (!userServiceCallBackList.contains(userCallBack)) {
            userServiceCallBackList.add(userCallBack)
        }
    }

    /**
     * 取消联席主持人
     *
     * @param userId 用户 ID
     * @return 操作结果
     */
    override fun cancelJointHost(userId: Long): Boolean {
        return removePowers(listOf(userId), listOf(UserCustomizedRole.ROLE_JOINT_HOST.toLong()))
    }

    /**
     * 需要同步时，按已同步的用户列表通知
     */
    fun checkUserSync(): Boolean {
        // Runs only when needSync holds and the sync item holds a non-empty list. The return tells
        // whether onSyncListChanged was called, not whether it succeeded.
        if (!needSync()) {
            return false
        }
        val syncUserList = getSyncUserList()
        if (syncUserList == null || syncUserList.isEmpty()) {
            return false
        }
        onSyncListChanged(syncUserList)
        return true
    }

    /**
     * 清空自定义消息列表
     */
    fun clearCustomMessageList() {
        customMessageList.clear()
    }

    override fun findUser(userId: Long): GNetUser {
        return findLocalUser(userId)
    }

    fun findWaitingRoomUser(userId: Long): IUser? {
        if (isReleased) {
            return null
        }
        // Looks in the waiting room first and falls back to the normal user lookup. Both return
        // null after release.
        return userManager.findWaitingRoomUser(userId) ?: findSdkUser(userId)
    }

    override fun getClientType(userId: Long): Long {
        return findLocalUser(userId).clientType
    }

    override fun getJointHosts(): List<GNetUser> {
        return jointHostMap.values.toList()
    }

    override fun getMyUid(): Long {
        return userManager.myUid()
    }

    override fun getOnLineUsers(): List<GNetUser> {
        val time1 = System.currentTimeMillis()
        // Builds the local list lazily: the first call after creation, or after the flag is reset,
        // runs initUsers and logs how long it took. The result is a snapshot copy, so later map
        // changes do not alter a list already returned.
        if (initUsers()) {
            LogUtil.i(TAG, "init users time: " + (System.currentTimeMillis() - time1))
        }

        return localUserMap.values.toList()
    }

    override fun getOnlineUserCount(): Long {
        // Counts the local list, unlike getUserCount, which asks the SDK.
        return onLineUsers.size.toLong()
    }

    override fun getPhoneUserCount(): Long {
        return userManager.phoneUserCount()
    }

    override fun getSelf(): GNetUser {
        // Every call also stores the result in ConfigService.self, which keeps that copy current.
        // When selfId is not in the map, a fresh conversion from the SDK is used.
        val self = findLocalUser(selfId)
        ConfigService.self = self
        return self
    }

    /**
     * Reads the map directly and never triggers initUsers.
     */
    val selfOtherClientUsers: List<GNetUser>
        get() = localUserMap.values
            .toList()
            .filter(this::isSelfOtherClient)

    override fun getSpeaker(): GNetUser? {
        return mainSpeaker
    }

    /**
     * 获取特定用户列表：自己、主讲人、主持人、联席主持人、访客，按用户 ID 去重
     *
     * @return 用户列表
     */
    val specificUsers: List<Any>
        get() {
            // Builds the list in priority order: self, main speaker, host, joint hosts by
            // ascending joinHostIndex, then guests. getSortedUsers then drops nulls and later
            // repeats, so a user holding several of these roles appears once, at its first
            // position.
            val userList = ArrayList<GNetUser?>()
            userList.add(self)
            userList.add(mainSpeaker)
            userList.add(master)
            userList.addAll(
                jointHosts.sortedWith(compareBy<GNetUser> { it.joinHostIndex })
            )
            userList.addAll(getGuests())

            return getSortedUsers(userList).toMutableList()
        }

    /**
     * 获取当前团组所有用户列表
     * 分组已开始时取分组成员列表，否则取在线用户列表
     *
     * @return 用户列表
     */
    val teamUserList: List<GNetUser>
        get() {
            // While teams are running, members are converted fresh from the team service's list
            // and are neither read from nor stored in localUserMap.
            if (teamService.isTeamStart) {
                val list = teamService.teamMemberList
                val userList = ArrayList<GNetUser>()
                list.forEach {
                    userList.add(sdkUserToGNetUser(it))
                }
                return userList
            }
            return onLineUsers
        }

    override fun getUserAt(index: Long): GNetUser {
        // Converts the SDK user at that index directly, without using the cache. A missing user
        // gives an empty GNetUser.
        return sdkUserToGNetUser(userManager?.getAt(index))
    }

    override fun getUserAudioStatus(userId: Long): Long {
        return findLocalUser(userId).audioStatus
    }

    override fun getUserCallbacks(): List<UserServiceCallBack> {
        // Returns the live listener list, not a copy.
        return userServiceCallBackList
    }

    override fun getUserCount(): Long {
        return userManager.count()
    }

    override fun getUserIsSpeaking(userId: Long): Boolean {
        return findLocalUser(userId).isSpeaking
    }

    override fun getUserStatus(userId: Long): Long {
        return findLocalUser(userId).status
    }

    override fun getUserType(userId: Long): Long {
        return findLocalUser(userId).userType
    }

    fun hasHostRole(): Boolean {
        // Joint hosts count as holding host rights here.
        return self.let { it.isRoleMaster || it.isJointHost }
    }

    /**
     * 是否含有第三方账号（h323 入会）
     */
    fun isContainMcuEquipment(userId: Long): Boolean {
        return mcuEquipmentUsers.filter { userId == it.userId }.isNotEmpty()
    }

    fun isHasOtherClient(): Boolean {
        return selfOtherClientUsers.isNotEmpty()
    }

    fun isOldClient(userId: Long): Boolean {
        val user = findUser(userId)
        // Only PC and mobile clients can count as old: they are old when their customStr carries a
        // clientVersion below the fixed threshold. No customStr, or any other client type, gives
        // false.
        if (user.isPC || user.isMobile) {
            return user.customStr?.let {
                it.clientVersion < 50331648L
            } ?: false
        }
        return false
    }

    fun isSelfOtherClient(user: GNetUser): Boolean {
        // A ums user ID of 0 or less never matches, so users without one are never taken for other
        // clients of this account.
        return !user.isMySelf
                && user.umsUserId > 0
                && self.umsUserId == user.umsUserId
    }

    /**
     * 本地用户与服务器端账号相同，是真实主持人
     */
    fun isSelfRealHost(): Boolean {
        val config = ConfigService

        if (config.cmdline?.puid != "0" && config.cmdline?.huid == config.cmdline?.puid) {
            return true
        }

        return false
    }

    fun isSupportToBeJointHost(userId: Long): Boolean {
        // Both checks read fields parsed from the user's customStr; a user without one gives
        // false.
        return findUser(userId).customStr?.jh == 1
    }

    fun isSupportToBeMaster(userId: Long): Boolean {
        return findUser(userId).customStr?.h == 1
    }

    override fun isSyncOn(): Boolean {
        return isSyncMode(getSyncMode())
    }

    override fun kickOutUser(userId: Long): Boolean {
        return userManager.kickout(userId)
    }

    override fun muteAll(enableUnMute: Boolean): Boolean {
        // The setting is stored first so later checks read the new value. Then the self-unmute
        // role is added or removed only for cached users whose current role differs, with one SDK
        // call per user. The return value is true whatever the SDK reports.
        ConfigService.enableSelfUnMute = enableUnMute
        val users = localUserMap.values
        val roles = listOf(UserCustomizedRole.ROLE_ENABLE_SELF_UNMUTE.toLong())
        if (enableUnMute) {
            users.forEach {
                if (!it.hasRole(UserCustomizedRole.ROLE_ENABLE_SELF_UNMUTE)) {
                    addPowers(listOf(it.userId), roles)
                }
            }
        } else {
            users.forEach {
                if (it.hasRole(UserCustomizedRole.ROLE_ENABLE_SELF_UNMUTE)) {
                    removePowers(listOf(it.userId), roles)
                }
            }
        }
        return true
    }

    fun needSync(): Boolean {
        // Sync applies only when it is switched on, the old-client sync path is not active, and
        // this client is not the host.
        return isSyncOn() && !isOldClientSync && !self.isRoleMaster
    }

    override fun onMeetingReadyChanged(isReady: Boolean) {
        // Only the ready edge is handled; not-ready is ignored, and disconnects are handled in
        // onStatusChanged.
        if (isReady) {
            onMeetingConnected()
        }
    }

    override fun onReceivedCustomMessage(sendUserId: Long, message: String?) {
        // Messages are buffered only while no InMeetingActivity exists, and a null message is
        // stored as an empty string. clearCustomMessageList and release empty the buffer.
        if (ActivityManager.findActivity(InMeetingActivity::class.java) == null) {
            customMessageList.add(Pair(sendUserId, message.orEmpty()))
        }
    }

    override fun onRoleLost(roles: List<Long>) {
        // Passes the lost roles straight to listeners without changing master or mainSpeaker.
        userServiceCallBackList.forEach {
            it.onRoleLost(roles)
        }
    }

    override fun onStatusChanged(status: MeetingStatus?) {
        // Only a disconnect is handled; other statuses are ignored.
        if (status == MeetingStatus.STATUS_DISCONNECTED) {
            onMeetingDisconnected()
        }
    }

    override fun onSyncListChanged(listJson: String?) {
        if (listJson.isNullOrEmpty()) {
            return
        }

        try {
            LogUtil.i(TAG, "onSyncListChanged= $listJson")
            // A message whose sender is this client is ignored. Only positive IDs are kept, in
            // their given order and with repeats dropped, for both the top list and the optional
            // manual-sort list.
            val json = Gson().fromJson(listJson, UserSyncModel::class.java)

            if (json.sender.id == myUid) {
                return
            }

            val topSyncIds = LinkedHashSet<Long>()
            json.toplist.forEach {
                if (it.id > 0) {
                    topSyncIds.add(it.id)
                }
            }

            val manualSyncIds = LinkedHashSet<Long>()

            json.manualsortlist?.forEach {
                if (it.id > 0) {
                    manualSyncIds.add(it.id)
                }
            }

            // Makes sure a TeamService exists in the service map, creating one by reflection if
            // absent, before isInMainTeam is read.
            ServiceManager.apply {
                if (serviceMap[TeamService::class.java] == null) {
                    serviceMap[TeamService::class.java] = (TeamService::class.java.newInstance())
                }
            }
            val service = ServiceManager.serviceMap[TeamService::class.java] as TeamService
            // Team sync is requested only when the message enables meeting tags and this client is
            // in the main team. Any parse or processing error is caught and logged, and listeners
            // then get nothing for that message.
            val isTeamSync = json.isEnableMeetingTag && service.isInMainTeam
            val userListReq = UserListReq(onLineUsers, topSyncIds, manualSyncIds, isTeamSync, true)
            userServiceCallBackList.forEach {
                it.onUserSyncListChanged(userListReq)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e(TAG, e.message)
        }
    }

    fun onSyncStatusChanged(isOpen: Boolean) {
        // Leaves old-client sync mode either way. Turning sync on replays the stored list; turning
        // it off sends the full user list again.
        isOldClientSync = false
        if (isOpen) {
            checkUserSync()
        } else {
            notifyUsersInitialed()
        }
    }

    /**
     * onSyncShareChanged sets this flag and onSyncStatusChanged clears it, and needSync returns
     * false while it is set.
     */
    @Volatile
    private var isOldClientSync = false

    override fun onUserPropertiesChanged(
        userID: Long,
        pPropertiesEvent: IUserPropertiesEvent
    ) {
        // Handles each property change in the event in order, looking up the cached and SDK users
        // for every change. Each branch changes the cached GNetUser in place, or an uncached copy
        // when the user is not in localUserMap. Branches that set propChangeType end with one
        // onUserPropertiesChanged callback. status, muteState and customStr leave it at none, so
        // they produce no generic callback.
        val count = pPropertiesEvent.Count()
        for (i in 0 until count) {
            val propertyChange = pPropertiesEvent.GetAt(i)
            val propName = propertyChange.m_pPropertyName
            val propertyNewValue = propertyChange.m_pNewValue

            if (propName == null) {
                continue
            }

            val user = findLocalUser(userID)
            val sdkUser = findSdkUser(userID)
            var propChangeType = GNetUser.PropertyChangeType.none
            when (propName) {
                "status" -> {
                    //ums_user_status
                    user.status = getVariantValue(propertyNewValue, -1L)
                }
                "roles" -> {
                    if (sdkUser != null) {
                        propChangeType = GNetUser.PropertyChangeType.chgUserRoles
                        val oldRoles = user.roles
                        // Roles are read again from the SDK user, not from the event value. When
                        // another user's roles change, this client's entry is rebuilt from the SDK
                        // and stored in both ConfigService.self and localUserMap, replacing the
                        // cached object.
                        user.roles = sdkUser.Roles()
                        if (user.isMySelf) {
                            ConfigService.self = user
                        } else {
                            val self = sdkUserToGNetUser(findSdkUser(selfId))
                            ConfigService.self = self
                            localUserMap[selfId] = self
                        }
                        if (!notifyUserRoleChanged(user, oldRoles)) {
                            continue
                        }
                    }
                }
                "power" -> {
                    propChangeType = GNetUser.PropertyChangeType.chgUserCustomizedRoles
                    val oldValue = propertyChange.m_pOldValue
                    // Power changes use the same refresh of this client's entry as roles.
                    // notifyUserPowerChanged then compares against the event's old value.
                    user.userCustomizedRoles = getVariantValue(propertyNewValue, "")
                    if (user.isMySelf) {
                        ConfigService.self = user
                    } else {
                        val self = sdkUserToGNetUser(findSdkUser(selfId))
                        ConfigService.self = self
                        localUserMap[selfId] = self
                    }
                    notifyUserPowerChanged(user, oldValue)
                }
                //用户音频状态
                "audioStatus" -> {
                    propChangeType = GNetUser.PropertyChangeType.chgAudioStatus
                    val oldValue = propertyChange.m_pOldValue

                    // The new audio status comes from the user manager for the SDK user; the
                    // event's values are only logged.
                    user.audioStatus = userManager.getUserAudioStatus(sdkUser)
                    LogUtil.i(
                        TAG, "user [$userID] audio changed, old status " +
                                "is ${getVariantValue(oldValue, -1L)}, new status is " +
                                "${getVariantValue(propertyNewValue, -1L)}"
                    )
                }
                "isSpeaking" -> {
                    propChangeType = GNetUser.PropertyChangeType.chgIsSpeaking
                    user.setSpeaking(if (getVariantValue(propertyNewValue, false)) 1L else 0L)
                    userServiceCallBackList.forEach {
                        it?.onUserSpeakingChanged(user)
                    }
                }
                "muteState" -> {
                    val oldValue = propertyChange.m_pOldValue
                    LogUtil.i(
                        TAG, "user [$userID] mute changed, old status " +
                                "is ${getVariantValue(oldValue, -1L)}, new status is " +
                                "${getVariantValue(propertyNewValue, -1L)}"
                    )
                }
                "clientType" -> {
                    //客户端类型
                    propChangeType = GNetUser.PropertyChangeType.chgClientType
                    user.clientType = getVariantValue(propertyNewValue, -1L)
                }
                "department" -> {
                    propChangeType = GNetUser.PropertyChangeType.chgDepartment
                    user.department = getVariantValue(propertyNewValue, "")
                }
                "vcardLine" -> {
                    propChangeType = GNetUser.PropertyChangeType.chgCardLine
                    updateUserCardLine(user, getVariantValue(propertyNewValue, ""))
                }
                "type" -> {
                    if (sdkUser != null) {
                        propChangeType = GNetUser.PropertyChangeType.chgUserType
                        user.userType = sdkUser.Type().swigValue().toLong()
                    }
                }
                "userName" -> {
                    if (sdkUser != null) {
                        propChangeType = GNetUser.PropertyChangeType.chgUserName
                        user.userName = sdkUser.Name()
                        notifyUserNameChanged(user)
                    }
                }
                "mobile" -> {
                    if (sdkUser != null) {
                        propChangeType = GNetUser.PropertyChangeType.chgMobile
                        user.mobile = sdkUser.Phone()
                    }
                }
                "email" -> {
                    if (sdkUser != null) {
                        propChangeType = GNetUser.PropertyChangeType.chgEmail
                        user.email = sdkUser.Email()
                    }
                }
                "videos" -> {
                    propChangeType = GNetUser.PropertyChangeType.chgVideoShareStatus
                    val videoRawStr: String = getVariantValue(propertyNewValue, "")
                    // Stream IDs are the numeric pieces of the ';'-separated value, and other
                    // pieces are dropped. Sharing is on when the value has any non-blank text.
                    // Example: "12;34;" gives [12, 34] and status 1, while "" gives [] and 0.
                    // Turning sharing on clears any camera error.
                    user.streamIds = videoRawStr.split(";")
                        .mapNotNull { it.toLongOrNull() }.toLongArray()
                    user.videoShareStatus = if (videoRawStr.trim().isNotEmpty()) 1 else 0
                    if (user.videoShareStatus == 1) {
                        LogUtil.i(TAG, "remove camera error")
                        localUserMap[user.userId]?.hasCameraError = false
                        cameraErrorSet.remove(user.userId)
                    }
                }
                "umsUserID" -> {
                    propChangeType = GNetUser.PropertyChangeType.chgCmsUserId
                    user.umsUserId = getVariantValue(propertyNewValue, 0L)
                }
                "phoneNum" -> {
                    propChangeType = GNetUser.PropertyChangeType.chgPhoneNum
                    user.phoneNumber = getVariantValue(propertyNewValue, "")
                }
                "presetTeamId" -> {
                    propChangeType = GNetUser.PropertyChangeType.chgPresetTeamId
                    user.presetTeamId = getVariantValue(propertyNewValue, "0")
                }
                "currentTeamId" -> {
                    propChangeType = GNetUser.PropertyChangeType.chgCurrentTeamId
                    user.currentTeamId = getVariantValue(propertyNewValue, "0")
                    // A team other than "0" takes the user out of the main list through
                    // onUsersRemoved, which removes it from the cache and notifies listeners. "0"
                    // adds it back through onUsersAdded, which builds a new GNetUser from the SDK,
                    // so the object updated here may no longer be the cached one.
                    if (user.currentTeamId != "0") {
                        onUsersRemoved(listOf(user.userId))
                    } else {
                        onUsersAdded(listOf(user.userId))
                    }
                }
                "customStr" -> {
                    val newVlaue = getVariantValue(propertyNewValue, "")
                    val oldValue = getVariantValue(propertyChange.m_pOldValue, "")
                    // Sets no propChangeType, so only the effects inside notifyCustomStrChanged
                    // reach listeners.
                    notifyCustomStrChanged(user, newVlaue, oldValue)
                }
                "joinTag" -> {
                    //加入时的标签
                    propChangeType = GNetUser.PropertyChangeType.chgJoinTag
                    if (user.isMySelf) {
                        // Only this client's join tag is stored in ConfigService. For other users
                        // the generic callback still fires.
                        ConfigService.joinTag = getVariantValue(propertyNewValue, "")
                    }
                }
                "jobTitle" -> {
                    propChangeType = GNetUser.PropertyChangeType.chgJobTitle
                    user.jobTitle = getVariantValue(propertyNewValue, "")
                }
                "isCorridor" -> {
                    propChangeType = GNetUser.PropertyChangeType.chgCorridor
                    user.corridor = getVariantValue(propertyNewValue, false)
                }
            }
            // A change to this client also refreshes ConfigService.self. The change type is stored
            // on the user so that the single callback can tell listeners which property changed.
            if (propChangeType != GNetUser.PropertyChangeType.none) {
                if (user.isMySelf) {
                    ConfigService.self = user
                }
                user.propertyChangeType = propChangeType
                userServiceCallBackList.forEach {
                    it.onUserPropertiesChanged(user)
                }
            }
        }
    }

    override fun onUsersAdded(list: List<Long>?) {
        // Each ID is converted fresh from the SDK and replaces any cached entry. MCU equipment
        // goes only to mcuEquipmentUsers and is neither cached nor passed to onUsersAdded, but it
        // still triggers the count notification. Phone users are cached and reported, but skip the
        // host, joint-host and speaker bookkeeping.
        if (list == null) {
            return
        }

        val userList = ArrayList<GNetUser>()

        val phoneUsers = ArrayList<GNetUser>()

        var isAddMcuEquipment = false
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val userId = iterator.next()

            val user = sdkUserToGNetUser(findSdkUser(userId))
            if (user.isMcuEquipment) {
                mcuEquipmentUsers.add(user)
                isAddMcuEquipment = true
                continue
            }

            /**
             * 记录 <userId,GNetUser> 为本地缓存最后用户结果（与 SDK 内部一致）
             */
            localUserMap[userId] = user
            userList.add(user)

            if (user.isPhoneUser) {
                phoneUsers.add(user)
                continue
            }

            // An added user becomes master or mainSpeaker only when none is recorded, and no host
            // or speaker callback is sent for it here.
            if (user.isRoleMaster && master == null) {
                master = user
            }
            if (user.isJointHost) {
                jointHostMap[user.userId] = user
            }
            if (mainSpeaker == null && user.isRoleMainSpeaker) {
                mainSpeaker = user
            }
        }

        // The count change is sent before onUsersAdded. Phone users are handled last and are
        // looked up only when this client is host, as checked inside notifyPhoneUsersAdd.
        if (!userList.isEmpty() || isAddMcuEquipment) {
            notifyUserCountChanged()
            userServiceCallBackList.forEach {
                LogUtil.i(TAG, "onUsersAdded callback= $it")
                it?.onUsersAdded(userList)
            }
        }

        if (!phoneUsers.isEmpty()) {
            notifyPhoneUsersAdd(phoneUsers)
        }
    }

    override fun onUsersRemoved(list: List<Long>?) {
        // The user is read before it leaves the cache so that checkIsMainRoleLeave sees its roles;
        // an ID not in the cache is converted from the SDK instead. Listeners get the count change
        // even for a null list, then onUsersRemoved with the users collected.
        val users = ArrayList<GNetUser>()
        if (list != null) {

            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val userId = iterator.next()

                val user: GNetUser = findLocalUser(userId)
                users.add(user)

                /**
                 * 从本地缓存中移除用户
                 */
                localUserMap.remove(userId)
                jointHostMap.remove(userId)

                checkIsMainRoleLeave(user)

                cameraErrorSet.remove(userId)
            }
        }

        //通知用户减少
        notifyUserCountChanged()
        //回传通知
        userServiceCallBackList.forEach {
            it?.onUsersRemoved(users)
        }
    }

    override fun onWaitingRoomUsersAdded(list: List<Long>?) {
        val users = ArrayList<GNetUser>()
        if (list != null) {
            for (userId in list) {
                // Waiting-room users are converted but never cached. IDs that are not found become
                // empty GNetUser objects in the list.
                users.add(sdkUserToGNetUser(findWaitingRoomUser(userId)))
            }
        }
        userServiceCallBackList.forEach {
            it?.onWaitingRoomUsersAdded(users)
        }
    }

    override fun onWaitingRoomUsersRemoved(list: List<Long>?) {
        // The IDs are forwarded unconverted, including a null list.
        userServiceCallBackList.forEach {
            it.onWaitingRoomUsersRemoved(list)
        }
    }

    override fun recoverPower(userId: Long, roles: Long): Boolean {
        //恢复
        return userManager.recoverUserPower(userId, roles)
    }

    override fun release() {
        // After super.release, isReleased makes SDK lookups return null. The instance then
        // unregisters from the user manager, meeting service and config service, and drops the
        // listeners, the cache, host, speaker and buffered messages.
        super.release()

        isReleased = true
        userManager.removeUserCallBackList(this)
        meetingService.removeMeetingCallback(this)
        ConfigService.removeConfigChangeCallback(this)
        userServiceCallBackList.clear()
        localUserMap.clear()
        master = null
        mainSpeaker = null
        customMessageList.clear()
    }

    override fun removePowers(userIds: List<Long>, userRoles: List<Long>?): Boolean {
        // Works like addPowers: one SDK call per non-null role for all given users, returning true
        // whatever the SDK reports.
        userRoles?.filterNotNull()?.forEach {
            userManager.removePowers(userIds, listOf(it))
        }
        return true
    }

    override fun removeUserCallback(userCallBack: UserServiceCallBack) {
        if (userServiceCallBackList.contains(userCallBack)) {
            userServiceCallBackList.remove(userCallBack)
        }
    }

    override fun renameDataUser(user: GNetUser, destName: String): Boolean {
        // apply returns the SDK's Boolean unchanged. Only on success is the attendee name also
        // updated through updateAttendeeName.
        return userManager.updateUserRawData(user.userId, destName).apply {
            if (this) {
                updateAttendeeName(user.userId, destName)
            }
        }
    }

    override fun renamePhoneUser(user: GNetUser, destName: String): Boolean {
        // Follows the same pattern as renameDataUser, but renames through the audio manager's
        // phone-user call.
        return audioManager.updatePhoneUserName(user.userId, destName).apply {
            if (this) {
                updateAttendeeName(user.userId, destName)
            }
        }
    }

    /**
     * 把 SDK 用户对象转换为 GNet 用户对象
     *
     * @param user SDK 用户
     * @return GNet 用户对象
     */
    fun sdkUserToGNetUser(user: IUser?): GNetUser {
        // A null SDK user gives a GNetUser with only its defaults; this is what lookups of unknown
        // IDs and calls after release return. Property reads fall back to the given defaults:
        // index to the user ID, clientType to -1, umsUserID to 0 and the team IDs to "0".
        val gNetUser = GNetUser()
        if (user != null) {
            val tempUserId = user.ID()
            gNetUser.userId = tempUserId
            gNetUser.index = getPropertyValue("index", user, tempUserId)
            gNetUser.setMySelf(tempUserId == selfId)
            gNetUser.status = userManager.getUserStatus(user)
            gNetUser.audioStatus = userManager.getUserAudioStatus(user)
            gNetUser.setEmail(user.Email())
            gNetUser.setMobile(user.Phone())
            gNetUser.setPhoneNumber(getPropertyValue("phoneNum", user, ""))

            // When the SDK phone is empty, the phoneNum property is used as the mobile, which the
            // phone-user name fallback below relies on.
            if (TextUtils.isEmpty(gNetUser.mobile)) {
                gNetUser.mobile = gNetUser.phoneNumber
            }

            gNetUser.setUserType(user.Type().swigValue().toLong())
            gNetUser.setRoles(user.Roles())
            gNetUser.setSpeaking(if (userManager.getUserIsSpeaking(user)) 1L else 0L)
            gNetUser.setClientType(getPropertyValue("clientType", user, -1L))
            val customStr: String = getPropertyValue("customStr", user, "")
            gNetUser.customStr = (GNetUser.CustomStr.getCustomStr(customStr))
            gNetUser.umsUserId = getPropertyValue("umsUserID", user, 0L)
            gNetUser.userCustomizedRoles = (getPropertyValue("power", user, ""))

            val videoRawStr: String = getPropertyValue("videos", user, "")
            gNetUser.streamIds = videoRawStr.split(";").mapNotNull { it.toLongOrNull() }.toLongArray()
            gNetUser.videoShareStatus = (if (videoRawStr.trim().isNotEmpty()) 1 else 0)

            gNetUser.presetTeamId = getPropertyValue("presetTeamId", user, "0")
            gNetUser.currentTeamId = getPropertyValue("currentTeamId", user, "0")
            updateUserCardLine(gNetUser, getPropertyValue("vcardLine", user, ""))
            // An old MCU gets the fixed h323 name resource. A new MCU uses the trimmed SDK name,
            // then customStr display, then pexip_ep. Any other user gets the trimmed SDK name, or
            // the mobile when it is a phone-type user without a name.
            if (gNetUser.isMcu) {
                if (gNetUser.isOldMcu) {
                    gNetUser.userName =
                        TangSdkApp.appContext.getString(R.string.gnet_h323_hard_name)
                } else if (gNetUser.isNewMcu) {
                    gNetUser.userName =
                        user.Name()?.trimName()
                            ?: gNetUser.customStr?.display ?: gNetUser.customStr?.pexip_ep
                }
            } else {
                if (user.Name() != null) {
                    gNetUser.userName = user.Name().trimName()
                } else if (gNetUser.userType == GNetUser.UserType.phone) {
                    gNetUser.userName = gNetUser.mobile
                }
            }
            gNetUser.letters = PinyinUtils.name2pinyin(gNetUser.userName)
            if (TextUtils.isEmpty(gNetUser.letters)) {
                LogUtil.i(TAG, "user ${gNetUser.userName} letter is empty")
            }
            // videoState starts as HIDE for a sharing user and OFF for all others.
            gNetUser.videoState = if (gNetUser.isVideoShare) VideoState.HIDE else VideoState.OFF
            gNetUser.corridor = getPropertyValue("isCorridor", user, false)
            LogUtil.i(TAG, "user $gNetUser index is: ${gNetUser.index}")
        }
        return gNetUser
    }

    private fun CharSequence.trimName(): String {
        // Trims characters at or below the space character from both ends, as String.trim does.
        // The first phase moves startIndex forward to the first kept character, and the second
        // moves endIndex back. Example: "  Ann\t" gives "Ann". An empty or all-blank name gives ""
        // because startIndex passes endIndex.
        var startIndex = 0
        var endIndex = length - 1
        var startFound = false
        while (startIndex <= endIndex) {
            val index = if (!startFound) startIndex else endIndex
            val match = this[index] <= ' '
            if (!startFound) {
                if (!match) startFound = true else startIndex += 1
            } else {
                if (!match) break else endIndex -= 1
            }
        }
        return this.subSequence(startIndex, endIndex + 1).toString()
    }

    /**
     * 设置用户角色权限
     *
     * @param userId 用户 Id
     * @param roles  权限列表
     * @return 操作结果
     */
    override fun setPowers(userId: Long, roles: List<Long>): Boolean {
        return userManager.setPowers(userId, roles)
    }

    override fun switchMaster(fromUser: GNetUser, toUser: GNetUser): Boolean {
        // A joint host about to become host loses the joint-host role first. The host role is then
        // switched in one SDK call.
        if (toUser.isJointHost) {
            cancelJointHost(toUser.userId)
        }
        return switchUserPower(fromUser.userId, toUser.userId, UserCustomizedRole.ROLE_HOST.toLong())
    }

    override fun switchSpeaker(fromUser: GNetUser?, toUser: GNetUser): Boolean {
        // Removes the speaker role from the old holder first, when there is one. The return value
        // is addPowers' result for the new holder, which is true.
        val role = listOf(UserCustomizedRole.ROLE_SPEAKER.toLong())
        if (fromUser != null) {
            removePowers(listOf(fromUser.userId), role)
        }
        return addPowers(listOf(toUser.userId), role)
    }

    override fun switchUserPower(fromUserId: Long, toUserId: Long, role: Long): Boolean {
        return userManager.switchUserPower(fromUserId, toUserId, role)
    }

    fun onSyncShareChanged(shareInfo: OldSyncModel) {
        // The share info is not read. Only the first call after a reset enters old-client sync
        // mode and sends the full user list again; later calls return at once until
        // onSyncStatusChanged clears the flag.
        if (isOldClientSync) {
            return
        }
        isOldClientSync = true
        notifyUsersInitialed()
    }

    /**
     * Every method has an empty default body, so listeners override only the events they need.
     * They are called in registration order from userServiceCallBackList.
     */
    interface UserServiceCallBack {
        /**
         * 主持人改变，有旧主持人和新主持人，各区分自己和他人
         *
         * @param oldUser 旧主持人
         * @param newUser 新主持人
         */
        fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {}

        /**
         * 邀请发言状态改变
         * @param user 用户信息
         */
        fun onInviteSpeakChanged(user: GNetUser) {}

        /**
         * 联席主持人状态改变
         * @param user 用户信息
         */
        fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {}

        /**
         * 主讲人改变，有旧主讲人和新主讲人，各区分自己和他人
         *
         * @param oldUser 旧主讲人
         * @param newUser 新主讲人
         */
        fun onMainSpeakerChanged(oldUser: GNetUser?, newUser: GNetUser?) {}

        /**
         * 角色丢失
         * @param roleList 丢失的角色
         */
        fun onRoleLost(roleList: List<Long>) {}

        fun onUserCameraError(user: GNetUser){}

        /**
         * 用户列表发生改变
         *
         * @param userList 用户列表
         */
        fun onUserListChanged(userList: List<GNetUser>) {}

        fun onUserNameChanged(user: GNetUser) {}

        /**
         * 用户权限发生改变
         *
         * @param user     用户
         * @param oldValue 旧值
         */
        fun onUserPowerChanged(user: GNetUser, oldValue: String) {}

        /**
         * 用户属性改变
         *
         * @param user 用户
         */
        fun onUserPropertiesChanged(user: GNetUser) {}

        /**
         * 用户讲话状态改变
         *
         * @param user 用户
         */
        fun onUserSpeakingChanged(user: GNetUser) {}

        fun onUserSyncListChanged(userListReq: UserListReq) {}

        fun onUserTagChanged(oldTag: String?, user: GNetUser) {

        }

        /**
         * 用户改变
         *
         * @param userList 用户列表
         */
        fun onUsersAdded(userList: List<GNetUser>) {}

        /**
         * 已初始化用户列表
         * @param users 用户列表
         */
        fun onUsersInitialed(users: List<GNetUser>) {}

        /**
         * 用户改变
         *
         * @param userList 用户列表
         */
        fun onUsersRemoved(userList: List<GNetUser>) {}

        fun onWaitingRoomUsersAdded(userList: List<GNetUser>) {}

        fun onWaitingRoomUsersRemoved(userIdList: List<Long>?) {}
    }

    companion object {
        private const val PAGE_LIMIT = 100

        /**
         * 查询账号为手机号白名单的人
         * */
        suspend fun getMobileContacts(mobileList: List<String>): List<ContactsByMoileResp.ContactBean>? {
            // Builds the request from the command line and leaves its fields unset when there is
            // none; huid is parsed as a Long. Returns null when the call throws an Exception or
            // when the result has no contact list.
            val config = ConfigService
            val cmdLine = config.cmdline
            val req = ContactsByMobileReq().apply {
                cmdLine?.also {
                    userId = it.huid.toLong()
                    customerCode = it.customerCode
                    conferenceId = it.cid
                    eventSource = config.meetingInfo?.eventSource
                    this.mobileList = mobileList
                }
            }

            return try {
                ServiceManager.apiService().getWhiteListContactsByMobile(req)
                    .run {
                        result?.contactsList
                    }
            } catch (e: Exception) {
                null
            }
        }

        fun queryUserByMobiles(
            mobileList: List<String>,
            action: (List<ContactsByMoileResp.ContactBean>) -> Unit
        ) {
            // An empty list sends nothing and the action is never called. Otherwise a request
            // block and a callback built from the list and the action are passed to
            // ServiceManager.request.
            if (mobileList.isEmpty()) {
                return
            }
            ServiceManager.request(
                queryUserByMobilesBlock(mobileList),
                queryUserByMobilesCallback(action)
            )
        }

        fun updateAttendeeName(userId: Long, name: String) {
            // Nothing is returned to the caller. The rename methods call this only after the SDK
            // rename succeeded.
            ServiceManager.request(
                updateAttendeeNameBlock(userId, name),
                updateAttendeeNameCallback
            )
        }
    }
}
