package com.cydelix.meeting.ui

import async.AsyncJob
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.base.BaseViewDelegate
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.impl.BottomListDialog
import com.sellelor.common.popup.impl.ConfirmPopupView
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.beauty.vm.BeautyViewModel
import com.cydelix.call.CallPhoneDialog
import com.cydelix.degelate.BaseAudioViewDelegate
import com.cydelix.degelate.MeetingInteractionFloatViewDelegate
import com.cydelix.degelate.ShareStreamViewDelegate
import com.cydelix.degelate.toolbar.MeetingToolBarViewDelegate
import com.cydelix.interact.third.InteractionViewModel
import com.cydelix.meeting.R
import com.cydelix.meeting.aisubtitle.AISubtitleLangViewModel
import com.cydelix.meeting.aisubtitle.AISubtitleStatusViewDelegate
import com.cydelix.meeting.aisubtitle.AISubtitleViewModel
import com.cydelix.meeting.channel.LiveChannelViewModel
import com.cydelix.meeting.comment.CommentViewModel
import com.cydelix.meeting.dialog.MeetingInfoDialog
import com.cydelix.meeting.dialog.SmartSummaryPromotionDialog
import com.cydelix.meeting.dialog.ToolMoreDialog
import com.cydelix.meeting.float_.FloatWindowManager
import com.cydelix.meeting.handup.HandUpViewModel
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.pool.StreamPoolViewDelegate
import com.cydelix.meeting.record.IRecordViewDelegate
import com.cydelix.meeting.rollcall.RollCallDialog
import com.cydelix.meeting.subtitle.SubtitleLangViewModel
import com.cydelix.meeting.subtitle.SubtitleViewModel
import com.cydelix.meeting.team.MeetingTeamViewDelegate
import com.cydelix.meeting.team.vm.MeetingTeamViewModel
import com.cydelix.meeting.vm.ActivityResultViewModel
import com.cydelix.meeting.vm.AudioViewModel
import com.cydelix.meeting.vm.CustomerViewModel
import com.cydelix.meeting.vm.FraudViewModel
import com.cydelix.meeting.vm.ImmersiveViewModel
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.meeting.vm.MeetingReconnectViewModel
import com.cydelix.meeting.vm.MeetingUIBindingViewModel
import com.cydelix.meeting.vm.MessageViewModel
import com.cydelix.meeting.vm.PoolViewModel
import com.cydelix.meeting.vm.RecordViewModel
import com.cydelix.meeting.vm.ShareViewModel
import com.cydelix.meeting.vm.SpeakingViewModel
import com.cydelix.meeting.vm.VideoAnnotationViewModel
import com.cydelix.meeting.vm.VideoViewModel
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.service.room.RoomStateViewModel
import com.cydelix.user.BaseUserViewDelegate

/**
 * The platform creates activities by reflection, so this class must keep its no-argument
 * constructor. It also acts as its own OnMessageListener, CustomViewHost and IBarrageAction, so
 * one object fills all of those roles.
 */
@InMeeting
class InMeetingActivity() : BaseSkinCompactActivity(), OnMessageListener, CustomViewHost, IBarrageAction {

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException. Code that runs before binding must not touch them.
     */
    @BindViewModel
    lateinit var activityResultViewModel: ActivityResultViewModel

    @BindViewModel
    lateinit var aiSubtitleLangViewModel: AISubtitleLangViewModel

    private var aiSubtitleStatusViewDelegate: AISubtitleStatusViewDelegate? = null

    @BindViewModel
    lateinit var aiSubtitleViewModel: AISubtitleViewModel

    @BindViewModel
    lateinit var audioViewModel: AudioViewModel

    internal var baseAudioViewDelegate: BaseAudioViewDelegate? = null

    @BindViewModel
    lateinit var beautyViewModel: BeautyViewModel

    private var callPhoneDialog: CallPhoneDialog? = null
    private var cloudDocTipDialog: ConfirmPopupView? = null

    @BindViewModel
    lateinit var commentViewModel: CommentViewModel

    private var currentJob: AsyncJob? = null

    @BindViewModel
    lateinit var customerViewModel: CustomerViewModel

    private var floatWindowManager: FloatWindowManager? = null

    @BindViewModel
    lateinit var fraudViewModel: FraudViewModel

    @BindViewModel
    lateinit var handUpViewModel: HandUpViewModel

    private var hasReleased: Boolean = false
    private var hideBarJob: AsyncJob? = null

    @BindViewModel
    lateinit var immersiveModel: ImmersiveViewModel

    private var interactionFloatViewDelegate: MeetingInteractionFloatViewDelegate? = null
    private var interactionListDialog: BasePopupView? = null

    @BindViewModel
    lateinit var interactionViewModel: InteractionViewModel

    /**
     * These are internal rather than private, so code elsewhere in this module can read and set
     * them. The other flags here stay private to the class.
     */
    internal var isEndMeeting: Boolean = false
    private var isFraudTipShowing: Boolean = false
    private var isFromTeam: Boolean = false
    private var isGoingToFinish: Boolean = false
    private var isLeavingMeeting: Boolean = false
    internal var isQuit: Boolean = false
    private var isQuitBefore: Boolean = false
    private var isSyncOpen: Boolean = false

    @BindViewModel
    lateinit var liveChannelViewModel: LiveChannelViewModel

    @BindViewModel
    lateinit var liveViewModel: LiveViewModel

    private var mBuy2025Popup: BasePopupView? = null
    private var mCountDownPopup: BasePopupView? = null

    /**
     * Only one OnDataUpdatedListener can be held at a time.
     */
    private var mListener: OnDataUpdatedListener? = null

    private var mTopBarPortraitHeight: Int = 0
    private var meetingBarViewDelegate: MeetingBarViewDelegate? = null

    @BindViewModel
    lateinit var meetingControlViewModel: MeetingControlViewModel

    private var meetingInfoDialog: MeetingInfoDialog? = null

    @BindViewModel
    lateinit var meetingReconnectViewModel: MeetingReconnectViewModel

    private var meetingTeamViewDelegate: MeetingTeamViewDelegate? = null
    private var meetingToolBarEnable: Boolean = false
    private var meetingToolBarViewDelegate: MeetingToolBarViewDelegate? = null

    @BindViewModel
    lateinit var meetingUIBindingViewModel: MeetingUIBindingViewModel

    @BindViewModel
    lateinit var messageViewModel: MessageViewModel

    private var moreToolDialog: BasePopupView? = null
    private var needReleasePool: Boolean = false
    private var notSwitchRecordDialog: BasePopupView? = null

    @BindViewModel
    lateinit var poolViewModel: PoolViewModel

    private var recordViewDelegate: IRecordViewDelegate? = null

    @BindViewModel
    lateinit var recordViewModel: RecordViewModel

    private var rollCallDialog: RollCallDialog? = null

    @BindViewModel
    lateinit var roomStateViewModel: RoomStateViewModel

    private var shareSelectDialog: BottomListDialog? = null
    private var shareStreamViewDelegate: ShareStreamViewDelegate? = null

    @BindViewModel
    lateinit var shareViewModel: ShareViewModel

    private var smartSummaryPromotionDialog: SmartSummaryPromotionDialog? = null

    @BindViewModel
    lateinit var speakingViewModel: SpeakingViewModel

    private var stopped: Boolean = false
    private var streamPoolViewDelegate: StreamPoolViewDelegate? = null

    @BindViewModel
    lateinit var subtitleLangViewModel: SubtitleLangViewModel

    @BindViewModel
    lateinit var subtitleViewModel: SubtitleViewModel

    private var switchRecordConfirmDialog: BasePopupView? = null
    private var switchSmartSummaryConfirmDialog: BasePopupView? = null

    @BindViewModel
    lateinit var teamViewModel: MeetingTeamViewModel

    internal var tipsViewDelegate: TipsViewDelegate? = null
    private var toolMoreDialog: ToolMoreDialog? = null
    internal var userViewDelegate: BaseUserViewDelegate? = null

    @BindViewModel
    lateinit var videoAnnotationViewModel: VideoAnnotationViewModel

    @BindViewModel
    lateinit var videoViewModel: VideoViewModel

    private var isCameraOpen: Boolean = true
    private var isCameraForceOpen: Boolean = true
    private var isVoiceOpen: Boolean = true
    internal var isBarShowing: Boolean = true

    // Views looked up lazily on first use
    private val commentToolBar by lazy { findViewById<View>(R.id.commentToolBar) }
    /**
     * Each lazy keeps whatever its first lookup returns, including null. None of these may be
     * touched before the layout is set, or that view stays null for the life of the activity.
     */
    private val gnet_aisubtitle_status_container by lazy { findViewById<View>(R.id.gnet_aisubtitle_status_container) }
    private val gnet_buy_2025_tip by lazy { findViewById<View>(R.id.gnet_buy_2025_tip) }
    private val gnet_count_down by lazy { findViewById<View>(R.id.gnet_count_down) }
    private val gnet_live_barrage by lazy { findViewById<View>(R.id.gnet_live_barrage) }
    private val gnet_market_timer by lazy { findViewById<View>(R.id.gnet_market_timer) }
    private val gnet_media_pause by lazy { findViewById<View>(R.id.gnet_media_pause) }
    private val gnet_media_pool by lazy { findViewById<View>(R.id.gnet_media_pool) }
    private val gnet_media_pool_bg by lazy { findViewById<View>(R.id.gnet_media_pool_bg) }
    private val gnet_meeting_aisubtitle by lazy { findViewById<View>(R.id.gnet_meeting_aisubtitle) }
    private val gnet_meeting_bar_top by lazy { findViewById<View>(R.id.gnet_meeting_bar_top) }
    private val gnet_meeting_container by lazy { findViewById<View>(R.id.gnet_meeting_container) }
    private val gnet_meeting_record_live_status_container by lazy { findViewById<View>(R.id.gnet_meeting_record_live_status_container) }
    private val gnet_meeting_subtitle by lazy { findViewById<View>(R.id.gnet_meeting_subtitle) }
    private val gnet_pool_container by lazy { findViewById<View>(R.id.gnet_pool_container) }
    private val gnet_pool_view_pager by lazy { findViewById<View>(R.id.gnet_pool_view_pager) }
    private val gnet_syn_tag by lazy { findViewById<View>(R.id.gnet_syn_tag) }
    private val main_top_space by lazy { findViewById<View>(R.id.main_top_space) }
    private val meeting_toolBar by lazy { findViewById<View>(R.id.meeting_toolBar) }
    private val count_down_layout by lazy { findViewById<View>(R.id.count_down_layout) }
    private val gnet_buy_2025_close by lazy { findViewById<View>(R.id.gnet_buy_2025_close) }
    private val gnet_buy_2025_content by lazy { findViewById<View>(R.id.gnet_buy_2025_content) }
    private val gnet_buy_2025_upgrade by lazy { findViewById<View>(R.id.gnet_buy_2025_upgrade) }
    private val buy_content by lazy { findViewById<View>(R.id.buy_content) }
    private val cs_tip by lazy { findViewById<View>(R.id.cs_tip) }
    private val float_interaction by lazy { findViewById<View>(R.id.float_interaction) }
    private val gnet_live_button by lazy { findViewById<View>(R.id.gnet_live_button) }
    private val gnet_meeting_bar_exit_meeting by lazy { findViewById<View>(R.id.gnet_meeting_bar_exit_meeting) }
    private val gnet_meeting_bar_minimize by lazy { findViewById<View>(R.id.gnet_meeting_bar_minimize) }
    private val gnet_meeting_bar_switch_camera by lazy { findViewById<View>(R.id.gnet_meeting_bar_switch_camera) }
    private val gnet_meeting_bar_title_arrow by lazy { findViewById<View>(R.id.gnet_meeting_bar_title_arrow) }
    private val gnet_meeting_bar_title_text by lazy { findViewById<View>(R.id.gnet_meeting_bar_title_text) }
    private val gnet_meeting_broadcast by lazy { findViewById<View>(R.id.gnet_meeting_broadcast) }
    private val gnet_meeting_handup_button by lazy { findViewById<View>(R.id.gnet_meeting_handup_button) }
    private val gnet_meeting_screen_rotate by lazy { findViewById<View>(R.id.gnet_meeting_screen_rotate) }
    private val gnet_team by lazy { findViewById<View>(R.id.gnet_team) }
    private val gnet_team_count_down by lazy { findViewById<View>(R.id.gnet_team_count_down) }
    private val gnet_user_operate_text by lazy { findViewById<View>(R.id.gnet_user_operate_text) }
    private val meeting_bar_top_space by lazy { findViewById<View>(R.id.meeting_bar_top_space) }
    private val speaking_list_text by lazy { findViewById<View>(R.id.speaking_list_text) }
    private val tip_warning by lazy { findViewById<View>(R.id.tip_warning) }
    private val iv_guide_close by lazy { findViewById<View>(R.id.iv_guide_close) }
    private val tv_help by lazy { findViewById<View>(R.id.tv_help) }
    /**
     * These repeat ids already looked up above under other names, such as
     * gnet_meeting_bar_exit_meeting. Each field runs its own lookup once, and both names give the
     * same view as long as the layout holds one view per id.
     */
    private val mExitMeetingBtn by lazy { findViewById<View>(R.id.gnet_meeting_bar_exit_meeting) }
    private val mTopBar by lazy { findViewById<View>(R.id.gnet_meeting_bar_top) }
    private val mCsTipbar by lazy { findViewById<View>(R.id.cs_tip) }
    private val mCsHelper by lazy { findViewById<View>(R.id.tv_help) }
    private val mCsClose by lazy { findViewById<View>(R.id.iv_guide_close) }
    private val mRotateBtn by lazy { findViewById<View>(R.id.gnet_meeting_screen_rotate) }
    private val mChatRoomLayout by lazy { findViewById<View>(R.id.gnet_chat_room_layout) }
    private val mSubtitleView by lazy { findViewById<View>(R.id.gnet_meeting_subtitle) }
    private val mAISubtitleView by lazy { findViewById<View>(R.id.gnet_meeting_aisubtitle) }
    private val mTeamView by lazy { findViewById<View>(R.id.gnet_team) }
    private val mCountDownLayout by lazy { findViewById<View>(R.id.count_down_layout) }
    private val gnetShareMusicUser by lazy { findViewById<View>(R.id.gnet_share_music_user) }
    private val gnetTvShareMusicUserName by lazy { findViewById<View>(R.id.gnet_tv_share_music_user_name) }
    private val gnetTvShareMusicHint by lazy { findViewById<View>(R.id.gnet_tv_share_music_hint) }

    private var isNeedQuitWhenHungUp: Boolean = false

    private var mHandler: Handler? = null

    private val configurationChangeObserverList: MutableList<ActivityConfigurationChangeObserver> = ArrayList()
    private val viewDelegateList: MutableList<BaseViewDelegate> = ArrayList()

    private val permissionCheckHelper by lazy { PermissionCheckHelper(this) }

    private var isFirstResume: Boolean = false

    /**
     * Both are built on first use and kept for this activity instance. A recreated activity builds
     * a fresh fragment and dialog.
     */
    private val userListFragment by lazy { UserListFragment() }
    private val chatDialog by lazy { ChatDialog(this) }

    private var updateModelDataRunnable: Runnable? = null

    /**
     * This is a single callback with no arguments, so a listener learns only that data changed,
     * not what changed.
     */
    interface OnDataUpdatedListener {
        fun onDataUpdated()
    }

    companion object {
        /**
         * 从团队启动会议界面
         */
        fun launchFromTeam(mContext: Context) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so callers must pass an Activity context. The
            // platform rejects a start from other contexts that lack that flag.
            val intent = Intent(mContext, InMeetingActivity::class.java)
            // Only the team flag goes into this intent. The camera, voice and call-list extras are
            // not set on this path.
            intent.putExtra(INTENT_IS_FROM_TEAM, true)
            mContext.startActivity(intent)
        }

        /**
         * These values are the extra names themselves. Renaming a constant is harmless, but
         * changing a string breaks any intent built with the old value.
         */
        const val INTENT_IS_FROM_TEAM = "isFromTeam"
        const val INTENT_CAMERA_OPEN = "cameraOpen"
        const val INTENT_IS_VOICE_ON = "isVoiceOpen"
        const val INTENT_PHONE_CALL_LIST = "phoneCallInfoList"
        const val INTENT_CAMERA_FORCE_OPEN = "cameraForceOpen"
        const val SHARE_MEDIA_DURATION: Long = 3000
        const val TAG: String = "InMeeting"
    }
}
