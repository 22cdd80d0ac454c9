package com.cydelix.meeting.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.livedata.EventData
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.utils.LogUtil
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.common.bean.MeetingMsgData
import com.cydelix.common.bean.ToolMoreMsgData
import com.cydelix.components.QsToast
import com.cydelix.data.ExtraInfoResp
import com.cydelix.data.SecondaryResp
import com.cydelix.degelate.toolbar.MeetingToolBarViewDelegate
import com.cydelix.interact.third.InteractionWebDialog
import com.cydelix.interact.third.data.InteractionStartContent
import com.cydelix.meeting.aisubtitle.AISubtitleSelectDialog
import com.cydelix.meeting.comment.bean.CommentEditStatus
import com.cydelix.meeting.dialog.ToolMoreDialog
import com.cydelix.meeting.pool.StreamPoolViewDelegate
import com.cydelix.meeting.team.ui.TeamLoadingActivity
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.tang.meetingsdk.QuitReason

// This file holds part of the InMeetingActivity class. It covers the handlers for the
// activity's live-data observers, the fraud-tip check, and the page and dialog clean-up.
// Members declared in other parts of the class that this part uses:
// private val gnetShareMusicUser: ConstraintLayout
// private val gnetTvShareMusicHint: TextView
// private val gnetTvShareMusicUserName: TextView
// private val gnet_count_down: MeetingCountDownView
// private val mAISubtitleView: AISubtitleView
// val mChatRoomLayout: ChatRoomLayout
// private val mSubtitleView: SubtitleView
// private val speaking_list_text: TextView
// private fun handleBuy2025Layout()
// private fun showCountDownLayout()
// private fun showFinalExitDialog()
// private fun showFraudTipDialog()
// private fun showMaxConfDialog()
// fun updateToolBarMoreDot(config: ToolMoreDialog.Config? = null)
// fun updateToolMoreDialog(type: Int, listener: OnDataUpdatedListener? = null)
// val aiSubtitleLangViewModel: AISubtitleLangViewModel
// val commentViewModel: CommentViewModel
// val fraudViewModel: FraudViewModel
// val meetingControlViewModel: MeetingControlViewModel
// val speakingViewModel: SpeakingViewModel
// fun releaseResources()
// fun showToast(strRes: Int)
// fun showToast(msg: String)
@InMeeting
class InMeetingActivity : BaseSkinCompactActivity(), OnMessageListener , CustomViewHost, IBarrageAction {

    private var toolMoreDialog: ToolMoreDialog? = null

    private var isQuitBefore = false

    private var needReleasePool = false

    private var isFraudTipShowing = false

    private var hasReleased = false;
    private var mCountDownPopup: BasePopupView? = null

    private var meetingToolBarEnable = false

    private lateinit var meetingToolBarViewDelegate: MeetingToolBarViewDelegate
    private lateinit var streamPoolViewDelegate: StreamPoolViewDelegate

    var isBarShowing = true

    private var interactionListDialog : BasePopupView? = null

    companion object {
        const val TAG = "InMeeting"

        fun  launchFromTeam(mContext: Context) {
            val intent = Intent(mContext, InMeetingActivity::class.java)
            // The receiver reads the isFromTeam extra to tell it was opened from the team flow.
            intent.putExtra("isFromTeam", true)
            mContext.startActivity(intent)
        }
    }

    /**
     * Shows the fraud tip at most once per activity. A cached value is used directly; otherwise an
     * observer waits for the value that requestFraudInfo delivers.
     */
    private fun checkAndShowFraudTip() {
        if (isFraudTipShowing) {
            return
        }
        val fraudResp = fraudViewModel.fraudInfoLiveData.value
        if (fraudResp?.showFraudTip() == true && ConfigService.shouldShowFraudTip()) {
            showFraudTipDialog()
        } else {
            // The observer stays attached while the tip is not needed. It is removed only after
            // the dialog has been shown, so later updates cannot open it a second time.
            fraudViewModel.fraudInfoLiveData.observe(this) {
                if (it.showFraudTip() && ConfigService.shouldShowFraudTip()) {
                    showFraudTipDialog()
                    fraudViewModel.fraudInfoLiveData.removeObservers(this)
                }
            }
            fraudViewModel.requestFraudInfo()
        }
    }

    // Clicks are refused while reconnecting or after the resources were released
    private fun checkCanClick(): Boolean {
        if (meetingControlViewModel.isDisconnecting()) {
            QsToast.show(this, getString(com.cydelix.tangmeeting.R.string.gnet_meeting_reconnect_click_tip))
            return false
        }
        return !hasReleased
    }

    /**
     * Posted to the UI thread because the count-down source may call this from a worker thread.
     */
    private fun onCountDownChanged(seconds: Int?) {
        runOnUiThread {
            // An open count-down popup is dismissed first, so it never sits on top of the card
            // being updated.
            mCountDownPopup?.takeIf { it.isShow }?.dismiss()

            // The seconds value must not be null here, or this line throws.
            gnet_count_down.updateMeetingCard(seconds!!)

        }
    }

    private fun onCountDownCancelled(isCreator: Boolean) {
        if (isCreator) {
            val countDownCancelTip = getString(com.cydelix.tangmeeting.R.string.gnet_count_down_cancel_tip)
            showToast(countDownCancelTip)
        } else {
            val countDownCancelErrorTip = getString(com.cydelix.tangmeeting.R.string.gnet_count_down_cancel_error_tip)
            showToast(countDownCancelErrorTip)
        }
    }

    /**
     * The view model is released before finishing. A root activity uses finishAndRemoveTask so the
     * emptied task does not stay in recents.
     */
    private fun closePage() {
        meetingControlViewModel.release()
        if (this.isTaskRoot) {
            finishAndRemoveTask()
        } else {
            finish()
        }
        // Picture preview, picture selector and team loading screens can outlive the meeting, so
        // they are finished here too. Each is skipped when it is not open.
        closePreviewImage()
        closeSelectImage()
        closeTeamLoading()
    }

    private fun closePreviewImage() {
        val activity =
            ActivityManager.findActivity(PictureExternalPreviewActivity::class.java) ?: return
        activity.finish()
    }

    private fun closeSelectImage() {
        val activity = ActivityManager.findActivity(PictureSelectorActivity::class.java) ?: return
        activity.finish()
    }

    private fun closeTeamLoading() {
        val activity = ActivityManager.findActivity(TeamLoadingActivity::class.java) ?: return
        activity.finish()
    }


    private fun showAiSubtitleLangDialog(lang: String) {
        // Returns early if a selection dialog is already open, so two are never stacked.
        if (AISubtitleSelectDialog.isDialogShowing()) {
            return
        }
        val dialog = AISubtitleSelectDialog(
            this,
            aiSubtitleLangViewModel,
            lang,
            AISubtitleDialogCallback(this)
        )
        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(true)
            .hasShadowBg(true)
            .isClickThrough(false)
            .asCustom(dialog)
            .show()
    }

    private fun onInteractionStart(data: EventData<*>) {
        val content = data.data as InteractionStartContent?
        if (content == null) {
            LogUtil.i("InMeeting", "content is null, do nothing")
            return
        }
        // A null nofloatIcon still shows the dialog; only an explicit 0 suppresses it.
        if (content.nofloatIcon != null && content.nofloatIcon == 0) {
            LogUtil.i("InMeeting", "no float icon is 0, won't show dialog")
            return
        }
        // A missing url is passed as an empty string.
        InteractionWebDialog.show(this@InMeetingActivity, content.url ?: "", content.mobileParam)
    }

    private fun onToolMoreListChanged(list: List<*>?) {
        if (toolMoreDialog?.isShow == true) updateToolMoreDialog(13)
    }

    private fun onNeedReleasePool(b: Boolean?) {
        // The flag is set for any emitted value, including false and null.
        needReleasePool = true
    }

    private fun onFinalExit(b: Boolean?) {
        if(b == true)
            showFinalExitDialog()
    }

    private fun onBarrageSwitch(b: Boolean) {
        if(b){
            val config = ConfigService

            config.getCmdline()?.let {
                it.confId?.let { confId ->
                    LogUtil.i(TAG,"current confId is $confId")
                    val lastConfId = PersistUtil.getInstance().getString(meetingControlViewModel.getLastMaxConfIdKey())
                    LogUtil.i(TAG,"last max confId is ${lastConfId}")
                    // The max-conference dialog appears only when the meeting is at its maximum
                    // and the current confId differs from the one saved under the view model's
                    // key.
                    if(config.isMeetingMax() && lastConfId != confId){
                        showMaxConfDialog()
                    }
                }
            }
        }

        // With barrage disabled, the chat room is hidden and both subtitle views animate down into
        // the freed space.
        if (!ConfigService.isBarrageEnable()) {
            mChatRoomLayout.hide(7)
            mSubtitleView.startDownAnim()
            mAISubtitleView.startDownAnim()
        }
    }

    private fun  onShareMusicChanged(pair: Pair<String, Boolean>) {
        gnetShareMusicUser.visibility = View.VISIBLE
        // The banner hides itself 3000 ms after being shown.
        gnetShareMusicUser.postDelayed({ gnetShareMusicUser.visibility = View.GONE }, 3000)
        // Names longer than three characters are cut, e.g. "Alexander" becomes "Ale...".
        val userName = pair.first.run { if (length > 3) substring(0, 3) + "..." else this }
        gnetTvShareMusicUserName.text = userName
        gnetTvShareMusicHint.text =
            getString(if (pair.second) com.cydelix.tangmeeting.R.string.shareMusicOpen else com.cydelix.tangmeeting.R.string.shareMusicClose)
    }

    private fun onDocumentSpeakerChanged(documentSpeakerChange: Boolean?) {
        LogUtil.i(TAG,"documentSpeakerChange :$documentSpeakerChange")
        if(documentSpeakerChange == true){
            streamPoolViewDelegate.updateDocumentViewConfig()
        }
    }

    private fun onRefreshToolMore4(b : Boolean?) {
        updateToolMoreDialog(4)

    }
    private fun onRefreshToolMore5(b : Boolean?){
        updateToolMoreDialog(5)
    }

    private fun onSpeakingListChanged(speakingList: List<GNetUser>) {
        if (!speakingViewModel.canShowSpeakingTip()) {
            return
        }
        val stringBuilder = StringBuilder()
        val size = speakingList.size
        // Joins the non-empty names with "、", e.g. ["A", "B"] gives "A、B".
        speakingList.forEachIndexed { index: Int, user: GNetUser ->
            if (!user.userName.isNullOrEmpty()) {
                user.userName?.let {
                    stringBuilder.append(it)
                    if (index < size - 1) {
                        stringBuilder.append("、")
                    }
                }
            }
        }
        // The list is hidden while the comment panel is expanded, while the toolbar is disabled,
        // or when no names were collected.
        if (commentViewModel.commentEditStatus == CommentEditStatus.SHOW_AND_EXPAND
            || !meetingToolBarEnable
            || stringBuilder.isEmpty()
        ) {
            speaking_list_text.visibility = View.GONE
           speaking_list_text.text = ""
        } else {
            speaking_list_text.visibility = View.VISIBLE
            speaking_list_text.text = stringBuilder.toString()
        }
    }


    private fun onMeetingMsg(data: MeetingMsgData) {
        val lastShowDot = meetingControlViewModel.showUserRedDot
        // The user dot shows if there is a pending invitee, an added user or a private chat
        // message.
        val showDot: Boolean = if (data.hasInvitee || data.hasUserAdd || data.hasPvChatMsg) {
            meetingToolBarViewDelegate.showUserDot(true)
            true
        } else {
            meetingToolBarViewDelegate.showUserDot(false)
            false
        }
        val shouldSetShowDot = lastShowDot != showDot
        meetingControlViewModel.showUserRedDot = showDot
        // The open tool-more dialog is refreshed only when the dot state actually changed.
        if (shouldSetShowDot && toolMoreDialog?.isShow == true) updateToolMoreDialog(6)
    }

    private fun onToolMoreMsg(data: ToolMoreMsgData?) {
        updateToolBarMoreDot()
        if (toolMoreDialog?.isShow == true) updateToolMoreDialog(7)
    }

    private fun onMktInfoChanged(bean: ExtraInfoResp.MktInfoBean?) {
        runOnUiThread {
            handleBuy2025Layout()
        }
    }

    private fun onSecondaryResp(resp: SecondaryResp?) {
        // The count-down layout is shown only while the bar is hidden. The coupon list is
        // requested in every case.
        if (isBarShowing.not()) {
            runOnUiThread {
                showCountDownLayout()
            }
        }
        meetingControlViewModel.getCouponList()
    }

    private fun onBeforeQuit(data: Boolean) {
        if (data) {
            LogUtil.i(TAG, "onBeforeMeetingQuit()")
            // The flag is set before releaseResources runs, so code reached from there already
            // sees the meeting as quitting.
            isQuitBefore = true
            releaseResources()
        }
    }

    private fun onMeetingQuit(reason: QuitReason?) {
        LogUtil.i(TAG, "onMeetingQuit()")
        closePage()
    }

    private fun onRoleChanged(role: Int?) {
        LogUtil.i(TAG, "roleChanged, $role")
        if (toolMoreDialog?.isShow == true) updateToolMoreDialog(8)
        // The interaction list is closed on a role change, since its contents may depend on the
        // role.
        if (interactionListDialog?.isShow == true) interactionListDialog?.dismiss()

    }

    private fun onRedEnvelopeConfig(value: Boolean?) {
        LogUtil.i(TAG, "redEnvelopeConfig, $value")
        if (toolMoreDialog?.isShow == true) updateToolMoreDialog(9)
    }

    private fun onWaitingRoomSwitch(value: Boolean?) {
        LogUtil.i(TAG, "waitingRoomSwitch, $value")
        if (toolMoreDialog?.isShow == true) updateToolMoreDialog(10)
    }
}
