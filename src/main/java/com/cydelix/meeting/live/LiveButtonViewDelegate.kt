/*
 * Connects a live-broadcast button to the live, record, share and team view models, refreshing the
 * button from live-state and duration events and turning host clicks into start, resume, pause or
 * take-over actions. A start click passes through tryStartLive, which can stop it with a
 * document-share or custom-layout dialog. It then goes to realStartLive, which can first ask for
 * confirmation before the scheduled meeting time, and then to startLive, whose countdown popup
 * starts or resumes the live when it finishes. Live status is read again from the view model at
 * each step, so dialog callbacks act on the status at the moment they fire.
 */
package com.cydelix.meeting.live

import com.sellelor.common.base.ItemClickListener
import com.sellelor.common.livedata.EventData
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.ILiveButtonView
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.dialog.CountTimeDialog
import com.cydelix.meeting.team.vm.MeetingTeamViewModel
import com.cydelix.meeting.vm.RecordViewModel
import com.cydelix.meeting.vm.ShareViewModel
import com.cydelix.service.ConfigService
import com.cydelix.service.util.ConferenceContext
import com.cydelix.tangmeeting.R

/**
 * When onlyHostVisible is true, only the host gets an enabled button; when false, any participant
 * in a meeting with live turned on does, subject to the team and control-mode checks in
 * updateLiveStatus.
 */
class LiveButtonViewDelegate(
    private val liveButton: ILiveButtonView,
    private val onlyHostVisible: Boolean = true
) : BaseViewDelegate() {

    companion object {
        private const val TAG = "LiveService"
    }
    /**
     * Kept so handleLiveStatusChanged can close the custom-layout prompt if the live starts while
     * the prompt is still open.
     */
    private var customLayoutNoticeDialog: BasePopupView? = null
    /**
     * Each view model is fetched on first use rather than when the delegate is constructed.
     */
    private val liveViewModel by lazy {
        getViewModel(LiveViewModel::class.java)
    }
    private val recordViewModel by lazy {
        getViewModel(RecordViewModel::class.java)
    }
    private val liveUpdateEventHandler by lazy {
        getViewModel(LiveUpdateEventHandler::class.java)
    }
    private val shareViewModel: ShareViewModel by lazy {
        getViewModel(ShareViewModel::class.java)
    }
    private val teamViewModel by lazy {
        getViewModel(MeetingTeamViewModel::class.java)
    }
    /**
     * Backed by shared conference state instead of a field, so the click handler's reset is seen
     * by any other code that reads ConferenceContext.state.
     */
    private var checkLive: Boolean
        get() = ConferenceContext.state.isNeedCheckLive
        set(value) {
            ConferenceContext.state.isNeedCheckLive = value
        }
    private var earlyStartLiveDialog: BasePopupView? = null

    private fun checkAutoDismissDialog() {
        if (customLayoutNoticeDialog != null) {
            customLayoutNoticeDialog?.dismiss()
        }
    }

    /**
     * Only statuses 1 and 6, which the click handler also treats as already live, close the layout
     * prompt; any other status leaves it open.
     */
    private fun handleLiveStatusChanged(liveStatus: Long) {
        if (liveStatus == 6L || liveStatus == 1L) {
            checkAutoDismissDialog()
        }
    }

    /**
     * With checkEarlyStart true and the early-start tip enabled, control passes to the early-start
     * dialog, which calls back with false so the check is not repeated. The take-over and
     * smart-summary steps run right after the countdown popup is shown, not after it finishes.
     */
    private fun realStartLive(checkEarlyStart: Boolean = false) {
        if (checkEarlyStart && ConfigService.earlyStartLiveTip()){
            // 提前开直播
            showEarlyStartLiveDialog()
            return
        }
        
        startLive()

        // A positive start-user id that is not this user means someone else started the live, so
        // the live user is switched as well.
        if (liveViewModel.getStartLiveUserId() > 0 && !liveViewModel.isSelfLive()) {
            liveViewModel.changeLiveUser()
        }
        if (recordViewModel.canEnableSmartSummary() && !recordViewModel.isSmartSummaryOn()) {
            recordViewModel.startSmartSummary()
            LogUtil.i(TAG, "start live and auto start smart summary")
        }
    }

    private fun showEarlyStartLiveDialog(){
        // Missing meeting info yields 0, which skips the dialog. The start time is compared with
        // currentTimeMillis: a start of 10:00 checked at 9:50 shows the dialog, while at 10:05 it
        // goes straight to realStartLive(false).
        val meetingStartTime = ConfigService.getMeetingInfo()?.getMeetingStartTimeUnix() ?: 0L
        LogUtil.i(TAG, "check meeting start time, current time: ${System.currentTimeMillis()}, start time: $meetingStartTime")
        if (meetingStartTime > 0 && meetingStartTime > System.currentTimeMillis()) {
            earlyStartLiveDialog = GNetPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    TangSdkApp.appContext.getString(R.string.gnet_early_start_live_title),
                    TangSdkApp.appContext.getString(R.string.gnet_early_start_live_message),
                    TangSdkApp.appContext.getString(R.string.gnet_dialog_cancel),
                    TangSdkApp.appContext.getString(R.string.gnet_dialog_sure),
                    {
                        // 再次获取直播状态
                        val liveStatus = liveViewModel.getLiveStatus()
                        // Status is read again because the live may have started while the dialog
                        // was open.
                        if (liveStatus == 1L || liveStatus == 6L){
                            // 已经开始直播了，不能再开始一次直播
                            showToast(context, R.string.gnet_early_start_live_started)
                        } else {
                            realStartLive(false)
                        }
                    },
                    null,
                    false
                )
                .show()
        } else {
            // 如果开会时间已经到了，启动正常逻辑
            realStartLive(false)
        }
    }

    /**
     * Only the confirm action does anything: it pauses the live on the server side of the view
     * model and stops the button's counter.
     */
    private fun showPauseLiveDialog() {
        GNetPopup.Builder(context)
            .hasShadowBg(false)
            .hasStatusBar(true)
            .asConfirm("", context.getString(R.string.gnet_pause_living_tip),
                {
                    liveViewModel.pauseLive()
                    liveButton.pauseCountTime()
                }).show()
    }

    /**
     * onBeforeStartLive runs before the countdown appears. When the countdown ends, only a host
     * acts: 5 resumes, 0 or 4 starts, and any other status, such as 1, does nothing.
     */
    private fun startLive() {
        liveViewModel.onBeforeStartLive()

        val pop = CountTimeDialog(context
        ) {
            if (ConfigService.isHost) {
                val liveStatus = liveViewModel.getLiveStatus()
                LogUtil.i(TAG, "on start live, live status: $liveStatus")
                if (liveStatus == 5L) {
                    // 恢复直播
                    liveViewModel.resumeLive()
                } else if (liveStatus == 0L || liveStatus == 4L) {
                    // 开始直播
                    liveViewModel.startLive()
                }
            }
        }
        // The countdown popup ignores outside touches and is destroyed when dismissed.
        GNetPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasStatusBar(true)
            .hasShadowBg(true)
            .isClickThrough(false)
            .dismissOnTouchOutside(false)
            .asCustom(pop)
            .show()

    }

    /**
     * Returns true only when nothing blocks the start. Each false return shows a dialog instead,
     * so the caller must not start the live itself.
     */
    private fun tryStartLive(checkEarlyStart: Boolean = false): Boolean {
        if (shareViewModel.haDocumentShare()) {
            val startLiveFailTip = TangSdkApp.appContext.getString(R.string.gnet_start_live_fail_for_docment).replaceHostRoleNameIfNeeded()
            GNetPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    "",
                    startLiveFailTip,
                    "",
                    TangSdkApp.appContext.getString(R.string.gnet_alert_dialog_sure),
                    null,
                    null,
                    true,
                ).show()
            return false
        }
        // When a layout switch is pending and another layout exists, the dialog's start button
        // calls realStartLive directly and skips the document-share check done above. Otherwise, a
        // limit notice with no action is shown.
        if (liveViewModel.checkSwitchCustomLayout()) {
            // 校验直播布局是否改变
            if (liveViewModel.hasNextRegularCustomLayout()) {
                // 下一个直播布局还有的话
                customLayoutNoticeDialog = GNetPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        "",
                        TangSdkApp.appContext.getString(R.string.gnet_custom_layout_switch),
                        TangSdkApp.appContext.getString(R.string.gnet_dialog_cancel),
                        TangSdkApp.appContext.getString(R.string.gnet_custom_layout_dialog_start),
                        {
                            realStartLive(checkEarlyStart)
                        },
                        null,
                        false
                    )
                    .show()
                return false
            } else {
                customLayoutNoticeDialog =
                    GNetPopup.Builder(context).dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            "",
                            TangSdkApp.appContext.getString(R.string.gnet_custom_layout_live_limit),
                            "",
                            TangSdkApp.appContext.getString(R.string.gnet_alert_dialog_sure),
                            null,
                            null,
                            true,
                        ).show()
                return false
            }
        }
        return true
    }

    /**
     * The local enable flag goes with the duration so the button can decide how to show it.
     */
    private fun updateLiveDuration(liveDuration: Long) {
        liveButton.setLiveDuration(liveDuration, liveViewModel.isLiveLocalEnable())
    }

    /**
     * Example: a host in the main team with live on, not in control mode, gets an enabled button.
     * In control mode, canOpenMeetingLive must also be true. When disabled, the button is set to
     * stopped before the status is looked at.
     */
    private fun updateLiveStatus(liveStatus: Long) {
        var ctrlLiveEnable = ConfigService.isLive && (!onlyHostVisible || ConfigService.isHost)
        ctrlLiveEnable = ctrlLiveEnable && teamViewModel.isMainTeam()
        if (liveButton.isControlMode()) {
            ctrlLiveEnable = ctrlLiveEnable && ConfigService.canOpenMeetingLive()
        }
        if (ctrlLiveEnable) {
            liveButton.setLiveEnable(true)
        } else {
            liveButton.setLiveEnable(false)
            liveButton.setLiveState(false)
        }
        // 0 and 4 show stopped; 5 shows stopped and freezes the counter; 1 and 6 show running with
        // the current duration; -1 resets to stopped with zero even when disabled. Any other value
        // keeps the state set above.
        when (liveStatus) {
            0L, 4L -> if (ctrlLiveEnable) liveButton.setLiveState(false)
            5L -> if (ctrlLiveEnable) {
                liveButton.setLiveState(false)
                liveButton.pauseCountTime()
            }
            6L, 1L -> if (ctrlLiveEnable) liveButton.setLiveState(
                true,
                liveViewModel.getLiveDuration()
            )
            -1L -> liveButton.setLiveState(false, 0)
        }
    }

    override fun onBind() {
        liveViewModel.liveStatusResult.observe(this) {
            // The status is the second element of the pair; the first is not used here.
            val data = it.data as Pair<Long, Long>?
            if (data != null) {
                handleLiveStatusChanged(data.second)
            }
        }

        liveUpdateEventHandler.updateLiveStateEvent.observe(this) {
            val liveStatus = it.data
            if (liveStatus != null) {
                updateLiveStatus(liveStatus)
            }
        }
        liveUpdateEventHandler.updateLiveDurationEvent.observe(this) {
            val duration = it.data
            if (duration != null) {
                updateLiveDuration(duration)
            }
        }
        liveButton.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                val localEnable = liveViewModel.isLiveLocalEnable()
                LogUtil.i(TAG, "live button click, isLiveLocalEnable: $localEnable")
                // Clicks from non-hosts are only logged.
                if (!ConfigService.isHost) {
                    return
                }
                // A live that is running locally can only be paused from here.
                if (localEnable && liveButton.isLiveStart()) {
                    showPauseLiveDialog()
                } else {
                    val liveStatus = liveViewModel.getLiveStatus()
                    LogUtil.i(TAG, "live button click, live status: $liveStatus")
                    if (liveStatus == 0L || liveStatus == 4L || liveStatus == 5L) {
                        checkLive = false
                        // Only 0 and 4 check for an early start. Example: 5 gives false, so
                        // realStartLive(false) shows the countdown, which then calls resumeLive.
                        val checkEarlyStart = liveStatus == 0L || liveStatus == 4L
                        if (tryStartLive(checkEarlyStart)) {
                            realStartLive(checkEarlyStart)
                        }
                    } else if (liveStatus == 1L || liveStatus == 6L) {
                        val liveMode = liveViewModel.getLiveMode()
                        // Status 1 with mode 1 is rejected, as the log message says.
                        if (liveStatus == 1L && liveMode == 1) {
                            LogUtil.i(
                                TAG,
                                "start live failed, current is in live testing mode"
                            )
                            showToast(context, R.string.gnet_live_start_failed_in_testing_mode)
                        } else {
                            // When the live is running but not on this button, the user takes it
                            // over by switching the live user, with no countdown.
                            if (!liveButton.isLiveStart()) {
                                if (tryStartLive()) {
                                    liveViewModel.onBeforeStartLive()
                                    liveViewModel.changeLiveUser()
                                }
                            } else {
                                showPauseLiveDialog()
                            }
                        }
                    }
                }
            }
        })
    }
}
