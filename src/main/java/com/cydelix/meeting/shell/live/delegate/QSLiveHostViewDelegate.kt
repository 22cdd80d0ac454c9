/*
 * Builds the host-side live meeting screen: it inflates one layout into the given container, binds
 * a set of child view delegates to its views and joins the live room as host through
 * QSLiveCoreSDK. QSLiveHostViewDelegate owns every view reference and hands them to the child
 * delegates, which it registers with bindDelegate. Once the views exist, onBind wires view-model
 * LiveData observers. These react to sharing, room state, master changes, reconnect failures and
 * meeting status. On quit or error paths, releaseResources tears everything down through unbind.
 * The float window manager and the SDK are also released there.
 */
package com.cydelix.meeting.shell.live.delegate

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.component.barrage.LiveBarrageRecyclerView
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.live.sdk.QSLiveReq
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel
import com.cydelix.beauty.vm.BeautyViewModel
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.BaseAudioViewDelegate
import com.cydelix.degelate.HandUpViewDelegate
import com.cydelix.degelate.InteractionFloatViewDelegate
import com.cydelix.degelate.LiveChannelViewDelegate
import com.cydelix.degelate.MeetingVideoViewDelegate
import com.cydelix.degelate.NetworkDelegate
import com.cydelix.degelate.SpeakingTipsViewDelegate
import com.cydelix.degelate.WaitingRoomViewDelegate
import com.cydelix.document.DocumentSelectActivity
import com.cydelix.meeting.bean.MeetingComponentVisibleConfig
import com.cydelix.meeting.comment.CommentToolBar
import com.cydelix.meeting.float_.FloatWindowManager
import com.cydelix.meeting.live.BaseLiveViewDelegate
import com.cydelix.meeting.live.LiveButtonViewDelegate
import com.cydelix.meeting.live.LiveUpdateEventHandler
import com.cydelix.meeting.pool.StreamPoolViewDelegate
import com.cydelix.meeting.pool.document.DocumentMediaView
import com.cydelix.meeting.shell.R
import com.cydelix.meeting.shell.live.QSViewDelegateInterface
import com.cydelix.meeting.shell.live.component.InteractionFloatView
import com.cydelix.meeting.shell.live.component.LiveHostRightBar
import com.cydelix.meeting.shell.live.component.LiveHostStartView
import com.cydelix.meeting.shell.live.component.LiveNetTipView
import com.cydelix.meeting.shell.live.component.SpeakingTipsView
import com.cydelix.meeting.shell.live.component.tool.LiveHostToolBar
import com.cydelix.meeting.shell.live.component.top.LiveHostTopBar
import com.cydelix.meeting.ui.DefaultFloatWindowCallbackHandler
import com.cydelix.meeting.view.MarqueeTextView
import com.cydelix.meeting.vm.FraudViewModel
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.meeting.vm.MeetingReconnectViewModel
import com.cydelix.meeting.vm.MeetingUIBindingViewModel
import com.cydelix.meeting.vm.ShareViewModel
import com.cydelix.sdk.constants.QSMeetingStatus
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.ViewConfiguration
import com.cydelix.user.vm.UserViewModel
import kotlinx.coroutines.launch
import com.cydelix.tangmeeting.R as TangR

/**
 * Top-level delegate for the host live screen; container receives the inflated layout, and
 * clickHandler receives share-preview callbacks and may be null, in which case they are dropped.
 */
class QSLiveHostViewDelegate(
    private val container: ConstraintLayout,
    private val clickHandler: ViewDelegateHandler? = null
): BaseViewDelegate(), QSViewDelegateInterface {

    /**
     * Each view model is resolved through getViewModel only on first access, so none is created
     * until onBind or an observer touches it.
     */
    private val meetingUIBindingViewModel by lazy { getViewModel(MeetingUIBindingViewModel::class.java) }
    private val beautyViewModel by lazy { getViewModel(BeautyViewModel::class.java) }
    internal val shareViewModel by lazy { getViewModel(ShareViewModel::class.java) }
    internal val roomViewModel by lazy { getViewModel(LiveRoomViewModel::class.java) }
    private val meetingControlViewModel by lazy { getViewModel(MeetingControlViewModel::class.java) }
    private val meetingReconnectViewModel by lazy { getViewModel(MeetingReconnectViewModel::class.java) }
    private val fraudViewModel by lazy { getViewModel(FraudViewModel::class.java) }
    private val liveUpdateEventHandler by lazy { getViewModel(LiveUpdateEventHandler::class.java) }
    private val userViewModel by lazy { getViewModel(UserViewModel::class.java) }

    /**
     * Every lateinit view below is assigned in onBind before loadMeetingViewDelegate runs; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var rootView: ConstraintLayout
    private lateinit var mTopBar: LiveHostTopBar
    private lateinit var mRightBar: LiveHostRightBar
    private lateinit var mToolbar: LiveHostToolBar
    private lateinit var mBarrageView: LiveBarrageRecyclerView
    private lateinit var mBottomToolBarMaskView: View
    private lateinit var mStreamPoolContainer: ConstraintLayout
    private lateinit var mCommentToolBar: CommentToolBar
    private lateinit var mStartView: LiveHostStartView
    private lateinit var mLivePauseNoticeViewContainer: ConstraintLayout
    private lateinit var mInteractionFloatView: InteractionFloatView
    private lateinit var mPoolMask: View
    private lateinit var mLiveNetTip: LiveNetTipView
    private lateinit var mSpeakingTip: SpeakingTipsView
    private lateinit var mTipFraud: View
    /**
     * These three delegates are kept as fields because later code calls them directly:
     * onBackPressed, the toggle callbacks and the waiting-room handler.
     */
    private lateinit var rightBarViewDelegate: LiveHostRightBarViewDelegate
    private lateinit var barAnimViewDelegate: LiveHostToolBarAnimViewDelegate
    private lateinit var streamPoolViewDelegate: StreamPoolViewDelegate

    /**
     * Set on the first confirm of the error dialog so exitMeeting is requested only once even if
     * several error dialogs are shown.
     */
    private var isLeavingMeeting: Boolean = false
    /**
     * Latest value from shareViewModel.hasShare, used to hide the security tip while something is
     * being shared.
     */
    private var hasShare: Boolean = false

    /**
     * Routes document view events: open the document picker, toggle the animated bars, or stop the
     * document share; created lazily when the stream pool is configured.
     */
    private val documentClickListener by lazy {
        object : DocumentMediaView.DocumentClickListener {
            override fun onOpenDoc() {
                DocumentSelectActivity.start(context)
            }

            override fun onShowToolBar() {
                barAnimViewDelegate.toggleBar()
            }

            override fun onStopShare() {
                shareViewModel.stopShareDocument()
            }
        }
    }

    companion object {
        private const val TAG = "QSLiveHostViewDelegate"
    }

    /**
     * Binds the top bar and interaction float delegates; invoked from the liveRoomInfoLiveData
     * observer, not from onBind directly.
     */
    private fun loadLiveViewDelegate() {
        bindDelegate(LiveHostTopBarViewDelegate(mTopBar))
        bindDelegate(InteractionFloatViewDelegate(mInteractionFloatView))
    }

    /**
     * barAnimViewDelegate must be assigned before the stream pool is given its tap handler and
     * document listener, since both call toggleBar on it.
     */
    private fun loadMeetingViewDelegate() {
        // Kept in a field so onBackPressed can delegate to its clickExit.
        rightBarViewDelegate = LiveHostRightBarViewDelegate(mRightBar)
        bindDelegate(rightBarViewDelegate)
        bindDelegate(LiveHostBottomViewDelegate(mToolbar, mBarrageView, mBottomToolBarMaskView))
        barAnimViewDelegate = LiveHostToolBarAnimViewDelegate(
            mToolbar, mTopBar, mRightBar, mSpeakingTip, mBarrageView)
        bindDelegate(barAnimViewDelegate)

        streamPoolViewDelegate = StreamPoolViewDelegate(rootView, mStreamPoolContainer, mCommentToolBar,
            true)
        streamPoolViewDelegate.apply {
            setDocumentClickHandler(this@QSLiveHostViewDelegate.documentClickListener)
            setOperationHandler(object : StreamPoolViewDelegate.OperationHandler {
                override fun onSingleTap() = barAnimViewDelegate.toggleBar()
            })
        }
        bindDelegate(streamPoolViewDelegate)
        bindDelegate(LiveHostStartViewDelegate(mStartView))
        bindDelegate(LiveButtonViewDelegate(mStartView))
        bindDelegate(BaseLiveViewDelegate())
        bindDelegate(LiveHostPauseViewDelegate(mLivePauseNoticeViewContainer))
        bindDelegate(LiveHostPoolViewDelegate(mStreamPoolContainer, mPoolMask))
        bindDelegate(NetworkDelegate(mLiveNetTip))
        bindDelegate(SpeakingTipsViewDelegate(mSpeakingTip))

        // Reads the activity's "isVoiceOpen" extra; an absent extra yields false, so audio starts
        // closed.
        val voiceOpen = boundActivity.intent.getBooleanExtra("isVoiceOpen", false)
        bindDelegate(BaseAudioViewDelegate(voiceOpen))
        bindDelegate(LiveHostAudioViewDelegate())
        bindDelegate(MeetingVideoViewDelegate(object : MeetingVideoViewDelegate.VideoDelegateHandler {
            override fun onBeforeOpenSharePreview() {
                clickHandler?.onBeforeOpenSharePreview()
            }
        }))
        bindDelegate(HandUpViewDelegate())
        bindDelegate(LiveChannelViewDelegate())
        // When the host is moved to the waiting room, the stream pool is released first, and then
        // every bound delegate is unbound through releaseResources.
        bindDelegate(WaitingRoomViewDelegate(object : WaitingRoomViewDelegate.WaitingRoomHandler {
            override fun onPutIntoWaitingRoom() {
                LogUtil.i(TAG, "exitRoom for puting waiting room")
                streamPoolViewDelegate.release(2, true)
                releaseResources()
            }
        }))
    }

    /**
     * Runs the setup in a fixed order: SDK services and view configuration, layout inflation and
     * view lookup, delegate binding, float window setup, host join, then the observers.
     */
    override fun onBind() {
        // 注册服务
        QSLiveCoreSDK.registerServices()
        ConfigService.viewConfiguration = ViewConfiguration(
            false,
            true,
            R.color.qs_list_host_color_white
        )

        // Inflated with attachToRoot false and added explicitly, so the container's LayoutParams
        // are applied without attaching twice.
        rootView = LayoutInflater.from(container.context).inflate(R.layout.qs_layout_shell_live_host,
            container, false) as ConstraintLayout
        container.addView(rootView)

        mTopBar = rootView.findViewById(R.id.qs_host_top_bar)
        mRightBar = rootView.findViewById(R.id.qs_host_right_bar)
        mToolbar = rootView.findViewById(R.id.qs_host_tool_bar)
        mBarrageView = rootView.findViewById(R.id.qs_host_chat_recycler)
        mBottomToolBarMaskView = rootView.findViewById(R.id.qs_live_host_bottom_bar_mask)
        mStreamPoolContainer = rootView.findViewById(R.id.qs_live_host_stream_pool_container)
        mCommentToolBar = rootView.findViewById(R.id.qs_live_host_comment_toolbar)
        mStartView = rootView.findViewById(R.id.qs_host_start_live)
        mInteractionFloatView = rootView.findViewById(R.id.qs_host_interaction_float_view)
        mLivePauseNoticeViewContainer = rootView.findViewById(R.id.qs_host_live_pause_notice_container)
        mPoolMask = rootView.findViewById(R.id.qs_live_host_stream_pool_mask)
        mLiveNetTip = rootView.findViewById(R.id.qs_host_live_net_tip)
        mSpeakingTip = rootView.findViewById(R.id.qs_host_speaking_tip)
        mTipFraud = rootView.findViewById(R.id.fraud_tip)

        // Called only after every findViewById, because the delegate constructors take these
        // views.
        loadMeetingViewDelegate()

        // Initialises the float window manager with a callback tied to the current activity class;
        // releaseResources later fetches the same instance with the no-argument getInstance.
        FloatWindowManager.getInstance(DefaultFloatWindowCallbackHandler((context as Activity)::class.java))

        // Missing meeting info or a null user name become empty strings, so the request fields are
        // never null.
        val req = QSLiveReq()
        req.audienceJoinUrl = ConfigService.getMeetingInfo()?.audienceUnionUrl ?: ""
        req.userName = userViewModel.self.userName ?: ""
        // Only a successful result continues; on failure the result code is only logged and no
        // room initialisation happens.
        QSLiveCoreSDK.tryJoinHost(req, object : QSLiveCoreSDK.ResultCallback {
            override fun onResult(isSuccess: Boolean, isLive: Boolean, resultCode: Int) {
                LogUtil.i(TAG, "tryJoinLive isSuccess=$isSuccess resultCode=$resultCode")
                if (isSuccess) {
                    // Runs in lifecycleScope, so the room setup is cancelled if the lifecycle ends
                    // first; room info, host room and announcements are initialised in that order.
                    this@QSLiveHostViewDelegate.lifecycleScope.launch {
                        roomViewModel.initLiveRoomInfo(req)
                        roomViewModel.initHostRoom()
                        LogUtil.i(TAG, "tryJoinLive initAnnouncement")
                        QSLiveCoreSDK.getAnnouncementService()?.initAnnouncement2()
                    }
                }
            }
        })

        // When the configuration enables security tips, the tip is driven by the user's closed
        // flag and the share state; otherwise the fraud view model alone decides its visibility.
        if (ConfigService.isShowSecurityTips()) {
            if (meetingUIBindingViewModel.isSecurityTipsClosed()) {
                mTipFraud.visibility = View.GONE
            } else {
                mTipFraud.visibility = View.VISIBLE
                mTipFraud.findViewById<ImageView>(TangR.id.tipIcon).setImageResource(TangR.drawable.gnet_ic_custom_tips)
                mTipFraud.findViewById<MarqueeTextView>(TangR.id.info).text = ConfigService.getSecurityTips()
                mTipFraud.findViewById<ImageView>(TangR.id.tipClose).apply {
                    visibility = View.VISIBLE
                    // Closing persists the closed flag, so later share-state changes keep the tip
                    // hidden.
                    setNoDoubleClickListener {
                        meetingUIBindingViewModel.setSecurityTipsClosed(true)
                        mTipFraud.visibility = View.GONE
                    }
                }
                // The tip hides while sharing and reappears when sharing ends, but only if it was
                // not closed; e.g. hasShare false and not closed gives VISIBLE.
                shareViewModel.hasShare.observe(this) {
                    hasShare = it
                    mTipFraud.visibility = if (!hasShare && !meetingUIBindingViewModel.isSecurityTipsClosed()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        } else {
            // Visibility follows showFraudTip on each fraud response.
            fraudViewModel.fraudInfoLiveData.observe(this) { resp ->
                mTipFraud.visibility = if (resp.showFraudTip()) View.VISIBLE else View.GONE
            }
        }
        // Forwards each bar-visibility change to the stream pool, with the second config flag
        // always false.
        meetingUIBindingViewModel.barVisibleLiveData.observe(this) {
            streamPoolViewDelegate.onMeetingComponentVisibleChanged(MeetingComponentVisibleConfig(it, false))
        }
        // Only the value 3 triggers binding of the live-only delegates; other values are ignored.
        roomViewModel.liveRoomInfoLiveData.observe(this) {
            if (it == 3) {
                loadLiveViewDelegate()
            }
        }
        // A true value releases delegates, the float window and the SDK before the meeting
        // actually quits.
        meetingControlViewModel.meetingQuitBefore.observe(this){
            if(it){
                releaseResources()
                QSLiveCoreSDK.release()
                LogUtil.i(TAG, "exitRoom")
            }
        }
        // Observed with observeForever, so it is not tied to this delegate's lifecycle; any
        // emission broadcasts ACTION_FINISH and finishes the hosting activity, which is cast to
        // FragmentActivity.
        meetingControlViewModel.meetingQuitChange.observeForever{
            context.sendBroadcast(Intent("ACTION_FINISH"))
            (context as FragmentActivity).finish()
        }
        // Most statuses are only logged; the two error statuses unbind everything and then show
        // the blocking error dialog, which also marks the meeting as quitting.
        meetingControlViewModel.meetingStatusChange.observe(this){ status ->
            when(status){
                QSMeetingStatus.STATUS_DISCONNECTED -> LogUtil.w(TAG, "meeting statusChanged:DisConnect")
                QSMeetingStatus.STATUS_CONNECTED -> LogUtil.w(TAG, "meeting statusChanged:Connected")
                QSMeetingStatus.STATUS_STARTED -> LogUtil.w(TAG, "meeting statusChanged:Started")
                QSMeetingStatus.STATUS_STOPED -> LogUtil.w(TAG, "meeting statusChanged:Stoped")
                QSMeetingStatus.STATUS_CONNECTING -> LogUtil.w(TAG, "meeting statusChanged:Connecting")
                QSMeetingStatus.STATUS_USER_ERROR ->{
                    LogUtil.w(TAG, "meeting statusChanged:UserError")
                    releaseResources()
                    showMeetingErrorTip("100")
                }
                QSMeetingStatus.STATUS_MEETING_ERROR ->{
                    LogUtil.w(TAG, "meeting statusChanged:MeetingError")
                    releaseResources()
                    showMeetingErrorTip("200")
                }
                else ->{}
            }
        }
        // When the master role moves to this user, the stream pool component is hidden.
        userViewModel.masterChangeResult.observe(this){
            if (it.isMySelf){
                streamPoolViewDelegate.onMeetingComponentVisibleChanged(MeetingComponentVisibleConfig(false, false))
            }
        }

        //申请或取消连麦成功时
        meetingControlViewModel.jointhostChangeResult.observe(this){ success ->
            if(success){
                //隐藏流池
                streamPoolViewDelegate.onMeetingComponentVisibleChanged(MeetingComponentVisibleConfig(false, false))
            }

        }
        // The rejoin prompt appears only when the event carries non-null data; confirming calls
        // exitMeeting(true).
        meetingReconnectViewModel.checkServerFailedEvent.observe(this) {
            val isMaster = it.data
            if (isMaster != null) {
                GNetPopup.Builder(context)
                    .asConfirm(
                        "",
                        context.getString(TangR.string.gnet_meeting_check_server_status_failed),
                        null,
                        context.getString(TangR.string.gnet_meeting_check_server_status_failed_rejoin),
                        {
                            meetingControlViewModel.exitMeeting(true)
                        },
                        null,
                        true
                    ).show()
            }
        }

        // Any network error event shows the blocking error dialog.
        meetingReconnectViewModel.networkErrorEvent.observe(this) {
            showMeetingErrorTip(it.data.toString())
        }

        // For the listed live states, users who are neither master nor joined host get a "live
        // started" toast; other states do nothing.
        liveUpdateEventHandler.updateLiveStateEvent.observe(this) {
            val liveState = it.data
            when (liveState) {
                1L,
                6L,
                3L,
                2L -> {
                    if (!userViewModel.isSelfMasterOrJoinHost) {
                        showToast(context, R.string.gnet_live_host_live_started)
                    }
                }
            }
        }
    }

    /**
     * Each resume marks the pending beauty event as handled.
     */
    override fun onResume() {
        beautyViewModel.markEventHandled()
    }

    /**
     * Releases the float window if an instance exists, then unbinds all bound child delegates;
     * called from quit, error and waiting-room paths.
     */
    private fun releaseResources(){
        LogUtil.i(TAG, "releaseResource, unbind all")
        FloatWindowManager.getInstance()?.release()
        unbind()
    }

    /**
     * Marks the meeting as quitting, then builds a confirm dialog that cannot be dismissed by an
     * outside touch or by back, so confirming is the only way out.
     */
    private fun showMeetingErrorTip(tipString: String) {
        meetingControlViewModel.setMeetingQuit(true)
        val dlg = GNetPopup.Builder(context)
            .hasStatusBar(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                context.getString(TangR.string.gnet_prompt),
                context.getString(TangR.string.gnet_error_tip_server_common_error),
                "",
                context.getString(TangR.string.gnet_dialog_sure),
                {
                    // The flag makes repeated confirms, even across dialogs, trigger exitMeeting
                    // once.
                    if (!isLeavingMeeting) {
                        isLeavingMeeting = true
                        meetingControlViewModel.exitMeeting()
                    }
                },
                null, true)
        // The builder result is treated as nullable, so nothing is shown if it returns null.
        dlg?.show()
    }

    /**
     * Back is treated like the right bar's exit button; this requires onBind to have assigned
     * rightBarViewDelegate.
     */
    override fun onBackPressed() {
        rightBarViewDelegate.clickExit()
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the callbacks it
     * needs.
     */
    interface ViewDelegateHandler {
        fun openUserList() {}
        fun onBeforeOpenSharePreview() {}
    }
}
