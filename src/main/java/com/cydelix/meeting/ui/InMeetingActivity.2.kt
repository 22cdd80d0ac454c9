package com.cydelix.meeting.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.base.BaseViewDelegate
import com.sellelor.common.mvvm.annotation.InMeeting
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.chat.dialog.ChatDialog
import com.cydelix.chat.view.ChatRoomLayout
import com.cydelix.components.FlingContainer
import com.cydelix.components.QsPoolViewPager
import com.cydelix.interact.InteractionFloatView
import com.cydelix.meeting.aisubtitle.AISubtitleView
import com.cydelix.meeting.comment.CommentToolBar
import com.cydelix.meeting.subtitle.SubtitleView
import com.cydelix.meeting.team.view.TeamView
import com.cydelix.meeting.view.BroadcastView
import com.cydelix.meeting.view.LiveStatusButton
import com.cydelix.meeting.view.MeetingBuy2025View
import com.cydelix.meeting.view.MeetingCountDownView
import com.cydelix.meeting.view.MeetingToolBar
import com.cydelix.meeting.view.MeetingTopBar
import com.cydelix.meeting.view.toolbar.HandUpButton
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.service.ConfigService
import com.cydelix.service.util.DefaultPermissionCheckerHelper
import com.cydelix.tangmeeting.R
import com.cydelix.user.ui.MeetingHubUserOperationInterceptor
import com.cydelix.user.ui.UserListFragment

/**
 * Every view field below is looked up lazily on first read, so none may be touched before the
 * content view is set. A missing id then throws instead of yielding null, because each field has a
 * non-null type.
 */
@InMeeting
class InMeetingActivity : BaseSkinCompactActivity(), OnMessageListener, CustomViewHost, IBarrageAction {


    /**
     * Resolved on first use, like the other view fields.
     */
    private val commentToolBar: CommentToolBar by lazy { findViewById<CommentToolBar>(R.id.commentToolBar) }

    private val permissionCheckHelper: DefaultPermissionCheckerHelper by lazy {
        DefaultPermissionCheckerHelper(this)
    }

    /**
     * Built once on first access. The hub-meeting check is read only at that moment, so later
     * config changes do not swap the interceptor. Non-hub meetings pass a null interceptor.
     */
    private val userListFragment: UserListFragment by lazy {
        val userOperationInterceptor = if (ConfigService.isMtgHubMeeting()) MeetingHubUserOperationInterceptor(
            UserOperationInterceptorCallback(this)
        ) else null
        // The fragment is bound to user_list_container, which must already be in the inflated
        // layout when this is first read.
        UserListFragment.newInstance(
            findViewById(R.id.user_list_container),
            interceptor = userOperationInterceptor
        ).also {
            // The listener is attached once, right after creation, so every later access sees the
            // same listener.
            it.setStateChangeListener(UserListStateChangeListener(this))
        }
    }

    private val chatDialog: ChatDialog by lazy {
        // Like the user list, the dialog is made once and bound to chat_container, which must
        // already be present at first access.
        ChatDialog.newInstance(findViewById(R.id.chat_container)
        ).also {
            it.setStateChangeListener(ChatDialogStateChangeListener(this))
        }
    }

    private val gnet_aisubtitle_status_container: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.gnet_aisubtitle_status_container) }
    private val gnet_buy_2025_tip: MeetingBuy2025View by lazy { findViewById<MeetingBuy2025View>(R.id.gnet_buy_2025_tip) }
    private val gnet_count_down: MeetingCountDownView by lazy { findViewById<MeetingCountDownView>(R.id.gnet_count_down) }
    private val gnet_live_barrage: ChatRoomLayout by lazy { findViewById<ChatRoomLayout>(R.id.gnet_live_barrage) }
    private val gnet_market_timer: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.gnet_market_timer) }
    private val gnet_media_pause: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.gnet_media_pause) }
    private val gnet_media_pool: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.gnet_media_pool) }
    private val gnet_media_pool_bg: View by lazy { findViewById<View>(R.id.gnet_media_pool_bg) }
    private val gnet_meeting_aisubtitle: AISubtitleView by lazy { findViewById<AISubtitleView>(R.id.gnet_meeting_aisubtitle) }
    private val gnet_meeting_bar_top: MeetingTopBar by lazy { findViewById<MeetingTopBar>(R.id.gnet_meeting_bar_top) }
    private val gnet_meeting_container: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.gnet_meeting_container) }
    private val gnet_meeting_record_live_status_container: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.gnet_meeting_record_live_status_container) }
    private val gnet_meeting_subtitle: SubtitleView by lazy { findViewById<SubtitleView>(R.id.gnet_meeting_subtitle) }
    private val gnet_pool_container: FlingContainer by lazy { findViewById<FlingContainer>(R.id.gnet_pool_container) }
    private val gnet_pool_view_pager: QsPoolViewPager by lazy { findViewById<QsPoolViewPager>(R.id.gnet_pool_view_pager) }
    private val gnet_syn_tag: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.gnet_syn_tag) }
    private val main_top_space: Space by lazy { findViewById<Space>(R.id.main_top_space) }
    private val meeting_toolBar: MeetingToolBar by lazy { findViewById<MeetingToolBar>(R.id.meeting_toolBar) }
    private val count_down_layout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.count_down_layout) }
    private val gnet_buy_2025_close: ImageView by lazy { findViewById<ImageView>(R.id.gnet_buy_2025_close) }
    private val gnet_buy_2025_content: TextView by lazy { findViewById<TextView>(R.id.gnet_buy_2025_content) }
    private val gnet_buy_2025_upgrade: TextView by lazy { findViewById<TextView>(R.id.gnet_buy_2025_upgrade) }
    private val buy_content: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.buy_content) }
    private val cs_tip: View by lazy { findViewById<View>(R.id.cs_tip) }
    private val float_interaction: InteractionFloatView by lazy { findViewById<InteractionFloatView>(R.id.float_interaction) }
    private val gnet_live_button: LiveStatusButton by lazy { findViewById<LiveStatusButton>(R.id.gnet_live_button) }
    private val gnet_meeting_bar_exit_meeting: TextView by lazy { findViewById<TextView>(R.id.gnet_meeting_bar_exit_meeting) }
    private val gnet_meeting_bar_minimize: ImageView by lazy { findViewById<ImageView>(R.id.gnet_meeting_bar_minimize) }
    private val gnet_meeting_bar_switch_camera: ImageView by lazy { findViewById<ImageView>(R.id.gnet_meeting_bar_switch_camera) }
    private val gnet_meeting_bar_title_arrow: ImageView by lazy { findViewById<ImageView>(R.id.gnet_meeting_bar_title_arrow) }
    private val gnet_meeting_bar_title_text: TextView by lazy { findViewById<TextView>(R.id.gnet_meeting_bar_title_text) }
    private val gnet_meeting_broadcast: BroadcastView by lazy { findViewById<BroadcastView>(R.id.gnet_meeting_broadcast) }
    private val gnet_meeting_handup_button: HandUpButton by lazy { findViewById<HandUpButton>(R.id.gnet_meeting_handup_button) }

    private val gnet_meeting_screen_rotate: ImageView by lazy { findViewById<ImageView>(R.id.gnet_meeting_screen_rotate) }
    private val gnet_team: TeamView by lazy { findViewById<TeamView>(R.id.gnet_team) }

    private val gnet_team_count_down: FrameLayout by lazy { findViewById<FrameLayout>(R.id.gnet_team_count_down) }
    private val gnet_user_operate_text: TextView by lazy { findViewById<TextView>(R.id.gnet_user_operate_text) }
    private val meeting_bar_top_space: Space by lazy { findViewById<Space>(R.id.meeting_bar_top_space) }
    private val speaking_list_text: TextView by lazy { findViewById<TextView>(R.id.speaking_list_text) }
    private val tip_warning: TextView by lazy { findViewById<TextView>(R.id.tip_warning) }
    private val iv_guide_close: ImageView by lazy { findViewById<ImageView>(R.id.iv_guide_close) }
    private val tv_help: TextView by lazy { findViewById<TextView>(R.id.tv_help) }
    /**
     * These aliases delegate to the gnet_ fields above. Both names give the same view instance,
     * and the lookup runs only once.
     */
    private val mExitMeetingBtn: TextView by lazy { gnet_meeting_bar_exit_meeting }
    private val mTopBar: MeetingTopBar by lazy { gnet_meeting_bar_top }
    private val mCsTipbar: View by lazy { cs_tip }
    private val mCsHelper: TextView by lazy { tv_help }
    private val mCsClose: ImageView by lazy { iv_guide_close }
    private val mRotateBtn: ImageView by lazy { gnet_meeting_screen_rotate }
    private val mChatRoomLayout: ChatRoomLayout by lazy { gnet_live_barrage }
    private val mSubtitleView: SubtitleView by lazy { gnet_meeting_subtitle }
    private val mAISubtitleView: AISubtitleView by lazy { gnet_meeting_aisubtitle }
    private val mTeamView: TeamView by lazy { gnet_team }
    private val mCountDownLayout: ConstraintLayout by lazy { count_down_layout }

    private val gnetShareMusicUser: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.gnetShareMusicUser) }
    private val gnetTvShareMusicUserName: TextView by lazy { findViewById<TextView>(R.id.gnetTvShareMusicUserName) }
    private val gnetTvShareMusicHint: TextView by lazy { findViewById<TextView>(R.id.gnetTvShareMusicHint) }

    private var isNeedQuitWhenHungUp = true
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so posted work runs there.
     */
    private var mHandler: Handler = Handler()
    private val configurationChangeObserverList: MutableList<ActivityConfigurationChangeObserver> = ArrayList()
    private val viewDelegateList: MutableList<BaseViewDelegate> = ArrayList()
    private var isFirstResume = true
    /**
     * Inside this lambda, `this` is the activity, not the Runnable, since Kotlin lambdas have no
     * receiver of their own. One instance is kept so the same object can be posted and removed
     * again.
     */
    private var updateModelDataRunnable: Runnable = Runnable { runUpdateModelData(this) }

    companion object {


        /**
         * Starts this activity with "isFromTeam" set to true. No task flags are added, so the
         * caller's Context decides which task it opens in.
         */
        fun launchFromTeam(mContext: Context) {
            val intent = Intent(mContext, InMeetingActivity::class.java)
            intent.putExtra("isFromTeam", true)
            mContext.startActivity(intent)
        }

    }
}
