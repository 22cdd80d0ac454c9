package com.cydelix.meeting.ui

import android.os.Handler
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.popup.enums.PopupPosition
import com.sellelor.common.utils.GnetUtils
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.data.ToolsDetail
import com.cydelix.interact.InteractionHelper
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.dialog.ExitMeetingDialog
import com.cydelix.meeting.dialog.ExitRecordingDialog
import com.cydelix.meeting.dialog.FinalExitMeetingDialog
import com.cydelix.meeting.dialog.SmartSummaryPromotionDialog
import com.cydelix.meeting.view.CountDownPopupView
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import g0.e_2

@InMeeting
class InMeetingActivity : BaseSkinCompactActivity(), OnMessageListener, CustomViewHost,
    IBarrageAction {

    /**
     * Does nothing while isQuitBefore is set, which the recording dialog sets when a leave option
     * is chosen, so the exit flow cannot start twice.
     */
    private fun showExitDialog() {
        if (isQuitBefore) return
        // Every special dialog below needs canEnd. Cloud-event live is checked first, then client
        // live, then an active recording. Anyone who cannot end the meeting always gets the normal
        // dialog.
        val canEnd = meetingControlViewModel.checkCanEndMeetingByRole()
        ConfigService.run {
            if (isFromCloudEvent() && canEnd) {
                showCloudEventLiveExitDialog()
            } else if (isLiveFromClient() && canEnd) {
                showClientLiveExitDialog()
            } else if (canEnd && recordViewModel.isRecording()) {
                showRecordExitDialog()
            } else {
                showNormalExitDialog()
            }
        }
    }

    private fun showFinalExitDialog() {
        val dialog = FinalExitMeetingDialog(this, object : FinalExitMeetingDialog.OnClickListener {
            override fun onExitBtnClicked() {
                meetingControlViewModel.realExitMeeting()
            }

            override fun onTransformHost() {
                showUserListDialog(2)
            }
        })

        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(true)
            .hasShadowBg(true)
            .isClickThrough(false)
            .asCustom(dialog)
            .show()

    }

    /**
     * Kept so a second tap on the countdown closes the open popup instead of stacking another one.
     */
    private var mCountDownPopup: BasePopupView? = null
    private fun showCountDownPopup() {
        if (!meetingControlViewModel.canUseOrUpgradeCoup()) {
            return
        }
        if (mCountDownPopup?.isShow == true) {
            mCountDownPopup?.dismiss()
        } else {
            // Read once when the popup opens, so onUpgrade uses this snapshot even if
            // secondaryData changes while the popup is shown.
            val secondaryData = meetingControlViewModel.secondaryData.value
            mCountDownPopup = GNetPopup.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isClickThrough(true)
                .hasStatusBar(false)
                .atView(mCountDownLayout)
                .popupPosition(PopupPosition.Right)
                .asCustom(
                    CountDownPopupView(
                        this,
                        meetingControlViewModel.couponCount.value ?: 0,
                        mCountDownLayout.width,
                        object : CountDownPopupView.OnPopupClickListener {
                            override fun onUpgrade() {
                                // The popup is dismissed before the URL opens, and nothing opens
                                // when buyUrl is null or empty.
                                mCountDownPopup?.dismiss()
                                secondaryData?.let {
                                    if (!it.buyUrl.isNullOrEmpty()) {
                                        LogUtil.i("InMeeting", "buyUrl:" + it.buyUrl)
                                        meetingControlViewModel.openCoupUrl(it.buyUrl)
                                    } else {
                                        LogUtil.i("InMeeting", "buyUrl is null or empty")
                                    }
                                }
                            }

                            override fun onUseCoupon() {
                                mCountDownPopup?.dismiss()
                                meetingControlViewModel.useCoupon()
                            }
                        },
                    )
                )
                .show()
        }

    }

    private fun showRecordExitDialog() {
        // This local is captured by the listener and read later by the dismiss callback. The
        // listener's choice must be set before the dialog dismisses.
        var isHandleStopRecord = false
        val dialog = ExitRecordingDialog(
            this,
            object : ExitRecordingDialog.OnClickListener {
                override fun onLeaveAndStopClick() {
                    isHandleStopRecord = true
                    isQuitBefore = true
                }

                override fun onLeaveAndNotStopClick() {
                    isHandleStopRecord = false
                    isQuitBefore = true
                }

                override fun noChooseClick() {
                    isQuitBefore = false
                }
            },
            meetingControlViewModel.self.isRoleMaster,
            meetingControlViewModel.self.isJointHost,
            recordViewModel.isSelfRecordUser(),
            recordViewModel.isRecording(),
        )
        // When isQuit is false, this only hides the status bar again. When it is true and
        // isQuitBefore is set, the callback returns without further action.
        dialog.dismissWith {
            if (isQuit) {
                if (isQuitBefore) {
                    return@dismissWith
                }
                // Recording is stopped only on a plain leave. Ending the meeting goes straight to
                // endMeeting without a separate stopRecord.
                if (!isEndMeeting && isHandleStopRecord) {
                    recordViewModel.stopRecord()
                }
                if (isEndMeeting) {
                    meetingControlViewModel.endMeeting()
                } else {
                    meetingControlViewModel.exitMeeting()
                }
                // Interaction state is cleared after both end and exit.
                InteractionHelper.clearAllStatus()
            } else {
                hideStatusBar()
            }
        }

        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(true)
            .hasShadowBg(true)
            .isClickThrough(false)
            .asCustom(dialog)
            .show()

    }

    private fun showNormalExitDialog() {
        val dialog = ExitMeetingDialog(
            this,
            ExitMeetingDialog.Config()
                .apply {
                    // Ending is offered only when the team is invalid or this is the main team.
                    // Inside another team it is always false, whatever the role allows.
                    canEndMeeting =
                        if (isTeamInvalidOrInMainTeam()) meetingControlViewModel.canEndMeeting() else false
                },
            exitMeetingClick,
        )

        dialog
            .dismissWith(normalDismiss)

        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(true)
            .hasShadowBg(true)
            .isClickThrough(false)
            .asCustom(dialog)
            .show()
    }

    private fun showUserListDialog(pos: Int) {
        userListFragment.slideTop(pos)
    }

    private var isFraudTipShowing = false
    private var mHandler: Handler? = null
    /**
     * mHandler must be set before this runs, or the !! throws.
     */
    private fun showFraudTipDialog() {
        isFraudTipShowing = true
        GNetPopup.Builder(this)
            .hasStatusBar(false)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .asConfirm(
                getString(R.string.gnet_anti_fraud_alert_title),
                getString(R.string.gnet_anti_fraud_alert_content),
                "",
                getString(R.string.gnet_anti_fraud_alert_ok),
                null,
                null,
                true,
            )?.let {
                it.show()
                // Closes the tip after 5000 ms if it is still shown. isFraudTipShowing stays true
                // for that whole delay, even if the tip was closed earlier.
                mHandler!!.postDelayed({
                    if (it.isShow) {
                        it.dismiss()
                    }
                    isFraudTipShowing = false
                }, 5000)
            }
    }

    private fun showMaxConfDialog() {
        // Falls back to 500 when there is no cmdline or no scaleThreshold.
        val title = getString(
            R.string.gnet_big_conf_alert_title,
            ConfigService.getCmdline()?.scaleThreshold ?: 500,
        )
        // The master gets an empty bulleted message. Everyone else gets msg3 with the host role
        // name replaced.
        val msg = if (TangService.getInstance().isMaster()) {
            GnetUtils.addBulletSpan(
                e_2.b(TangSdkApp.appContext, R.color.gnet_alert_dialog_text_gray),
                "",
            )
        } else {
            val bulletColor = e_2.b(TangSdkApp.appContext, R.color.gnet_alert_dialog_text_gray)
            GnetUtils.addBulletSpan(
                bulletColor,
                TangSdkApp.appContext.getString(R.string.gnet_big_conf_alert_msg3)
                    .replaceHostRoleNameIfNeeded(),
            )
        }
        GNetPopup.Builder(this)
            .asConfirm(title, msg, "", getString(R.string.gnet_alert_dialog_sure), null, null, true)?.show()
        // Stores the conf id under lastMaxConfIdKey. Nothing is written when confId is null.
        ConfigService.getCmdline()?.confId?.let {
            LogUtil.i("MeetingViewModel", "showMaxConfDialog")
            PersistUtil.getInstance()
                .putString(meetingControlViewModel.lastMaxConfIdKey, it)
        }
    }

    /**
     * Touch-outside and back are both disabled, so the confirm button is the only way out, and it
     * always calls exitMeeting.
     */
    private fun showMeetingEndTip(tipString: String) {
        GNetPopup.Builder(this)
            .hasStatusBar(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                getString(R.string.gnet_prompt),
                tipString,
                "",
                getString(R.string.gnet_dialog_sure),
                { meetingControlViewModel.exitMeeting() },
                null,
                true,
            )?.show()
    }

    private fun showMeetingErrorTip(tipString: String) {
        // meetingQuit is set before the dialog shows, not when it is confirmed.
        meetingControlViewModel.meetingQuit = true
        GNetPopup.Builder(this)
            .hasStatusBar(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                getString(R.string.gnet_prompt),
                getString(R.string.gnet_error_tip_server_common_error),
                "",
                getString(R.string.gnet_dialog_sure),
                {
                    // Repeated confirms call exitMeeting only once per activity instance, because
                    // isLeavingMeeting is never reset here.
                    if (!isLeavingMeeting) {
                        isLeavingMeeting = true
                        meetingControlViewModel.exitMeeting()
                    }
                },
                null,
                true,
            )?.show()
    }

    private var switchRecordConfirmDialog: BasePopupView? = null
    private fun showSwitchRecordConfirmDialog(confirmAction: () -> Unit) {
        LogUtil.i("InMeeting", "showSwitchRecordConfirmDialog")
        // Any earlier instance still showing is dismissed first, so at most one stays on screen
        // and the field points to the newest.
        switchRecordConfirmDialog?.let { if (it.isShow) it.dismiss() }
        switchRecordConfirmDialog = GNetPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                getString(R.string.gnet_tool_switch_record_title),
                getString(R.string.gnet_tool_switch_record_content),
                getString(R.string.gnet_cancel),
                getString(R.string.gnet_sure),
                { confirmAction() },
                { /* do nothing */ },
                false,
            )
        switchRecordConfirmDialog?.show()
    }

    private var smartSummaryPromotionDialog: SmartSummaryPromotionDialog? = null
    private fun showSmartSummaryPromotionDialog(
        meetAiSummary: ToolsDetail?,
        action: () -> Unit,
    ) {
        LogUtil.d(
            "InMeeting",
            "showSmartSummaryPromotionDialog::meetAiSummary==$meetAiSummary",
        )
        // A still-visible previous promotion is closed before a new one replaces the field.
        smartSummaryPromotionDialog?.let {
            if (it.isShow) it.dismiss()
        }
        smartSummaryPromotionDialog = SmartSummaryPromotionDialog(
            this,
            meetAiSummary,
            ConfigService.isPersonalModel(),
            object : SmartSummaryPromotionDialog.CallBack {
                // Only the left button runs action. The right button just lets the dialog close.
                override fun onLeftClick() {
                    action.invoke()
                }

                override fun onRightClick() {
                }
            },
        )
        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(false)
            .hasShadowBg(true)
            .asCustom(smartSummaryPromotionDialog)
            .show()

    }

    private var switchSmartSummaryConfirmDialog: BasePopupView? = null
    private fun showSwitchSmartSummaryConfirmDialog(confirmAction: () -> Unit) {
        LogUtil.i("InMeeting", "showSwitchSmartSummaryConfirmDialog")
        switchSmartSummaryConfirmDialog?.let { if (it.isShow) it.dismiss() }
        switchSmartSummaryConfirmDialog = GNetPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                getString(R.string.gnet_tool_switch_smart_summary_title),
                getString(R.string.gnet_tool_switch_smart_summary_content),
                getString(R.string.gnet_cancel),
                getString(R.string.gnet_sure),
                { confirmAction() },
                { /* do nothing */ },
                false,
            )
        switchSmartSummaryConfirmDialog?.show()
    }

    private var notSwitchRecordDialog: BasePopupView? = null
    private fun showNotSwitchRecordDialog() {
        LogUtil.i("InMeeting", "showSwitchSmartSummaryConfirmDialog")
        notSwitchRecordDialog?.let { if (it.isShow) it.dismiss() }
        notSwitchRecordDialog = GNetPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                getString(R.string.gnet_tool_not_switch_record_title),
                getString(R.string.gnet_tool_not_switch_record_content),
                getString(R.string.gnet_cancel),
                getString(R.string.gnet_sure),
                { /* do nothing */ },
                { /* do nothing */ },
                true,
            )
        notSwitchRecordDialog?.show()
    }

    /**
     * isQuit and isEndMeeting are only read here, in the recording dialog's dismiss callback.
     * isQuitBefore is also read by showExitDialog.
     */
    private var isLeavingMeeting = false
    private var isQuit = false
    private var isEndMeeting = false
    private var isQuitBefore = false

}
