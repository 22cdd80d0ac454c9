/*
 * Connects the invite feature to the meeting SDK. Construction registers an IM signal listener,
 * and OUT_CALL data from it goes to InviteManager.messageProxy. initInviteService fetches or
 * creates the shared InviteService2 in ServiceManager's map, registers this object as its callback
 * and opens the initialized gate. onBeforeQuit stops inviting and closes that gate. While the gate
 * is closed, most service calls return a fallback. The service's user callbacks turn GNetUsers
 * into members resolved by InviteManager, flip their in-meeting status and forward only the
 * members that changed.
 */
package app.proxy

import com.blankj.utilcode.util.ActivityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.contact.ContactManager
import com.sellelor.contact.service.UniformRepository
import com.sellelor.imlib.mgr.listener.SignalType
import com.sellelor.invite.constant.Status
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.router.ProviderManager
import com.sellelor.router.meeting.listener.OnMeetingListener
import com.cydelix.common.utils.PhoneNumberUtils
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.PreferredVoiceType
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.service.InviteService2
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.util.StatUtil
import invite.convert.InviteMapper
import im.sdk.ImSdk
import app.invite3.InviteService3
import app.invite.InviteManager
import im.listener.SignalData
import im.listener.SignalListener
import meeting.model.MeetingInfo2
import meeting.model.Member2
import org.json.JSONObject

class InviteProxy : InviteService3, InviteService2.InviteServiceCallBack {
    /**
     * Gate for service calls. It is set only after the service is obtained and this callback is
     * registered, and it is cleared by onBeforeQuit.
     */
    private var initialized = false
    /**
     * Null until initInviteService runs, and null again after onBeforeQuit. While it is non-null,
     * initInviteService does nothing.
     */
    private var inviteService: InviteService2? = null

    /**
     * 业务接口的监听 EventHub 用于Server端业务通知
     */
    private val signalListener = SignalListener { signalType: SignalType, signalData: SignalData ->
        handleSignal(
            signalType,
            signalData
        )
    }

    /**
     * Property initializers and init blocks run in declaration order, so signalListener must stay
     * declared above this block or it would still be null here.
     */
    init {
        // 控制信令监听
        ImSdk.addMessageListener(signalListener)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun initInviteService() {
        LogUtil.d("InviteProxy", "start init inviteService")
        if (inviteService == null) {
            // Creates the service only when none is registered yet; an existing instance is reused
            // as is.
            if (ServiceManager.getServiceMap()
                    .get(InviteService2::class.java) == null
            ) {
                val serviceClz: Class<*> = InviteService2::class.java
                if (serviceClz === UserService::class.java || serviceClz === RoomUserService::class.java) {
                    LogUtil.i("ServiceManager", "user clz: " + ServiceManager.getUserServiceClz())
                    val serviceInstance =
                        ServiceManager.getUserServiceClz().newInstance() as UserService
                    ServiceManager.getServiceMap()[UserService::class.java] = serviceInstance
                    ServiceManager.getServiceMap()[RoomUserService::class.java] = serviceInstance
                } else if (serviceClz === StreamService::class.java || serviceClz === RoomStreamService::class.java) {
                    LogUtil.i(
                        "ServiceManager",
                        "stream clz: " + ServiceManager.getStreamServiceClz()
                    )
                    val serviceInstance =
                        ServiceManager.getStreamServiceClz().newInstance() as StreamService
                    ServiceManager.getServiceMap()[StreamService::class.java] = serviceInstance
                    ServiceManager.getServiceMap()[RoomStreamService::class.java] = serviceInstance
                } else {
                    // Reflective no-arg construction. IllegalAccessException and
                    // InstantiationException propagate to the caller, as declared.
                    ServiceManager.getServiceMap()[InviteService2::class.java] =
                        serviceClz.newInstance() as InviteService2
                }
            }
            // Reads the instance back from the shared map, so this proxy uses whatever is
            // registered there, whether it was just created or registered earlier.
            inviteService =
                ServiceManager.getServiceMap()[InviteService2::class.java] as InviteService2
            inviteService!!.addInviteServiceCallBack(this)
            // Set last, so gated calls proceed only once the callback is registered.
            initialized = true
        }
    }

    override fun isConferenceCreated(): Boolean {
        return TangInterface.isConferenceCreated()
    }

    override fun formatPhone(phone: String): String {
        return PhoneNumberUtils.removeCountryCode(phone)
    }

    /**
     * Only this proxy's reference and gate are cleared. The service stays in ServiceManager's map,
     * so a later initInviteService reads it back from there.
     */
    override fun onBeforeQuit() {
        InviteManager.stopInvite()
        initialized = false
        inviteService = null
    }

    /**
     * Does nothing before initialization or after onBeforeQuit.
     */
    override fun inviteContact(name: String, phone: String) {
        if (initialized) {
            inviteService?.startCall(name, phone)
        }
    }

    /**
     * Cancels the service's call to this number, and does nothing while the gate is closed.
     */
    override fun inviteByPhone(phone: String) {
        if (initialized) {
            inviteService?.cancelCall(phone)
        }
    }

    /**
     * Reports false without a current SDK session or a top activity. Anything thrown while joining
     * is printed, not rethrown, and reported as false with its message. A join reports its result.
     */
    override fun verifyPcode(isHost: Boolean, pCode: String, callback: (result: Boolean, msg: String?) -> Unit) {
        val meetingReq = MeetingReq()
        // The name and user id come from the current SDK session.
        SDKProxyManager.current()?.run {
            meetingReq.name = userName
            meetingReq.userId = userId
            meetingReq.pcode = pCode
            meetingReq.preferredVoiceType = PreferredVoiceType.VOIP
            meetingReq.isShowInputName = false
            meetingReq.joinFrom = StatUtil.JOIN_TYPE_LOGIN

            try{
                ActivityUtils.getTopActivity()?.run {
                    // The join request is a JSON string holding pcode, name and userId. Its
                    // outcome reaches the callback through MeetingJoinListener.
                    ProviderManager.meetingProvider.joinMeeting(
                        this,
                        JSONObject().apply {
                            put("pcode", pCode)
                            put("name", userName)
                            put("userId", userId)
                        }.toString(),
                        MeetingJoinListener(callback), true
                    )
                } ?: callback(false, null)
            }catch (t : Throwable){
                t.printStackTrace()
                callback(false, t.message)
            }
        } ?: callback(false, null)
    }

    /**
     * Yields the service's self name. It is empty while the gate is closed or when no name comes
     * back.
     */
    override val pcode: String get() {
        return if (initialized) inviteService?.getSelfName() ?: "" else ""
    }

    /**
     * The member is converted by InviteMapper before the in-meeting check. Returns false while the
     * gate is closed.
     */
    override fun canInvite(invitee: Member2): Boolean {
        return if (initialized) inviteService?.isInviteeInMeeting(InviteMapper.toInviteMember(invitee)) ?: false else false
    }

    /**
     * Built afresh on each read from ConfigService. Missing meeting info or command line leaves
     * those fields at MeetingInfo2 defaults. Null strings become empty, except confName, which is
     * copied as is.
     */
    override val inviteSession: MeetingInfo2 get() {
        val info = MeetingInfo2()
        ConfigService.getMeetingInfo()?.apply {
            info.confName = conferenceTitle
            info.conferenceId = conferenceId ?: ""
            info.pcode = pcode2 ?: ""
            info.startTime = startTime ?: ""
            info.endTime = endTime ?: ""
        }

        ConfigService.getCmdline()?.apply {
            info.confId = confId
        }
        return info

    }

    /**
     * Yields the service's PSTN limit, falling back to 30 while the gate is closed or the service
     * is null.
     */
    override val confId: Int get() {
        return if (initialized) inviteService?.getPstnLimit() ?: 30 else 30
    }

    override suspend fun queryConferenceStatus(conferenceId: String): Int {
        // Lazily creates the shared UniformRepository instance
        if (ContactManager.getServiceMap()[UniformRepository::class.java] == null) {
            // Reflective no-arg construction. The instance stays in ContactManager's map, so later
            // calls reuse it.
            ContactManager.getServiceMap()[UniformRepository::class.java] = UniformRepository::class.java.newInstance()
        }
        val contactService = ContactManager.getServiceMap()[UniformRepository::class.java]
        return (contactService as UniformRepository).getConferenceStatusByConferenceId(conferenceId)
    }

    override fun sendInviteMessage(
        confId: Int,
        pcode: String,
        toUserIdList: List<Long>,
        fromUserId: Int?,
        fromUserName: String,
        fromUserAvatarUrl: String
    ) {
        // Silently skipped while the gate is closed.
        if (initialized) {
            inviteService?.sendImMsg(
                confId,
                pcode,
                toUserIdList,
                fromUserId,
                fromUserName,
                fromUserAvatarUrl
            )
        }
    }

    /**
     * Admits the given waiting-room users through the service. Returns false while the gate is
     * closed.
     */
    override fun inviteUserIds(userIds: List<Long>): Boolean {
        return if (initialized) inviteService?.admitWaitingRoomUserToMeeting(userIds) ?: false else false
    }

    /**
     * Not gated by initialized, but with no service the list is empty. A linear scan returns the
     * first match; for example, umsUserId 42 with no waiting user carrying it yields 0.
     */
    override fun convertUmsUserId(umsUserId: Long): Long {
        for (user in inviteService?.waitingRoomList ?: emptyList()) {
            if (user.umsUserId == umsUserId) {
                return user.userId
            }
        }
        return 0
    }

    /**
     * Both call outcomes go straight to InviteManager.messageProxy without touching member state.
     */
    override fun onCallFailed(phoneNumber: String?, errorCode: Long) {
        InviteManager.messageProxy.onCallFailed(phoneNumber, errorCode)
    }

    override fun onCallSuccess(phoneNumber: String?) {
        InviteManager.messageProxy.onCallSuccess(phoneNumber)
    }

    /**
     * Only members that InviteManager resolves and that were not yet in the meeting are updated
     * and reported. Example: for added users A (unresolved), B (already in the meeting) and C
     * (new), A and B are left untouched. C is set in-meeting with SUCCESS, and [C] is reported.
     */
    override fun onUsersAdded(userList: List<GNetUser>) {
        val inviteResults = ArrayList<Member2>()
        ArrayList<Member2?>(userList.size).apply {
            for (gNetUser in userList) {
                val member: Member2 = Member2().apply {
                    userId = gNetUser.umsUserId
                    mobile = gNetUser.mobile ?: ""
                }
                InviteManager.resolveMember(member)?.run {
                    if (!inMeeting) {
                        inMeeting = true
                        status = Status.SUCCESS //更新状态
                        inviteResults.add(this) //抛出变化的
                    }
                    add(this)
                } ?: add(null)
            }
        }.apply {
            // No notification is sent when nothing changed.
            if (inviteResults.isNotEmpty()) {
                InviteManager.messageProxy.onMembersAdded(inviteResults)
            }
        }
    }

    /**
     * Mirrors onUsersAdded. Only resolved members currently in the meeting are marked out with
     * status NONE and reported through onUserRemoved.
     */
    override fun onUsersRemoved(userList: List<GNetUser>) {
        val inviteResults =  ArrayList<Member2>()
        ArrayList<Member2?>(userList.size).apply {
            for (gNetUser in userList) {
                val member: Member2 = Member2().apply {
                    userId = gNetUser.umsUserId
                    mobile = gNetUser.mobile ?: ""
                }
                InviteManager.resolveMember(member)?.run {
                    if (inMeeting) {
                        inMeeting = false
                        status = Status.NONE //更新状态
                        inviteResults.add(this) //抛出变化的
                    }
                    add(this)
                } ?: add(null)
            }
        }.apply {
            if (inviteResults.isNotEmpty()) {
                InviteManager.messageProxy.onUserRemoved(inviteResults)
            }
        }
    }


    /**
     * Adapts join outcomes to the verifyPcode callback. Success passes the meeting title as the
     * message; failure drops the code and passes null.
     */
    class MeetingJoinListener(private val callback: (result: Boolean, msg: String?) -> Unit) : OnMeetingListener {
        override fun onJoinSuccess(meetingTitle: String?) = callback(true, meetingTitle)

        override fun onJoinFailed(code: Int) = callback(false, null)
    }

    /**
     *
     * 具体的处理业务信令
     *
     * @param signalType 业务信令类型
     * @param signalData 业务信令数据
     */
    private fun handleSignal(signalType: SignalType, signalData: SignalData) {
        LogUtil.d("InviteProxy", signalType.name)
        // Only OUT_CALL is acted on; every other type is just logged.
        when (signalType) {
            // Signals without data are ignored; otherwise the data's string form is forwarded.
            SignalType.OUT_CALL -> signalData.data?.run {
                InviteManager.messageProxy.onMessageReceived(this.toString())
            }
            else -> {
            }
        }
    }
}
