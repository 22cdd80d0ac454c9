/*
 * Tracks the people invited to the current meeting and their dial-out state, and keeps listeners
 * told which of them have not yet joined. When the local user holds the master role, the invitee
 * list is fetched from the server. It is then indexed into three lookup maps, keyed by UMS user
 * id, by phone number with the leading zero removed, and by email. Outgoing calls, user-service
 * join and leave events, and audio-service call results all resolve an invitee through those maps
 * and update the shared MeetingInvitee objects in place. Each such change ends in
 * notifyInviteeChanged, which pushes a fresh not-joined list to every registered callback.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.common.utils.PhoneNumberUtils
import com.cydelix.data.MeetingInviteeInfoReq
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.modules.Modules
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp.MeetingInvitee
import com.cydelix.sdk.TangInterface
import com.cydelix.service.AudioService.AudioServiceCallBack
import com.cydelix.service.base.IInviteService
import com.cydelix.service.base.IInviteService.InviteeServiceCallBack
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserListReq
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.service.util.UserCallHelper
import com.cydelix.service.util.UserInviteStorage
import com.tang.meetingsdk.PhoneInfo

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 邀请模块，目前获取通过邀请拨号加入的被邀请人的信息以及状态
 */
class InviteService : IInviteService(), UserServiceCallBack, AudioServiceCallBack, UserCallHelper.UserCallTimeoutCallBack {
    /**
     * Resolved lazily from ServiceManager on first use; init touches it at once to register this
     * service as a user callback.
     */
    private val userService: UserService by lazy {
        ServiceManager.getService<UserService>()
    }
    private val audioService: AudioService by lazy {
        ServiceManager.getService<AudioService>()
    }
    private val waitingRoomService: WaitingRoomService by lazy {
        ServiceManager.getService<WaitingRoomService>()
    }
    /**
     * A copy-on-write list, so callbacks can be added or removed while a notification loop is
     * iterating it.
     */
    private var inviteeServiceCallBackList = CopyOnWriteArrayList<InviteeServiceCallBack>()
    // 一开始从服务器请求的数据
    private val inviteeList: MutableList<MeetingInvitee> = ArrayList()
    // 被邀请人ums快速查询缓存
    private val umsUserMap: MutableMap<Long, MeetingInvitee> = LinkedHashMap()
    // 被邀请人Phone快速查询缓存
    private val phoneUserMap: MutableMap<String, MeetingInvitee> = LinkedHashMap()
    // 被邀请人Email快速查询缓存
    private val emailUserMap: MutableMap<String, MeetingInvitee> = LinkedHashMap()

    /**
     * Listeners are registered before the first fetch, so join and leave events that arrive while
     * the request is in flight still reach this service. Those events are matched against whatever
     * the caches hold at that moment.
     */
    init {
        userService.addUserCallback(this)
        audioService.addAudioServiceCallbackList(this)
        UserCallHelper.addUserCallTimeoutCallBack(this)
        UserInviteStorage.setUmsUserId(userService.getSelf().umsUserId)

        getInviteeInfo()
    }

    /**
     * Rebuilds the whole cache from a server result; a null or empty result leaves every map and
     * the list empty. The index maps are built on Dispatchers.IO into local maps, and the live
     * caches are only swapped once all three are complete. When two invitees share a key, the
     * later one wins in that map, but both stay in inviteeList.
     */
    private fun notifyInviteeInitialed(invitees: List<MeetingInvitee>?) {
        launch {
            val result: MutableList<MeetingInvitee> = ArrayList()
            if (!invitees.isNullOrEmpty()) {
                result.addAll(invitees)
            }
            val umsMap: MutableMap<Long, MeetingInvitee> = LinkedHashMap()
            val phoneMap: MutableMap<String, MeetingInvitee> = LinkedHashMap()
            val emailMap: MutableMap<String, MeetingInvitee> = LinkedHashMap()
            withContext(Dispatchers.IO) {
                for (invitee in result) {
                    // Only positive ids are indexed, so an invitee with id 0 can be found only by
                    // phone or email.
                    if (invitee.userIdPar > 0) {
                        umsMap[invitee.userIdPar] = invitee
                    }
                    if (!invitee.mobile.isNullOrEmpty()) {
                        // The phone key here is the raw mobile with only the leading zero removed;
                        // addInviteeIfAbsent also strips the country code before keying.
                        phoneMap[PhoneNumberUtils.removeFirstZero(invitee.mobile ?: "")] = invitee
                    }
                    if (!invitee.email.isNullOrEmpty()) {
                        emailMap[invitee.email!!] = invitee
                    }
                }
            }

            initMap(umsMap, umsUserMap)
            initMap(phoneMap, phoneUserMap)
            initMap(emailMap, emailUserMap)
            inviteeList.clear()
            inviteeList.addAll(result)

            // Presence is recomputed right after the swap, because freshly fetched invitees carry
            // no reliable inMeeting flag for this session.
            onUsersInitialed()
        }
    }

    /**
     * Listeners receive a new filtered list of invitees with inMeeting false. The SDK count, by
     * contrast, is taken over the whole cache, so it counts everyone currently marked as joined.
     */
    private fun notifyInviteeChanged() {
        val inviteeList = getUnJoinList()
        LogUtil.i(TAG, "notifyInviteeChanged: ${inviteeList.size}")
        inviteeServiceCallBackList.forEach {
            it.onInviteeUnJoinChanged(inviteeList)
        }
        // 更新已加入人数信息
        TangInterface.getInvitationCall().onHadAttendCountChanged(this.inviteeList.count { it.inMeeting })
    }

    private fun notifyInviteeNameChanged() {
        val inviteeList = getUnJoinList()
        LogUtil.i(TAG, "notifyInviteeNameChanged: ${inviteeList.size}")
        inviteeServiceCallBackList.forEach {
            it.onInviteeNamesChanged(inviteeList)
        }
    }

    /**
     * Resets call state only on invitees who have not joined, then asks the invite module, if
     * present, to hang up every call.
     */
    private fun clearInviteeStatus() {
        getUnJoinList().forEach {
            it.callPhoneState = 0
            it.callClientState = 0
        }

        Modules.meetingInvite()?.hangupAll()
    }

    private fun clearCache() {
        inviteeList.clear()
        umsUserMap.clear()
        phoneUserMap.clear()
        emailUserMap.clear()
    }

    /**
     * Replaces contents rather than the reference, so the fields keep pointing at the same map
     * instances.
     */
    private fun <K, V> initMap(source: Map<K, V>, dest: MutableMap<K, V>) {
        dest.clear()
        dest.putAll(source)
    }

    private fun findInviteeByUmsUserId(umsUserId: Long): MeetingInvitee? {
        return umsUserMap[umsUserId]
    }

    private fun findInviteeByMobile(mobile: String): MeetingInvitee? {
        return phoneUserMap[mobile]
    }

    private fun findInviteeByEmail(email: String): MeetingInvitee? {
        return emailUserMap[email]
    }

    /**
     * Match order is UMS id, then email, then normalized phone; the first user matching on any of
     * them is returned. Phones on both sides pass through removeCountryCode and then
     * removeFirstZero, and only a non-empty normalized invitee phone can match. The list is copied
     * through a cast that treats its nullable elements as non-null.
     */
    private fun findInviteeInMeeting(invitee: MeetingInvitee, meetingUsers: List<GNetUser?>): GNetUser? {
        val meetingUserList: MutableList<GNetUser> = ArrayList()
        meetingUserList.addAll(meetingUsers as Collection<GNetUser>)
        for (user in meetingUserList) {
            // ums query
            if (invitee.userIdPar > 0 && user.umsUserId == invitee.userIdPar) {
                return user
            }
            // email query
            if (!invitee.email.isNullOrEmpty() && invitee.email == user.email) {
                return user
            }
            // phone query
            val invitePhone = invitee.mobile
            val userPhone = user.userPhone
            val inviteeRemoveFirstZero = PhoneNumberUtils.removeCountryCode(invitePhone)?.let {
                if (it.isNotEmpty()) {
                    PhoneNumberUtils.removeFirstZero(it)
                } else {
                    it
                }
            }
            val userPhoneRemoveFirstZero = PhoneNumberUtils.removeCountryCode(userPhone)?.let {
                if (it.isNotEmpty()) {
                    PhoneNumberUtils.removeFirstZero(it)
                } else {
                    it
                }
            }

            if (!inviteeRemoveFirstZero.isNullOrEmpty() && inviteeRemoveFirstZero == userPhoneRemoveFirstZero) {
                return user
            }
        }
        return null
    }

    /**
     * Lookup precedence is UMS id, then mobile, then email; a hit on an earlier key ends the
     * search even when later keys differ. The mobile is stripped of its country code, falling back
     * to the raw string, and then of its leading zero, matching the keys that addInviteeIfAbsent
     * writes.
     */
    private fun findInviteUser(umsUserId: Long, mobile: String? = null, email: String? = null): MeetingInvitee? {
        // ums query
        if (umsUserId > 0) {
            findInviteeByUmsUserId(umsUserId)?.let { return it }
        }

        // mobile query
        if (!mobile.isNullOrEmpty()) {
            val mobileSearch = PhoneNumberUtils.removeCountryCode(mobile) ?: mobile
            findInviteeByMobile(PhoneNumberUtils.removeFirstZero(mobileSearch))?.let { user ->
                return user
            }
        }

        // email query
        if (!email.isNullOrEmpty()) {
            findInviteeByEmail(email)?.let { return it }
        }

        return null
    }

    /**
     * Returns the already cached object when any key matches, so callers always mutate the single
     * shared instance. Otherwise the new invitee is indexed under every key it has and appended to
     * inviteeList.
     */
    private fun addInviteeIfAbsent(invitee: MeetingInvitee): MeetingInvitee {
        val mobileSearch = PhoneNumberUtils.removeCountryCode(invitee.mobile) ?: invitee.mobile
        val umsUserId = invitee.userIdPar
        val cachedInvitee = findInviteUser(invitee.userIdPar, invitee.mobile, invitee.email)
        if (cachedInvitee == null) {
            // not contains add to invitee list
            if (umsUserId > 0) {
                umsUserMap[umsUserId] = invitee
            }
            if (!mobileSearch.isNullOrEmpty()) {
                phoneUserMap[PhoneNumberUtils.removeFirstZero(mobileSearch.toString())] = invitee
            }
            if (!invitee.email.isNullOrEmpty()) {
                emailUserMap[invitee.email!!] = invitee
            }
            inviteeList.add(invitee)
            return invitee
        } else {
            return cachedInvitee
        }
    }

    /**
     * Works on a copy of the input and queries names in one batch on numbers stripped of their
     * country code.
     */
    private fun queryContactInfo(mobiles: List<String>) {
        val mobileList: MutableList<String> = ArrayList()
        mobileList.addAll(mobiles)

        // query info
        mobileList.map {
            PhoneNumberUtils.removeCountryCode(it) ?: it
        }.let {
            // Names are matched by the returned bean.mobile, less a leading zero, against
            // phoneUserMap. Listeners get one name-change notification after the whole batch.
            UserService.queryUserByMobiles(it as MutableList<String>) { contactList ->
                contactList?.forEach { bean ->
                    val mobile = bean.mobile
                    val contactName = bean.contactName

                    if (!mobile.isNullOrEmpty() && !contactName.isNullOrEmpty()) {
                        findInviteeByMobile(PhoneNumberUtils.removeFirstZero(mobile.toString()))?.let { invitee ->
                            invitee.name = contactName
                            // notification
                            UserInviteStorage.notifyInviteeChanged(invitee)
                        }
                    }
                }
                notifyInviteeNameChanged()
            }
        }
    }

    /**
     * Acts as a dial guard with side effects: it returns true only when the invitee has a mobile
     * and callPhoneState is not 1. In that case it stamps inviteTime, sets state 1, registers the
     * number with UserCallHelper and records the invitee in the invite history. For example,
     * calling outCall twice for the same number dials only once, because the second call finds
     * state 1 and returns false.
     */
    private fun shouldTryCall(invitee: MeetingInvitee): Boolean {
        val mobile = invitee.mobile
        if (mobile.isNullOrEmpty()) {
            return false
        }

        if (invitee.callPhoneState != 1) {
            invitee.inviteTime = System.nanoTime()
            invitee.callPhoneState = 1
            // 添加到历史
            PhoneNumberUtils.removeCountryCode(PhoneNumberUtils.formatPhoneNumber(mobile))?.let { number ->
                UserCallHelper.addCall(number)
            }
            UserInviteStorage.addToInviteeHistory(invitee)
            return true
        } else return false
    }

    /**
     * Duplicate registrations are ignored, so each listener is notified once per event.
     */
    override fun addInviteeServiceCallBack(inviteeServiceCallBack: InviteeServiceCallBack) {
        if (!inviteeServiceCallBackList.contains(inviteeServiceCallBack)) {
            inviteeServiceCallBackList.add(inviteeServiceCallBack)
        }
    }

    override fun getOutCallHistory(): List<MeetingInvitee> {
        return UserInviteStorage.getInviteHistory()
    }

    /**
     * Returns a new list, so callers may modify it without touching the cache, although its
     * elements are the shared invitee objects.
     */
    override fun getUnJoinList(): MutableList<MeetingInvitee> {
        val inviteeList = inviteeList
        LogUtil.i(TAG, "all should join meeting people = ${inviteeList.size}")
        return inviteeList.filter { !it.inMeeting }.toMutableList()
    }

    override fun isInviteeInMeeting(invitee: MeetingInvitee, meetingUsers: List<GNetUser?>): Boolean {
        return findInviteeInMeeting(invitee, meetingUsers) != null
    }

    override fun addInvitee(user: MeetingInvitee) {
    }

    /**
     * The invitee is named after the typed number; if the number is already cached, the cached
     * invitee and its name are used instead. The call, the notification and the name lookup happen
     * only when shouldTryCall allows a dial.
     */
    override fun outCall(mobile: String) {
        val invitee = MeetingInvitee()
        invitee.mobile = PhoneNumberUtils.formatPhoneNumber(mobile)
        invitee.name = mobile
        val cacheInvitee = addInviteeIfAbsent(invitee)
        // try call number once
        if (shouldTryCall(cacheInvitee)) {
            // start call
            audioService.call(0, PhoneNumberUtils.formatPhoneNumber(mobile), cacheInvitee.name)
            // notify
            notifyInviteeChanged()
            // query name if need
            queryContactInfo(arrayListOf(mobile))
        }
    }

    /**
     * Entries without a mobile are dropped, and the rest are deduplicated through
     * addInviteeIfAbsent. Two entries with the same number therefore resolve to one object, and
     * the second fails shouldTryCall because the first already set state 1.
     */
    override fun outCalls(invitees: List<MeetingInvitee>) {
        // 过滤出有效被邀请人
        val validInviteeList: MutableList<MeetingInvitee> = ArrayList()
        invitees.forEach { invitee ->
            if (!invitee.mobile.isNullOrEmpty()) {
                validInviteeList.add(invitee)
            }
        }
        // The list holds cached instances rather than the caller's objects, so state changes land
        // on what the lookup maps reference.
        val cacheInviteeList = ArrayList<MeetingInvitee>(validInviteeList.size).apply {
            validInviteeList.forEach {
                add(addInviteeIfAbsent(it))
            }
        }
        // 找到需要拨号的对象
        val phoneInfoList: MutableList<PhoneInfo> = ArrayList()
        val mobileList: MutableList<String> = ArrayList()
        cacheInviteeList.forEach { invitee ->
            if (shouldTryCall(invitee)) {
                phoneInfoList.add(PhoneInfo().apply {
                    setId(0)
                    setPhone(PhoneNumberUtils.formatPhoneNumber(invitee.mobile!!))
                    setName(invitee.name)
                })
                mobileList.add(invitee.mobile!!)
            }
        }
        // 拨号
        audioService.call(phoneInfoList)
        // notify
        notifyInviteeChanged()
        // query name if need
        queryContactInfo(mobileList)
    }

    /**
     * Only invitees that have a mobile, are not in the meeting and are in state 1 are cancelled.
     * Each one is released from UserCallHelper and reset to state 0 before the single batched
     * hangup.
     */
    override fun cancelCalls(invitees: List<MeetingInvitee>) {
        val mobileList: MutableList<PhoneInfo> = ArrayList()
        invitees.filter { it.mobile != null && !it.inMeeting && it.callPhoneState == 1 }
                .forEach { invitee ->
                    val mobile = invitee.mobile!!
                    // cancel  limit
                    UserCallHelper.cancelCall(mobile)
                    invitee.callPhoneState = 0
                    // add to hangup list
                    mobileList.add(PhoneInfo().apply {
                        setId(invitee.userIdPar)
                        setPhone(mobile)
                        setName(invitee.name)
                    })

                }
        // hangup
        audioService.hangup(mobileList)
        notifyInviteeChanged()
    }

    override fun removeInviteeServiceCallBack(inviteeServiceCallBack: InviteeServiceCallBack) {
        inviteeServiceCallBackList.remove(inviteeServiceCallBack)
    }

    /**
     * The base release runs first; after that listeners, registrations and all caches are dropped,
     * so later lookups find nothing.
     */
    override fun release() {
        super.release()
        inviteeServiceCallBackList.clear()
        userService.removeUserCallback(this)
        audioService.removeAudioServiceCallbackList(this)
        UserCallHelper.release()
        clearCache()
    }

    override fun onUserNameChanged(user: GNetUser) {
        // empty
    }

    /**
     * These overrides defer to the interface defaults; only the join, leave, initial-load and
     * host-change events change invitee state.
     */
    override fun onStarsChanged(user: GNetUser) {
        super<UserServiceCallBack>.onStarsChanged(user)
    }

    override fun onTempStarsChanged(user: GNetUser) {
        super<UserServiceCallBack>.onTempStarsChanged(user)
    }

    override fun onUserSpeakingChanged(user: GNetUser) {
        super<UserServiceCallBack>.onUserSpeakingChanged(user)
    }

    override fun onUserCameraError(user: GNetUser) {
        super<UserServiceCallBack>.onUserCameraError(user)
    }

    override fun onJointHostChanged(user: GNetUser, beJoinHost: Boolean) {
        super<UserServiceCallBack>.onJointHostChanged(user, beJoinHost)
    }

    override fun onUserSyncListChanged(req: UserListReq) {
        super<UserServiceCallBack>.onUserSyncListChanged(req)
    }

    /**
     * Invitees already marked inMeeting are skipped, so a second presence of the same person
     * produces no duplicate join notification. Listeners and storage are notified once for the
     * whole batch.
     */
    override fun onUsersAdded(userList: List<GNetUser>) {
        val cachedInvitees: MutableList<MeetingInvitee> = ArrayList()
        userList.forEach { user ->
            val cachedInvitee = findInviteUser(user.umsUserId, user.mobile, user.email)
            if (cachedInvitee != null && !cachedInvitee.inMeeting) {
                cachedInvitee.joinTime = System.nanoTime()
                cachedInvitee.callPhoneState = 3
                cachedInvitee.inMeeting = true
                // add to add list
                cachedInvitees.add(cachedInvitee)
            }
        }

        if (cachedInvitees.isNotEmpty()) {
            // refresh invitee list
            notifyInviteeChanged()
            // add invitee to user list
            UserInviteStorage.notifyInviteeJoined(cachedInvitees)
        }
    }

    /**
     * Re-derives inMeeting for every cached invitee against the current online users on
     * Dispatchers.IO. The list is snapshotted on the launching context first, and listeners are
     * always notified afterwards, even if nothing changed.
     */
    override fun onUsersInitialed() {
        launch {
            val tempList: MutableList<MeetingInvitee> = ArrayList()
            tempList.addAll(inviteeList)
            // refresh the invitee online state
            withContext(Dispatchers.IO) {
                tempList.forEach { invitee ->
                    invitee.inMeeting = isInviteeInMeeting(invitee, userService.getOnLineUsers())
                }
            }

            notifyInviteeChanged()
        }
    }

    /**
     * Users who are in the waiting room are ignored. For each matched invitee the call state is
     * reset and inMeeting is recomputed from the remaining online users, so it stays true if the
     * same person is still present some other way. A single notification follows, sent only if at
     * least one invitee matched.
     */
    override fun onUsersRemoved(userList: List<GNetUser>) {
        launch {
            var isChanged = false
            withContext(Dispatchers.IO) {
                userList.forEach { user ->
                    if (waitingRoomService.isInWaitingRoom(user.userId)) return@forEach
                    findInviteUser(user.umsUserId, user.mobile, user.email)?.let { invitee ->
                        isChanged = true
                        invitee.callPhoneState = 0
                        invitee.callClientState = 0
                        invitee.inMeeting = isInviteeInMeeting(invitee, userService.getOnLineUsers())
                    }
                }
            }

            if (isChanged) {
                notifyInviteeChanged()
            }
        }
    }

    override fun onWaitingRoomUsersAdded(list: List<GNetUser>) {
        super<UserServiceCallBack>.onWaitingRoomUsersAdded(list)
    }

    override fun onWaitingRoomUsersRemoved(list: List<Long>?) {
        super<UserServiceCallBack>.onWaitingRoomUsersRemoved(list)
    }

    override fun onMainSpeakerChanged(mainSpeaker: GNetUser?, oldMainSpeaker: GNetUser?, confId: Long) {
        super<UserServiceCallBack>.onMainSpeakerChanged(mainSpeaker, oldMainSpeaker, confId)
    }

    override fun onSpeakingStatus(status: Long) {
        super<AudioServiceCallBack>.onSpeakingStatus(status)
    }

    override fun onUserOnStageIndexChanged(user: GNetUser, onStageIndex: Int) {
        super<UserServiceCallBack>.onUserOnStageIndexChanged(user, onStageIndex)
    }

    override fun onUserPowerChanged(user: GNetUser, power: String, userId: Long) {
        super<UserServiceCallBack>.onUserPowerChanged(user, power, userId)
    }

    override fun onMemberCountChanged(hostCount: Int, guestCount: Int) {
        super<UserServiceCallBack>.onMemberCountChanged(hostCount, guestCount)
    }

    override fun onRoleLost(lostRole: List<Long>) {
        super<UserServiceCallBack>.onRoleLost(lostRole)
    }

    /**
     * Becoming host triggers a fresh fetch. Losing host hangs up outstanding calls, empties every
     * cache and tells listeners the not-joined list is now empty.
     */
    override fun onHostChanged(oldHost: GNetUser?, newHost: GNetUser?) {
        if (newHost?.isMySelf == true) {
            // 自己成主持人需要一次被邀请人请求
            getInviteeInfo()
        } else if (oldHost?.isMySelf == true) {
            // 挂断所有拨号，并清除缓存数据
            clearInviteeStatus()
            // 清理通话记录
            clearCache()
            notifyInviteeChanged()
        }
    }

    /**
     * Only a user with the master role requests invitees; missing command-line ids are sent as
     * empty strings. The response's invitee list, possibly null, goes to notifyInviteeInitialed.
     */
    private fun getInviteeInfo() {
        val self = userService.getSelf()
        if (self.isRoleMaster) {
            val cmdline = ConfigService.getCmdline()
            val meetingId = cmdline?.cid ?: ""
            val tempId = cmdline?.confId ?: ""
            val tempUserId = ConfigService.getSelf()?.userId
            ServiceManager.request({
                // get invitee info
                ServiceManager.apiService()
                        .getInviteeInfo(MeetingInviteeInfoReq(self.umsUserId, meetingId, tempId, tempUserId.toString()))
                        .result?.inviteeList
            }, {
                notifyInviteeInitialed(it)
            })
        }
    }

    /**
     * The timed-out call is hung up and then handled as a failure with UMS id 0, so the invitee is
     * found by mobile only.
     */
    override fun onCallTimeout(mobile: String) {
        audioService.hangup(mobile)
        onCallFailed(mobile, 0)
    }

    /**
     * The number is released from UserCallHelper's tracking, and a matched invitee moves to state
     * 2 so listeners can show the failure.
     */
    override fun onCallFailed(mobile: String?, umsId: Long) {
        PhoneNumberUtils.removeCountryCode(mobile)?.let {
            UserCallHelper.cancelCall(it)
        }
        val invitee = findInviteUser(umsUserId = umsId, mobile = mobile)
        if (invitee != null) {
            invitee.callPhoneState = 2
            notifyInviteeChanged()
        }
    }

    /**
     * The lookup uses mobile only. An invitee already marked inMeeting, for example by
     * onUsersAdded, is left untouched, so the join is reported once.
     */
    override fun onCallSuccess(mobile: String?) {
        PhoneNumberUtils.removeCountryCode(mobile)?.let {
            UserCallHelper.cancelCall(it)
        }

        // invitee may repeat join client
        val invitee = findInviteUser(umsUserId = 0, mobile = mobile)
        if (invitee != null && !invitee.inMeeting) {
            invitee.joinTime = System.nanoTime()
            invitee.callPhoneState = 3
            invitee.inMeeting = true
            notifyInviteeChanged()
            // notification added to user list
            UserInviteStorage.notifyInviteeJoined(arrayListOf(invitee))
        }
    }

    /**
     * Each matched number is set to state 2, and listeners are notified once per matched number
     * rather than once per batch.
     */
    override fun onInvalidPhoneCall(phoneNums: List<String>) {
        phoneNums.forEach { phone ->
            val invitee = findInviteUser(umsUserId = 0, mobile = phone)
            if (invitee != null) {
                invitee.callPhoneState = 2
                notifyInviteeChanged()
            }
        }
    }

    companion object {
        private const val TAG = "InviteService"
    }
}
