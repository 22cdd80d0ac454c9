package com.cydelix.meeting.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.livedata.EventData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.sellelor.common.mvvm.bean.KResponse
import kotlinx.coroutines.CoroutineScope
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.common.bean.HeadSetData
import com.cydelix.common.bean.ToolMoreMsgData
import com.cydelix.common.bean.UserOperateResult
import com.cydelix.common.permission.PermissionManager
import com.cydelix.data.CmdlineBean
import com.cydelix.data.ExtraInfoResp
import com.cydelix.data.SyncStatusChange
import com.cydelix.data.ToastType
import com.cydelix.data.CouponListReq
import com.cydelix.data.CouponUseReq
import com.cydelix.data.GetLinkReq
import com.cydelix.data.PersonalToolsReq
import com.cydelix.data.PersonalToolsResp
import com.cydelix.data.SecondaryReq
import com.cydelix.data.SecondaryResp
import com.cydelix.data.ToolsDetail
import com.cydelix.meeting.dialog.ToolMoreDialog
import com.cydelix.meeting.rollcall.RollCallData
import com.cydelix.meeting.rollcall.RollCallInfo
import com.cydelix.meeting.rollcall.RollCallListener
import com.cydelix.meeting.rollcall.RollCallService
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.message.CustomizedMessageManager
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.constants.QSMeetingStatus
import com.cydelix.service.ChatService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.AISubtitleService
import com.cydelix.service.SubtitleService
import com.cydelix.service.audio.MeetingAudioService
import com.cydelix.meeting.record.MeetingRecordService
import com.cydelix.service.WaitingRoomChatService
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.meeting.waiting.WaitingRoomServiceListener
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.bean.MeetingStatus
import kotlinx.coroutines.Job

/**
 * 会中控制: 退出/结束会议、锁定、会议状态与各类会中事件的分发
 */
class MeetingControlViewModel : BaseViewModel(), MeetingServiceCallBack, RollCallListener, UserServiceCallBack,
    ChatService.ChatServiceCallBack, WaitingRoomChatService.ChatServiceCallBack {

    companion object {
        /**
         * 同步模式提示次数
         */
        var syncToastCount = 0

        val context: Context
            get() = TangSdkApp.appContext

        fun getString(resId: Int): String = context.getString(resId)
    }

    private val meetingService: MeetingService by lazy { ServiceManager.getService<MeetingService>() }
    private val userService: UserService by lazy { ServiceManager.getService<UserService>() }
    private val rollCallService: RollCallService by lazy { ServiceManager.getService<RollCallService>() }
    private val chatService: ChatService by lazy { ServiceManager.getService<ChatService>() }
    private val waitingRoomChatService: WaitingRoomChatService by lazy { ServiceManager.getService<WaitingRoomChatService>() }
    private val waitingRoomService: WaitingRoomService by lazy { ServiceManager.getService<WaitingRoomService>() }

    /** This side put into the waiting room or let out of it: [inWaitingRoomResult] (the screen gives way to the waiting room). */
    private val waitingRoomListener = object : WaitingRoomServiceListener {
        override fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean) {
            inWaitingRoomResult.postValue(inWaitingRoom)
        }
    }

    val lockChange = MutableLiveData<Boolean>()
    val meetingMsgChange = MutableLiveData<MeetingMsg?>()
    val toolMoreMsgResult = MutableLiveData<ToolMoreMsgData>()
    val marketChangeResult = MutableLiveData<ExtraInfoResp.MktInfoBean?>()
    val secondaryData = MutableLiveData<SecondaryResp>()
    val couponCount = MutableLiveData<Int>()
    val couponUseResult = MutableLiveData<Boolean>()
    val meetingQuitBefore = MutableLiveData<Boolean>()
    val meetingQuitChange = MutableLiveData<QuitReason?>()
    val roleChanged = MutableLiveData<Int?>()
    val redEnvelopeConfig = MutableLiveData<Boolean>()
    val waitingRoomSwitch = MutableLiveData<Boolean>()
    val speakerData = MutableLiveData<GNetUser>()
    val meetingStatusChange = MutableLiveData<QSMeetingStatus?>()
    val meetingReadyChange = MutableLiveData<Boolean>()
    val syncStatusChange = MutableLiveData<SyncStatusChange>()
    val poolModeChange = MutableLiveData<Int>()
    val poolModeChangeEvent = MutableLiveData<EventData<*>>()
    val rollCallData = MutableLiveData<RollCallData>()
    val rollCallResult = MutableLiveData<Int?>()
    val headChange = MutableLiveData<GNetUser>()
    val headSetChange = MutableLiveData<HeadSetData>()
    val userOperateResult = MutableLiveData<UserOperateResult>()
    val networkWarning = MutableLiveData<Boolean>()
    val barrageOpenResult = MutableLiveData<Boolean>()
    val barragePosResult = MutableLiveData<Int>()
    val chatOpenResult = MutableLiveData<Boolean>()
    val freeChatResult = MutableLiveData<Boolean>()
    val finalExitDialogResult = MutableLiveData<Boolean>()
    val shareMusicUserChangeResult = MutableLiveData<Pair<String, Boolean>>()
    val documentSpeakerChange = MutableLiveData<Boolean>()
    val documentReadyChange = MutableLiveData<Boolean>()
    val toastData = MutableLiveData<ToastType>()
    val cloudDocPermission = MutableLiveData<Boolean>()
    val hostChangeResult = MutableLiveData<GNetUser?>()
    val jointhostChangeResult = MutableLiveData<Boolean>()
    val handupChange = MutableLiveData<Boolean>()
    val inWaitingRoomResult = MutableLiveData<Boolean>()
    val beforeExitMeetingEvent = MutableLiveData<Boolean>()
    val userReadyResult = MutableLiveData<Boolean>()
    val videoInfoChange = MutableLiveData<MutableList<Pair<Long, String>>>()
    val waterMarkControlResult = MutableLiveData<Boolean>()

    private val maxMeeting = MutableLiveData<Boolean>()

    var meetingQuit = false
    var showUserRedDot = false
    var hasCustomerRedDot = false
    private var unreadMessageCount = 0L
    private var publicUnreadCount = 0L
    private var privateUnreadCount = 0L
    private val toolMoreMsg = ToolMoreMsgData()
    private var userOperateJob: Job? = null
    private var webChatUnReadCount = 0L
    private var minimizeStatus = TangInterface.MeetingMinimizeStatus.NORMAL

    /**
     * The "more" dialog's settings; its record entry follows the screen's rule for it (not live, recording allowed, host or
     * joint host); recording, audio, whiteboard, AI subtitle, beauty and subtitle fields follow their services (the screen share entry: the screen, from its toolbar).
     */
    val moreToolBarConfig = ToolMoreDialog.Config()
        get() = field.apply {
            recordEnable = !ConfigService.isLive() && ConfigService.isRecordEnable() && ConfigService.isSelfMasterOrJoinHost()
            isRecording = ServiceManager.getService<MeetingRecordService>().isRecording()
            val audio = ServiceManager.getService<MeetingAudioService>()
            voiceType = when (audio.currentAudioStatus) {
                GNetUser.AudioStatus.VOIP_ON, GNetUser.AudioStatus.VOIP_SELF_MUTE, GNetUser.AudioStatus.VOIP_MASTER_MUTE -> ToolMoreDialog.AudioType.VOIP
                GNetUser.AudioStatus.PHONE_OPEN, GNetUser.AudioStatus.PHONE_SELF_MUTE, GNetUser.AudioStatus.PHONE_MASTER_MUTE -> ToolMoreDialog.AudioType.PSTN
                else -> ToolMoreDialog.AudioType.NONE
            }
            speakOn = audio.isSpeakerOn
            // isShowShareScreen: the screen's getMoreToolBarConfig, from what its toolbar holds
            isShowWhiteboard = ConfigService.enableShare() && ConfigService.enableWhiteboardShare()
            isShowAISubtitles = ConfigService.isShowAISubtitles()
            isShowAISubtitleFreeTag = ConfigService.isShowAISubtitlesMarket
            aiSubtitleMarketUrl = ConfigService.extraInfo?.mktInfo?.mktList?.aiSpeakWorld?.actionUrl
            isAISubtitleOn = ServiceManager.getService<AISubtitleService>().isSubtitleOpen
            isBeautyEnable = ConfigService.enableBeauty()
            isSubtitleOn = ServiceManager.getService<SubtitleService>().isSubtitleOpen()
        }

    val lastMaxConfIdKey: String
        get() = "last_max_conf_id_" + (ConfigService.cmdline?.huid ?: "")

    val self: GNetUser
        get() = userService.getSelf()

    val isCloudEvent: Boolean
        get() = ConfigService.isFromCloudEvent()

    var meetingInviteLink: String = ""

    var meetingGuestLink: String = ""

    // The meeting's "chat" setting (sent with "isFreeChat") and its cloud-document permission (1: allowed)
    private val configSyncCallBack = object : ConfigService.ConfigSyncCallBack {
        override fun onFreeChatChanged() {
            chatOpenResult.postValue(ConfigService.enableChat())
        }

        override fun onCloudDocPermissionChanged(permission: Int?) {
            cloudDocPermission.postValue(permission == 1)
        }
    }

    init {
        meetingService.addMeetingCallback(this)
        rollCallService.addRollCallListener(this)
        userService.addUserCallback(this)
        chatService.addChatCallback(this)
        waitingRoomChatService.addChatCallback(this)
        waitingRoomService.addWaitingRoomServiceListener(waitingRoomListener)
        ConfigService.addSyncConfigCallback(configSyncCallBack)
    }

    @JvmName("lastMaxConfIdKeyFun")
    fun getLastMaxConfIdKey(): String = lastMaxConfIdKey

    @JvmName("meetingQuitBeforeFun")
    fun getMeetingQuitBefore(): MutableLiveData<Boolean> = meetingQuitBefore

    fun isMaxMeeting(): MutableLiveData<Boolean> = maxMeeting

    @JvmName("setMeetingQuitFun")
    fun setMeetingQuit(quit: Boolean) {
        meetingQuit = quit
        meetingService.isQuit = quit
    }

    fun setMeetingMinimizeStatus(status: TangInterface.MeetingMinimizeStatus) {
        minimizeStatus = status
        TangInterface.setMeetingMinimizeStatus(status) // the meeting's status the screen's waiting-room and exit checks read
    }

    fun isDisconnecting(): Boolean = meetingService.isReConnecting || meetingService.isDisconnected

    fun isDisconnected(): Boolean = meetingService.isDisconnected

    fun isReconnecting(): Boolean = meetingService.isReConnecting

    fun isSyncMode(): Boolean = ConfigService.isSyncOn()

    fun isMeetingLocked(): Boolean = lockChange.value == true

    /**
     * 锁定或解锁会议
     */
    fun lockMeeting(lock: Boolean = !isMeetingLocked()) {
        if (lock) meetingService.lockMeeting() else meetingService.unlockMeeting()
    }

    /**
     * 离开会议
     */
    fun exitMeeting(isRejoin: Boolean = false) {
        if (isRejoin) meetingService.setNeedRejoin() // the quit then tells the meeting's status listeners RE_JOIN first
        beforeExitMeetingEvent.value = true
        setMeetingQuit(true)
        TangInterface.exitConference() // the app's leave: quits the engine and releases ConfigService (the next meeting starts clean)
    }

    /**
     * 直接离开，不再弹窗
     */
    fun realExitMeeting() {
        exitMeeting()
    }

    /**
     * 结束会议
     */
    fun endMeeting() {
        beforeExitMeetingEvent.value = true
        setMeetingQuit(true)
        TangInterface.endConference()
    }

    fun canEndMeeting(): Boolean = self.isRoleMaster

    fun checkCanEndMeetingByRole(): Boolean = self.isRoleMasterOrJoinHost()

    fun isCanHandUp(): Boolean = handupChange.value != false

    fun getUserNameByUserId(userId: Long): String = userService.findUser(userId).userName ?: ""

    /**
     * 会中只剩一位主持人或联席主持人时返回该用户
     */
    fun checkLessThanOneHostOrCoHostInMeeting(): GNetUser.HostOrCoHostResult {
        val hosts = userService.getOnLineUsers(true).filter { it.isRoleMasterOrJoinHost() && it.userId != self.userId }
        return if (hosts.size == 1) GNetUser.HostOrCoHostResult.LessThanOneHostOrCoHost(hosts[0])
        else GNetUser.HostOrCoHostResult.HasHostAndCoHost
    }

    fun isChatAllowed(user: GNetUser): Boolean =
        self.isRoleMasterOrJoinHost() || user.isRoleMasterOrJoinHost() || chatOpenResult.value != false

    fun setUnreadMessageCount(count: Long) {
        unreadMessageCount = count
        moreToolBarConfig.unreadMessageCount = count
    }

    fun onWebChatUnReadChanged(count: Long) {
        webChatUnReadCount = count
    }

    fun onUserListShowed() {
        showUserRedDot = false
    }

    fun onCsTipChanged(hasNew: Boolean?) {
        hasCustomerRedDot = hasNew == true
    }

    /**
     * 耳机插拔提示只在入会完成后显示
     */
    fun showHeadOnTip(isConnect: Boolean): Boolean = meetingReadyChange.value == true

    fun onCameraPaused() {
        LogUtil.i("MeetingViewModel", "onCameraPaused")
    }

    fun onDocumentShowingChanged(isShowing: Boolean) {
        documentReadyChange.value = isShowing
    }

    fun onResume() {
        if (minimizeStatus == TangInterface.MeetingMinimizeStatus.MIN) {
            minimizeStatus = TangInterface.MeetingMinimizeStatus.RESUMING
        }
    }

    /**
     * 弹幕操作, 2: 关闭弹幕
     */
    fun handleOperation(operation: Int) {
        barrageOpenResult.value = operation != 2
    }

    fun fetchBarragePos() {
        barragePosResult.value = barragePosResult.value ?: 0
    }

    private val ownedMessageListeners = mutableListOf<CustomizedMessageListener>()

    /**
     * removeOnRelease: the listener is removed again when this view model is released.
     */
    fun addCustomizedMessageListener(listener: CustomizedMessageListener, removeOnRelease: Boolean = false) {
        CustomizedMessageManager.addCustomizedMessageListener(listener)
        if (removeOnRelease) ownedMessageListeners.add(listener)
    }

    fun forwardConf() {
        val cmdline = ConfigService.cmdline ?: return
        quickLaunch(LinksAction(GetLinkReq(cmdline.huid.toLong(), cmdline.cid, cmdline.confId)))
    }

    fun getCouponList() {
        val cmdline = ConfigService.cmdline ?: return
        quickLaunch(CouponListLauncher(CouponListReq(cmdline.huid.toLong(), 1, 0), this))
    }

    fun useCoupon() {
        val cmdline = ConfigService.cmdline ?: return
        quickLaunch(UseCouponQuickLaunch(CouponUseReq(cmdline.confId, cmdline.huid.toLong(), 1), this))
    }

    fun canUseOrUpgradeCoup(): Boolean = (couponCount.value ?: 0) > 0

    fun openCoupUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 会议二次数据(免费会议倒计时、试用次数)
     */
    fun getJoinSecondaryData(action: ((Boolean, ToolsDetail?) -> Unit)? = null) {
        val cmdline = ConfigService.cmdline ?: run {
            action?.invoke(false, null)
            return
        }
        val req = SecondaryReq(cmdline.cid, cmdline.confId, cmdline.huid.toLong())
        quickLaunch(JoinSecondaryDataAction(req, action, System.currentTimeMillis(), this, cmdline))
    }

    fun getTrailTimes(cmdlineBean: CmdlineBean, action: ((Boolean, ToolsDetail?) -> Unit)?) {
        quickLaunch(GetTrailTimesBlock(PersonalToolsReq(cmdlineBean.huid.toLong(), cmdlineBean.customerCode), action))
    }

    fun getMeetingInfo(copy: (String) -> Unit) {
        launchUI {
            with(MeetingInfoCopier(copy, meetingInviteLink)) { invoke() }
        }
    }

    fun checkIn() {
        rollCallService.checkIn()
    }

    fun denyCheckIn() {
        rollCallService.denyCheckIn()
    }

    fun checkFloatWindowPermission(context: Context): Boolean = PermissionManager.checkFloatPermission(context)

    fun requestPermission(activity: Activity) {
        PermissionManager.requestFloatPermission(activity)
    }

    fun release() {
        meetingService.removeMeetingCallback(this)
        rollCallService.removeRollCallListener(this)
        userService.removeUserCallback(this)
        chatService.removeChatCallback(this)
        waitingRoomChatService.removeChatCallback(this)
        waitingRoomService.removeWaitingRoomServiceListener(waitingRoomListener)
        ConfigService.removeSyncConfigCallback(configSyncCallBack)
        ownedMessageListeners.forEach { CustomizedMessageManager.removeCustomizedMessageListener(it) }
        ownedMessageListeners.clear()
    }

    override fun onCleared() {
        release()
    }

    // MeetingServiceCallBack
    override fun onBeforeQuit() {
        meetingQuitBefore.postValue(true)
    }

    override fun onQuit(reason: QuitReason?) {
        meetingQuitChange.postValue(reason)
    }

    override fun onNetworkWarning() {
        networkWarning.postValue(true)
    }

    override fun onReconnected() {
        networkWarning.postValue(false)
    }

    override fun onStatusChanged(status: MeetingStatus) {
        meetingStatusChange.postValue(QSMeetingStatus.values().find { it.value == status.value })
    }

    override fun onMeetingReadyChanged(meetingReady: Boolean) {
        meetingReadyChange.postValue(meetingReady)
    }

    override fun onDocumentReadyChanged(documentReady: Boolean) {
        documentReadyChange.postValue(documentReady)
    }

    override fun onLockChanged(isLock: Boolean?) {
        lockChange.postValue(isLock == true)
    }

    override fun onHandupChange(canHandup: Boolean?) {
        handupChange.postValue(canHandup != false)
    }

    override fun onVideoInfoChanged(list: MutableList<Pair<Long, String>>) {
        videoInfoChange.postValue(list)
    }

    override fun onSyncModeChange(syncMode: String) {
        syncStatusChange.postValue(SyncStatusChange(ConfigService.isSyncOn(), true))
    }

    override fun onReceiveCloudDocSpeakerChanged(value: String?) {
        documentSpeakerChange.postValue(!value.isNullOrEmpty())
    }

    override fun onHeadsetChangeListener(headSetData: HeadSetData) {
        headSetChange.postValue(headSetData)
    }

    override fun onSetWaittingRoomStatusChanged(isOpen: Boolean, userId: Long) {
        moreToolBarConfig.isWaitingRoomOn = isOpen // a "more" dialog opened later shows it too
        waitingRoomSwitch.postValue(isOpen)
    }

    // RollCallListener
    override fun onRollCallStatusChanged(rollCallInfo: RollCallInfo) {
        rollCallData.postValue(RollCallData(false, rollCallInfo))
    }

    override fun onRollCallUpdate(rollCallInfo: RollCallInfo) {
        rollCallData.postValue(RollCallData(true, rollCallInfo))
    }

    override fun onCheckIn(success: Boolean, userIdList: MutableList<Long>, checkInMessage: String) {
        rollCallResult.postValue(if (success) RollCallService.RollCallResult.SUCCESS else RollCallService.RollCallResult.FAILED)
    }

    override fun onDenyCheckIn() {
        rollCallResult.postValue(RollCallService.RollCallResult.CANCEL)
    }

    // UserServiceCallBack: 入会/离会提示, 3 秒后隐藏
    override fun onUsersAdded(userList: List<GNetUser>) {
        userList.firstOrNull { it.userId != self.userId }?.let { showUserOperate(1, it.userName) }
    }

    override fun onUsersRemoved(userList: List<GNetUser>) {
        userList.firstOrNull { it.userId != self.userId }?.let { showUserOperate(0, it.userName) }
    }

    private fun showUserOperate(type: Int, username: String?) {
        userOperateResult.postValue(UserOperateResult(type, username ?: ""))
        userOperateJob?.cancel()
        userOperateJob = launchUI {
            showUserOperateHintDelay()
            userOperateResult.value = UserOperateResult(-1, "")
        }
    }

    override fun onWaitingRoomUsersAdded(userList: List<GNetUser>) {
        toolMoreMsg.waitingRoomUserCount += userList.size
        postToolMoreMsg()
    }

    override fun onWaitingRoomUsersRemoved(userIdList: List<Long>?) {
        toolMoreMsg.waitingRoomUserCount = maxOf(0, toolMoreMsg.waitingRoomUserCount - (userIdList?.size ?: 0))
        postToolMoreMsg()
    }

    // ChatService.ChatServiceCallBack: 会中聊天未读 -> 更多按钮红点
    override fun onPublicUnReadChanged(sessionId: String, count: Long) {
        publicUnreadCount = count
        onChatUnreadChanged()
    }

    override fun onTotalPrivateUnReadChanged(count: Long) {
        privateUnreadCount = count
        onChatUnreadChanged()
    }

    private fun onChatUnreadChanged() {
        setUnreadMessageCount(publicUnreadCount + privateUnreadCount)
        toolMoreMsg.hasChatMsg = unreadMessageCount > 0
        postToolMoreMsg()
    }

    // WaitingRoomChatService.ChatServiceCallBack: 等候室消息
    override fun onWRTotalPublicUnReadChanged(count: Long) {
        toolMoreMsg.waitingRoomMsgCount = count.toInt()
        toolMoreMsg.hasWaitingRoomMsg = count > 0
        postToolMoreMsg()
    }

    private fun postToolMoreMsg() {
        moreToolBarConfig.waitingTotalCount = toolMoreMsg.waitingRoomUserCount + toolMoreMsg.waitingRoomMsgCount
        toolMoreMsgResult.postValue(toolMoreMsg.copy())
    }

    /**
     * 会议主题变化
     */
    data class MeetingMsg(val subject: String?)
}

internal fun trailTimesRequest(personalToolsReq: PersonalToolsReq): suspend CoroutineScope.() -> KResponse<PersonalToolsResp> =
    { with(TrailTimesRequest(personalToolsReq)) { invoke() } }

internal fun trailTimesSuccess(
    quickLaunch: RequestActuator<PersonalToolsResp>,
    action: ((Boolean, ToolsDetail?) -> Unit)?
): (KResponse<PersonalToolsResp>) -> Unit = TrailTimesResponseHandler(quickLaunch, action)
