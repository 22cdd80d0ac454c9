package com.cydelix.meeting.ui

import android.view.View
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.impl.ConfirmPopupView
import com.sellelor.common.utils.LogUtil
import com.cydelix.barrage.util.LiveBarrageType
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.components.QsToast
import com.cydelix.data.ToastType
import com.cydelix.degelate.MeetingInteractionFloatViewDelegate
import com.cydelix.interact.InteractionInfo
import com.cydelix.meeting.comment.bean.CommentEditStatus
import com.cydelix.meeting.dialog.ToolMoreDialog
import com.cydelix.meeting.pool.StreamPoolViewDelegate
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.launch

@InMeeting
class InMeetingActivity : BaseSkinCompactActivity(), OnMessageListener, IBarrageAction, CustomViewHost {

    /**
     * 代理
     */
    private lateinit var streamPoolViewDelegate: StreamPoolViewDelegate
    private lateinit var meetingBarViewDelegate: MeetingBarViewDelegate
    internal lateinit var tipsViewDelegate: TipsViewDelegate
    private lateinit var interactionFloatViewDelegate: MeetingInteractionFloatViewDelegate

    private var mCountDownPopup: BasePopupView? = null
    private var toolMoreDialog: ToolMoreDialog? = null
    private var cloudDocTipDialog: ConfirmPopupView? = null

    /**
     * The bar starts as showing; comment and record handlers read this to decide whether to hide
     * or show it.
     */
    var isBarShowing: Boolean = true

    @BindViewModel
    lateinit var meetingControlViewModel: MeetingControlViewModel

    private fun initComment() {
        commentViewModel.commentEnableStatus.observe(this) {
            LogUtil.d("InMeeting", "initComment::commentEnableStatus==$it;isBarShowing==$isBarShowing")
            commentToolBar.enableComment(it)
            main_top_space.visibility = if (it) View.VISIBLE else View.GONE
            // While the bar is showing, its top space stays hidden whatever the comment state;
            // only a hidden bar lets the comment state decide it.
            if (isBarShowing) {
                meeting_bar_top_space.visibility = View.GONE
            } else {
                meeting_bar_top_space.visibility = if (it) View.VISIBLE else View.GONE
            }
            meetingBarViewDelegate.updateShowSpace(it)
        }
        commentViewModel.commentEditStatus.observe(this) {
            LogUtil.d("InMeeting", "initComment::commentEditStatus==$it;isBarShowing==$isBarShowing")
            commentToolBar.editComment(it)

            // Each status moves the bar one way only. Expanding hides a visible bar, and
            // collapsing shows a hidden one. Any other status leaves the bar as it is.
            when (it) {
                CommentEditStatus.SHOW_AND_EXPAND -> {
                    if (isBarShowing) {
                        hideBar()
                        mChatRoomLayout.setChatRoomLayoutVisibility(false, -2)
                        mSubtitleView.startDownAnim()
                        mAISubtitleView.startDownAnim()
                    }
                }

                CommentEditStatus.SHOW_AND_COLLAPSE -> if (!isBarShowing) {
                    showBar(2)
                }

                else -> {}
            }
        }

        commentViewModel.commentPageStatus.observe(this) {
            LogUtil.i("InMeeting", "commentPageStatus: $it")
            commentToolBar.updatePageInfo(it)
        }
    }

    private fun handleRecordStateChanged(isRecording: Boolean) {
        // A visible bar is hidden when recording starts; the bar is not shown again here when
        // recording stops.
        if (isRecording && isBarShowing) {
            hideBar()
        }
        // The record entry of the tool-more dialog is refreshed only while the dialog is showing,
        // the meeting is not live, recording is enabled and the user is master or join host.
        if (toolMoreDialog?.isShow() == true && !ConfigService.isLive() && ConfigService.isRecordEnable() && ConfigService.isSelfMasterOrJoinHost()) {
            updateToolMoreDialog(14)
            // The zero time is pushed explicitly when recording has just started; later values
            // reach the dialog through handleRecordTimeChanged.
            if (recordViewModel.isRecording() && recordViewModel.currentRecordTime == 0L) {
                toolMoreDialog?.updateRecordTime(recordViewModel.currentRecordTime)
            }
        }
    }

    private fun handleRecordTimeChanged(time: Long) {
        if (toolMoreDialog?.isShow() == true) {
            toolMoreDialog?.updateRecordTime(time)
        }
    }

    /**
     * Both branches share one shape: without VIP the action runs at once; with VIP the secondary
     * data is fetched first, and on failure the promotion dialog is shown, whose callback still
     * runs the same action.
     */
    private fun handleStartSmartSummary(isConfirmDialog: Boolean, isAutoRecord: Boolean) {
        if (isConfirmDialog) {
            if (!ConfigService.enableVip()) {
                handShowSwitchSmartSummaryConfirmDialog()
                return
            }
            meetingControlViewModel.getJoinSecondaryData { isSuccess, data ->
                if (isSuccess) {
                    handShowSwitchSmartSummaryConfirmDialog()
                } else {
                    showSmartSummaryPromotionDialog(data) { handShowSwitchSmartSummaryConfirmDialog() }
                }
            }
        } else {
            if (!ConfigService.enableVip()) {
                handleAutoRecord(isAutoRecord)
                return
            }
            meetingControlViewModel.getJoinSecondaryData {
                    isSuccess, data ->
                if (isSuccess) {
                    handleAutoRecord(isAutoRecord)
                } else {
                    showSmartSummaryPromotionDialog(data) { handleAutoRecord(isAutoRecord) }
                }
            }
        }
    }

    private fun hideBuy2025Layout() {
        buy_content.visibility = View.GONE
        gnet_buy_2025_tip.visibility = View.GONE
    }

    private fun hideBar() {
        meetingBarViewDelegate.hideBar()
    }

    private fun onFloatViewClick(activity: InMeetingActivity, view: View?) {
        // Clicks pass only when checkCanClick allows them.
        if (!activity.checkCanClick()) return
        activity.handleFloatView()
    }

    private fun onBarShowChanged(activity: InMeetingActivity, isBarShow: Boolean) {
        if (isBarShow) {
            launch { }
        }
    }

    private fun onMeetingInfoClick(activity: InMeetingActivity, it: View?) {
        if (!activity.checkCanClick()) return
        activity.showMeetingInfoDialog()
    }

    private fun onMeetingTitleClick(activity: InMeetingActivity, view: View?) {
        // Forwards to the title text's own click handling.
        activity.gnet_meeting_bar_title_text.performClick()
    }

    private fun onRotateScreenClick(activity: InMeetingActivity, it: View) {
        activity.streamPoolViewDelegate.handleRotateScreen()
    }

    private fun onCustomerServiceOpenClick(activity: InMeetingActivity, view: View) {
        customerViewModel.openCSUI(this)
    }

    private fun onCustomerServiceCloseClick(activity: InMeetingActivity, view: View) {
        customerViewModel.closeCS()
    }

    private fun onToastTypeChanged(activity: InMeetingActivity, it: ToastType) {
        // The toast is shown only for type 0, and only while the user list is showing.
        if (it.type == 0 && userListFragment.isUserListShowing()) {
            showToast(it.msg)
        }
    }

    private fun onMediaPauseChanged(activity: InMeetingActivity, it: Boolean) {
        gnet_media_pause.visibility = if (it) View.VISIBLE else View.GONE
    }

    private fun onToolMoreShowChanged(activity: InMeetingActivity, isFromSetting: Boolean) {
        updateToolMoreDialog(16, OnDataUpdatedListener { })
        // Float view visibility and the subtitle animations are updated only when the change does
        // not come from settings.
        if (!isFromSetting) {
            activity.interactionFloatViewDelegate.updateVisible()
            mSubtitleView.startDownAnim()
            mAISubtitleView.startDownAnim()
        }
    }

    private fun onBarragePosChanged(activity: InMeetingActivity, barrageType: Int?) {
        LogUtil.i("InMeeting", "barrage pos changed: $barrageType")
        // A null or non-zero type selects the list style; only 0 selects roll.
        mChatRoomLayout.changeBarrageType(if (barrageType == 0) LiveBarrageType.BARRAGE_ROLL else LiveBarrageType.BARRAGE_LIST, 5, true)
    }

    private fun onCloudDocSettingChanged(activity: InMeetingActivity, it: Boolean) {
        // Only a change to true shows the tip; false leaves any open tip in place.
        if (it) {
            // An open tip is dismissed before it is replaced, so at most one instance is on
            // screen.
            if (cloudDocTipDialog != null && cloudDocTipDialog?.isShow == true) {
                cloudDocTipDialog?.dismiss()
            }
            // Back press and outside touch are disabled, so the tip closes only through its
            // confirm button.
            cloudDocTipDialog = GNetPopup.Builder(this@InMeetingActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm("", getString(R.string.gnet_cloud_doc_setting_change_tip), "", getString(R.string.gnet_alert_dialog_sure), null, null, true)
            cloudDocTipDialog?.show()
        }
    }

    private fun onLiveChannelChanged(activity: InMeetingActivity, changeRet: Boolean) {
        tipsViewDelegate.showLiveChannelTip()
        updateToolMoreDialog(1)
    }

    private fun onWebChatUnReadChanged(activity: InMeetingActivity, it: Long) {
        meetingControlViewModel.onWebChatUnReadChanged(it)
    }

    private fun onSyncContentClick(activity: InMeetingActivity, view: View) {
        QsToast.show(this, getString(R.string.gnet_sync_content_displaying))
    }

    private fun onSystemBarVisibleChanged(activity: InMeetingActivity, isShow: Boolean) {
        onBarVisibleChanged(isShow)
    }

    private fun onToolMoreStatusChanged(activity: InMeetingActivity, status: Boolean) {
        updateToolMoreDialog(2)
    }

    private fun onInteractionInfoChanged(activity: InMeetingActivity, it: InteractionInfo) {
        updateToolMoreDialog(3)
    }

    private fun onCheckClick(activity: InMeetingActivity, it: View) {
        checkCanClick()
    }

    private fun onBuyClick(activity: InMeetingActivity, view: View) {
        if (!checkCanClick()) {
            return
        }
        val mktBuyUrl = ConfigService.userMarketInfo
        // With no market info nothing happens; an empty URL is only logged.
        if (mktBuyUrl != null) {
            val orderUrl = mktBuyUrl.getMktBuyUrl(ConfigService.getCmdline()?.isLogin())
            if (orderUrl.isNullOrEmpty()) {
                LogUtil.i("InMeeting", "mktBuyUrl is null or empty")
                return
            }
            LogUtil.i("InMeeting", "mktBuyUrl:" + mktBuyUrl.getMktBuyUrl(ConfigService.getCmdline()?.isLogin()))
            meetingControlViewModel.openCoupUrl(mktBuyUrl.getMktBuyUrl(if (ConfigService.getCmdline() != null) ConfigService.getCmdline()!!.isLogin() else null))
        }
    }

    private fun onBuy2025Click(activity: InMeetingActivity, view: View) {
        // The layout is hidden before the URL is checked, so it closes even when no page opens.
        hideBuy2025Layout()
        val mktBuyUrl = ConfigService.userMarketInfo
        if (mktBuyUrl != null) {
            val orderUrl = mktBuyUrl.getMktBuyUrl(if (ConfigService.getCmdline() != null) ConfigService.getCmdline()!!.isLogin() else null)
            if (orderUrl.isNullOrEmpty()) {
                LogUtil.i("InMeeting", "mktBuyUrl is null or empty")
                return
            }
            LogUtil.i("InMeeting", "mktBuyUrl:" + mktBuyUrl.getMktBuyUrl(if (ConfigService.getCmdline() != null) ConfigService.getCmdline()!!.isLogin() else null))
            meetingControlViewModel.openCoupUrl(mktBuyUrl.getMktBuyUrl(if (ConfigService.getCmdline() != null) ConfigService.getCmdline()!!.isLogin() else null))
        }
    }

    private fun onBuyCloseClick(activity: InMeetingActivity, view: View) {
        buy_content.visibility = View.GONE
    }

    /**
     * Hides the count-down popup and view; the view is released only when isStop is true, so a
     * plain hide keeps it ready to show again.
     */
    private fun hideCountDownLayout(isStop: Boolean = false) {
        mCountDownPopup?.dismiss()
        gnet_count_down.setVisibility(View.GONE)
        if (isStop) {
            gnet_count_down.release()
        }
    }
}
