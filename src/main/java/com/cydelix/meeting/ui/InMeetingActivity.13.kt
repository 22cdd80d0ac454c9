package com.cydelix.meeting.ui

import android.content.pm.ActivityInfo
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.base.BaseViewDelegate
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.TangSdkApp
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.chat.view.ChatRoomLayout
import com.cydelix.common.permission.PermissionManager
import com.cydelix.components.QsToast
import com.cydelix.degelate.BaseAudioViewDelegate
import com.cydelix.degelate.CameraViewDelegate
import com.cydelix.degelate.MeetingAudioViewDelegate
import com.cydelix.degelate.MeetingVideoViewDelegate
import com.cydelix.degelate.ShareStreamViewDelegate
import com.cydelix.interact.InteractionHelper
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.pool.StreamPoolViewDelegate
import com.cydelix.meeting.record.IRecordViewDelegate
import com.cydelix.meeting.subtitle.SubtitleAllowLangSettingActivity
import com.cydelix.meeting.team.MeetingTeamViewDelegate
import com.cydelix.meeting.waiting.WaitingListActivity
import com.cydelix.message.CouponsChangMessage
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.message.ExtendMeetingMessage
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.room.MeetingRoomViewDelegate
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.util.SystemUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

// This file shows part 13 of 16 of the InMeetingActivity class. This part handles the
// share, smart summary, speaker, subtitle, video annotation and waiting room actions,
// and sets up the data and the listeners of the in-meeting screen.
// Members used here but declared in other parts:
//   private val gnet_buy_2025_close: ImageView
//   private val gnet_buy_2025_tip: MeetingBuy2025View
//   private val gnet_buy_2025_upgrade: TextView
//   private val gnet_count_down: MeetingCountDownView
//   private val gnet_live_button: LiveStatusButton
//   private val gnet_meeting_bar_minimize: ImageView
//   private val gnet_meeting_bar_switch_camera: ImageView
//   private val gnet_meeting_bar_title_arrow: ImageView
//   private val gnet_meeting_bar_title_text: TextView
//   private val gnet_meeting_broadcast: BroadcastView
//   private val gnet_syn_tag: ConstraintLayout
//   private val gnet_team_count_down: FrameLayout
//   val mChatRoomLayout: ChatRoomLayout
//   private val mCsClose: View
//   private val mCsHelper: View
//   private val mExitMeetingBtn: View
//   private val mRotateBtn: ImageView
//   private val mTeamView: TeamView
//   private val meeting_toolBar: MeetingToolBar
//   private val userListFragment: UserListFragment
//   private fun handleBuy2025Layout()
//   private fun handleStartSmartSummary(isConfirmDialog: Boolean, isAutoRecord: Boolean)
//   private fun initComment()
//   private fun initShare()
//   private fun showExitDialog()
//   val audioViewModel: AudioViewModel
//   val fraudViewModel: FraudViewModel
//   val interactionViewModel: InteractionViewModel
//   val liveChannelViewModel: LiveChannelViewModel
//   val liveViewModel: LiveViewModel
//   val meetingControlViewModel: MeetingControlViewModel
//   val meetingUIBindingViewModel: MeetingUIBindingViewModel
//   val messageViewModel: MessageViewModel
//   val poolViewModel: PoolViewModel
//   val recordViewModel: RecordViewModel
//   val shareViewModel: ShareViewModel
//   val subtitleViewModel: SubtitleViewModel
//   val videoViewModel: VideoViewModel
//   fun handleBarrage()
//   fun showToast(strRes: Int)
//   fun showToast(msg: String)
//   fun isShowMinimizeButton(): Boolean
//   fun showChatDialog(...)
//   fun showUserListDialog(...)
//   fun updateToolMoreDialog(...)
@InMeeting
class InMeetingActivity : BaseSkinCompactActivity(), OnMessageListener, CustomViewHost,
    IBarrageAction {
    companion object {
        private const val TAG = "InMeeting"
    }

    private var hasReleased = false
    private var isFromTeam = false
    private var isSyncOpen = false
    private var meetingTeamViewDelegate: MeetingTeamViewDelegate? = null
    private var recordViewDelegate: IRecordViewDelegate? = null
    private lateinit var streamPoolViewDelegate: StreamPoolViewDelegate
    private lateinit var shareStreamViewDelegate: ShareStreamViewDelegate
    private var isCameraOpen = true
    private var isCameraForceOpen = true
    private var isVoiceOpen = true
    /**
     * Only the video and audio delegates bound in initData are collected here; the team, room and
     * camera delegates are bound without being added.
     */
    private val viewDelegateList: MutableList<BaseViewDelegate> = ArrayList()
    lateinit var tipsViewDelegate: TipsViewDelegate
    lateinit var baseAudioViewDelegate: BaseAudioViewDelegate

    override fun initBefore() {
        LogUtil.i(TAG, "initBefore()")
    }

    override fun initCustomView() {
        TangInterface.uiConfig().isCustomViewEnable
    }

    override fun initData() {
        LogUtil.i(TAG, "initData()")
        TangSdkApp.modules.marketing()?.onMeetingInit(findViewById(R.id.market_time_container))
        // Absent extras default to false, overriding the true initial values of the fields.
        isVoiceOpen = intent.getBooleanExtra("isVoiceOpen", false)
        isCameraOpen = intent.getBooleanExtra("cameraOpen", false)
        isCameraForceOpen = intent.getBooleanExtra("cameraForceOpen", false)
        isFromTeam = intent.getBooleanExtra("isFromTeam", false)

        if (ConfigService.enableVip()) {
            meetingControlViewModel.getJoinSecondaryData()
        }
        meetingControlViewModel.forwardConf()
        fraudViewModel.requestFraudInfo()

        // 视频相关
        MeetingVideoViewDelegate(object : MeetingVideoViewDelegate.VideoDelegateHandler {
            override fun onBeforeOpenSharePreview() {
                // 点击共享按钮
                userListFragment.close()
            }
        }).also {
            it.bind(this)
            viewDelegateList.add(it)
        }
        meetingControlViewModel.addCustomizedMessageListener(object : CustomizedMessageListener() {
            override fun onCouponsChanged(changMessage: CouponsChangMessage?) {
                LogUtil.i(TAG, "onCouponsChanged :${changMessage?.couponsNumber ?: 0}")
                changMessage?.let {
                    // A null coupon count counts as 0, and the list is refetched only for a
                    // positive count.
                    if ((it.couponsNumber ?: 0) > 0) {
                        meetingControlViewModel.getCouponList()
                    }
                }
            }

            override fun onExtendMeeting(meetingMessage: ExtendMeetingMessage?) {
                LogUtil.i(TAG, "onExtendMeeting freeConfCountdownShow:${meetingMessage?.freeConfCountdownShow}")
                meetingMessage?.let {
                    // Secondary data is refetched only when the countdown flag is 0 and VIP is
                    // enabled.
                    if (0 == meetingMessage.freeConfCountdownShow && ConfigService.enableVip()) {
                        meetingControlViewModel.getJoinSecondaryData()
                    }
                }
            }

            override fun closeAllVideosForShare(data: String) {
                QsToast.show(
                    this@InMeetingActivity,
                    getString(R.string.gnet_host_close_all_video).replaceHostRoleNameIfNeeded()
                )
            }

            override fun onMuteChange(data: String) {
                if (data.isNotEmpty()) {
                    showToast(data)
                }
            }

            override fun refuseUnMute(data: String) {
                try {
                    // The "as Int" cast throws when the value is not an Int, for example a Long
                    // for large numbers. A missing key throws JSONException. Both are caught below
                    // and only logged.
                    val fromUserId = JSONObject(data).get("fromUserId") as Int
                    if (fromUserId > 0) {
                        val userInfo = shareViewModel.getShareUserInfo(fromUserId)
                        val userName = userInfo.userName ?: ""
                        // viewModelScope dispatches on the main thread, so the toast is shown
                        // there whatever thread delivered this callback.
                        shareViewModel.viewModelScope.launch {
                            showToast(userName)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e(TAG, "refuseUnMute:$e")
                }
            }
        }, true)

        meeting_toolBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The "!= false" check treats a null meetingTeamViewDelegate (training mode) as
                // being in the main team, so the tip still shows there.
                if (!isVoiceOpen && (meetingTeamViewDelegate?.isInMainTeam() != false)) {
                    tipsViewDelegate.showOpenVoiceTip()
                }
                launch {
                }
                launch {
                }
                audioViewModel.updateAudioState()
                videoViewModel.updateVideoState()
                // The listener removes itself, so the voice tip and the audio and video state
                // refresh run once, after the first layout of the toolbar.
                meeting_toolBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        isSyncOpen = meetingControlViewModel.isSyncMode()

        baseAudioViewDelegate = BaseAudioViewDelegate(
            isVoiceOpen, findViewById(R.id.gnet_meeting_status_bar_top)
        ).also {
            it.bind(this)
            viewDelegateList.add(it)
        }

        MeetingAudioViewDelegate(isFromTeam).also {
            it.bind(this)
            viewDelegateList.add(it)
        }

        // In training mode meetingTeamViewDelegate stays null, and the room delegate is bound
        // without being kept in a field or in viewDelegateList.
        if (ConfigService.isTraining()) {
            MeetingRoomViewDelegate(mTeamView, gnet_meeting_broadcast, gnet_team_count_down).bind(this)
        } else {
            meetingTeamViewDelegate = MeetingTeamViewDelegate(
                mTeamView, gnet_meeting_broadcast, gnet_team_count_down, isFromTeam,
                object : MeetingTeamViewDelegate.TeamEventHandler {
                    override fun onJoinResult(result: Boolean) {
                        if (!result) {
                            // A failed team join resumes the stream pool. streamPoolViewDelegate
                            // is lateinit, so it must be assigned before this callback fires, or
                            // the access throws.
                            streamPoolViewDelegate.resume()
                        }
                    }
                }
            ).also { it.bind(this) }
        }
        updateToolMoreDialog(17)

        LogUtil.i(TAG, "initData() end")
    }


    override fun initListener() {
        LogUtil.i(TAG, "initListener()")
        initShare()
        initComment()
        mChatRoomLayout.setOnClickListener(object : ChatRoomLayout.OnClickListener {
            override fun onSendChat() {
                showChatDialog(0L, meetingControlViewModel.isChatAllowed(GNetUser()), 0L, 1)
            }

            override fun onCurrentInteractionClicked() {
                InteractionHelper.openCurrentInteraction()
            }

            override fun onPrivateMessageClick() {
                // Ignored while disconnecting or after hasReleased is set, so the user list is not
                // opened on a screen being torn down.
                if (!meetingControlViewModel.isDisconnecting() && !hasReleased) {
                    showUserListDialog(1)
                    meetingControlViewModel.onUserListShowed()
                }
            }

            override fun onHandleBarrage() {
                handleBarrage()
            }
        })
        // Lets views inside the chat room layout find this activity as their lifecycle owner.
        ViewTreeLifecycleOwner.set(mChatRoomLayout, this@InMeetingActivity)
        if (isShowMinimizeButton()) {
            gnet_meeting_bar_minimize.setOnClickListener {
                // With false, the task moves back only if this activity is the root of its task.
                moveTaskToBack(false)
            }
        } else {
            gnet_meeting_bar_minimize.visibility = View.GONE
        }
        recordViewModel.smartSummaryStatusChange.observe(this, ::handleSmartSummary)
        if (ConfigService.isShowMeetingInfo()) {
            gnet_meeting_bar_title_text.text = SystemUtils.getAppName(this)
            gnet_meeting_bar_title_text.setOnClickListener {
                showMeetingInfoDialog()
            }
            gnet_meeting_bar_title_arrow.setOnClickListener {
                showMeetingInfoDialog()
            }
        } else {
            gnet_meeting_bar_title_text.visibility = View.GONE
            gnet_meeting_bar_title_arrow.visibility = View.GONE
        }
        mRotateBtn.setOnClickListener {
            // Any orientation other than LANDSCAPE, including unspecified, switches to LANDSCAPE,
            // so the first tap from a sensor-driven state goes to landscape.
            requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            LogUtil.i(TAG, "mRotateBtn onClick requestedOrientation=$requestedOrientation")
        }
        mExitMeetingBtn.setNoDoubleClickListener {
            showExitDialog()
        }
        mCsHelper.setOnClickListener {
            CustomerServiceManager.open(this, meetingControlViewModel.isDisconnected())
        }
        mCsClose.setOnClickListener {
            // The close button toggles the helper view's visibility, not its own.
            mCsHelper.toggleVisibility()
        }
        CameraViewDelegate(null, gnet_meeting_bar_switch_camera).bind(this)
        meetingControlViewModel.toastData.observe(this) { toInt ->
            when (toInt) {
                ToastType.HOST_STOP_ALL_MEDIA -> {
                    val ta = QsToast.provider().makeText(this,
                            getString(R.string.gnet_host_close_all_media).replaceHostRoleNameIfNeeded(),
                            QsToast.LENGTH_SHORT)
                    // Top of the screen, 150 px down, so the toast stays clear of the centre video
                    // area.
                    ta.setGravity(Gravity.TOP, 0, 150)
                    ta.show()
                }
                ToastType.START_CUSTOM_VIEW_VIDEO,
                ToastType.START_CUSTOM_VIEW_SHARE -> {
                    streamPoolViewDelegate.startCustomView()
                }
                ToastType.START_CUSTOM_VIEW_SHARE_STREAM -> {
                    // Nothing happens when agoraShare() is null. getCustomView() must be non-null
                    // here, or "!!" throws.
                    TangInterface.agoraShare()?.let {
                        shareStreamViewDelegate.startRTC(
                            ShareStreamViewDelegate.SHARE_STREAM_UID,
                            shareViewModel.localStreamId,
                            TangSdkApp.get().getCustomView()!!,
                            it.getShareStreamSetting()
                        )
                    }
                }
                ToastType.STOP_INTERNAL_DOCUMENT,
                ToastType.STOP_HOST_SHARE_FIRST_SCREEN,
                ToastType.STOP_ALL_SHARE,
                ToastType.STOP_GROUP_SHARE -> {
                    // All four stop types are passed through, so the delegate can tell them apart.
                    // The work runs in lifecycleScope and is cancelled with the activity.
                    streamPoolViewDelegate.stopShareStream(toInt, lifecycleScope)
                }
                ToastType.STOP_CUSTOM_VIEW_SHARE_STREAM -> {
                    shareStreamViewDelegate.forceStopShare()
                }
                ToastType.BARRAGE_CHANGE_AREA -> {
                    meetingControlViewModel.fetchBarragePos()
                }
                ToastType.CAPTCHA_NOTIFY -> {
                    val ta = QsToast.provider().makeText(this, getString(R.string.other_place_login),
                            QsToast.LENGTH_SHORT)
                    ta.setGravity(Gravity.TOP, 0, 150)
                    ta.show()
                }
                // Starting an internal document needs no action on this screen.
                ToastType.START_INTERNAL_DOCUMENT -> {
                    // nothing
                }
                else -> {
                }
            }
        }
        poolViewModel.customLayoutMediaPauseLiveData.observe(this) {
            // Only true pauses the camera; false is ignored.
            if (it) {
                meetingControlViewModel.onCameraPaused()
            }
        }
        meetingControlViewModel.freeChatResult.observe(this) { freeTalkState ->
            freeChat = freeTalkState
        }
        meetingControlViewModel.barragePosResult.observe(this) { pos ->
            barragePos = pos
        }
        meetingControlViewModel.cloudDocPermission.observe(this) {
            updateToolMoreDialog(17)
        }
        liveChannelViewModel.showTipLiveData.observe(this) {
            updateToolMoreDialog(17)
        }
        messageViewModel.webChatUnReadCountLiveData.observe(this) {
            updateToolMoreDialog(17)
        }
        gnet_syn_tag.setOnClickListener {
            showToast(getString(if (isSyncOpen) R.string.gnet_sync_status else R.string.gnet_not_sync_status))
        }
        meetingUIBindingViewModel.barVisibleLiveData.observe(this) {
            // toggleBarVisibility flips the bar, so it is called only when the wanted state
            // differs from the current one; otherwise a repeated value would flip the bar back.
            if (it != InMeetingLiveEvent.isMeetingBarVisible()) {
                toggleBarVisibility()
            }
        }
        interactionViewModel.prizeNotFillInLiveData.observe(this) {
            updateToolMoreDialog(17)
        }
        interactionViewModel.interactionInfoLiveData.observe(this) { info ->
            mChatRoomLayout.switchInteractionView(info)
        }

        gnet_count_down.setOnClickListener { updateCountDown() }

        gnet_buy_2025_tip.setOnClickListener {
            LogUtil.i(TAG, "upgrade tip click, go to buy")
        }

        gnet_buy_2025_upgrade.setOnClickListener {
            LogUtil.i(TAG, "upgrade click, go to buy")
        }

        gnet_buy_2025_close.setOnClickListener {
            LogUtil.i(TAG, "upgrade: close")
            // Without a meeting id the close is ignored and no close time is stored.
            MeetingHelper.storage().meetingId.let {
                if (it.isEmpty()) {
                    return@setOnClickListener
                }
            }
            // Stores the close time in milliseconds, then re-evaluates the banner so it can hide
            // at once.
            LoginHelper.userStorage().upgradeBannerLastClose = System.currentTimeMillis()
            handleBuy2025Layout()
        }
        // First evaluation of the upgrade banner, done after its listeners are set.
        handleBuy2025Layout()

        mChatRoomLayout.setBarrageAction(this)
        LogUtil.i(TAG, "initListener() end")
    }

    fun handleRedPacket() {
        InteractionHelper.startPacketActivity(this)
    }

    fun handleReward() {
        interactionViewModel.openPrizeHistory()
    }

    fun handleShareScreen() {
        shareStreamViewDelegate.handleShareScreen()
    }

    fun handleShareWhiteboard() {
        shareStreamViewDelegate.handleShareWhiteboard()
    }

    /**
     * Toggles the AI summary. The argument is only logged; whether to start or stop is decided by
     * recordViewModel.isSmartSummaryOn(), so every emission from smartSummaryStatusChange flips
     * the current state.
     */
    fun handleSmartSummary(isSmartSummaryOn: Boolean) {
        LogUtil.d(TAG, "handleSmartSummary::isSmartSummaryOn==$isSmartSummaryOn")
        if (ConfigService.isLive()) {
            // 直播ai纪要
            val liveStatus = liveViewModel.getLiveStatus(false)
            // Only the live statuses 1 and 6 count as live here; any other value leaves isLiving
            // false.
            val isLiving = liveStatus == 1L || liveStatus == 6L
            if (!recordViewModel.isSmartSummaryOn()) {
                // In live mode the summary starts with no confirm dialog and no auto recording. If
                // the stream is not live yet, the live button is clicked so live starts along with
                // the summary. The return skips the meeting branch below.
                handleStartSmartSummary(false, false)
                // ai纪要未开启时，未在直播则自动点击直播
                if (!isLiving) gnet_live_button.performClick()
            } else {
                recordViewModel.stopSmartSummary()
            }
            return
        }

        //会议，开始/停止ai纪要逻辑
        if (!recordViewModel.isSmartSummaryOn()) {
            // Start matrix: when recording with a usable package, start with the confirm dialog;
            // otherwise start directly with auto recording on.
            if (recordViewModel.isRecording()) {
                // 有礼包，弹框
                if (recordViewModel.isCouldRecording()) {
                    handleStartSmartSummary(true, false)
                } else {
                    // 无礼包（或礼包不可用），不弹框，直接开启AI纪要
                    handleStartSmartSummary(false, true)
                }
            } else {
                // 未录制，直接开启AI纪要
                handleStartSmartSummary(false, true)
            }
            return
        }

        //关闭ai纪要
        if (recordViewModel.isRecording()) {
            //正在录制时关闭ai纪要，直接关闭AI纪要并自动关闭录制
            recordViewModel.stopSmartSummary()
            // Stopping the summary while recording also stops the recording through the delegate.
            // If recordViewDelegate is null, the recording keeps running.
            recordViewDelegate?.autohandleRecord()
            LogUtil.i(TAG, "AI纪要：关闭AI纪要，并自动关闭录制")
        } else {
            // Summary on while not recording is logged as an error, and only the summary is
            // stopped.
            recordViewModel.stopSmartSummary()
            LogUtil.e(TAG, "AI纪要：异常场景，AI纪要已开启，录制不应该已关闭，直接关闭AI纪要")
        }
    }

    fun handleSpeaker() {
        // Without a connected audio channel the speaker cannot be switched, so only a hint is
        // shown.
        if (!audioViewModel.isAudioConnected()) {
            showToast(R.string.gnet_tool_audio_connect_tip)
            return
        }
        // The speaker toggle runs right away; it does not wait for the permission result, whose
        // callback is empty.
        PermissionManager.checkBluetoothConnectPermission(this, true) { }
        if (audioViewModel.isSpeakerOn()) {
            audioViewModel.closeSpeaker()
        } else {
            audioViewModel.openSpeaker()
        }
    }

    fun handleSubtitle() {
        if (subtitleViewModel.isSubtitleOpen()) {
            subtitleViewModel.stopSubtitle()
        } else {
            subtitleViewModel.startSubtitle()
            // The allowed-language screen opens only after subtitles start, and only when the view
            // model asks for it.
            if (subtitleViewModel.needShowAllowLangSetting()) {
                SubtitleAllowLangSettingActivity.start(this)
            }
        }
    }

    fun handleVideoAnnotation() {
        streamPoolViewDelegate.startVideoAnnotation()
    }

    fun handleWaitingRoom() {
        WaitingListActivity.launch(this)
    }
}
