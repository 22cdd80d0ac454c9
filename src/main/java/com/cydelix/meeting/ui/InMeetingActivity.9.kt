package com.cydelix.meeting.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.popup.enums.PopupPosition
import com.sellelor.common.utils.LogUtil
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.chat.dialog.ChatDialog
import com.cydelix.meeting.dialog.ExitCloudEventLiveDialog
import com.cydelix.meeting.dialog.ExitMeetingDialog
import com.cydelix.meeting.team.MeetingTeamViewDelegate
import com.cydelix.meeting.view.Buy2025PopupView
import com.cydelix.meeting.view.ClockView
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R

@InMeeting
class InMeetingActivity : BaseSkinCompactActivity(), OnMessageListener, CustomViewHost,
    IBarrageAction {

    var isQuit = false

    var isEndMeeting = false

    private var isQuitBefore = false

    private var meetingTeamViewDelegate: MeetingTeamViewDelegate? = null

    /** 会中视图代理  */
    private lateinit var meetingBarViewDelegate: MeetingBarViewDelegate

    @BindViewModel
    lateinit var meetingControlViewModel: MeetingControlViewModel

    var isBarShowing = true

    private fun show2025BuyContent() {
        getBuy_content().isVisible=true
        // Only bought == 0 selects buy text; any other value, or null market info, selects upgrade
        // text.
        if(ConfigService.userMarketInfo?.bought==0) {
            getGnet_buy_2025_content().text=ConfigService.userMarketInfo?.mktList?.copywriting?.zh_cn?.need_buy_content
        } else {
            getGnet_buy_2025_content().text=ConfigService.userMarketInfo?.mktList?.copywriting?.zh_cn?.need_upgrade_content
        }
    }

    private var mBuy2025Popup: BasePopupView? = null
    private fun show2025BuyPopup() {
        // Toggles the popup: a showing popup is dismissed, otherwise a new popup is built and
        // shown.
        if (mBuy2025Popup != null && mBuy2025Popup?.isShow == true) {
            mBuy2025Popup?.dismiss()
        } else {
            // Click-through with no outside dismissal lets the meeting UI stay usable while the
            // popup stays open until toggled or Upgrade is tapped.
            mBuy2025Popup = GNetPopup.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isClickThrough(true)
                .hasStatusBar(false)
                .atView(getGnet_buy_2025_tip())
                .popupPosition(PopupPosition.Bottom)
                .dismissOnTouchOutside(false)
                .asCustom(
                    Buy2025PopupView(
                        this,
                        ConfigService.userMarketInfo?.bought == 0,
                        object : Buy2025PopupView.OnPopupClickListener {
                            override fun onUpgrade() {
                                mBuy2025Popup?.dismiss()
                                ConfigService.let {
                                    ConfigService.userMarketInfo?.let {
                                        // A null or empty purchase URL is only logged; nothing
                                        // opens.
                                        if(it.getMktBuyUrl(ConfigService.cmdline?.isLogin).isNullOrEmpty()) {
                                            LogUtil.i("InMeeting", "mktBuyUrl is null or empty")
                                        } else {
                                            LogUtil.i(
                                                "InMeeting",
                                                "mktBuyUrl:${it.getMktBuyUrl(ConfigService.cmdline?.isLogin)}"
                                            )
                                            meetingControlViewModel.openCoupUrl(it.getMktBuyUrl(ConfigService.cmdline?.isLogin))
                                        }
                                    }
                                }
                            }
                        })
                ).show()
        }
    }

    private fun showBar(pos: Int) {
        // pos is used only for logging.
        LogUtil.d("InMeeting", "showBar::pos==$pos")
        meetingBarViewDelegate.showBar()
    }

    /**显示2025购买或升级按钮*/
    private fun showBuy2025Layout() {
        // 未登录显示标题，是否显示按钮
        if (ConfigService.cmdline?.isLogin == false) {
            // Reached only when isLogin is exactly false; a null cmdline or isLogin takes the
            // logged-in branch. Guests get no red-packet fallback.
            val title = ConfigService.userMarketInfo?.mktList?.copywritingGuest?.zh_cn?.need_buy_title
            // This method only ever sets the tip visible; a blank title with no red-packet style
            // leaves its visibility unchanged.
            if (!title.isNullOrBlank()) {
                getGnet_buy_2025_tip().isVisible = true
                getGnet_buy_2025_tip().showRedPacketStyle(false)
                getGnet_buy_2025_tip().updateButtonText(title)
            }
        } else {
            // A null bought value lands in the upgrade branch.
            if (ConfigService.userMarketInfo?.bought == 0) {
                // 未购买显示标题，是否显示按钮
                val title = ConfigService.userMarketInfo?.mktList?.copywriting?.zh_cn?.need_buy_title
                if (!title.isNullOrBlank()) {
                    getGnet_buy_2025_tip().isVisible = true
                    getGnet_buy_2025_tip().showRedPacketStyle(false)
                    getGnet_buy_2025_tip().updateButtonText(title)
                } else {
                    // 不显示title的时候，按是否启用红包样式显示
                    if (ConfigService.userMarketInfo?.isRedPacketStyle == true) {
                        getGnet_buy_2025_tip().isVisible = true
                        getGnet_buy_2025_tip().showRedPacketStyle(true)
                    }
                }
            } else {
                // 已购买显示升级按钮，是否显示
                val title = ConfigService.userMarketInfo?.mktList?.copywriting?.zh_cn?.need_upgrade_title
                if (!title.isNullOrBlank()) {
                    getGnet_buy_2025_tip().isVisible = true
                    getGnet_buy_2025_tip().showRedPacketStyle(false)
                    getGnet_buy_2025_tip().updateButtonText(title)
                } else {
                    // 不显示升级按钮的时候，按是否启用红包样式显示
                    if (ConfigService.userMarketInfo?.isRedPacketStyle == true) {
                        getGnet_buy_2025_tip().isVisible = true
                        getGnet_buy_2025_tip().showRedPacketStyle(true)
                    }
                }
            }
        }

        // 倒计时显示时，为其留出右边距
        if (getGnet_count_down().isCountDownStart) {
            // The cast requires the tip to sit in a ConstraintLayout. Reassigning layoutParams
            // applies the new margin. 92dp leaves room for the countdown, and 10dp is restored
            // once it stops.
            val layoutParams = getGnet_buy_2025_tip().layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = dpToPx(92)
            getGnet_buy_2025_tip().layoutParams = layoutParams
        } else {
            val layoutParams = getGnet_buy_2025_tip().layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = dpToPx(10)
            getGnet_buy_2025_tip().layoutParams = layoutParams
        }
    }

    private fun showChatDialog(userId: Long, chatAllowed: Boolean, messageId: Long, pos: Int) {
        LogUtil.d("InMeeting", "showChatDialog::pos==$pos")

        var mConversationId = userId
        var mChatPrivilege = chatAllowed
        // 无聊天权限时，按会中主持人/联席主持人情况处理
        if (!chatAllowed) {
            // Only results other than the two handled below fall through, keeping the original
            // userId with chat still disallowed.
            val result = meetingControlViewModel.checkLessThanOneHostOrCoHostInMeeting()
            if (result is GNetUser.HostOrCoHostResult.LessThanOneHostOrCoHost) {
                // 只有一个主持人或联席主持人
                mConversationId = result.user.userId
                mChatPrivilege = meetingControlViewModel.isChatAllowed(result.user)
            } else if (result == GNetUser.HostOrCoHostResult.HasHostAndCoHost) {
                // 有主持人和联席主持人,弹出用户列表
                showUserListDialog(6)
                return
            }
        }

            ChatDialog.showChatDialog(getChatDialog(), this,R.id.chat_container, mConversationId, mChatPrivilege,messageId,pos)
    }

    private fun showCountDownLayout() {
        // A null team delegate counts as not intercepting, so the countdown logic below still
        // runs.
        if (meetingTeamViewDelegate?.interceptMeetingCountDown() == true) {
            getGnet_count_down().isGone = true
            getGnet_count_down().release()
            return
        }

        val secondary = meetingControlViewModel.secondaryData.value
        val mkAwardPeopleNum = meetingControlViewModel.couponCount.value

        secondary?.let {
            if (it.freeConfCountdownShow == 1) {
                getGnet_count_down().isVisible = true
                // 尚未开始倒计时时启动
                if (!getGnet_count_down().isCountDownStart) {
                    // A missing requestTime counts as 0, so only the end-minus-server gap remains.
                    val requestTime = it.requestTime ?: 0L
                    val serverUnixTime = it.serverUnixTime
                    val endUnixTime = it.endUnixTime
                    // 检查两个值都不为null 并且都大于0
                    if (endUnixTime != null && serverUnixTime != null
                        && endUnixTime > 0 && serverUnixTime > 0) {
                        // Seconds left = requestTime + (endUnixTime - serverUnixTime); e.g.
                        // requestTime 0, server 1000, end 1600 gives 600. A zero or negative
                        // result returns at once, which also skips updateMeetingCard below.
                        val countDownSeconds = requestTime + (endUnixTime - serverUnixTime)
                        if (countDownSeconds <= 0) {
                            LogUtil.e(
                                "InMeeting",
                                "data illegal serverUnixTime=$serverUnixTime  endUnixTime=$endUnixTime"
                            )
                            return
                        }
                        // freeConfCountdownMin falls back to 10 when the server leaves it null.
                        getGnet_count_down().startCountDown(countDownSeconds, it.freeConfCountdownMin ?: 10, object : ClockView.ClockListener{
                            override fun onCountDownFinish() {
                                LogUtil.i("InMeeting", "onCountDownFinish")
                            }

                            override fun onCountDownNotice() {
                                // The notice is logged only while the countdown is visible and the
                                // bar is hidden.
                                if (getGnet_count_down().isVisible && !isBarShowing) {
                                    LogUtil.i("InMeeting", "onCountDownNotice")
                                }
                            }
                        })
                    } else {
                        LogUtil.e(
                            "InMeeting",
                            "data illegal serverUnixTime=$serverUnixTime  endUnixTime=$endUnixTime"
                        )
                    }
                }
            } else {
                getGnet_count_down().isGone = true
                getGnet_count_down().release()
            }

            // Runs whether the countdown is shown or hidden; a null coupon count shows as 0.
            // Nothing here runs when secondaryData is null.
            getGnet_count_down().updateMeetingCard(mkAwardPeopleNum ?: 0)
        }
    }



    private fun showClientLiveExitDialog(){
        val config = ExitMeetingDialog.Config()
        // Ending the meeting is offered only when the team is invalid or the main team is active;
        // otherwise the dialog allows leaving only.
        config.canEndMeeting = if (isTeamInvalidOrInMainTeam()) {
            meetingControlViewModel.canEndMeeting()
        } else {
            false
        }

        val popup = ExitMeetingDialog( this, config, getExitMeetingClick())
        // The dismiss callback is attached before show so it fires on every close of this popup.
        popup.dismissWith(getLiveDismiss())
        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(true)
            .hasShadowBg(true)
            .isClickThrough(false)
            .asCustom(popup).show()
    }

    private fun showCloudEventLiveExitDialog(){
        val popup = ExitCloudEventLiveDialog(this, object : ExitCloudEventLiveDialog.ClickListener {
            override fun onEndMeeting() {
                // onExitMeeting, including setMeetingQuit, runs before isEndMeeting turns true.
                // isEndMeeting is set even when onExitMeeting returns early.
                onExitMeeting()
                isEndMeeting = true
            }

            override fun onExitMeeting() {
                LogUtil.i("InMeeting", "onExitBtnClicked()")
                if (isQuitBefore) return

                // 举手申请中或已举手时取消举手
                if (getHandUpViewModel().getHandUpStateData().value == 1) {
                    getHandUpViewModel().cancelHandUp()
                } else if (getHandUpViewModel().getHandUpStateData().value == 2) {
                    getHandUpViewModel().cancelHandUp()
                }

                isQuit = true
                meetingControlViewModel.setMeetingQuit(isQuit)
            }
        })
        popup.dismissWith(getLiveDismiss())

        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(true)
            .hasShadowBg(true)
            .isClickThrough(false)
            .asCustom(popup).show()
    }

}
