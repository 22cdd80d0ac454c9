package com.cydelix.meeting.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.chat.dialog.ChatDialog
import com.cydelix.chat.view.ChatRoomLayout
import com.cydelix.components.FlingContainer
import com.cydelix.components.QsPoolViewPager
import com.cydelix.interact.InteractionFloatView
import com.cydelix.meeting.aisubtitle.AISubtitleView
import com.cydelix.meeting.comment.CommentToolBar
import com.cydelix.meeting.dialog.ExitMeetingDialog
import com.cydelix.meeting.dialog.SubtitleLangSettingDialog
import com.cydelix.meeting.subtitle.SubtitleView
import com.cydelix.meeting.team.view.TeamView
import com.cydelix.meeting.view.BroadcastView
import com.cydelix.meeting.view.LiveStatusButton
import com.cydelix.meeting.view.MeetingBuy2025View
import com.cydelix.meeting.view.MeetingCountDownView
import com.cydelix.meeting.view.MeetingTopBar
import com.cydelix.meeting.view.toolbar.HandUpButton
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.service.AISubtitleService

@InMeeting
class InMeetingActivity : BaseSkinCompactActivity(), OnMessageListener,
    CustomViewHost, IBarrageAction {
    private var isEndMeeting = false
    private var isQuit = false
    private var isQuitBefore = false  // 避免多次点击
    private lateinit var meetingBarViewDelegate: MeetingBarViewDelegate

    /**
     * Calling this before meetingBarViewDelegate is assigned throws
     * UninitializedPropertyAccessException.
     */
    private fun delayHideBar() = meetingBarViewDelegate.delayHideBar()


    companion object {

        // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in must be able to start an
        // activity without one.
        fun launchFromTeam(mContext: Context) {
            val intent = Intent(mContext, InMeetingActivity::class.java)
            intent.putExtra("isFromTeam", true)
            mContext.startActivity(intent)
        }

        // Companion handlers take the activity as a parameter and keep no reference to it between
        // calls.
        private fun dataObserverSubtitleShow(
            activity: InMeetingActivity,
            bean: List<SubtitleInfoBean?>
        ) {
            activity.mSubtitleView.updateShow(bean)
        }

        private fun dataObserverSubtitleHistory(
            activity: InMeetingActivity,
            bean: List<SubtitleInfoMessageBean?>
        ) {
            activity.mSubtitleView.updateHistory(bean)
        }

        private fun dataObserverSubtitleLang(
            activity: InMeetingActivity,
            bean: List<SpeechLangBean>
        ) {
            // The observer can fire again while a language dialog is open; this stops a second one
            // stacking on top.
            if (SubtitleLangSettingDialog.isDialogShowing()) return
            val dialog = SubtitleLangSettingDialog(
                activity,
                activity.subtitleLangViewModel,
                bean
            )
            // isDestroyOnDismiss(true) means every open builds a fresh popup with the latest
            // language list. isClickThrough(false) keeps touches from reaching the meeting
            // underneath.
            GNetPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasStatusBar(true)
                .hasShadowBg(true)
                .isClickThrough(false)
                .asCustom(dialog)
                .show()
        }

        private fun dataObserverToolMoreDialog(activity: InMeetingActivity, show: Boolean) {
            activity.updateToolMoreDialog(15)
        }


        private fun dataObserverAiSubtitleVisible(
            activity: InMeetingActivity,
            show: Boolean
        ) {
            // History is loaded before the content type is applied, so the view already has text
            // when its mode changes. The component-visibility update runs for both show and hide.
            if (show) {
                activity.mAISubtitleView.updateSingleData(activity.aiSubtitleViewModel.historySubtitle)
                activity.updateSubtitleView(activity.aiSubtitleViewModel.subtitleContentType)
            } else {
                activity.mAISubtitleView.disableSubtitle()
            }
            activity.handleMeetingComponentVisibleChanged(aiSubtitle = show)
        }

        private fun dataObserverSubtitleType(
            activity: InMeetingActivity,
            type: AISubtitleService.Companion.AISubtitleContentType
        ) {
            activity.updateSubtitleView(type)
        }

        private fun dataObserverAiSubtitleHistory(
            activity: InMeetingActivity,
            history: MutableList<AISubtitleInfoBean>
        ) {
            activity.mAISubtitleView.updateSingleData(history)
        }
    }

    /**
     * Uses the system display density rather than this activity's resources, and truncates: 10 dp
     * at density 2.75 gives 27.5, returned as 27.
     */
    private fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Each read builds a new Runnable, so two reads never return the same instance. Keep the one
     * that was posted if it has to be removed later.
     */
    private val liveDismiss: Runnable
        get() = Runnable { liveDismiss(this@InMeetingActivity) }


    private val buy_content: ConstraintLayout by bindView(resId = R.id.buy_content)


    /**
     * Built on first use, so no dialog is created unless chat is opened.
     */
    private val chatDialog by lazy { ChatDialog(this) }


    /**
     * The lookup happens on first access, which must come after the content view is set.
     */
    private val commentToolBar by lazy { this.findViewById<CommentToolBar>(R.id.comment_tool_bar) }


    private val count_down_layout by bindView<ConstraintLayout>(R.id.count_down_layout)


    private val cs_tip by bindView<View>(R.id.cs_tip)


    /**
     * Every call returns a new listener. Cancelling does nothing, so all quit flags stay as they
     * were.
     */
    private fun getExitMeetingClick(): ExitMeetingDialog.OnClickListener = object : ExitMeetingDialog.OnClickListener {
        override fun onCancelBtnClicked() {
        }

        override fun onExitBtnClicked(isEnd: Boolean) {
            LogUtil.i("InMeeting", "onExitBtnClicked()")
            // Repeated exit clicks return here once isQuitBefore is set, so the hand-up cancel and
            // the quit flags are not applied again.
            if (isQuitBefore) return
            // A hand-up state of 1 or 2 is cancelled before leaving; any other value, including
            // null, skips the cancel.
            if (handUpViewModel.getHandUpStateData().value == 1) {
                handUpViewModel.cancelHandUp()
            } else if (handUpViewModel.getHandUpStateData().value == 2) {
                handUpViewModel.cancelHandUp()
            }
            // isQuit is set before the view model hears of the quit. isEndMeeting changes only
            // when the dialog reports isEnd, so a plain exit leaves it as it was.
            isQuit = true
            meetingControlViewModel.setMeetingQuit(true)
            if (isEnd) {
                isEndMeeting = true
            }
        }
    }


    private val float_interaction: InteractionFloatView by bindView(R.id.float_interaction)


    private val gnetShareMusicUser: ConstraintLayout by bindView(R.id.gnet_share_music_user)


    private val gnetTvShareMusicHint: TextView by bindView(R.id.gnet_tv_share_music_hint)


    private val gnetTvShareMusicUserName: TextView by bindView(R.id.gnet_tv_share_music_user_name)


    private val gnet_aisubtitle_status_container: ConstraintLayout by bindView(R.id.gnet_aisubtitle_status_container)


    private val gnet_buy_2025_close: ImageView by bindView(R.id.gnet_buy_2025_close)


    private val gnet_buy_2025_content: TextView by bindView(resId = R.id.gnet_buy_2025_content)


    private val gnet_buy_2025_tip: MeetingBuy2025View by bindView(resId = R.id.gnet_buy_2025_tip)


    private val gnet_buy_2025_upgrade: TextView by bindView(resId = R.id.gnet_buy_2025_upgrade)


    private val gnet_count_down: MeetingCountDownView by bindView(R.id.gnet_count_down)


    private val gnet_live_barrage: ChatRoomLayout by bindView(R.id.gnet_live_barrage)

    /**
     * 会议内直播出口按钮
     */
    private val gnet_live_button: LiveStatusButton by bindView(R.id.gnet_live_button)




    private val gnet_market_timer: ConstraintLayout by bindView(resId = R.id.gnet_market_timer)


    private val gnet_media_pause: ConstraintLayout by bindView(resId = R.id.gnet_media_pause)


    private val gnet_media_pool: ConstraintLayout by bindView(resId = R.id.gnet_media_pool)


    internal val gnet_media_pool_bg: View by bindView(resId = R.id.gnet_media_pool_bg)

    private val gnet_meeting_aisubtitle: AISubtitleView by bindView(R.id.gnet_meeting_aisubtitle)



    private val gnet_meeting_bar_exit_meeting: TextView by bindView(R.id.gnet_meeting_bar_exit_meeting)


    private val gnet_meeting_bar_minimize: ImageView by bindView(R.id.gnet_meeting_bar_minimize)


    private val gnet_meeting_bar_switch_camera: ImageView by bindView(R.id.gnet_meeting_bar_switch_camera)


    private val gnet_meeting_bar_title_arrow: ImageView by bindView(R.id.gnet_meeting_bar_title_arrow)


    private val gnet_meeting_bar_title_text: TextView by bindView(R.id.gnet_meeting_bar_title_text)


    private val gnet_meeting_bar_top: MeetingTopBar by bindView(R.id.gnet_meeting_bar_top)


    private val gnet_meeting_broadcast: BroadcastView by bindView(resId = R.id.gnet_meeting_broadcast)

    @Suppress("ReplaceNotNullAssertionWithElvisReturn")
    private val gnet_meeting_container: ConstraintLayout by bindView(R.id.gnet_meeting_container)


    private val gnet_meeting_handup_button: HandUpButton by bindView(R.id.gnet_meeting_handup_button)


    private val gnet_meeting_record_live_status_container: ConstraintLayout by bindView(R.id.gnet_meeting_record_live_status_container)

    private val gnet_meeting_screen_rotate: ImageView by bindView(R.id.gnet_meeting_screen_rotate)

    private val gnet_meeting_subtitle: SubtitleView by bindView(R.id.gnet_meeting_subtitle)


    private val gnet_pool_container: FlingContainer by bindView(R.id.gnet_pool_container)


    private val gnet_pool_view_pager: QsPoolViewPager by bindView(R.id.gnet_pool_view_pager)

    private val gnet_syn_tag: ConstraintLayout by bindView(R.id.gnet_syn_tag)


    private val gnet_team: TeamView by bindView(resId = R.id.gnet_team)


    private val gnet_team_count_down: FrameLayout by bindView(R.id.gnet_team_count_down)


    private val gnet_user_operate_text: TextView by bindView(R.id.gnet_user_operate_text)


    private val iv_guide_close: ImageView by bindView(resId = R.id.iv_guide_close)


}
