/*
 * Keeps a local copy of the meeting's hands-up list and drives raise, cancel, allow, invite and
 * stop-speak actions through the SDK hands-up manager. SDK notifications arrive in handUpCallback,
 * which converts each IHandsupMember with convertIHandsupMember and stores rows in handUpMap keyed
 * by uniqueKey. Rows are only kept and reported when receiveAll is true; otherwise only events
 * about the local user are forwarded. initHandUpList rebuilds the map from the manager and carries
 * over pin priorities (topIndex). usersAudioMap remembers a user's audio status when they are
 * allowed or invited to speak, so checkIfNeedUnMuteBySelf can re-mute them when they stop.
 */
package com.cydelix.meeting.handup

import com.sellelor.common.utils.LogUtil
import com.cydelix.message.CustomMessageService
import com.cydelix.sdk.callback.HandsupCallBack
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.AudioService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoService
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.HandsupStatus
import com.tang.meetingsdk.HandsupUserType
import com.tang.meetingsdk.HandupOperateType
import com.tang.meetingsdk.IHandsupMember
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Registers itself as a user-service callback and a conference-VIP callback in init, so host,
 * role, user-list and VIP changes reach the override methods below.
 */
class HandUpServiceExt: HandUpService(), UserServiceCallBack, ConfigService.ConferenceVipsCallback {
    /**
     * Resolved on first use and may be null, so every call goes through ?. and becomes a no-op (or
     * false) when no manager exists.
     */
    private val handsUpManager by lazy {
        TangService.getInstance().handsupManager
    }

    /**
     * Each service comes from obtainService, which creates and registers it in ServiceManager if
     * it is not there yet.
     */
    private val audioService by lazy { obtainService<AudioService>() }
    private val videoService by lazy { obtainService<VideoService>() }
    private val userService by lazy { obtainService<UserService>() }

    private val handsUpCallBackList = CopyOnWriteArrayList<HandsupCallBack>()
    /**
     * Rows visible to users with the list role, keyed by HandUpData.uniqueKey. Lookups by user id
     * go through getClientUserKey, so they only match client-type rows.
     */
    private val handUpMap = ConcurrentHashMap<String, HandUpData>()
    /**
     * Keys of client users who were invited to speak before their hands-up row existed;
     * onRequestHandsupNotify consumes a key and marks the new row as speaking.
     */
    private val speakNotInHandsSet = HashSet<String>()
    /**
     * Maps userId to the audio status captured when that user was allowed or invited to speak; the
     * entry is removed when they stop speaking, leave, or the list is rebuilt.
     */
    private val usersAudioMap = LinkedHashMap<Long, Long>()
    /**
     * VIP umsUserIds from onReceiveVips; read only when a row is converted, so rows that already
     * exist keep their old isVip flag.
     */
    private val vipList = mutableListOf<Long>()

    private var lastHandAskData: HandAskData? = null


    /**
     * Receives the SDK hands-up events and folds them into handUpMap or into notifications about
     * the local user.
     */
    private val handUpCallback = object : HandsupCallBack() {
        override fun onAllowToSpeakErr(member: IHandsupMember?, errorCode: Long) {
            LogUtil.i(TAG, "OnAllowToSpeakErr: ${member?.Name()}")
        }

        // With the list role, replaces the member's row with a fresh conversion. Without it, only
        // reports that the local user may now speak.
        override fun onAllowToSpeakNotify(member: IHandsupMember?) {
            LogUtil.i(TAG, "OnAllowToSpeakNotify: ${member?.Name()}")
            if (member != null) {
                if (receiveAll()) {
                    val handUpData = convertIHandsupMember(member)
                    val oldHandUpData = handUpMap[handUpData.uniqueKey]

                    // The freshly converted HandUpData does not carry the old pin, so topIndex is
                    // copied from the row it replaces.
                    handUpMap[handUpData.uniqueKey] = handUpData.apply {
                        oldHandUpData?.let {
                            topIndex = it.topIndex
                        }
                    }
                    notifyHandUpDataChanged(handUpData)
                } else {
                    if (member.UserID() == userService.getSelfId()) {
                        notifySpeakAllowed()
                    }
                }
            }

        }

        override fun onCancelHandsup(members: List<IHandsupMember>?) {
            LogUtil.i(TAG, "OnCancelHandsup: $members")
            // Each removed row first restores the user's muting via checkIfNeedUnMuteBySelf, then
            // observers are told it was removed. A key with no row is ignored.
            members?.map {
                convertIHandsupMember(it)
            }?.map {
                if (receiveAll()) {
                    handUpMap.remove(it.uniqueKey)?.let {
                        checkIfNeedUnMuteBySelf(it.userId)
                        notifyHandUpDataRemoved(it)
                    }
                }else{//没有查看举手列表权限
                    if(it.userId == userService.getSelfId()){//自己
                        // State 1 means the local hand is raised, so a cancel here withdraws the
                        // request; any other state means speaking permission ended.
                        if(getHandUpState() == 1){//自己处于举手状态
                            notifyCancelHandUp(true)
                        }else{
                            notifySpeakCancelled()
                        }
                    }
                }
            }
        }

        override fun onCancelHandsupErr(members: List<IHandsupMember>?, errorCode: Long) {
            LogUtil.i(TAG, "OnCancelHandsupErr: $members")
        }

        override fun onHandsupUserListFailed(errorCode: Long) {
            LogUtil.i(TAG, "OnHandsupUserListFailed: $errorCode")
        }

        // A completed list fetch replaces the whole local map through initHandUpList.
        override fun onHandsupUserListSucceed() {
            LogUtil.i(TAG, "OnHandsupUserListSucceed: ${handsUpManager?.count()}")
            initHandUpList()
        }

        override fun onInviteToSpeakErr(operatorId: Long, userId: Long) {
            LogUtil.i(TAG, "OnInviteToSpeakErr: $operatorId")
        }

        override fun onInviteToSpeakNotify(operatorId: Long, userId: Long) {
            LogUtil.i(TAG, "OnInviteToSpeakNotify: $operatorId, $userId")
            // An existing row is marked speaking (state 2) and stamped with the local clock.
            // Without a row, the key is parked in speakNotInHandsSet until the hands-up entry
            // arrives.
            if (receiveAll()) {
                getClientUserKey(userId).let { key ->
                    handUpMap[key]?.apply {
                        state = 2
                        // Local time in milliseconds, converted to BigInteger to match the type of
                        // the SDK's AllowSpeakStamp.
                        speakTime = BigInteger(System.currentTimeMillis().toString())
                        handUpMap[key] = this
                        notifyHandUpDataChanged(this)
                    } ?:let {
                        speakNotInHandsSet.add(key)
                    }
                }
            } else {
                // Without the list role, the invite counts only if it targets the local user and
                // that user currently holds the hands-up role.
                userService.getSelf().let { self ->
                    if (self.userId == userId && self.hasHandupRole()) {
                        notifySpeakAllowed()
                    }
                }
            }
        }

        override fun onRequestHandsupErr(member: IHandsupMember?, errorCode: Long) {
            LogUtil.i(TAG, "OnRequestHandsupErr: ${member?.Name()}")
        }

        override fun onRequestHandsupNotify(member: IHandsupMember?, flag: Boolean) {
            LogUtil.i(TAG, "OnRequestHandsupNotify: ${member?.Name()}")
            if (member != null) {
                if (receiveAll()) {
                    // Converts the member; if the user was invited before this row existed, the
                    // state is switched to speaking using the invite's stamp.
                    val handUpData = convertIHandsupMember(member).apply {
                        uniqueKey.let { key ->
                            if (speakNotInHandsSet.contains(key)) { // 发言不在举手列表中
                                // Takes the stamp from the manager's invitedSpeak entry. If no
                                // such entry is found, the converted state stays but the parked
                                // key is still dropped.
                                findSpeakingMember(member.UserID())?.let {
                                    state = 2
                                    speakTime = it.AllowSpeakStamp()
                                }
                                speakNotInHandsSet.remove(key)
                            }
                        }
                    }
                    // A new key is reported as added. An existing key is replaced, keeping its
                    // pin, and reported as changed.
                    if (!handUpMap.containsKey(handUpData.uniqueKey)) {
                        handUpMap[handUpData.uniqueKey] = handUpData
                        notifyHandUpDataAdded(handUpData)
                    } else {
                        val oldHandUpData = handUpMap[handUpData.uniqueKey]
                        handUpMap[handUpData.uniqueKey] = handUpData.apply {
                            oldHandUpData?.let {
                                topIndex = it.topIndex
                            }
                        }
                        notifyHandUpDataChanged(handUpData)
                    }
                } else {
                    if (member.UserID() == userService.getSelfId()) {
                        notifyRequestHandUp()
                    }
                }
            }
        }

    }

    /**
     * Returns the registered service for T, creating it by reflection if it is missing.
     * User/RoomUser and Stream/RoomStream are aliases: asking for either one creates a single
     * instance from the configured class and registers it under both keys.
     */
    private inline fun <reified T : BaseService> obtainService(): T {
        if (ServiceManager.serviceMap[T::class.java] == null) {
            if (T::class.java == UserService::class.java || T::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                (ServiceManager.userServiceClz.newInstance() as UserService).let {
                    ServiceManager.serviceMap[UserService::class.java] = it
                    ServiceManager.serviceMap[RoomUserService::class.java] = it
                }
            } else if (T::class.java == StreamService::class.java || T::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                (ServiceManager.streamServiceClz.newInstance() as StreamService).let {
                    ServiceManager.serviceMap[StreamService::class.java] = it
                    ServiceManager.serviceMap[RoomStreamService::class.java] = it
                }
            } else {
                // Any other service needs a public no-argument constructor for newInstance.
                ServiceManager.serviceMap[T::class.java] = T::class.java.newInstance()
            }
        }
        return ServiceManager.serviceMap[T::class.java] as T
    }

    /**
     * The list role decides whether rows are kept at all and whether getHandUpList returns
     * anything.
     */
    private fun receiveAll(): Boolean {
        return ConfigService.hasShowHandUpListRole()
    }

    // 返回 true 表示该用户原本为自行静音
    private fun checkIfNeedUnMuteBySelf(userId: Long): Boolean {
        // Consumes the audio status stored when speaking was granted; with no stored entry it does
        // nothing and returns false. For example, with auto-mute off, not all muted and a stored
        // VOIP_SELF_MUTE, it returns true without muting; a stored master mute mutes the user
        // again.
        usersAudioMap.remove(userId)?.let {
            if (ConfigService.enableAutoMuteAfterEou()) {
                audioService.muteUser(userId)
            } else {
                if (audioService.isAllMuted() || it in listOf(GNetUser.AudioStatus.VOIP_MASTER_MUTE, GNetUser.AudioStatus.PHONE_MASTER_MUTE)) {
                    audioService.muteUser(userId)
                } else if (it in listOf(GNetUser.AudioStatus.VOIP_SELF_MUTE, GNetUser.AudioStatus.PHONE_SELF_MUTE)) {
                    return true
                }
            }

        }
        return false
    }

    /**
     * Builds a HandUpData from an SDK member. A found user whose userId is 0L is treated as
     * unknown and filled from the member's own fields, with audio shown as on.
     */
    private fun convertIHandsupMember(member: IHandsupMember): HandUpData {
        val user = userService.findUser(member.UserID()).apply {
            if (userId == 0L) {
                userId = member.UserID()
                userName = member.Name()
                phoneNumber = member.PhoneNum()
                email = member.Email()
                imagePath = member.FaceURL()
                audioStatus = GNetUser.AudioStatus.VOIP_ON
            }
        }
        // userType codes: live 2, phone 3, anything else client 1. cancelHandUp, stopSpeak and
        // allowSpeak branch on these codes.
        val userType = when(member.Type()){
            HandsupUserType.live -> 2
            HandsupUserType.phone -> 3
            else -> 1
        }
        // A normal hands-up maps to 1 when raised, 2 when speaking and 0 otherwise; an invite
        // always means speaking (2).
        val state = when(member.OperType()) {
            HandupOperateType.userHandsup -> {
                when(member.Status()) {
                    HandsupStatus.handsup -> 1
                    HandsupStatus.speaking -> 2
                    else -> 0
                }
            }
            HandupOperateType.invitedSpeak -> 2
            else -> 0
        }
        return HandUpData(user.userId, user, state, userType).apply {
            // These fields are filled in order inside one try. If one getter throws, the later
            // fields keep their defaults and the row is still returned.
            try {
                liveId = member.LiveID()
                isVip = user.umsUserId in vipList
                handUpTime = member.HandsupStamp()
                speakTime = member.AllowSpeakStamp()
                askJson = member.Content()
            }catch (e: Throwable) {
                e.printStackTrace()
                LogUtil.e(TAG, "convertIHandsupMember error: ${e.message}")
            }
        }
    }
    val handAskData get() = lastHandAskData
    fun setHandAskData(handAskData: HandAskData?) {
        lastHandAskData = handAskData
    }

    /**
     * Uses type 1 (client), so it never builds the key of a phone or live row.
     */
    private fun getClientUserKey(userId: Long): String {
        return  HandUpData.createUniqueKey(1, userId)
    }

    fun getHandUpData(uniqueKey: String): HandUpData? {
        return handUpMap[uniqueKey]
    }
    /**
     * Rebuilds handUpMap from the manager and notifies one list change at the end.
     */
    private fun initHandUpList() {

        // Snapshot taken before clearing, so pin priorities can be restored once the map is
        // rebuilt.
        val oldHandUpMap = ConcurrentHashMap(handUpMap)
        // Also discards stored audio statuses, so users who were granted speaking before a rebuild
        // are not re-muted by checkIfNeedUnMuteBySelf.
        usersAudioMap.clear()
        handUpMap.clear()
        speakNotInHandsSet.clear() // 清空发言不在举手列表中的用户

        val allowSpeakTemp = mutableMapOf<String, HandUpData>()
        if (receiveAll()) {
            LogUtil.d(TAG, "initHandUpList: ${handsUpManager?.count()}")
            handsUpManager?.let {
                for (index in 0 until it.count()) {
                    val member = it.getAt(index)
                    val handUpData = convertIHandsupMember(member)
                    // Invite entries are not rows of their own; they are merged into the matching
                    // hands-up row after the whole list has been read, so the order of entries in
                    // the manager does not matter.
                    if (member.OperType() == HandupOperateType.invitedSpeak) {
                        allowSpeakTemp[handUpData.uniqueKey] = handUpData
                    } else {
                        handUpMap[handUpData.uniqueKey] = handUpData
                    }
                }
            }
        }
        // A matching row becomes speaking and takes the invite's stamp; an invite with no row is
        // parked in speakNotInHandsSet.
        allowSpeakTemp.forEach {
            handUpMap[it.key]?.let { handUpData ->
                handUpData.state = 2
                handUpData.speakTime = it.value.speakTime
                handUpMap[it.key] = handUpData
            }?: let { _ ->
                speakNotInHandsSet.add(it.key)
            }
        }
        // 更新举手优先级
        handUpMap.forEach { (key, value) ->
            value.topIndex = oldHandUpMap[key]?.topIndex ?: 0
        }

        // Clearing the snapshot does not affect the new map, because the snapshot is a separate
        // copy.
        oldHandUpMap.clear()
        notifyHandUpListChanged()
    }

    /**
     * Restores the user's muting, then sends the stop message with an empty JSON object as
     * content.
     */
    private fun sendStopSpeakMessage(userId: Long) {
        // True when the user had muted themselves before being granted speaking, which suppresses
        // the stop message below.
        val stopVideoFlag = checkIfNeedUnMuteBySelf(userId)
        var content = ""
        try {
            content = JSONObject().apply {
            }.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!stopVideoFlag) { // 用户自行静音时不发送停止发言消息
            CustomMessageService.stopSpeaking(userId, content)
        }

    }

    /**
     * When the local user's joint-host role changes, their own hand is withdrawn and the list is
     * rebuilt, because receiveAll decides whether the map is filled.
     */
    override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
        if (user.isMySelf) {
            cancelHandsUp()
            notifyCancelHandUp()
            initHandUpList()
        }
    }
    override fun onMainSpeakerChanged(oldUser: GNetUser?, newUser: GNetUser?, opratorId: Long) {
        // Becoming main speaker while holding the hands-up or speak role withdraws the local
        // request.
        if (newUser?.isMySelf == true) {
            if (newUser.hasHandupRole() || newUser.hasSpeakRole()) {
                cancelHandsUp()
                notifyCancelHandUp()
            }
        }
    }


    override fun onUsersInitialed() {
        initHandUpList()
    }

    /**
     * Only client rows are found, through getClientUserKey; phone and live rows are left as they
     * are.
     */
    override fun onUsersRemoved(userList: List<GNetUser>) {
        userList.forEach { user ->
            usersAudioMap.remove(user.userId)
            getClientUserKey(user.userId).let { key ->
                handUpMap.remove(key)?.let {
                    notifyHandUpDataRemoved(it)
                }
                speakNotInHandsSet.remove(key)
            }
        }
    }

    /**
     * Runs after the field initializers, so vipList is still empty and the first rows converted
     * here get isVip false.
     */
    init {
        handsUpManager?.addHandsupCallBackList(handUpCallback)
        userService.addUserCallback(this)
        ConfigService.addConferenceVipsCallback(this)
        initHandUpList()
    }



    /**
     * Gaining host withdraws the local hand. Gaining or losing host rebuilds the list, since
     * visibility may change.
     */
    override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
        if (newUser?.isMySelf == true) {
            cancelHandsUp()
            notifyCancelHandUp()
        }
        if (newUser?.isMySelf == true || oldUser?.isMySelf == true) {
            initHandUpList()
        }
    }

    /**
     * Cancels every raised row (state 1), not rows already speaking, with one manager call per row
     * that targets it by userType. Notifications are switched off around the launch.
     */
    override fun cancelAllHandsUp() {
        setCanNotify(false)
        launch {
            getHandUpList()
                .filter { it.state == 1 }
                .forEach {
                    // A row with a null user is skipped.
                    it.user?.let {user ->
                        val ids = mutableListOf<Long>()
                        val phoneNumbers = mutableListOf<String>()
                        val liveIds = mutableListOf<String>()
                        when(it.userType) {
                            3 -> {
                                user.phoneNumber?.let{ phoneNumber ->
                                    phoneNumbers.add(phoneNumber)
                                }
                            }
                            2 -> {
                                it.liveId?.let{ liveId ->
                                    liveIds.add(liveId)
                                }
                            }
                            else -> {
                                ids.add(it.userId)
                            }
                        }
                        cancelHandsUp(ids, phoneNumbers, liveIds)
                    }
                }

        }
        setCanNotify(true)
        notifyHandUpListChanged()
    }

    /**
     * Clears the local state before asking the manager to cancel the local user's request.
     */
    override fun cancelHandsUp() {
        setHandUpState(0)
        cancelHandsUp(arrayListOf(userService.getSelfId()))
    }

    /**
     * Returns the manager's result, or false when there is no manager.
     */
    private fun cancelHandsUp(userIds: List<Long>, phoneNumbers: List<String>? = null, liveIDs: List<String>? = null) = handsUpManager?.cancelHandsup(userIds, phoneNumbers, liveIDs) ?: false

    /**
     * Gives the row one more than the highest topIndex in the map: a max of 3 yields 4, and an
     * empty map yields 1. Rows are matched with ==, so HandUpData equality decides which row is
     * pinned.
     */
    fun setHandUpTop(handUpData: HandUpData) {
        val maxIndex = handUpMap.maxByOrNull { it.value.topIndex }?.value?.topIndex ?: 0
        val updateIndex = maxIndex + 1
        handUpMap.forEach { (_, value) ->
            if (value == handUpData) {
                value.topIndex = updateIndex
            }
        }
        notifyHandUpListChanged()
    }

    /**
     * Looks the row up by uniqueKey and resets its pin to 0. An unknown key still triggers a list
     * notification.
     */
    fun cancelHandUpTop(handUpData: HandUpData) {
        handUpMap[handUpData.uniqueKey]?.let {
            it.topIndex = 0
        }
        notifyHandUpListChanged()
    }

    /**
     * Cancels only the row's request, with no stop message or audio restore. A phone row with no
     * number sends an empty string, and other userType codes do nothing.
     */
    fun cancelHandUp(data: HandUpData) {
        when(data.userType) {
            1 -> {
                cancelHandsUp(listOf(data.userId), emptyList(), emptyList())
            }
            3 -> {
                data.user?.let {
                    cancelHandsUp(emptyList(), listOf(it.phoneNumber ?: ""), emptyList())
                }
            }
            2 -> {
                data.liveId?.let {
                    cancelHandsUp(emptyList(), emptyList(), listOf(it))
                }
            }
        }
    }

    /**
     * Returns a copy of the current rows, or an empty list without the list role.
     */
    override fun getHandUpList(): List<HandUpData> {
        return if (receiveAll()) {
            handUpMap.values.toList()
        }else{
            mutableListOf()
        }
    }

    /**
     * Ends a row's speaking: cancels by type, restores audio and sends the stop message, then, if
     * auto-mute is on, stops each of the user's video streams and asks the user to close video.
     */
    override fun stopSpeak(data: HandUpData) {
        data.user?.let {
            val ids = mutableListOf<Long>()
            val phoneNumbers = mutableListOf<String>()
            val liveIds = mutableListOf<String>()
            when(data.userType) {
                3 -> {
                    it.phoneNumber?.let{ phoneNumber ->
                        phoneNumbers.add(phoneNumber)
                    }
                }
                2 -> {
                    data.liveId?.let{ liveId ->
                        liveIds.add(liveId)
                    }
                }
                else -> {
                    ids.add(data.userId)
                }
            }
            // 停止发言
            cancelHandsUp(ids, phoneNumbers, liveIds)
            // Uses the user's id, so for phone or live rows the message targets the resolved user
            // record.
            sendStopSpeakMessage(it.userId)
            LogUtil.e(TAG, "stopVideoFlag: ${ConfigService.enableAutoMuteAfterEou()}")
            if (ConfigService.enableAutoMuteAfterEou()) {
                // 关闭该用户视频
                data.user?.let { user ->
                    user.streamIds?.map {
                        videoService.stopShare(it)
                    }
                    // The close-video request is sent only if the user had at least one stream.
                    if (user.streamIds?.isNotEmpty() == true) {
                        CustomMessageService.requireCloseVideo(user, false)
                    }
                }
            }
        }
    }

    /**
     * The server hand-up state is marked raised only if the manager accepted the request.
     */
    override fun handUp(msg: String?) {
        LogUtil.i(TAG, "handUp: $msg")
        if (handsUpManager?.requestHandsup(msg) == true) {
            changeServerHandUp(1)
        }
    }

    /**
     * Reads the local user's role, not handUpMap, so it works without the list role.
     */
    override fun isHandUp(): Boolean {
        return userService.getSelf().hasHandupRole()
    }

    override fun isSpeaking(): Boolean {
        return userService.getSelf().hasSpeakRole()
    }

    /**
     * Stores the audio status before granting speaking, so stopping later can restore it.
     */
    override fun allowSpeak(user: GNetUser?) {
        user?.let {
            usersAudioMap[it.userId] = it.audioStatus
            handsUpManager?.allowClientMemberSpeak(it.userId)
            CustomMessageService.requireOpenVideo(it)
        }
    }

    /**
     * Same as the GNetUser overload, but chooses the phone, live or client grant by the row's
     * userType.
     */
    override fun allowSpeak(data: HandUpData) {
        data.user?.let { user ->
            usersAudioMap[user.userId] = user.audioStatus
            when(data.userType) {
                3 -> {
                    handsUpManager?.allowPhoneMemberSpeak(user.phoneNumber)
                }
                2 -> {
                    handsUpManager?.allowLiveMemberSpeak(data.liveId)
                }
                else -> {
                    handsUpManager?.allowClientMemberSpeak(user.userId)
                }
            }
            CustomMessageService.requireOpenVideo(user)
        }

    }

    /**
     * Also stores audio status first, so the invited user's muting is restored when they stop.
     */
    override fun inviteSpeak(user: GNetUser?) {
        user?.let {
            usersAudioMap[it.userId] = it.audioStatus
            handsUpManager?.inviteMemberToSpeak(it.userId)
            CustomMessageService.inviteSpeaking(it)
        }
    }

    /**
     * Client-only stop: cancels by user id and sends the stop message, with no video handling.
     */
    override fun stopSpeak(user: GNetUser?) {
        user?.let {
            cancelHandsUp(arrayListOf(it.userId))
            sendStopSpeakMessage(it.userId)
        }
    }

    /**
     * Replaces the whole list; existing rows pick up the new flag only when they are converted
     * again.
     */
    override fun onReceiveVips(vips: List<Long>) {
        vipList.clear()
        vipList.addAll(vips)
    }

    /**
     * Linear scan of the manager returning the first invitedSpeak entry for the user, or null if
     * there is none or no manager.
     */
    fun findSpeakingMember(userId: Long): IHandsupMember? {
        handsUpManager?.let {
            for (index in 0 until it.count()) {
                val member = it.getAt(index)
                if (member.UserID() == userId && member.OperType() == HandupOperateType.invitedSpeak) {
                    return member
                }
            }
        }
        return null
    }

    /**
     * Unregisters both callbacks and the stored ask data; handUpMap contents are not cleared here.
     */
    override fun release() {
        super.release()
        lastHandAskData = null
        handsUpManager?.removeHandsupCallBackList(handUpCallback)
        userService.removeUserCallback(this)
        handsUpCallBackList.clear()
    }

    companion object {
        private const val TAG = "HandUpService_Ext"
    }
}
