/*
 * Runs the in-meeting screen. It binds the meeting views, requests landscape orientation, and
 * wires the chat, barrage, subtitle and portrait tip-bar listeners in initView. Layout changes go
 * to the stream pool delegate. The isQuit, isEndMeeting and isQuitBefore flags decide what the
 * dismiss Runnables do: once onDestroy sets isQuit, they end or exit the meeting and clear
 * interaction state; before that, they only hide the status bar. onResume may show a
 * background-permission prompt, and getMoreToolBarConfig fills the view model's shared more-tools
 * config from several view models each time it is asked.
 */
package com.cydelix.meeting.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.chat.view.ChatRoomLayout
import com.cydelix.degelate.MeetingInteractionFloatViewDelegate
import com.cydelix.interact.InteractionHelper
import com.cydelix.meeting.advanced.ui.AdvancedSettingActivity
import com.cydelix.meeting.aisubtitle.AISubtitleView
import com.cydelix.meeting.bean.MeetingComponentVisibleConfig
import com.cydelix.meeting.dialog.ToolMoreDialog
import com.cydelix.meeting.pool.StreamPoolViewDelegate
import com.cydelix.meeting.record.IRecordViewDelegate
import com.cydelix.meeting.subtitle.SubtitleView
import com.cydelix.meeting.team.MeetingTeamViewDelegate
import com.cydelix.meeting.team.TeamService
import com.cydelix.meeting.team.view.TeamView
import com.cydelix.meeting.view.MeetingToolBar
import com.cydelix.meeting.view.MeetingTopBar
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.service.util.DefaultPermissionCheckerHelper
import com.cydelix.tangmeeting.R
import com.cydelix.user.ui.UserListFragment

/**
 * Passes itself as the IBarrageAction and CustomViewHost of the chat room layout, and as the host
 * of the delegates built in initView.
 */
@InMeeting
class InMeetingActivity :
    BaseSkinCompactActivity(),
    OnMessageListener, CustomViewHost, IBarrageAction {
    // ui delegates
    private val main_top_space: Space by bindView(R.id.meeting_top_space)
    private val meeting_toolBar: MeetingToolBar by bindView(R.id.meeting_toolBar)
    private val meeting_bar_top_space: Space by bindView(R.id.meeting_bar_top_space)
    private val speaking_list_text: TextView by bindView(R.id.speaking_user_list_text)
    private val tip_warning: TextView by bindView(R.id.tip_warning)
    private val tv_help: TextView by bindView(R.id.tv_help)
    private val mExitMeetingBtn: View by bindView(R.id.mExitMeetingBtn)
    private val mTopBar: MeetingTopBar by bindView(R.id.meeting_top_bar)
    private val mCsTipbar: View by bindView(R.id.cs_tip_bar)
    private val mCsHelper: View by bindView(R.id.cs_tip_helper)
    private val mCsClose: View by bindView(R.id.cs_tip_close)
    private val mRotateBtn: ImageView by bindView(R.id.mBtnRotate)
    private val mChatRoomLayout: ChatRoomLayout by bindView(R.id.chat_room_layout)
    private val mSubtitleView: SubtitleView by bindView(R.id.subtitle_view)
    private val mAISubtitleView: AISubtitleView by bindView(R.id.ai_subtitle_view)
    private val mTeamView: TeamView by bindView(R.id.team_view)
    private val mCountDownLayout: ConstraintLayout by bindView(R.id.count_down)
    private lateinit var interactionFloatViewDelegate: MeetingInteractionFloatViewDelegate
    /**
     * Assigned in initView after super.initView(), so the cutout setup and
     * handleMeetingComponentVisibleChanged depend on initView having run first.
     */
    private lateinit var streamPoolViewDelegate: StreamPoolViewDelegate
    private val permissionCheckHelper: DefaultPermissionCheckerHelper by bindFragment(
        DefaultPermissionCheckerHelper::class.java
    )
    private val userListFragment: UserListFragment by bindFragment(UserListFragment::class.java)

    /**
     * Both delegates are nullable and read with safe calls. When they are null, the due time falls
     * back to the view model's value and recordEnable keeps its config value.
     */
    private var recordViewDelegate: IRecordViewDelegate? = null
    private var meetingTeamViewDelegate: MeetingTeamViewDelegate? = null

    /**
     * Starts true and serves as the bar state when handleMeetingComponentVisibleChanged gets no
     * explicit meetingBarShow.
     */
    override var isBarShowing: Boolean = true

    /**
     * Read again from the current configuration on every access, so it follows rotations; it is
     * handed to FloatDelegate as a function reference for that reason.
     */
    private val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun onMessage(url: String, msg: String) {
        LogUtil.d("InMeeting", "onMessage, url: $url, msg: $msg")
    }

    override fun getContentView(): Int {
        return R.layout.activity_inmeeting
    }

    /**
     * isQuit, isEndMeeting and isQuitBefore are read only by the dismiss Runnables. isQuit is
     * reset in initView and set in onDestroy, and isEndMeeting comes from
     * ConfigService.isForceExitTip in onCreate.
     */
    private var isQuit = false
    private var isEndMeeting = false
    private var isQuitBefore = false

    override fun onBackPressed() {
        AppLogServiceImpl.sendEvent("Load", "callOnBackPressed")
        super.onBackPressed()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun initView() {
        AppLogServiceImpl.sendEvent("On", "onCreate")

        // 初始化支持上传log的方法
        FwkLog.uploadLogJob = ::uploadLog
        isQuit = false
        // Landscape is requested before the delegates and super.initView run; the portrait tip
        // below still checks the configuration as it currently stands.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The user list fragment is wrapped in a lazy, so it is fetched, put into
        // fl_user_container and resumed after the commit only on first access, and only when the
        // config enables the landscape member list.
        if (ConfigService.showMemberListForLandscape()) {
            // 横屏展示成员列表
            userListFragmentDelegate = lazy {
                ServiceManager.userService.getUserListFragment().also {
                    supportFragmentManager.commit {
                        replace(R.id.fl_user_container, it)
                        runOnCommit { it.onResume() }
                    }
                }
            }
        }
        floatDelegate = FloatDelegate(
            this, ::isLandscape, showAlways = ConfigService.showFloatWindowForQuit()
        )
        // Prefers the team delegate's real due time; if the delegate is null or returns null, the
        // view model's meetingDueTO is used.
        BarrageDelegate(this, DueTimeProvider {
            meetingTeamViewDelegate?.getRealMeetingDueTO()
                ?: meetingControlViewModel.meetingDueTO
        })
        CustomViewDelegate(this)
        super.initView()
        mTopBar.criticalPermission = meetingControlViewModel.getCriticalPermission()
        meetingControlViewModel.startCountTimer()
        streamPoolViewDelegate = StreamPoolViewDelegate(lifecycle)

        mChatRoomLayout.setBarrageAction(this)
        mChatRoomLayout.setHost(this)
        mChatRoomLayout.setNewBarrageReceiver(object : NewBarrageReceiver {
            override fun attachBarrageView(view: View, width: Int, height: Int) {
                LogUtil.i("InMeeting", "Mc::handleShowBarrage attachBarrageView")
            }

            override fun detachBarrageView(view: View) {
                LogUtil.i("InMeeting", "B::handleShowBarrage detachBarrageView")
            }
        })
        // 字幕
        mSubtitleView.setCollectListener {
            AppLogServiceImpl.eventCount("Send", "SubtitleCollectCount", 1)
        }
        // A host request from the subtitle view is routed to the team view as a request for
        // Role.HOST.code.
        mSubtitleView.setStartHostListener { mTeamView.requestRole(Role.HOST.code) }
        if (DebugState.isFeatureOn(Feature.INMEETING_SHOW_ALL_TOOL_TIP)) {
            mTopBar.mMemberTip.isSelected = true
        }

        // Reading the property invokes the bindFragment delegate here instead of at the first real
        // use.
        userListFragment

        // Picks the cutout layout from ConfigService.isLandscape, not from the live configuration
        // that isLandscape reads.
        if (ConfigService.isLandscape) {
            streamPoolViewDelegate.setLandCutOut()
        } else {
            streamPoolViewDelegate.setPortraitCutOut()
        }
        topBarAutoDismiss()
        // The tip bar shows only when the config asks for a portrait tip and the screen is not
        // currently landscape.
        if (ConfigService.showPortraitModeTip() && !isLandscape) {
            mCsTipbar.visibility = View.VISIBLE
            mCsTipbar.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Adds 30dp to whatever top margin the layout already has; the cast requires
                    // the tip bar's parent to be a ConstraintLayout.
                    topMargin += 30.dp2px()
                }
            }
            tip_warning.setOnClickListener {
                AppLogServiceImpl.eventCount("InMtg", "mCsWarningClicked")
                val topLeft = mCsTipbar
                // The two tips are anchored to the tip bar itself and to the top bar's host
                // control.
                showClickTips(
                    topRightText = com.sellelor.lib.core.R.string.gnet__portrait_tip_1,
                    topLeftDrawResId = R.drawable.gnet_tip_one, topLeftTextMsg = topLeft,
                    bottomLeftText = com.sellelor.lib.core.R.string.gnet__portrait_tip_2,
                    bottomRightDrawResId = R.drawable.gnet_tip_two,
                    bottomRightTextMsg = mTopBar.mHostControl
                )
            }
            tv_help.setOnClickListener {
                AppLogServiceImpl.eventCount("InMtg", "landscapeBtnClicked")
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            mCsClose.setOnClickListener {
                AppLogServiceImpl.eventCount("InMtg", "mCsCloseClicked")
                mCsTipbar.visibility = View.GONE
            }
        }
    }

    /**
     * Posts to the decor view so the insets are read once it is attached; before that,
     * rootWindowInsets can be null. On API 28+ the larger of the top and left safe insets is used,
     * so top 80 and left 0 gives 80, and no cutout gives 0. Below API 28 nothing is set.
     */
    private fun getSafeInsetLeft() {
        val decorView = window.decorView
        decorView.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val displayCutout = decorView.rootWindowInsets?.displayCutout
                interactionFloatViewDelegate.setSafeLeft(displayCutout?.let { maxOf(it.safeInsetTop, it.safeInsetLeft) } ?: 0)
            }
        }
    }

    override fun onHasTeamList(type: Int) {
        // Only type 2 refreshes the subtitle view; every other value is ignored.
        if (type == 2) {
            mSubtitleView.updateSubtitleView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the session so the dismiss Runnables call endMeeting instead of exitMeeting.
        if (ConfigService.isForceExitTip) {
            isEndMeeting = true
        }
        getSafeInsetLeft() // 获取屏幕安全距离
    }

    /**
     * isLock is taken as the current state: true calls unlockMeeting, false calls lockMeeting, on
     * the activity passed in rather than on this.
     */
    private fun handleLockMeeting(isLock: Boolean, inMeetingActivity: InMeetingActivity) {
        if (isLock) {
            inMeetingActivity.meetingControlViewModel.unlockMeeting()
        } else {
            inMeetingActivity.meetingControlViewModel.lockMeeting()
        }
    }

    override fun onResume() {
        super.onResume()
        val serial = ConfigService.serial
        // TextUtils.equals also treats two nulls as equal. The prompt is considered only when the
        // stored serial differs from the current one and the config asks for background
        // permission.
        if (!TextUtils.equals(
                serial,
                DataMigration.get(DataMigration.MigrationKey.backgroundPermissionSerial)
            ) && ConfigService.isNeedRequestBackgroundPermission
        ) {
            val verData =
                DataMigration.get(DataMigration.MigrationKey.backgroundPermissionDialogTimes)
            // The shared counter limits the prompt to two showings: a stored 0 becomes 1 and
            // prompts, 1 becomes 2 and prompts, and 2 skips the prompt.
            if (verData < 2) {
                DataMigration.put(
                    DataMigration.MigrationKey.backgroundPermissionDialogTimes,
                    verData + 1
                )
                requestBackgroundPermission()
            }
        }
    }

    /**
     * Kept as a Lazy so the CutoutViewDelegate is built only when the permission prompt first
     * appears; auto-dismiss is on only when the full-screen orientation mode is 1.
     */
    private var cutoutViewDelegate = lazy {
        CutoutViewDelegate(
            activity = this,
            lifecycle = lifecycle,
            landscapeViewAutoDismiss = ConfigService.videoFullScreenOrientationMode == 1
        )
    }

    private val cutoutViewDelegateValue by cutoutViewDelegate

    private fun requestBackgroundPermission() {
        cutoutViewDelegateValue.show(
            title = gnetLibCoreStr("gnet_background_permission_title"),
            slogan = gnetLibCoreStr("gnet_background_permission_tips"),
            button = gnetLibCoreStr("gnet_background_permission_btn"),
            onClickButton = {
                ConfigService.requestBackgroundPermission(this@InMeetingActivity)
            })
    }

    /**
     * Matches getNormalDismiss except that it logs the live starter's user id and the current
     * user's id before leaving.
     */
    private fun getLiveDismiss(): Runnable {
        return Runnable {
            if (isQuit) {
                // A quit already marked as earlier skips ending, exiting and clearing the
                // interaction status.
                if (isQuitBefore) {
                    return@Runnable
                }
                if (isEndMeeting) {
                    meetingControlViewModel.endMeeting()
                } else {
                    LogUtil.i("InMeeting", "start user id: ${liveViewModel.startLiveUserId}")
                    LogUtil.i("InMeeting", "current user id: ${ConfigService.getSelf()?.userId}")
                    // The live stream is paused only when local live is enabled and this user is
                    // the one streaming.
                    if (liveViewModel.isLiveLocalEnable() && liveViewModel.isSelfLive()) {
                        liveViewModel.pauseLive()
                    }
                    meetingControlViewModel.exitMeeting()
                }
                // Interaction status is cleared after both endMeeting and exitMeeting.
                InteractionHelper.clearAllStatus()
            } else {
                hideStatusBar()
            }
        }
    }

    /**
     * When isQuit is false, the Runnable only hides the status bar; otherwise it ends the meeting
     * or exits it, pausing a self-run live stream first.
     */
    private fun getNormalDismiss(): Runnable {
        return Runnable {
            if (isQuit) {
                if (isQuitBefore) {
                    return@Runnable
                }
                if (isEndMeeting) {
                    meetingControlViewModel.endMeeting()
                } else {
                    if (liveViewModel.isLiveLocalEnable() && liveViewModel.isSelfLive()) {
                        liveViewModel.pauseLive()
                    }
                    meetingControlViewModel.exitMeeting()
                }
                InteractionHelper.clearAllStatus()
            } else {
                hideStatusBar()
            }
        }
    }

    override fun onDestroy() {
        // The quit popups are dismissed and the permission helper unregistered before
        // super.onDestroy().
        floatDelegate.dismissLiveAndQuitPopup()
        permissionCheckHelper.unregister()
        meetingControlViewModel.firstComeInLiveMeeting = true
        // Set before the delegates are dismissed, so a dismiss Runnable that runs later takes the
        // quit path.
        isQuit = true
        dismissAllDelegate()
        // 清除互动全局变量
        InteractionHelper.clearToolStatus()
        super.onDestroy()
        // Unloading happens after super.onDestroy() has finished.
        LoadUtil.unLoad()
    }

    override fun onResponse(flag: Boolean) {}

    /**
     * 跳转高级设置页面
     */
    private fun goAdvancedSetting() {
        AdvancedSettingActivity.start(this)
    }

    /**
     * 开启AI纪要，需要时自动开启录制
     */
    private fun handleAutoRecord(isAutoRecord: Boolean) {
        // The summary and its toast always come first; recording starts through the delegate only
        // when isAutoRecord is true, and a null delegate skips it.
        recordViewModel.startSmartSummary()
        showToast(getString(R.string.gnet_tool_smart_summary_start_toast))
        if (isAutoRecord) {
            recordViewDelegate?.autohandleRecord()
            showToast(getString(R.string.gnet_tool_smart_summary_start_toast))
            LogUtil.i("InMeeting", "AI纪要：开启AI纪要，并自动开启录制")
        }
    }

    /**
     * 上下翻转时滚动barrage到底部
     */
    private fun handleOrientationChanged() {
        mChatRoomLayout.smoothScrollToPosition(-100)
    }

    private fun handShowSwitchSmartSummaryConfirmDialog() {
        // The summary starts only from the dialog's confirm callback; this path does not touch
        // recording.
        showSwitchSmartSummaryConfirmDialog {
            recordViewModel.startSmartSummary()
            showToast(getString(R.string.gnet_tool_smart_summary_start_toast))
            LogUtil.i("InMeeting", "AI纪要：开启AI纪要，录制保持开启")
        }
    }

    /**
     * 悬浮窗逻辑
     */
    private fun handleFloatView(block: () -> Unit = {}) {
        // With permission, the screen is minimized and then block runs. Without it, a confirm
        // popup offers to request the permission, and block does not run on that path.
        if (meetingControlViewModel.checkFloatWindowPermission(this)) {
            minimize()
            block()
        } else {
            GNetPopup.Builder(this)
                .hasStatusBar(false)
                .hasShadowBg(true)
                .asConfirm(
                    "", getString(R.string.gnet_system_alert_permission),
                    getString(R.string.gnet_system_alert_permission_close),
                    getString(R.string.gnet_system_alert_permission_open), {
                        meetingControlViewModel.requestPermission(this)
                    }, null, false
                )?.show()
        }
    }

    override fun hideStatusBar() {
        super.hideStatusBar()
    }

    /**
     * A null argument falls back to the current state. The subtitle flag is also true when the AI
     * subtitle view is visible, so subtitleOpen = false with the AI view shown still passes true.
     */
    private fun handleMeetingComponentVisibleChanged(meetingBarShow: Boolean? = null, subtitleOpen: Boolean? = null) {
        streamPoolViewDelegate.onMeetingComponentVisibleChanged(
            MeetingComponentVisibleConfig(
                meetingBarShow ?: isBarShowing,
                (subtitleOpen ?: mSubtitleView.isVisible) || mAISubtitleView.isVisible
            )
        )
    }

    private fun handleBuy2025Layout() {
        // The team delegate's interception is checked first; a null delegate compares as not true,
        // and the decision then falls to ConfigService.needBuy2025().
        when {
            meetingTeamViewDelegate?.interceptMeetingCountDown() == true -> hideBuy2025Layout()
            ConfigService.needBuy2025() -> showBuy2025Layout()
            else -> hideBuy2025Layout()
        }
    }

    private fun getMoreToolBarConfig(pos: Int): ToolMoreDialog.Config {
        LogUtil.d("InMeeting", "getMoreToolBarConfig::pos==$pos")
        // apply changes and returns the view model's own config object, so values set here carry
        // over into later calls.
        return meetingControlViewModel.moreToolBarConfig.apply {
            // 取出或创建分组服务
            val serviceClass: Class<*> = TeamService::class.java
            // When serviceMap has no TeamService yet, one is created with newInstance and cached,
            // so later calls reuse the same instance.
            if (ServiceManager.serviceMap[serviceClass] == null) {
                if (serviceClass == UserService::class.java || serviceClass == RoomUserService::class.java) {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    (ServiceManager.userServiceClz.newInstance() as UserService).also {
                        ServiceManager.serviceMap[UserService::class.java] = it
                        ServiceManager.serviceMap[RoomUserService::class.java] = it
                    }
                } else if (serviceClass == StreamService::class.java || serviceClass == RoomStreamService::class.java) {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    (ServiceManager.streamServiceClz.newInstance() as StreamService).also {
                        ServiceManager.serviceMap[StreamService::class.java] = it
                        ServiceManager.serviceMap[RoomStreamService::class.java] = it
                    }
                } else {
                    ServiceManager.serviceMap[serviceClass] = TeamService::class.java.newInstance()
                }
            }
            val teamService = ServiceManager.serviceMap[serviceClass] as TeamService
            // Chat is enabled only when barrage is enabled and the user is in the main team; pos
            // is passed through unchanged.
            mChatRoomLayout.setChatEnableAndCanPublicChat(
                isBarrageEnable && teamService.isInMainTeam, isCanPublicChat, pos
            )
            canChangeVoice = audioViewModel.canChangeVoice()
            // smartSummaryOn is only ever set to true here, never back to false.
            if (recordViewModel.isSmartSummaryOn()) {
                smartSummaryOn = true
            }
            // The recording fields are filled only while the delegate reports recording. The
            // record time is read, falling back to 0, and then re-queried, only for a master or
            // join-host role.
            recordViewDelegate?.takeIf { it.isRecording() }?.let {
                recording = true
                if (meetingControlViewModel.getSelf().isRoleMasterOrJoinHost()) {
                    recordTime = recordViewDelegate?.getCurrentRecordTime() ?: 0
                    recordViewDelegate?.queryRecordTime()
                }
            }
            // 视频标注
            videoAnnotation = videoAnnotationViewModel.isVideoAnnotationEnable()
            // 频道直播
            if (liveChannelViewModel.isLiveChannelEnable()) {
                liveChannelEnable = true
                liveChannel = liveChannelViewModel.getCurrentChannel()
                liveChannelRedDot = liveChannelViewModel.needShowLiveChannelRedDot()
            }
            // A null team delegate counts as true, so the existing recordEnable value is kept.
            recordEnable = recordEnable && (meetingTeamViewDelegate?.meetingRecordEnable() ?: true)
            // The comparisons with true turn a null LiveData value into false for the sharing and
            // reward flags.
            desktopSharing = shareViewModel.desktopSelfShareStatus.value == true
            whiteboardSharing = shareViewModel.whiteboardShareStatus.value == true
            // 奖励
            showReward = interactionViewModel.interactionInfoLiveData.value?.hasPrize == true
            showRewardRedDot = interactionViewModel.prizeNotFillInLiveData.value == true
        }
    }

}
