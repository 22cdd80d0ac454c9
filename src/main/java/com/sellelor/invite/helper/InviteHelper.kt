/*
 * Keeps a list of invitees for a meeting and moves each one through client call, phone call,
 * timeout and answer states. startInvite adds new members, refreshMemberState picks a call path
 * per member, and countdowns are started in InviteTimerManager under keys from buildInviteKey. The
 * timeoutListener and userListener registered in init then change statuses when a timer expires or
 * a signaling event arrives. Every status change goes through notifyMemberChanged, which posts to
 * the main thread and reports progress or finish to InviteManager.inviteListener. Shared state is
 * the invites list plus meetingConfig, which startInvite sets and release clears.
 */
package com.sellelor.invite.helper

import android.os.Handler
import android.os.Looper
import app.invite.InviteManager
import com.sellelor.common.utils.LogUtil
import com.sellelor.invite.bean.body.InviteEntity
import com.sellelor.invite.bean.body.MsgData
import com.sellelor.invite.bean.body.MsgEffect
import com.sellelor.invite.bean.body.MsgEntity
import com.sellelor.invite.constant.Action
import com.sellelor.invite.constant.Status
import com.sellelor.invite.constant.Type
import com.google.gson.Gson
import app.invite2.InviteManager as IncomingCallManager
import invite.InviteCallback
import invite.InviteEvent
import invite2.InviteTimerManager
import meeting.model.Member2
import meeting.model.MeetingInfo2
import java.util.concurrent.CopyOnWriteArrayList

class InviteHelper {

    companion object {
        private const val TAG = "InviteHelper"
    }

    /**
     * Invitee entries are mutated in place (status, inMeeting), so every holder of the list sees
     * the change. The copy-on-write list lets main-thread posts and callbacks iterate while other
     * code adds entries.
     */
    private val invites = CopyOnWriteArrayList<Member2>()
    /**
     * Key of the overall invite countdown, started with type 3; its expiry reports onInviteFinish
     * rather than touching a member.
     */
    private val finishTimerTag = "FINISH_INVITE"

    /**
     * Timer types as started in this class: 0 is a client call, 1 is a phone call and 3 is the
     * finish countdown. Type 2 only marks the member OVERTIME.
     */
    private val timeoutListener = object : InviteTimerManager.InviteTimeoutListener {
        override fun onTimeout(inviteId: String, type: Int) {
            LogUtil.i(TAG, "onTimeOut: inviteId=$inviteId  type=$type")
            // Type 3 is keyed by finishTimerTag, not by a member key, so it skips the member
            // lookup.
            if (type == 3) {
                InviteManager.inviteListener?.onInviteFinish()
            } else {
                // inviteId is a buildInviteKey string; after release empties the list the lookup
                // returns null and the timeout is ignored.
                val invite = findByInviteId(inviteId)
                if (invite != null) {
                    when (type) {
                        0 -> { // 终端呼叫超时
                            // Only BUSINESS members get a type 0 timer in refreshMemberState, so
                            // other types fall through unchanged.
                            if (invite.inviteType == Type.BUSINESS) {
                                if (canPhoneCall()) { // 超时后使用电话呼叫
                                    InviteManager.inviteProxy?.inviteContact(invite.name, invite.mobile)
                                    // Reusing the same key with type 1 means the next expiry for
                                    // this member lands in the phone-timeout branch below.
                                    InviteTimerManager.startCountDown(buildInviteKey(invite), 1) // 开始手机呼叫计时
                                    invite.status = Status.PHONE_CALLING
                                } else {
                                    invite.status = Status.OVERTIME
                                }
                                notifyMemberChanged(invite)
                            }
                        }
                        1 -> { // 电话呼叫超时
                            // This is the same proxy call hangupPhoneMember makes before marking a
                            // member HANGUP.
                            InviteManager.inviteProxy?.inviteByPhone(invite.mobile)
                            invite.status = Status.OVERTIME
                            notifyMemberChanged(invite)
                        }
                        2 -> {
                            invite.status = Status.OVERTIME
                            notifyMemberChanged(invite)
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives signaling events from messageProxy and maps them onto stored entries.
     */
    private val userListener = object : InviteCallback {
        override fun onMembersInvited(members: List<Member2>) {
            LogUtil.i(TAG, "onUserAdd: " + members.size)
            for (member in members) {
                val exist = findExistingMember(member)
                // The key is built from the stored entry when one exists, because that entry's
                // mobile and address formed the key its timer was started with; the incoming
                // object may differ.
                InviteTimerManager.cancel(buildInviteKey(exist ?: member))
                if (exist != null) {
                    exist.status = Status.SUCCESS
                    exist.inMeeting = true
                    notifyMemberChanged(exist)
                }
            }
        }

        override fun onUserRemoved(members: List<Member2>) {
            LogUtil.i(TAG, "onUserRemoved: " + members.size)
            for (member in members) {
                val exist = findExistingMember(member)
                if (exist != null) {
                    // A null proxy counts as false, so the entry is reset to NONE and out of
                    // meeting; when re-invite is allowed the entry keeps its status.
                    val canInvite = InviteManager.inviteProxy?.canInvite(exist) ?: false // 是否可重拨
                    if (!canInvite) {
                        exist.status = Status.NONE
                        exist.inMeeting = false
                        notifyMemberChanged(exist)
                    }
                }
            }
        }

        override fun onPhoneInviteFailed(phoneNumber: String?, errorCode: Long) {
            LogUtil.i(TAG, "onInviteFail: $phoneNumber $errorCode")
            if (phoneNumber != null) {
                // The number is normalised before lookup; with a null proxy the event is dropped.
                val phone = InviteManager.inviteProxy?.formatPhone(phoneNumber)
                if (phone != null) {
                    val member = findByMobile(phone)
                    if (member != null) {
                        InviteTimerManager.cancel(buildInviteKey(member))
                        member.status = Status.REJECT
                        notifyMemberChanged(member)
                    }
                }
            }
        }

        override fun onActionData(action: Action, msgData: MsgData?) {
            handleMessage(action, msgData)
        }
    }

    /**
     * Snapshot taken in startInvite; refreshMemberState returns at once while this is null, so no
     * member is dialed before startInvite runs.
     */
    private var meetingConfig: MeetingInfo2? = null

    init {
        // Both listeners are attached for the whole life of the instance; release does not detach
        // them.
        InviteTimerManager.addCallback(timeoutListener)
        InviteManager.messageProxy.setCallback(userListener)
    }

    //region ****************************** 公开方法 ******************************
    fun addMembers(members: List<Member2>) {
        // Only members with no existing match are added and reported. Example: with A already
        // SUCCESS, adding A again posts an empty progress list, and since the not-succeeded count
        // is 0 it also reports finish.
        val addMembers = ArrayList<Member2>()
        for (member in members) {
            if (findExistingMember(member) == null) {
                invites.add(member)
                addMembers.add(member)
            }
        }
        notifyMembersAdded(addMembers)
    }

    /**
     * Statuses are compared by reference, as everywhere in this class.
     */
    fun countCallingMembers(): Int =
            invites.filter {
                it.status === Status.PHONE_CALLING || it.status === Status.CLIENT_CALLING
            }.size

    /**
     * A positive userId wins; mobile is used only when userId is 0 or less. A member with no
     * userId and an empty mobile never matches, so each startInvite adds it again.
     */
    fun findExistingMember(member: Member2): Member2? =
        when {
            member.userId > 0 -> findByUserId(member.userId)
            member.mobile.isNotEmpty() -> findByMobile(member.mobile)
            else -> null
        }

    fun finishInvite() {
        // Only CLIENT_CALLING and PHONE_CALLING entries are hung up; finish is reported
        // regardless.
        hangupMembers(invites)
        InviteManager.inviteListener?.onInviteFinish()
    }

    /**
     * 获取存储被呼叫人的列表
     */
    fun getMembers(): List<Member2> = invites

    /**
     * 获取通话总人数
     */
    fun getMemberCount(): Int = invites.size

    /**
     * Counts every status other than SUCCESS, including NONE, REJECT and OVERTIME, so it reaches 0
     * only when all entries succeeded.
     */
    fun getNotSucceededCount(): Int =
            invites.filter { it.status !== Status.SUCCESS }.size

    fun hangupMembers(members: List<Member2>) {
        for (member in members) {
            // Matching by key instead of identity lets a copy with the same userId, formatted
            // mobile and address hang up the stored entry.
            val existing = findByInviteId(buildInviteKey(member))
            if (existing != null) {
                // After the client hangup the status is HANGUP, so the phone check below cannot
                // also fire for the same entry.
                if (existing.status === Status.CLIENT_CALLING) { // 挂断正在通话的成员
                    hangupClientMember(existing)
                }
                if (existing.status === Status.PHONE_CALLING) { // 挂断正在通话的成员
                    hangupPhoneMember(existing)
                }
            }
        }
    }

    /**
     * Reads the option directly; no member state is involved.
     */
    fun isHostMode(): Boolean = InviteManager.inviteOptions.canInviteMcu

    /**
     * invitePriority 2 disables client calls here, while canPhoneCall rejects priority 1.
     */
    fun isInviteEnabled(): Boolean =
        InviteManager.inviteOptions.invitePriority != 2 && InviteManager.isLoggedIn

    val isRoomActive: Boolean
        get() = InviteManager.isLoggedIn

    /**
     * 7.加入会议
     */
    fun joinMeeting(isHost: Boolean, pcode: String, cb: (Boolean, String?) -> Unit) {
        // The host path hands cb straight to the proxy; if inviteProxy is null, cb is never called
        // on either path.
        if (isHost) {
            InviteManager.inviteProxy?.verifyPcode(isHost, pcode, cb)
        } else {
            // An empty code fails at once with an empty message, without asking the proxy.
            if (pcode.isEmpty()) {
                cb(false, "")
            } else {
                InviteManager.inviteProxy?.verifyPcode(false, pcode) { result, msg ->
                    cb(result, msg)
                    if (result) {
                        // After a successful check, the incoming-call screen is closed only if it
                        // is showing a call for the same pcode.
                        cancelLocalCall(pcode)
                    }
                }
            }
        }
    }

    fun release() {
        // Runs before clear because it reads invites; it sends a HANGUP message but leaves
        // statuses unchanged and notifies nobody.
        hangupCallingMembers()
        // Cancelling every timer before clearing stops a pending timeout from acting on entries
        // that are about to go.
        InviteTimerManager.cancelAll()
        invites.clear()
        meetingConfig = null
    }

    fun resetAllMembers() {
        resetMemberStatus(invites)
    }

    fun resetMemberStatus(members: List<Member2>) {
        for (member in members) {
            // Entries whose key is absent from the list are skipped, and no listener is notified
            // of the reset.
            if (findByInviteId(buildInviteKey(member)) != null) {
                member.status = Status.NONE
            }
        }
    }

    /**
     * 4.呼叫处理逻辑
     */
    fun startInvite(members: List<Member2>, event: InviteEvent?) {
        // An empty list returns before onPrepare, so event gets no callback at all.
        if (members.isEmpty()) return // 没有可呼叫的人，不做处理
        event?.onPrepare()
        // Read fresh on each call; when it is null nothing is invited even though onPrepare
        // already fired.
        val meeting = getMeetingConfig()
        this.meetingConfig = meeting
        if (meeting != null) {
            var hasNewInvites = false
            for (member in members) {
                val exist = findExistingMember(member)
                if (exist != null) { // 表明member之前已经被呼叫过，只需要根据当前状态更新呼叫列表
                    // Existing entries are re-dialed only if not yet SUCCESS and not in the
                    // meeting; refreshMemberState also skips entries already calling.
                    if (exist.status !== Status.SUCCESS && !exist.inMeeting) {
                        refreshMemberState(exist)
                    }
                } else {
                    invites.add(member)  // 只有新的invite加入到列表
                    refreshMemberState(member)
                    hasNewInvites = true
                }
            }
            // Always true after the early return. The CALL message goes to every passed userId,
            // including existing entries and ids of 0; conferenceId must be non-null and numeric
            // or the !! or toInt() throws.
            if (members.isNotEmpty()) { // 向终端发送Invite邀请消息
                val loginInfo = InviteManager.loginInfo
                InviteManager.inviteProxy?.sendInviteMessage(
                    meeting.conferenceId!!.toInt(),
                    meeting.pcode,
                    members.map { it.userId },
                    loginInfo?.userId,
                    getRoomName(),
                    loginInfo?.avatarUrl ?: "")
            }
            // The finish countdown restarts only when someone new was added, so it runs from the
            // latest batch.
            if (hasNewInvites) { // 有新的待呼叫人员才显示页面
                LogUtil.i(TAG, "has new invite , start show or delay cancel count down")
                InviteTimerManager.cancel(finishTimerTag) // 取消
                InviteManager.inviteListener?.onInviteStart(invites, getNotSucceededCount(), getMemberCount())
                InviteTimerManager.startCountDown(finishTimerTag, 3) // 结束邀请倒计时
            }
        }
    }
    // endregion



    private fun hangupCallingMembers() {
        // Only CLIENT_CALLING entries with a positive userId are collected, and all of them share
        // one HANGUP message; phone calls are left alone.
        val clientCalling = getCallingMembers()
        if (clientCalling.isNotEmpty()) {
            val ids = ArrayList<Int>()
            for (m in clientCalling) {
                if (m.userId > 0) ids.add(m.userId.toInt())
            }
            if (ids.isNotEmpty()) sendHangupMessage(ids.toIntArray())
        }
    }

    /**
     * Phone calls are excluded; only client-calling entries are returned.
     */
    fun getCallingMembers(): List<Member2> =
            invites.filter { it.status === Status.CLIENT_CALLING }

    private fun hangupClientMember(member: Member2) {
        InviteTimerManager.cancel(buildInviteKey(member))
        // userId is a Long narrowed with toInt() for the message recipient array.
        sendHangupMessage(intArrayOf(member.userId.toInt()))
        member.status = Status.HANGUP
        notifyMemberChanged(member)
    }

    private fun hangupPhoneMember(member: Member2) {
        InviteTimerManager.cancel(buildInviteKey(member))
        InviteManager.inviteProxy?.inviteByPhone(member.mobile)
        member.status = Status.HANGUP
        notifyMemberChanged(member)
    }

    private fun notifyMemberChanged(member: Member2?) {
        // Counts are read when the post runs, not when it was queued. Finish is reported once all
        // succeeded or nobody is still calling. Example: entries SUCCESS, REJECT and OVERTIME give
        // a calling count of 0, so finish fires.
        Handler(Looper.getMainLooper()).post {
            if (member != null) {
                InviteManager.inviteListener?.onInviteProgress(arrayListOf(member), getNotSucceededCount(), getMemberCount())
            }
            if (getNotSucceededCount() == 0 || countCallingMembers() == 0) {
                InviteManager.inviteListener?.onInviteFinish()
            }
        }
    }

    private fun notifyMembersAdded(addMembers: List<Member2>) {
        // Unlike notifyMemberChanged, finish here depends only on every entry having succeeded.
        Handler(Looper.getMainLooper()).post {
            InviteManager.inviteListener?.onInviteProgress(addMembers, getNotSucceededCount(), getMemberCount())
            if (getNotSucceededCount() == 0) {
                InviteManager.inviteListener?.onInviteFinish()
            }
        }
    }

    // 5.获取当前member对应的状态
    private fun refreshMemberState(member: Member2) {
        val meetingCfg = meetingConfig
        // Entries already calling are left alone, so repeated startInvite calls do not restart
        // their timers.
        if (meetingCfg == null || member.status === Status.CLIENT_CALLING || member.status === Status.PHONE_CALLING) return
        // Both the meeting name and pcode must be non-empty, or no one is dialed.
        if (!(meetingCfg.confName.isNotEmpty() && meetingCfg.pcode.isNotEmpty())) { // 会议信息有缺失，不做处理
            return
        }

        when (member.inviteType) {
            // 商务通讯录，优先根据本地状态判断是否可呼叫
            Type.BUSINESS -> {
                // 1.检测是否已注册并在线
                val userId = InviteManager.inviteProxy?.convertUmsUserId(member.userId) ?: 0L
                // When the proxy maps the id to a positive one and inviteUserIds returns true, the
                // member's status stays as it is and no timer is started.
                if (userId > 0L && InviteManager.inviteProxy?.inviteUserIds(arrayListOf(userId)) == true) return
                // 2. 本地条件判断是否可呼叫终端
                if (isInviteEnabled()) {
                    // With client calls enabled but no positive userId, nothing changes and no
                    // notification is sent.
                    if (member.userId > 0) {
                        // 向终端发送呼叫消息
                        sendInviteMessage(meetingCfg.pcode, meetingCfg.confName, intArrayOf(member.userId.toInt()))
                        member.status = Status.CLIENT_CALLING
                        InviteTimerManager.startCountDown(buildInviteKey(member), 0) // 开始客户端呼叫计时
                        notifyMemberChanged(member)
                    }
                } else {  // 4. 本地条件不满足终端呼叫，判断转为电话呼叫
                    // When phone calls are allowed but the mobile is empty, the status stays
                    // unchanged yet a change is still notified.
                    if (canPhoneCall()) {
                        if (member.mobile.isNotEmpty()) { // 4.1 本地允许电话呼叫且有手机号，呼叫成员
                            member.status = Status.PHONE_CALLING
                            InviteManager.inviteProxy?.inviteContact(member.name, member.mobile)
                            InviteTimerManager.startCountDown(buildInviteKey(member), 1) // 增加电话呼叫状态定时
                        }
                    } else { // 本地设置不允许电话呼叫，不做呼叫，但需要更新成员状态
                        member.status = Status.NONE
                    }
                    notifyMemberChanged(member)
                }
            }
            // These types dial by phone without checking canPhoneCall; an empty mobile leaves the
            // member untouched.
            Type.PHONE, Type.PERSONAL -> {
                if (member.mobile.isNotEmpty()) { // 有手机号直接电话呼叫
                    member.status = Status.PHONE_CALLING
                    InviteManager.inviteProxy?.inviteContact(member.name, member.mobile)
                    InviteTimerManager.startCountDown(buildInviteKey(member), 1) // 增加电话呼叫计时
                    notifyMemberChanged(member)
                }
            }
            else -> {}
        }
    }

    private fun handleMessage(action: Action, msgData: MsgData?) {
        // A null payload is ignored for every action.
        if (msgData != null) {
            when (action) {
                Action.CALL -> {
                    LogUtil.i(TAG, "收到被呼叫消息")
                    // An incoming call is shown only when no incoming-call timer is running and no
                    // conference exists; otherwise the caller gets BUSY. Listeners hear
                    // onIncomingCall in both cases.
                    if (!IncomingCallManager.timerStarted && InviteManager.inviteProxy?.isConferenceCreated() != true) { // 在邀请阶段或会中，直接响应busy
                        startIncomingCall(msgData)
                    } else {
                        sendBusyMessage(msgData.userId)
                    }
                    InviteManager.listeners.forEach { it.onIncomingCall() }
                }
                Action.BUSY -> {
                    LogUtil.i(TAG, "收到占线消息")
                    val busyMember = findByUserId(msgData.userId.toLong())
                    // Matching is by userId only, so a sender with a userId of 0 or less is never
                    // found.
                    if (busyMember != null) { // 收到BUSY信息，说明正在通话,停计时器
                        InviteTimerManager.cancel(buildInviteKey(busyMember))
                        busyMember.status = Status.BUSY
                        notifyMemberChanged(busyMember)
                    }
                }
                Action.REJECT -> {
                    LogUtil.i(TAG, "收到拒接消息")
                    val point = InviteManager.loginInfo
                    // sendRejectMessage also addresses the sender's own id, so a REJECT carrying
                    // the logged-in id closes the local incoming-call screen instead of updating
                    // the list.
                    if (point != null && point.userId == msgData.userId) { // 本人关闭界面
                        IncomingCallManager.closeOnMainThread()
                    } else {  // 收到对方拒接，更新会员列表
                        val hangupMember = findByUserId(msgData.userId.toLong())
                        if (hangupMember != null) {
                            InviteTimerManager.cancel(buildInviteKey(hangupMember))
                            hangupMember.status = Status.REJECT
                            notifyMemberChanged(hangupMember)
                        }
                    }
                }
                Action.RECEIVE -> {
                    LogUtil.i(TAG, "收到接听消息")
                    val point = InviteManager.loginInfo
                    // sendReceiveMessage includes the sender's own id as a recipient, which lands
                    // here and closes the local screen.
                    if (point != null && point.userId == msgData.userId) { // 本人关闭界面
                        IncomingCallManager.closeOnMainThread()
                    }
                }
                Action.HANGUP -> {
                    LogUtil.i(TAG, "收到被挂断消息")
                    // Any HANGUP closes the incoming-call screen, whoever sent it.
                    IncomingCallManager.closeOnMainThread()
                }
                else -> LogUtil.i(TAG, "收到不支持的消息类型：${action.value}")
            }
        }
    }

    /**
     * Sent only to the caller, without meeting data or conference id; the result callback does
     * nothing.
     */
    private fun sendBusyMessage(toUserId: Int) {
        val userParam = InviteManager.loginInfo
        if (userParam != null) {
            val userId = userParam.userId
            val token = userParam.session
            // Every send helper requires a positive userId and a non-empty session token, or it
            // silently sends nothing.
            if (userId > 0 && token.isNotEmpty()) {
                val msgData = MsgData(userId = userId)
                val entity = InviteEntity(
                        "out_call",
                        MsgEffect("right_now", 0, 0),
                        MsgEntity(Action.BUSY.value, msgData)
                )
                val msg = Gson().toJson(entity)
                InviteManager.messageProxy.sendMessage(
                        false,
                        null,
                        "",
                        msg,
                        userId.toString(),
                        intArrayOf(toUserId),
                        token
                ) { }
            }
        }
    }

    private fun sendHangupMessage(toUserIds: IntArray) {
        val userInfo = InviteManager.loginInfo
        // Read before the login check; its conferenceId becomes "" when there is no session.
        val meetingCfg = getMeetingConfig()
        if (userInfo != null) {
            val userId = userInfo.userId
            val token = userInfo.session
            if (userId > 0 && token.isNotEmpty()) {
                val msgData = MsgData(userId = userId)
                // The HANGUP payload carries the room name from getRoomName, unlike BUSY, RECEIVE
                // and REJECT.
                msgData.roomName = getRoomName()
                val entity = InviteEntity(
                        "out_call",
                        MsgEffect("right_now", 0, 0),
                        MsgEntity(Action.HANGUP.value, msgData)
                )
                val msg = Gson().toJson(entity)
                InviteManager.messageProxy.sendMessage(
                        true,
                        msgData,
                        meetingCfg?.conferenceId ?: "",
                        msg,
                        userId.toString(),
                        toUserIds,
                        token,
                        true
                ) { LogUtil.i(TAG, "sendHangup fail: " + it.size) }
            }
        }
    }

    // 3.邀请终端加入会议IDs
    private fun sendInviteMessage(pcode: String, meetingName: String, toUserIds: IntArray) {
        val userInfo = InviteManager.loginInfo
        val hostInfo = InviteManager.inviteOptions
        val meetingCfg = getMeetingConfig()
        // The configured inviteTransDuration travels in the CALL payload as its timeout.
        val timeout = hostInfo.inviteTransDuration
        if (userInfo != null) {
            val userId = userInfo.userId
            val token = userInfo.session
            if (userId > 0 && token.isNotEmpty()) {
                val msgData = MsgData(pcode,
                        meetingName,
                        userId,
                        timeout,
                        userInfo.avatarUrl ?: "",
                        getRoomName())
                val entity = InviteEntity(
                        "out_call",
                        MsgEffect("right_now", 0, 0),
                        MsgEntity(Action.CALL.value, msgData)
                )
                val msg = Gson().toJson(entity)
                InviteManager.messageProxy.sendMessage(
                        true,
                        msgData,
                        meetingCfg?.conferenceId ?: "",
                        msg,
                        userId.toString(),
                        toUserIds,
                        token
                ) { LogUtil.i(TAG, "sendInvite fail: " + it.size) }
            }
        }
    }

    fun sendReceiveMessage(toUserId: Int) {
        val userParam = InviteManager.loginInfo
        if (userParam != null) {
            val userId = userParam.userId
            val token = userParam.session
            if (userId > 0 && token.isNotEmpty()) {
                val msgData = MsgData(userId = userId)
                val entity = InviteEntity(
                        "out_call",
                        MsgEffect("right_now", 0, 0),
                        MsgEntity(Action.RECEIVE.value, msgData)
                )
                val msg = Gson().toJson(entity)
                InviteManager.messageProxy.sendMessage(
                        false,
                        null,
                        "",
                        msg,
                        userId.toString(),
                        intArrayOf(toUserId, userId.toInt()),
                        token
                ) { LogUtil.i(TAG, "sendReceive fail: " + it.size) }
            }
        }
    }

    fun sendRejectMessage(toUserId: Int) {
        val userParam = InviteManager.loginInfo
        if (userParam != null) {
            val userId = userParam.userId
            val token = userParam.session
            if (userId > 0 && token.isNotEmpty()) {
                val msgData = MsgData(userId = userId)
                val entity = InviteEntity(
                        "out_call",
                        MsgEffect("right_now", 0, 0),
                        MsgEntity(Action.REJECT.value, msgData)
                )
                val msg = Gson().toJson(entity)
                InviteManager.messageProxy.sendMessage(
                        false,
                        null,
                        "",
                        msg,
                        userId.toString(),
                        intArrayOf(toUserId, userId.toInt()),
                        token
                ) { LogUtil.i(TAG, "sendReject fail: " + it.size) }
            }
        }
    }

    private fun startIncomingCall(msgData: MsgData) {
        IncomingCallManager.show(msgData)
    }

    private fun cancelLocalCall(pcode: String) {
        // Does nothing unless an incoming-call timer is running and its message has the same
        // pcode.
        if (IncomingCallManager.timerStarted) {
            val data = IncomingCallManager.currentMsg
            if (data != null && data.pcode == pcode) {
                IncomingCallManager.closeOnMainThread()
            }
        }
    }
    /**
     * 1.检测本地是否允许电话呼叫
     */
    fun canPhoneCall(): Boolean {
        val hostInfo = InviteManager.inviteOptions
        val confId = InviteManager.inviteProxy?.confId ?: 0
        // A null proxy gives confId 0, so phone calls are refused until a conference id exists.
        return hostInfo.canInvitePhone && hostInfo.invitePriority != 1 && confId > 0
    }

    /**
     * A linear scan that rebuilds each entry's key, so matching depends on the current formatPhone
     * output.
     */
    private fun findByInviteId(inviteId: String): Member2? = invites.find { buildInviteKey(it) == inviteId }

    private fun findByMobile(mobile: String): Member2? =
        invites.find {
            // Both numbers are normalised by the proxy for each comparison, so differently written
            // forms of one number match.
            val m1 = InviteManager.inviteProxy?.formatPhone(it.mobile)
            val m2 = InviteManager.inviteProxy?.formatPhone(mobile)
            m1 == m2
        }

    private fun findByUserId(userId: Long): Member2? {
        // Ids of 0 or less never match.
        if (userId > 0) {
            for (member in invites) if (member.userId == userId) return member
        }
        return null
    }

    private fun buildInviteKey(member: Member2): String =
        "${member.userId} - ${InviteManager.inviteProxy?.formatPhone(member.mobile)} - ${member.address}"

    /**
     * Read live from the proxy; null when no proxy or session is present.
     */
    private fun getMeetingConfig(): MeetingInfo2? = InviteManager.inviteProxy?.inviteSession

    /**
     * Falls back to an empty string when there is no proxy or pcode.
     */
    private fun getRoomName(): String = InviteManager.inviteProxy?.pcode ?: ""
}
