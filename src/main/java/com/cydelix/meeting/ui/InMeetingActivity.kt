/*
 * Runs the in-meeting screen as one activity: fields marked @BindViewModel hold the view models,
 * and the init callbacks build view delegates for the toolbars, stream pool, sharing, recording,
 * live, subtitles and user list, then subscribe to view-model LiveData whose changes drive views,
 * toasts and dialogs. The more-tools dialog and the toolbar's more dot are refreshed through one
 * posted runnable, so every caller that asks for a refresh shares one code path and one pending
 * listener. Flags such as hasReleased, isQuit, isQuitBefore and isBarShowing are shared by most
 * handlers and gate clicks, tips and teardown. Leaving runs from an exit dialog's dismiss action
 * to exitMeeting or endMeeting on the control view model, and its meetingQuitChange event then
 * reaches closePage, which releases that model and finishes the task or the activity.
 * releaseResources unbinds the listed delegates and many observers at most once.
 */
package com.cydelix.meeting.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import barrage.BarrageMessage
import com.alibaba.android.arouter.launcher.ARouter
import com.cydelix.TangSdkApp
import com.cydelix.barrage.model.LiveBarrageModel
import com.cydelix.barrage.util.LiveBarrageType
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.beauty.ui.BeautyActivity
import com.cydelix.beauty.vm.BeautyViewModel
import com.cydelix.call.CallPhoneDialog
import com.cydelix.chat.dialog.ChatDialog
import com.cydelix.chat.ui.ChatLiveActivity
import com.cydelix.chat.ui.MeetingNoticeActivity
import com.cydelix.chat.view.ChatRoomLayout
import com.cydelix.common.bean.HeadSetData
import com.cydelix.common.bean.MeetingMsgData
import com.cydelix.common.bean.ToolMoreMsgData
import com.cydelix.common.bean.UserOperateResult
import com.cydelix.common.permission.PermissionManager
import com.cydelix.common.utils.PhoneStatusManager
import com.cydelix.components.FlingContainer
import com.cydelix.components.QsPoolViewPager
import com.cydelix.components.QsToast
import com.cydelix.data.ExtraInfoResp
import com.cydelix.data.SecondaryResp
import com.cydelix.data.SyncStatusChange
import com.cydelix.data.ToastType
import com.cydelix.data.ToolsDetail
import com.cydelix.degelate.BaseAudioViewDelegate
import com.cydelix.degelate.CameraViewDelegate
import com.cydelix.degelate.HandUpButtonViewDelegate
import com.cydelix.degelate.HandUpViewDelegate
import com.cydelix.degelate.LiveAnnouncementViewDelegate
import com.cydelix.degelate.LiveChannelViewDelegate
import com.cydelix.degelate.MeetingAudioViewDelegate
import com.cydelix.degelate.MeetingInteractionFloatViewDelegate
import com.cydelix.degelate.MeetingVideoViewDelegate
import com.cydelix.degelate.ShareStreamViewDelegate
import com.cydelix.degelate.UIInteractionViewDelegate
import com.cydelix.degelate.WaitingRoomViewDelegate
import com.cydelix.degelate.base.ShareState
import com.cydelix.degelate.toolbar.MeetingToolBarViewDelegate
import com.cydelix.document.DocumentSelectActivity
import com.cydelix.interact.InteractionFloatView
import com.cydelix.interact.InteractionHelper
import com.cydelix.interact.InteractionInfo
import com.cydelix.interact.InteractionListDialog
import com.cydelix.interact.third.InteractionViewModel
import com.cydelix.interact.third.InteractionWebDialog
import com.cydelix.interact.third.data.InteractionStartContent
import com.cydelix.meeting.R
import com.cydelix.meeting.aisubtitle.AISubtitleLangViewModel
import com.cydelix.meeting.aisubtitle.AISubtitleSelectDialog
import com.cydelix.meeting.aisubtitle.AISubtitleSettingActivity
import com.cydelix.meeting.aisubtitle.AISubtitleStatusViewDelegate
import com.cydelix.meeting.aisubtitle.AISubtitleView
import com.cydelix.meeting.aisubtitle.AISubtitleViewModel
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.channel.LiveChannelViewModel
import com.cydelix.meeting.comment.CommentToolBar
import com.cydelix.meeting.comment.CommentViewModel
import com.cydelix.meeting.comment.bean.CommentEditStatus
import com.cydelix.meeting.dialog.ExitCloudEventLiveDialog
import com.cydelix.meeting.dialog.ExitMeetingDialog
import com.cydelix.meeting.dialog.ExitRecordingDialog
import com.cydelix.meeting.dialog.FinalExitMeetingDialog
import com.cydelix.meeting.dialog.MeetingInfoDialog
import com.cydelix.meeting.dialog.SmartSummaryPromotionDialog
import com.cydelix.meeting.dialog.SubtitleLangSettingDialog
import com.cydelix.meeting.dialog.ToolMoreDialog
import com.cydelix.meeting.float_.FloatWindowManager
import com.cydelix.meeting.handup.HandUpViewModel
import com.cydelix.meeting.live.BaseLiveViewDelegate
import com.cydelix.meeting.live.LiveButtonViewDelegate
import com.cydelix.meeting.live.LiveStatusViewDelegate
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.pool.StreamPoolViewDelegate
import com.cydelix.meeting.pool.document.DocumentMediaView
import com.cydelix.meeting.record.IRecordViewDelegate
import com.cydelix.meeting.record.LiveRecordViewDelegate
import com.cydelix.meeting.record.MeetingRecordViewDelegate
import com.cydelix.meeting.record.RecordEventHandler
import com.cydelix.meeting.record.RecordHandleInterceptor
import com.cydelix.meeting.rollcall.RollCallData
import com.cydelix.meeting.rollcall.RollCallDialog
import com.cydelix.meeting.subtitle.SubtitleAllowLangSettingActivity
import com.cydelix.meeting.subtitle.SubtitleLangViewModel
import com.cydelix.meeting.subtitle.SubtitleData
import com.cydelix.meeting.subtitle.SubtitleView
import com.cydelix.meeting.subtitle.SubtitleViewModel
import com.cydelix.meeting.team.MeetingTeamViewDelegate
import com.cydelix.meeting.team.ui.TeamLoadingActivity
import com.cydelix.meeting.team.view.TeamView
import com.cydelix.meeting.team.vm.MeetingTeamViewModel
import com.cydelix.meeting.view.BroadcastView
import com.cydelix.meeting.view.Buy2025PopupView
import com.cydelix.meeting.view.ClockView
import com.cydelix.meeting.view.CountDownPopupView
import com.cydelix.meeting.view.LiveStatusButton
import com.cydelix.meeting.view.MeetingBuy2025View
import com.cydelix.meeting.view.MeetingCountDownView
import com.cydelix.meeting.view.MeetingToolBar
import com.cydelix.meeting.view.MeetingTopBar
import com.cydelix.meeting.view.toolbar.HandUpButton
import com.cydelix.meeting.view.toolbar.ToolBarItemKey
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
import com.cydelix.meeting.waiting.WaitingListActivity
import com.cydelix.message.CouponsChangMessage
import com.cydelix.message.CustomMessageService
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.message.ExtendMeetingMessage
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.modules.customerservice.UrlParam
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.constants.QSMeetingStatus
import com.cydelix.sdk.device.VideoDeviceManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.AISubtitleService
import com.cydelix.service.ConfigService
import com.cydelix.service.PluginDownloadState
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.room.MeetingRoomViewDelegate
import com.cydelix.service.room.RoomStateViewModel
import com.cydelix.service.util.ConferenceContext
import com.cydelix.service.util.DefaultPermissionCheckerHelper
import com.cydelix.service.util.ScreenObserver
import com.cydelix.service.video.VideoStatus
import com.cydelix.tangmeeting.util.SystemUtils
import com.cydelix.user.BaseUserViewDelegate
import com.cydelix.user.RoomUserViewDelegate
import com.cydelix.user.TeamUserViewDelegate
import com.cydelix.user.ui.MeetingHubUserOperationInterceptor
import com.cydelix.user.ui.UserListFragment
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.base.BaseViewDelegate
import com.sellelor.common.livedata.EventData
import com.sellelor.common.alert.GnetAlertToast
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.popup.enums.PopupPosition
import com.sellelor.common.popup.impl.BottomListDialog
import com.sellelor.common.popup.impl.ConfirmPopupView
import com.sellelor.common.utils.GnetUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.netstatus.DLNetManager
import com.sellelor.common.utils.netstatus.annotation.DLNet
import com.sellelor.common.utils.setNoDoubleClickListener
import com.tang.meetingsdk.QuitReason
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import android.os.Build
import com.cydelix.meeting.advanced.ui.AdvancedSettingActivity
import com.cydelix.meeting.bean.MeetingComponentVisibleConfig
import com.cydelix.meeting.team.TeamService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * Implements OnMessageListener, whose updateInMeeting drives the customer-service tip bar, and
 * IBarrageAction, whose two onBarragePicClick overloads open chat from a barrage picture. The many
 * nullable dialog fields below are kept so that a later event can update or dismiss the dialog an
 * earlier one opened.
 */
@InMeeting
class InMeetingActivity() : BaseSkinCompactActivity(), OnMessageListener, CustomViewHost, IBarrageAction {
    /**
     * Only results with RESULT_OK reach this model; onActivityResult drops every other result code
     * after calling super.
     */
    @BindViewModel
    lateinit var activityResultViewModel: ActivityResultViewModel

    @BindViewModel
    lateinit var aiSubtitleLangViewModel: AISubtitleLangViewModel

    /**
     * Assigned in initView right after its bind call and also added to viewDelegateList, so
     * releaseResources unbinds it together with the other listed delegates.
     */
    private var aiSubtitleStatusViewDelegate: AISubtitleStatusViewDelegate? = null

    @BindViewModel
    lateinit var aiSubtitleViewModel: AISubtitleViewModel

    @BindViewModel
    lateinit var audioViewModel: AudioViewModel

    @BindViewModel
    lateinit var beautyViewModel: BeautyViewModel

    /**
     * Only read by onNetStatusChange, which adds a network tip to it while it is showing; when it
     * is null that step is skipped.
     */
    private var callPhoneDialog: CallPhoneDialog? = null
    /**
     * Holds the last cloud-document notice; each new notice dismisses the one still on screen
     * before this reference is replaced, so only one such dialog is tracked at a time.
     */
    private var cloudDocTipDialog: ConfirmPopupView? = null

    @BindViewModel
    lateinit var commentViewModel: CommentViewModel

    @BindViewModel
    lateinit var customerViewModel: CustomerViewModel

    @BindViewModel
    lateinit var fraudViewModel: FraudViewModel

    @BindViewModel
    lateinit var handUpViewModel: HandUpViewModel

    /**
     * Set to true inside releaseResources. Once true, checkCanClick refuses clicks,
     * updateToolMoreDialog does nothing, pool-mode toasts stop, the sync-close toast is skipped,
     * private-message clicks are ignored and onPause no longer calls exitMeeting.
     */
    private var hasReleased: Boolean = false
    @BindViewModel
    lateinit var immersiveModel: ImmersiveViewModel

    /**
     * Popup of the interaction list; onRoleChanged dismisses it while it is showing.
     */
    private var interactionListDialog: BasePopupView? = null

    @BindViewModel
    lateinit var interactionViewModel: InteractionViewModel

    /**
     * Guards showFraudTipDialog against a second copy; it only turns false again inside the
     * delayed task posted after the dialog shows.
     */
    private var isFraudTipShowing: Boolean = false
    /**
     * Read from the intent in initData and passed into MeetingAudioViewDelegate and
     * MeetingTeamViewDelegate.
     */
    private var isFromTeam: Boolean = false
    /**
     * True when the activity is rebuilt from saved state, because onSaveInstanceState always
     * stores true under the "InMeeting" key; onCreate then finishes at once and
     * preventCreateViewModel returns this value.
     */
    private var isGoingToFinish: Boolean = false
    /**
     * Makes the error dialog's confirm button call exitMeeting at most once, however many error
     * dialogs end up stacked.
     */
    private var isLeavingMeeting: Boolean = false
    /**
     * Set by onBeforeQuit before releaseResources runs; afterwards the exit dialogs, their click
     * handlers and the dismiss runnables return without leaving or ending the meeting again.
     */
    private var isQuitBefore: Boolean = false
    /**
     * Last sync state the UI reflected, seeded in initData from isSyncMode; onSyncStatusChanged
     * toasts and dismisses the more dialog only when an incoming change differs from it.
     */
    private var isSyncOpen: Boolean = false

    @BindViewModel
    lateinit var liveChannelViewModel: LiveChannelViewModel

    @BindViewModel
    lateinit var liveViewModel: LiveViewModel

    /**
     * Built by show2025BuyPopup with isDestroyOnDismiss(false); a call while it shows dismisses it
     * instead of opening a second one.
     */
    private var mBuy2025Popup: BasePopupView? = null
    /**
     * Count-down popup; onCountDownChanged and hideCountDownLayout dismiss it, and
     * showCountDownPopup toggles it.
     */
    private var mCountDownPopup: BasePopupView? = null

    /**
     * Single pending listener for the posted refresh runnable. Each updateToolMoreDialog call
     * overwrites it, so with calls (16, listener) and then (13) before the post runs, null is what
     * remains and the first listener is never called.
     */
    private var mListener: OnDataUpdatedListener? = null

    @BindViewModel
    lateinit var meetingControlViewModel: MeetingControlViewModel

    /**
     * Kept so releaseResources can dismiss a meeting-info dialog that is still open.
     */
    private var meetingInfoDialog: MeetingInfoDialog? = null

    @BindViewModel
    lateinit var meetingReconnectViewModel: MeetingReconnectViewModel

    /**
     * Stays null in training meetings, where initData binds MeetingRoomViewDelegate instead; most
     * checks below treat null the same as being in the main team.
     */
    private var meetingTeamViewDelegate: MeetingTeamViewDelegate? = null
    /**
     * Set to !isShow in onBarVisibleChanged; the speaking list text shows only while this is true,
     * that is while the bars are hidden.
     */
    private var meetingToolBarEnable: Boolean = false
    @BindViewModel
    lateinit var meetingUIBindingViewModel: MeetingUIBindingViewModel

    @BindViewModel
    lateinit var messageViewModel: MessageViewModel

    /**
     * The popup wrapper around toolMoreDialog; onMoreToolItemHandled returns early while it is
     * showing, so a second tap cannot stack another more dialog.
     */
    private var moreToolDialog: BasePopupView? = null
    /**
     * Consumed by onPause on a pause that is not finishing: it is cleared and the stream pool is
     * released with tag 2.
     */
    private var needReleasePool: Boolean = false
    /**
     * The previous copy is dismissed before showNotSwitchRecordDialog builds a new one.
     */
    private var notSwitchRecordDialog: BasePopupView? = null

    @BindViewModel
    lateinit var poolViewModel: PoolViewModel

    /**
     * LiveRecordViewDelegate for cloud-event live, MeetingRecordViewDelegate for non-live meetings
     * and null for other live meetings; every record call goes through ?., so in that last case
     * record actions do nothing.
     */
    private var recordViewDelegate: IRecordViewDelegate? = null

    @BindViewModel
    lateinit var recordViewModel: RecordViewModel

    /**
     * Non-null only while a roll call is active: onRollCallChanged builds it when one starts,
     * sends updates to the existing instance and nulls it when the roll call stops.
     */
    private var rollCallDialog: RollCallDialog? = null

    @BindViewModel
    lateinit var roomStateViewModel: RoomStateViewModel

    /**
     * Only ever dismissed, in onConfigurationChanged while the comment panel is not hidden.
     */
    private var shareSelectDialog: BottomListDialog? = null
    @BindViewModel
    lateinit var shareViewModel: ShareViewModel

    /**
     * Replaced on each promotion request; a previous one that is still showing is dismissed first.
     */
    private var smartSummaryPromotionDialog: SmartSummaryPromotionDialog? = null

    @BindViewModel
    lateinit var speakingViewModel: SpeakingViewModel

    private var stopped: Boolean = false
    @BindViewModel
    lateinit var subtitleLangViewModel: SubtitleLangViewModel

    @BindViewModel
    lateinit var subtitleViewModel: SubtitleViewModel

    /**
     * Both confirm dialogs follow one pattern: dismiss the old instance if it is showing, build a
     * new one, then show it.
     */
    private var switchRecordConfirmDialog: BasePopupView? = null
    private var switchSmartSummaryConfirmDialog: BasePopupView? = null

    @BindViewModel
    lateinit var teamViewModel: MeetingTeamViewModel

    /**
     * The content view of the more dialog, rebuilt on every open; it stays referenced after
     * dismissal, so updates check isShow before touching it.
     */
    private var toolMoreDialog: ToolMoreDialog? = null
    @BindViewModel
    lateinit var videoAnnotationViewModel: VideoAnnotationViewModel

    @BindViewModel
    lateinit var videoViewModel: VideoViewModel

    /**
     * These defaults are overwritten in initData from intent extras whose missing value is false,
     * so a launch without extras, as from launchFromTeam, treats camera and voice as off.
     */
    private var isCameraOpen: Boolean = true
    private var isCameraForceOpen: Boolean = true
    private var isVoiceOpen: Boolean = true
    /**
     * Called on the UI thread after the more-dialog model was refreshed; see mListener for when it
     * is dropped.
     */
    fun interface OnDataUpdatedListener {
        fun onDataUpdated()
    }

    companion object {
        /**
         * 从团队启动会议界面
         */
        fun launchFromTeam(mContext: Context) {
            val intent = Intent(mContext, InMeetingActivity::class.java)
            intent.putExtra(INTENT_IS_FROM_TEAM, true)
            mContext.startActivity(intent)
        }

        /**
         * initData reads these extras with matching string literals rather than these constants,
         * so renaming a value here does not change what is read there.
         */
        const val INTENT_IS_FROM_TEAM = "isFromTeam"
        const val INTENT_CAMERA_OPEN = "cameraOpen"
        const val INTENT_IS_VOICE_ON = "isVoiceOpen"
        const val INTENT_PHONE_CALL_LIST = "phoneCallInfoList"
        const val INTENT_CAMERA_FORCE_OPEN = "cameraForceOpen"
        const val SHARE_MEDIA_DURATION: Long = 3000
        const val TAG: String = "InMeeting"
        /**
         * The companion helpers take the activity explicitly and are called from observers
         * registered in dataObserver.
         */
        private fun dataObserverSubtitleShow(
            activity: InMeetingActivity,
            bean: List<SubtitleData?>
        ) {
            activity.mSubtitleView.updateShow(bean)
        }

        private fun dataObserverSubtitleHistory(
            activity: InMeetingActivity,
            bean: List<SubtitleData?>
        ) {
            activity.mSubtitleView.updateHistory(bean)
        }

        /**
         * Returns without opening a second dialog while SubtitleLangSettingDialog.isDialogShowing
         * is true; the popup is destroyed on dismiss.
         */
        private fun dataObserverSubtitleLang(
            activity: InMeetingActivity,
            bean: List<String>
        ) {
            if (SubtitleLangSettingDialog.isDialogShowing) return
            val dialog = SubtitleLangSettingDialog(
                activity,
                activity.subtitleLangViewModel,
                bean
            )
            GNetPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasStatusBar(true)
                .hasShadowBg(true)
                .isClickThrough(false)
                .asCustom(dialog)
                .show()
        }

        /**
         * The flag is ignored: any event posts a refresh of the more dialog with tag 15.
         */
        private fun dataObserverToolMoreDialog(activity: InMeetingActivity, show: Boolean) {
            activity.updateToolMoreDialog(15)
        }


        /**
         * On show, the AI subtitle view is refilled from the model's history (a null history gives
         * an empty list) and its source/target mode is reapplied; on hide the view is disabled.
         * Either way the pool is told whether any subtitle area is visible.
         */
        private fun dataObserverAiSubtitleVisible(
            activity: InMeetingActivity,
            show: Boolean
        ) {
            if (show) {
                activity.mAISubtitleView.updateSingleData(activity.aiSubtitleViewModel.historySubtitle.orEmpty().toMutableList())
                activity.updateSubtitleView(activity.aiSubtitleViewModel.subtitleContentType)
            } else {
                activity.mAISubtitleView.disableSubtitle()
            }
            activity.handleMeetingComponentVisibleChanged(aiSubtitle = show)
        }

        /**
         * Applies the DUAL, ONLY_SOURCE, ONLY_TARGET or NONE mode through updateSubtitleView.
         */
        private fun dataObserverSubtitleType(
            activity: InMeetingActivity,
            type: AISubtitleService.Companion.AISubtitleContentType
        ) {
            activity.updateSubtitleView(type)
        }

        /**
         * Replaces the AI subtitle view's lines with the whole history list from the model.
         */
        private fun dataObserverAiSubtitleHistory(
            activity: InMeetingActivity,
            history: MutableList<SubtitleData>
        ) {
            activity.mAISubtitleView.updateSingleData(history)
        }
    }

    // ---- from InMeetingActivity.2.kt ----
    private val commentToolBar: CommentToolBar by lazy { findViewById<CommentToolBar>(R.id.commentToolBar) }

    /**
     * Bound to this activity; onVideoItemHandled passes it to VideoViewModel so the camera
     * permission check has a host.
     */
    private val permissionCheckHelper: DefaultPermissionCheckerHelper by lazy {
        DefaultPermissionCheckerHelper(this)
    }

    /**
     * Created on first use, which in initView is the fragment transaction. An operation
     * interceptor wrapping UserOperationInterceptor is built only when isMtgHubMeeting is true;
     * otherwise null is passed.
     */
    private val userListFragment: UserListFragment by lazy {
        val userOperationInterceptor = if (ConfigService.isMtgHubMeeting()) MeetingHubUserOperationInterceptor(
            UserOperationInterceptor(this)
        ) else null
        UserListFragment.newInstance(
            findViewById(R.id.user_list_container),
            userOperationInterceptor = userOperationInterceptor
        ).also {
            it.setStateChangeListener(UserListStateListener(this))
        }
    }

    /**
     * Created on first access; onBackPressed and releaseResources read isAdded, which creates the
     * instance even if chat was never opened, but they only call into it when it has been added.
     */
    private val chatDialog: ChatDialog by lazy {
        ChatDialog.newInstance(findViewById(R.id.chat_container)
        ).also {
            it.setStateChangeListener(ChatDialogStateListener(this))
        }
    }

    /**
     * Each view below is found by id on its first read and then cached by lazy; a read before the
     * layout from getLayoutId is attached would fail, so they are only used from the init
     * callbacks onward.
     */
    private val gnet_aisubtitle_status_container: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.gnet_aisubtitle_status_container) }
    private val gnet_buy_2025_tip: MeetingBuy2025View by lazy { findViewById<MeetingBuy2025View>(R.id.gnet_buy_2025_tip) }
    private val gnet_count_down: MeetingCountDownView by lazy { findViewById<MeetingCountDownView>(R.id.gnet_count_down) }
    private val gnet_live_barrage: ChatRoomLayout by lazy { findViewById<ChatRoomLayout>(R.id.gnet_live_barrage) }
    private val gnet_market_timer: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.gnet_market_timer) }
    private val gnet_media_pause: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.gnet_media_pause) }
    private val gnet_media_pool: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.gnet_media_pool) }
    internal val gnet_media_pool_bg: View by lazy { findViewById<View>(R.id.gnet_media_pool_bg) }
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
     * These m-prefixed values are second lazy handles onto views found above, so both names lead
     * to the same view object.
     */
    private val mExitMeetingBtn: TextView by lazy { gnet_meeting_bar_exit_meeting }
    private val mTopBar: MeetingTopBar by lazy { gnet_meeting_bar_top }
    private val mCsTipbar: View by lazy { cs_tip }
    private val mCsHelper: TextView by lazy { tv_help }
    private val mCsClose: ImageView by lazy { iv_guide_close }
    private val mRotateBtn: ImageView by lazy { gnet_meeting_screen_rotate }
    internal val mChatRoomLayout: ChatRoomLayout by lazy { gnet_live_barrage }
    private val mSubtitleView: SubtitleView by lazy { gnet_meeting_subtitle }
    private val mAISubtitleView: AISubtitleView by lazy { gnet_meeting_aisubtitle }
    private val mTeamView: TeamView by lazy { gnet_team }
    private val mCountDownLayout: ConstraintLayout by lazy { count_down_layout }

    /**
     * Banner for share-music changes, filled and timed by onShareMusicChanged.
     */
    private val gnetShareMusicUser: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.gnetShareMusicUser) }
    private val gnetTvShareMusicUserName: TextView by lazy { findViewById<TextView>(R.id.gnetTvShareMusicUserName) }
    private val gnetTvShareMusicHint: TextView by lazy { findViewById<TextView>(R.id.gnetTvShareMusicHint) }

    /**
     * Cleared when the user disconnects audio in handleConnectVoice; nothing shown here reads it.
     */
    private var isNeedQuitWhenHungUp = true
    /**
     * Built while the activity is constructed on the main thread, so delayed tasks such as the
     * fraud-tip timeout run on that thread's looper.
     */
    private var mHandler: Handler = Handler()
    /**
     * onConfigurationChanged forwards each change to these in insertion order: the bar delegate,
     * UIInteractionViewDelegate and the interaction float delegate, all added in initView.
     */
    private val configurationChangeObserverList: MutableList<ActivityConfigurationChangeObserver> = ArrayList()
    /**
     * Every delegate in this list is unbound by releaseResources; the share delegate is unbound
     * separately before them, and delegates never added here, such as the toolbar, bar, tips,
     * live, hand-up and camera ones, are not unbound there.
     */
    private val viewDelegateList: MutableList<BaseViewDelegate> = ArrayList()
    private var isFirstResume = true

    /**
     * Registered with observeForever in dataObserver and removed in onDestroy, so the activity
     * finishes as soon as the quit-before flag turns true, even while it is stopped.
     */
    private val meetingQuitBeforeObserver = Observer<Boolean> {
        if (it) {
            LogUtil.e("InMeeting", "meeting quit before")
            finish()
        }
    }

    /**
     * Any value, null included, hides the progress indicator and runs onMeetingQuit, which closes
     * the page; like the observer above it is registered forever and removed in onDestroy.
     */
    private val meetingQuitChangeObserver = Observer<QuitReason?> {
        dismissProgress()
        onMeetingQuit(it)
    }

    /**
     * Built in initShare and removed from desktopSelfShareEvent in onDestroy; it stays null if
     * initShare never ran, and onDestroy skips the removal then.
     */
    private var desktopSelfShareObserver: Observer<EventData<Boolean>>? = null

    // ---- from InMeetingActivity.3.kt ----
    private lateinit var meetingToolBarViewDelegate: MeetingToolBarViewDelegate
    /**
     * Assigned in initPoolContainer near the end of initView, as the toolbar delegate above is in
     * initMeetingToolBar; a handler that reads either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var streamPoolViewDelegate: StreamPoolViewDelegate

    /**
     * If the cached fraud info already asks for the tip and config allows it, the tip shows at
     * once; otherwise an observer waits for the fresh info that requestFraudInfo loads and shows
     * the tip when both conditions hold.
     */
    private fun checkAndShowFraudTip() {
        if (isFraudTipShowing) {
            return
        }
        val fraudResp = fraudViewModel.fraudInfoLiveData.value
        if (fraudResp?.showFraudTip() == true && ConfigService.shouldShowFraudTip()) {
            showFraudTipDialog()
        } else {
            fraudViewModel.fraudInfoLiveData.observe(this) {
                if (it.showFraudTip() && ConfigService.shouldShowFraudTip()) {
                    showFraudTipDialog()
                    // removeObservers(this) drops every observer this activity owns on
                    // fraudInfoLiveData, not only the one registered just above.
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
     * Posted to the UI thread; an open count-down popup is closed before the card value changes.
     */
    private fun onCountDownChanged(seconds: Int?) {
        runOnUiThread {
            mCountDownPopup?.takeIf { it.isShow }?.dismiss()

            gnet_count_down.updateMeetingCard(seconds!!)

        }
    }

    /**
     * A creator gets the cancel tip; every other user gets the cancel error tip.
     */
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
     * The control model is released before finishing. As task root, the whole task is finished and
     * removed from recents; otherwise only this activity finishes and the one below it comes back.
     */
    private fun closePage() {
        meetingControlViewModel.release()
        if (this.isTaskRoot) {
            finishAndRemoveTask()
        } else {
            finish()
        }
        // The picture preview, picture selector and team loading screens are closed as well, each
        // only if ActivityManager finds an instance; a missing one is skipped silently.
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


    /**
     * Only one AI subtitle language dialog at a time; the user's choice is handed to
     * SubtitleLangSelectAction.
     */
    private fun showAiSubtitleLangDialog(lang: String) {
        if (AISubtitleSelectDialog.isDialogShowing) {
            return
        }
        val dialog = AISubtitleSelectDialog(
            this,
            aiSubtitleLangViewModel,
            lang,
            SubtitleLangSelectAction(this)
        )
        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(true)
            .hasShadowBg(true)
            .isClickThrough(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Null content does nothing; nofloatIcon equal to 0 suppresses the dialog, while null or any
     * other value shows it, e.g. 1 shows it. A null url is passed on as "".
     */
    private fun onInteractionStart(data: EventData<*>) {
        val content = data.data as InteractionStartContent?
        if (content == null) {
            LogUtil.i("InMeeting", "content is null, do nothing")
            return
        }
        if (content.nofloatIcon != null && content.nofloatIcon == 0) {
            LogUtil.i("InMeeting", "no float icon is 0, won't show dialog")
            return
        }
        InteractionWebDialog.show(this@InMeetingActivity, content.url ?: "", content.mobileParam)
    }

    /**
     * Refreshes with tag 13 only while the more dialog is on screen.
     */
    private fun onToolMoreListChanged(list: List<*>?) {
        if (toolMoreDialog?.isShow == true) updateToolMoreDialog(13)
    }

    private fun onNeedReleasePool(needRelease: Boolean?) {
        needReleasePool = true
    }

    /**
     * Only true opens the final-exit dialog; false and null are ignored.
     */
    private fun onFinalExit(isFinalExit: Boolean?) {
        if(isFinalExit == true)
            showFinalExitDialog()
    }

    /**
     * When the barrage opens in a max-size meeting whose confId differs from the one persisted
     * under the last-max key, the max-meeting dialog shows; showMaxConfDialog stores the confId
     * under that key, so reopening in the same conference skips the dialog.
     */
    private fun onBarrageSwitch(isOpen: Boolean) {
        if(isOpen){
            val config = ConfigService

            config.getCmdline()?.let {
                it.confId?.let { confId ->
                    LogUtil.i(TAG,"current confId is $confId")
                    val lastConfId = PersistUtil.getInstance().getString(meetingControlViewModel.getLastMaxConfIdKey())
                    LogUtil.i(TAG,"last max confId is ${lastConfId}")
                    if(config.isMeetingMax() && lastConfId != confId){
                        showMaxConfDialog()
                    }
                }
            }
        }

        // Independent of isOpen: when config disables the barrage, the chat room is hidden and
        // both subtitle views move down.
        if (!ConfigService.isBarrageEnable()) {
            mChatRoomLayout.hide(7)
            mSubtitleView.startDownAnim()
            mAISubtitleView.startDownAnim()
        }
    }

    /**
     * The banner shows for 3000 ms. Names longer than three characters are cut to three plus
     * "...", so "Alexander" becomes "Ale..." while "Amy" stays whole; the hint says opened or
     * closed from the pair's second value.
     */
    private fun  onShareMusicChanged(pair: Pair<String, Boolean>) {
        gnetShareMusicUser.visibility = View.VISIBLE
        gnetShareMusicUser.postDelayed({ gnetShareMusicUser.visibility = View.GONE }, 3000)
        val userName = pair.first.run { if (length > 3) substring(0, 3) + "..." else this }
        gnetTvShareMusicUserName.text = userName
        gnetTvShareMusicHint.text =
            getString(if (pair.second) com.cydelix.tangmeeting.R.string.shareMusicOpen else com.cydelix.tangmeeting.R.string.shareMusicClose)
    }

    /**
     * Only true rebuilds the pool's document view config; the false case is handled by the
     * observer in dataObserver.
     */
    private fun onDocumentSpeakerChanged(documentSpeakerChange: Boolean?) {
        LogUtil.i(TAG,"documentSpeakerChange :$documentSpeakerChange")
        if(documentSpeakerChange == true){
            streamPoolViewDelegate.updateDocumentViewConfig()
        }
    }

    /**
     * The tag numbers passed to updateToolMoreDialog only show up in its debug log; they do not
     * change what is refreshed.
     */
    private fun onRefreshToolMore4(b : Boolean?) {
        updateToolMoreDialog(4)

    }
    private fun onRefreshToolMore5(b : Boolean?){
        updateToolMoreDialog(5)
    }

    /**
     * Returns at once when the speaking view model rules out the tip. Names are joined with "、"
     * and users with a null or empty name add nothing, so ["Ann", "Bo"] gives "Ann、Bo".
     */
    private fun onSpeakingListChanged(speakingList: List<GNetUser>) {
        if (!speakingViewModel.canShowSpeakingTip()) {
            return
        }
        val stringBuilder = StringBuilder()
        val size = speakingList.size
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
        // The text is cleared and hidden while the comment panel is expanded, while the bars are
        // shown (meetingToolBarEnable is false) or when no name was collected.
        if (commentViewModel.commentEditStatus.value == CommentEditStatus.SHOW_AND_EXPAND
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


    /**
     * The user button gets a dot when there is an invitee, a newly added user or a private chat
     * message. The more dialog is refreshed only when this flips, e.g. false to true while it is
     * open; an unchanged state leaves it alone.
     */
    private fun onMeetingMsg(data: MeetingMsgData) {
        val lastShowDot = meetingControlViewModel.showUserRedDot
        val showDot: Boolean = if (data.hasInvitee || data.hasUserAdd || data.hasPvChatMsg) {
            meetingToolBarViewDelegate.showUserDot(true)
            true
        } else {
            meetingToolBarViewDelegate.showUserDot(false)
            false
        }
        val shouldSetShowDot = lastShowDot != showDot
        meetingControlViewModel.showUserRedDot = showDot
        if (shouldSetShowDot && toolMoreDialog?.isShow == true) updateToolMoreDialog(6)
    }

    /**
     * Recomputes the more dot without a dialog config, then refreshes an open more dialog.
     */
    private fun onToolMoreMsg(data: ToolMoreMsgData?) {
        updateToolBarMoreDot()
        if (toolMoreDialog?.isShow == true) updateToolMoreDialog(7)
    }

    /**
     * Posted to the UI thread because handleBuy2025Layout changes views; the bean itself is not
     * read.
     */
    private fun onMktInfoChanged(bean: ExtraInfoResp.MktInfoBean?) {
        runOnUiThread {
            handleBuy2025Layout()
        }
    }

    /**
     * The count-down area is shown only while the bars are hidden; the coupon list is requested on
     * every response.
     */
    private fun onSecondaryResp(resp: SecondaryResp?) {
        if (isBarShowing.not()) {
            runOnUiThread {
                showCountDownLayout()
            }
        }
        meetingControlViewModel.getCouponList()
    }

    /**
     * Only true acts; false leaves every flag and resource as it was.
     */
    private fun onBeforeQuit(data: Boolean) {
        if (data) {
            LogUtil.i(TAG, "onBeforeMeetingQuit()")
            isQuitBefore = true
            releaseResources()
        }
    }

    /**
     * The reason is only received; every quit closes the page the same way.
     */
    private fun onMeetingQuit(reason: QuitReason?) {
        LogUtil.i(TAG, "onMeetingQuit()")
        closePage()
    }

    /**
     * Any role change refreshes an open more dialog and closes an open interaction list.
     */
    private fun onRoleChanged(role: Int?) {
        LogUtil.i(TAG, "roleChanged, $role")
        if (toolMoreDialog?.isShow == true) updateToolMoreDialog(8)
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

    // ---- from InMeetingActivity.4.kt ----
    private lateinit var interactionFloatViewDelegate: MeetingInteractionFloatViewDelegate

    /**
     * Set in initView; tips for voice, recording, live and channel changes all go through it, and
     * releaseResources releases its dialogs.
     */
    lateinit var tipsViewDelegate: TipsViewDelegate

    /**
     * If the comment panel is expanded when the comment user changes, it is collapsed.
     */
    private fun onCommentUserChanged(activity: InMeetingActivity, user: GNetUser?) {
        if(activity.commentViewModel.commentEditStatus.value == CommentEditStatus.SHOW_AND_EXPAND){
            activity.commentViewModel.expandComment(false)
        }
    }

    /**
     * The switch-camera button shows only when video is ON and more than one camera exists; a null
     * status leaves the button as it was.
     */
    private fun onVideoStatusChanged(activity: InMeetingActivity, videoStatus: VideoStatus?) {
        videoStatus?.let{
            val totalCount = VideoDeviceManager.getInstance().Count()
            activity.gnet_meeting_bar_switch_camera.visibility =
                if (videoStatus == VideoStatus.ON && totalCount > 1) View.VISIBLE else View.GONE
        }
    }


    /**
     * After a successful video start the fraud tip check runs and the flag is reset to false
     * through postValue, so the same success is not handled twice.
     */
    private fun onVideoOpenSuccess(activity: InMeetingActivity, isSuccess: Boolean?) {
        if (isSuccess == true) {
            activity.checkAndShowFraudTip()
            activity.videoViewModel.userVideoOpenSuccess.postValue(false)
        }

    }

    /**
     * Any non-null Boolean, true or false, opens the prompt; its confirm button leaves through
     * exitMeeting(true) and no cancel action is set.
     */
    private fun showRejoinConfirm(
        activity: InMeetingActivity,
        event: EventData<*>
    ) {
        val isRejoin = event.data as Boolean?
        if(isRejoin != null){
            GNetPopup.Builder(activity)
                .asConfirm(
                    "",
                    activity.getString(R.string.gnet_meeting_check_server_status_failed),
                    null,
                    activity.getString(R.string.gnet_meeting_check_server_status_failed_rejoin),
                    {
                        exitMeetingOnRejoin(activity)
                    },
                    null,
                    true
                )
                .show()
        }
    }

    private fun exitMeetingOnRejoin(activity: InMeetingActivity){
        activity.meetingControlViewModel.exitMeeting(true)
    }

    /**
     * Resources are released before the tip shows, so its confirm button is the way out of the
     * screen; a null code becomes an empty string.
     */
    private fun onMeetingErrorEvent(
        activity: InMeetingActivity,
        event: EventData<*>
    ) {
        activity.releaseResources()
        val errorCode = event.data as Long?
        val errorString = errorCode?.toString() ?: ""
        activity.showMeetingErrorTip(errorString)

    }

    /**
     * Only the user-error and meeting-error states release resources and show the error tip; every
     * other state, and null, is only logged.
     */
    private fun onMeetingStatusChanged(activity: InMeetingActivity, qsStatus: QSMeetingStatus?) {
         when (qsStatus) {
            QSMeetingStatus.STATUS_DISCONNECTED -> {
                LogUtil.w("InMeeting","meeting statusChanged:DisConnect")
            }
            QSMeetingStatus.STATUS_CONNECTED -> {
                LogUtil.w("InMeeting","meeting statusChanged:Connected")
            }
            QSMeetingStatus.STATUS_STARTED -> {
                LogUtil.w("InMeeting","meeting statusChanged:Started")
            }
            QSMeetingStatus.STATUS_STOPED -> {
                LogUtil.w("InMeeting","meeting statusChanged:Stoped")
            }
            QSMeetingStatus.STATUS_CONNECTING -> {
                LogUtil.w("InMeeting","meeting statusChanged:Connecting")
            }
            QSMeetingStatus.STATUS_USER_ERROR -> {
                LogUtil.w("InMeeting","meeting statusChanged:UserError")
                activity.releaseResources()
                activity.showMeetingErrorTip("100")

            }
            QSMeetingStatus.STATUS_MEETING_ERROR -> {
                LogUtil.w("InMeeting","meeting statusChanged:MeetingError")
                activity.releaseResources()
                activity.showMeetingErrorTip("200")
            }
            else -> {}
        }
    }

    /**
     * A successful join fetches secondary data when VIP is enabled and hides the reconnect
     * warning; a failure shows it.
     */
    private fun onJoinStateChanged(activity: InMeetingActivity, isJoinSuccess: Boolean) {
        if (isJoinSuccess) {
            if (ConfigService.enableVip()) {
                activity.meetingControlViewModel.getJoinSecondaryData()
            }
            activity.updateTipWarning(false)
        } else {
            activity.updateTipWarning(true)
        }
    }

    /**
     * Example: sync turns on with the bars hidden and canShowSyncTip true, so the sync tag shows;
     * if this is a transition and showToast is set, the toast shows and the static counter grows,
     * and an open more dialog is dismissed on any off-to-on transition.
     */
    private fun onSyncStatusChanged(activity: InMeetingActivity, change: SyncStatusChange) {
        if (change.isSync) {
            if(!activity.isBarShowing && ConfigService.canShowSyncTip()){
                activity.gnet_syn_tag.visibility = View.VISIBLE
            }
            if (!activity.isSyncOpen) {
                activity.isSyncOpen = true
                if (change.showToast) {
                    MeetingControlViewModel.syncToastCount++
                    QsToast.show(activity, activity.getString(R.string.gnet_sync_open))
                }
                activity.toolMoreDialog?.let {
                    if (it.isShow) {
                        it.dismiss()
                    }
                }
            }
        } else {
            // Turning sync off hides the tag; the close toast is skipped once resources were
            // released or when showToast is false.
            if (activity.isSyncOpen) {
                activity.isSyncOpen = false
                activity.gnet_syn_tag.visibility = View.GONE
                if (!activity.hasReleased && change.showToast) {
                    QsToast.show(activity, activity.getString(R.string.gnet_sync_close))
                }
            }
        }
        // The market timer is hidden while the bars show; otherwise it shows exactly when the sync
        // tag is not visible, so the two do not appear together.
        if(activity.isBarShowing){
            activity.gnet_market_timer.visibility = View.GONE
        }else{
            activity.gnet_market_timer.visibility = if(activity.gnet_syn_tag.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }
    }


    /**
     * Modes 0 to 3 each show their own toast, while other values and null show none; unless
     * resources were released, the more dialog is refreshed with tag 11 in every case.
     */
    private fun onPoolModeChanged(activity: InMeetingActivity, mode: EventData<*>) {
        if(activity.hasReleased){
            return
        }

        when(mode.data as Int?){
            0 -> {
                activity.showToast(activity.getString(R.string.gnet_pool_mode_change_to_video))
            }
            1 -> {
                activity.showToast(activity.getString(R.string.gnet_pool_mode_change_to_free))
            }
            2 -> {
                activity.showToast(activity.getString(R.string.gnet_pool_mode_change_to_data))
            }
            3 ->{
                activity.showToast(activity.getString(R.string.gnet_pool_mode_change_to_data_by_admin_site))
            }
        }
        activity.updateToolMoreDialog(11)
    }

    /**
     * An update goes to the existing dialog and does nothing without one. A start builds a dialog
     * only if none is showing, wires the check-in listeners and blocks back and outside taps; a
     * stop dismisses it and forgets it.
     */
    private fun onRollCallChanged(
        activity: InMeetingActivity,
        info: RollCallData
    ) {
        if (info.isUpdate) {
            activity.rollCallDialog?.updateRollCallInfo(info.rollCallInfo)
        } else {
            val rollCallInfo = info.rollCallInfo
            if (rollCallInfo.statusOn) {
                if (activity.rollCallDialog?.isShow == true) {
                    return
                }
                activity.rollCallDialog = RollCallDialog(activity)
                activity.rollCallDialog?.setConfirmListener(CheckInConfirmListener(activity))
                activity.rollCallDialog?.setCancelListener(CheckInCancelListener(activity))
                // The message is formatted with 0 as its argument, then the host role name is
                // substituted where needed.
                activity.rollCallDialog?.setContentText(String.format(activity.getString(
                    R.string.gnet_meeting_roll_call_message),
                    0).replaceHostRoleNameIfNeeded())
                activity.rollCallDialog?.setConfirmText(activity.getString(R.string.gnet_meeting_roll_call_checkin))
                activity.rollCallDialog?.setCancelText(activity.getString(R.string.gnet_meeting_roll_call_deny))
                activity.rollCallDialog?.setRollCallInfo(rollCallInfo)
                GNetPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(activity.rollCallDialog!!).show()
            } else {
                activity.rollCallDialog?.dismiss()
                activity.rollCallDialog = null
            }
        }
    }

    /**
     * Results 0 and 1 close the dialog with a success or failure toast, 2 closes it silently, and
     * any other value, null included, does nothing.
     */
    private fun onRollCallResult(activity: InMeetingActivity, result: Int?) {
        when(result){
            0 -> {
                activity.rollCallDialog?.dismiss()
                activity.showToast(activity.getString(R.string.gnet_meeting_roll_call_success))
            }
            1 -> {
                activity.rollCallDialog?.dismiss()
                activity.showToast(activity.getString(R.string.gnet_meeting_roll_call_failed))
            }
            2 -> {
                activity.rollCallDialog?.dismiss()
            }
        }
    }

    /**
     * Only connections produce a toast, and only when the control model says a headset tip should
     * show for this state.
     */
    private fun onHeadSetChanged(activity: InMeetingActivity, headSetData: HeadSetData) {
        if (activity.meetingControlViewModel.showHeadOnTip(headSetData.isConnect)) {
            if(headSetData.isConnect){
                activity.showToast(activity.getString(R.string.gnet_phone_connected, headSetData.name))
            }
        }
    }

    /**
     * Type -1 hides the join/leave line, 0 shows the "left" text and 1 the "joined" text with the
     * user name; any other type leaves the line unchanged.
     */
    private fun onUserOperateChanged(activity: InMeetingActivity, result: UserOperateResult) {
        when (result.type) {
            -1 -> activity.gnet_user_operate_text.visibility =
                View.GONE
            0 -> {
                activity.gnet_user_operate_text.text =
                    activity.getString(R.string.gnet_meeting_who_leave_meeting, result.username)
                activity.gnet_user_operate_text.visibility = View.VISIBLE
            }
            1 -> {
                activity.gnet_user_operate_text.text =
                    activity.getString(R.string.gnet_meeting_who_join_meeting, result.username)
                activity.gnet_user_operate_text.visibility = View.VISIBLE
            }
        }
    }

    private fun onChangeAudioTip(activity: InMeetingActivity, integer: Boolean?) {
        activity.tipsViewDelegate.showChangeAudioTip()
    }

    /**
     * Stores the public-chat permission, then shows the chat room and lifts both subtitle views,
     * or hides it and lowers them; the float interaction view's visibility is checked again
     * afterwards.
     */
    private fun onPublicChatChanged(activity: InMeetingActivity, isOpen: Boolean) {
        activity.mChatRoomLayout.setCanPublicChat(isOpen)
        if (isOpen) {
            activity.mChatRoomLayout.show(activity.isBarShowing, 12)
            activity.mSubtitleView.startUpAnim()
            activity.mAISubtitleView.startUpAnim()
        } else {
            activity.mChatRoomLayout.hide(6)
            activity.mSubtitleView.startDownAnim()
            activity.mAISubtitleView.startDownAnim()
        }
        activity.interactionFloatViewDelegate.updateVisible()

    }

    private fun onChatOpenChanged(activity: InMeetingActivity, isOpen: Boolean) {
        activity.mChatRoomLayout.setChatOpen(isOpen)
    }


    /**
     * START shows the download progress dialog; SUCCESS and FAIL both dismiss it; other states and
     * null are ignored.
     */
    private fun onPluginDownloadStateChanged(
        activity: InMeetingActivity,
        state: PluginDownloadState?
    ) {
        when(state){
            PluginDownloadState.START -> {
                activity.immersiveModel.showDialog(activity)
            }
            PluginDownloadState.SUCCESS -> {
                activity.immersiveModel.dismissDialog()
            }
            PluginDownloadState.FAIL -> {
                activity.immersiveModel.dismissDialog()
            }
            else -> {}
        }
    }

    private fun onImmersiveDialogUpdated(activity: InMeetingActivity, progress: Int) {
        activity.immersiveModel.updateDialog(progress)
    }

    private fun onToolMoreRefresh(activity: InMeetingActivity, isRefresh: Boolean?) {
        activity.updateToolMoreDialog(12)
    }

    private fun onSubtitleEnabledChanged(activity: InMeetingActivity, enabledSubtitle: Boolean) {
        //是否启用字幕
        if (enabledSubtitle) {
            activity.mSubtitleView.enableSubtitle()
        } else {
            activity.mSubtitleView.disableSubtitle()
        }
        // Tells the pool whether a subtitle area is visible, using the new regular subtitle state
        // together with the AI subtitle view's current visibility.
        activity.handleMeetingComponentVisibleChanged(isSubtitleVisible = enabledSubtitle)
    }

    private fun onSubtitleHistoryChanged(activity: InMeetingActivity, tag: Boolean) {
        if (tag) {
            activity.mSubtitleView.startHistory()
        } else {
            activity.mSubtitleView.stopHistory()
        }
    }



    // ---- from InMeetingActivity.5.kt ----
    private lateinit var meetingBarViewDelegate: MeetingBarViewDelegate

    /**
     * Restarts the bar delegate's auto-hide timer; the toolbar click intercept and the tips
     * callback both call it.
     */
    private fun delayHideBar() = meetingBarViewDelegate.delayHideBar()


    /**
     * Uses the system display density and truncates toward zero: at density 2.75, 92 dp gives 253
     * px and 10 dp gives 27 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }


    /**
     * Returns a new listener per dialog. Exit only sets flags (isQuit, setMeetingQuit and, for
     * end, isEndMeeting); the actual exit or end happens in the dismiss runnable attached to the
     * dialog. Cancel sets nothing, so that runnable only hides the status bar.
     */
    private fun getExitMeetingClick(): ExitMeetingDialog.OnClickListener = object : ExitMeetingDialog.OnClickListener {
        override fun onCancelBtnClicked() {
        }

        override fun onExitBtnClicked(isEnd: Boolean) {
            LogUtil.i("InMeeting", "onExitBtnClicked()")
            if (isQuitBefore) return
            // Hand-up states 1 and 2 both cancel the hand-up before leaving; any other state
            // leaves it as it is.
            if (handUpViewModel.handUpStateData.value == 1) {
                handUpViewModel.cancelHandUp()
            } else if (handUpViewModel.handUpStateData.value == 2) {
                handUpViewModel.cancelHandUp()
            }
            isQuit = true
            meetingControlViewModel.setMeetingQuit(true)
            if (isEnd) {
                isEndMeeting = true
            }
        }
    }



    // ---- from InMeetingActivity.7.kt ----
    private fun initComment() {
        // Enabling comments shows the main top space; the bar top space follows the same flag only
        // while the bars are hidden and stays gone while they show. The bar delegate is told the
        // new state either way.
        commentViewModel.commentEnableStatus.observe(this) {
            LogUtil.d("InMeeting", "initComment::commentEnableStatus==$it;isBarShowing==$isBarShowing")
            commentToolBar.enableComment(it)
            main_top_space.visibility = if (it) View.VISIBLE else View.GONE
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

            // Expanding while the bars show hides them, hides the chat room and lowers both
            // subtitle views; collapsing while the bars are hidden shows them. Other states change
            // nothing here.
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

    /**
     * A recording start hides the bars. An open more dialog is refreshed only in non-live meetings
     * with recording enabled where this user is master or joint host; while recording with a
     * current time of 0, the dialog's timer is set to 0.
     */
    private fun handleRecordStateChanged(isRecording: Boolean) {
        if (isRecording && isBarShowing) {
            hideBar()
        }
        if (toolMoreDialog?.isShow() == true && !ConfigService.isLive() && ConfigService.isRecordEnable() && ConfigService.isSelfMasterOrJoinHost()) {
            updateToolMoreDialog(14)
            if (recordViewModel.isRecording() && recordViewModel.currentRecordTime == 0L) {
                toolMoreDialog?.updateRecordTime(recordViewModel.currentRecordTime)
            }
        }
    }

    /**
     * Recording time reaches the more dialog only while it is visible.
     */
    private fun handleRecordTimeChanged(time: Long) {
        if (toolMoreDialog?.isShow() == true) {
            toolMoreDialog?.updateRecordTime(time)
        }
    }

    /**
     * isConfirmDialog picks the confirm dialog for a running recording, otherwise
     * handleAutoRecord. Without VIP the choice runs at once; with VIP secondary data is fetched
     * first and on failure a promotion dialog runs the same choice from its callback, so (false,
     * true) with a successful fetch ends in handleAutoRecord(true).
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

    /**
     * Hides both the content card and the tip button.
     */
    private fun hideBuy2025Layout() {
        buy_content.visibility = View.GONE
        gnet_buy_2025_tip.visibility = View.GONE
    }

    private fun hideBar() {
        meetingBarViewDelegate.hideBar()
    }

    /**
     * Refused while reconnecting or after release; otherwise goes to the float-window path, which
     * minimizes only with overlay permission.
     */
    private fun onFloatViewClick(activity: InMeetingActivity, view: View?) {
        if (!activity.checkCanClick()) return
        activity.handleFloatView()
    }

    private fun onBarShowChanged(activity: InMeetingActivity, isBarShow: Boolean) {
        if (isBarShow) {
            launch { }
        }
    }

    /**
     * Opens the meeting info dialog unless clicks are refused.
     */
    private fun onMeetingInfoClick(activity: InMeetingActivity, it: View?) {
        if (!activity.checkCanClick()) return
        activity.showMeetingInfoDialog()
    }

    /**
     * The arrow forwards to the title text's click listener, so both open the info dialog; both
     * listeners are only set when isShowMeetingInfo is true.
     */
    private fun onMeetingTitleClick(activity: InMeetingActivity, view: View?) {
        activity.gnet_meeting_bar_title_text.performClick()
    }

    private fun onRotateScreenClick(activity: InMeetingActivity, it: View) {
        activity.streamPoolViewDelegate.handleRotateScreen()
    }

    /**
     * The customer-service tip bar's help link opens the service UI, and its close button below
     * closes it.
     */
    private fun onCustomerServiceOpenClick(activity: InMeetingActivity, view: View) {
        customerViewModel.openCSUI(this)
    }

    private fun onCustomerServiceCloseClick(activity: InMeetingActivity, view: View) {
        customerViewModel.closeCS()
    }

    /**
     * Type 0 shows its message only while the user list is open; other types are ignored.
     */
    private fun onToastTypeChanged(activity: InMeetingActivity, it: ToastType) {
        if (it.type == 0 && userListFragment.isUserListShowing) {
            showToast(it.msg)
        }
    }

    private fun onMediaPauseChanged(activity: InMeetingActivity, it: Boolean) {
        gnet_media_pause.visibility = if (it) View.VISIBLE else View.GONE
    }

    /**
     * Passes an empty listener, replacing any listener still waiting on the refresh; when not
     * opened from settings, the float view visibility is checked again and both subtitle views
     * move down.
     */
    private fun onToolMoreShowChanged(activity: InMeetingActivity, isFromSetting: Boolean) {
        updateToolMoreDialog(16, OnDataUpdatedListener { })
        if (!isFromSetting) {
            activity.interactionFloatViewDelegate.updateVisible()
            mSubtitleView.startDownAnim()
            mAISubtitleView.startDownAnim()
        }
    }

    /**
     * 0 selects the rolling barrage; any other value, null included, selects the list style.
     */
    private fun onBarragePosChanged(activity: InMeetingActivity, barrageType: Int?) {
        LogUtil.i("InMeeting", "barrage pos changed: $barrageType")
        mChatRoomLayout.changeBarrageType(if (barrageType == 0) LiveBarrageType.BARRAGE_ROLL else LiveBarrageType.BARRAGE_LIST, 5, true)
    }

    /**
     * On true, a visible earlier notice is dismissed and a new confirm-only notice opens that back
     * and outside taps cannot close; false does nothing.
     */
    private fun onCloudDocSettingChanged(activity: InMeetingActivity, it: Boolean) {
        if (it) {
            if (cloudDocTipDialog != null && cloudDocTipDialog?.isShow == true) {
                cloudDocTipDialog?.dismiss()
            }
            cloudDocTipDialog = GNetPopup.Builder(this@InMeetingActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm("", getString(R.string.gnet_cloud_doc_setting_change_tip), "", getString(R.string.gnet_alert_dialog_sure), null, null, true)
            cloudDocTipDialog?.show()
        }
    }

    /**
     * Shows the live channel tip and refreshes the more dialog with tag 1, whatever changeRet
     * says.
     */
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

    /**
     * The result is discarded; the call only matters for the reconnecting toast it may show.
     */
    private fun onCheckClick(activity: InMeetingActivity, it: View) {
        checkCanClick()
    }

    /**
     * Needs clicks to be allowed and market info to exist; a null or empty purchase URL is logged
     * and nothing opens. The URL depends on the login state, which is null when there is no
     * cmdline.
     */
    private fun onBuyClick(activity: InMeetingActivity, view: View) {
        if (!checkCanClick()) {
            return
        }
        val mktBuyUrl = ConfigService.userMarketInfo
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

    /**
     * The buy layout is hidden first, even when no URL is opened afterwards.
     */
    private fun onBuy2025Click(activity: InMeetingActivity, view: View) {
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

    /**
     * Only the content card hides; the tip button stays visible.
     */
    private fun onBuyCloseClick(activity: InMeetingActivity, view: View) {
        buy_content.visibility = View.GONE
    }

    /**
     * By default it only hides; with isStop it also releases the count-down view.
     */
    private fun hideCountDownLayout(isStop: Boolean = false) {
        mCountDownPopup?.dismiss()
        gnet_count_down.setVisibility(View.GONE)
        if (isStop) {
            gnet_count_down.release()
        }
    }

    // ---- from InMeetingActivity.8.kt ----
    private lateinit var shareStreamViewDelegate: ShareStreamViewDelegate


    /**
     * Set in initView from FloatWindowManager.getInstance; minimize uses it to show the float view
     * after leaving the screen.
     */
    private lateinit var floatWindowManager: FloatWindowManager

    /**
     * The handler's onClickIntercept restarts the bar auto-hide timer and reports whether clicks
     * are allowed; each item handler below carries out one toolbar action.
     */
    private fun initMeetingToolBar() {
        meetingToolBarViewDelegate =
            MeetingToolBarViewDelegate(meeting_toolBar, object : MeetingToolBarViewDelegate.ToolBarItemClickHandler {
                override fun onUserItemHandled() {
                    LogUtil.i("InMeeting", "user btn click")
                    // With a custom user list the configured callback opens it, and nothing opens
                    // when that callback is null; otherwise the built-in panel slides in. Either
                    // way the model is told the list was shown.
                    if (TangInterface.uiConfig().isUserListCustom()) {
                        TangInterface.uiConfig().userListCallback?.onOpenUserList(this@InMeetingActivity, ConfigService.isLive())
                    } else {
                        showUserListDialog(4)
                    }
                    meetingControlViewModel.onUserListShowed()
                }

                override fun onShareScreenItemHandled(shareState: ShareState) {
                    LogUtil.i("InMeeting", "share btn click")
                    shareStreamViewDelegate.handleShareScreen()
                }

                override fun onDocShareItemHandled() {
                    LogUtil.i("InMeeting", "doc share btn click")
                    // Without document permission a confirm-only notice shows and nothing else
                    // happens.
                    if (!shareViewModel.canUseDocuments()) {
                        GNetPopup.Builder(this@InMeetingActivity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm(
                                "",
                                getString(R.string.gent_cloud_doc_no_permission),
                                "",
                                getString(R.string.gnet_alert_dialog_sure),
                                null,
                                null,
                                true
                            )?.show()
                        return
                    }
                    // Sharing is refused in a MtgHub meeting with an active share stream and in a
                    // parent live channel; otherwise tryShareDocument decides, and only when it
                    // returns true does the document picker open from ShareViewModel.context.
                    if (ConfigService.isMtgHubMeeting() && shareViewModel.hasShareStream()) {
                        showToast(getString(R.string.gnet_share_disable_for_meetinghub))
                    } else if (liveChannelViewModel.hasParentLive() && liveChannelViewModel.isInChannelParent()) {
                        showToast(getString(R.string.gnet_live_channle_share_disable))
                    } else if (shareViewModel.tryShareDocument(
                            this@InMeetingActivity,
                            streamPoolViewDelegate.isCurrentCustomPoolContainer()
                        )
                    ) {
                        DocumentSelectActivity.start(ShareViewModel.context)
                    }
                }

                override fun onVideoItemHandled() {
                    LogUtil.i("InMeeting", "video btn click")
                    videoViewModel.handleVideoClickEvent(permissionCheckHelper, findViewById<ViewGroup>(R.id.gnet_meeting_status_bar_top))
                }

                override fun onAudioItemHandled() {
                    LogUtil.i("InMeeting", "voice btn click, status: ${audioViewModel.voiceControlResult.value.toString()}")
                    audioViewModel.handleVoiceClickEvent(AudioItemHandledAction(this@InMeetingActivity))
                }

                // Tips are cleared, the dialog is built with config tag 1 and shown, and two
                // coroutines are launched around that step; the popup is destroyed on dismiss
                // while toolMoreDialog keeps the content.
                override fun onMoreToolItemHandled() {
                    LogUtil.i("InMeeting", "more btn click")
                    if (moreToolDialog?.isShow == true) {
                        return
                    }
                    tipsViewDelegate.clearTip()

                    launch {
                        prepareMoreToolDialog(this@InMeetingActivity)
                    }

                    toolMoreDialog = ToolMoreDialog(this@InMeetingActivity, getMoreToolBarConfig(1))
                    moreToolDialog = GNetPopup.Builder(this@InMeetingActivity).isDestroyOnDismiss(true)
                        .hasStatusBar(false).hasShadowBg(true)
                        .asCustom(toolMoreDialog)
                        .show()
                    launch {
                        reportMoreToolDialog(this@InMeetingActivity)
                    }

                }

                override fun onClickIntercept(): Boolean {
                    this@InMeetingActivity.delayHideBar()
                    return this@InMeetingActivity.checkCanClick()
                }
            }).also { it.bind(this) }
    }


    /**
     * The pool delegate is stored and added to viewDelegateList before its handlers are set, and
     * it is bound last.
     */
    private fun initPoolContainer() {

        StreamPoolViewDelegate(this.gnet_meeting_container, this.gnet_media_pool, this.commentToolBar)
            .also { this.streamPoolViewDelegate = it }
            .also { viewDelegateList.add(it) }.apply {
                this.setDocumentClickHandler(object : DocumentMediaView.DocumentClickListener {
                    override fun onOpenDoc() {
                        DocumentSelectActivity.start(this@InMeetingActivity)
                    }

                    override fun onStopShare() {
                        shareViewModel.stopShareDocument()
                    }


                    // A tap on the document's toolbar request toggles the bars with tag 2.
                    override fun onShowToolBar() {
                        toggleBar(2)
                    }

                    override fun onShowSetting() {
                        super.onShowSetting()
                    }
                })
                this.setOperationHandler(object : StreamPoolViewDelegate.OperationHandler {
                    // A fling down inside the pool opens the user list, with the status bar, only
                    // when config enables the list.
                    override fun onFlingDown() {
                        if (ConfigService.enableUserList()) {
                            showStatusBar()
                            showUserListDialog(5)
                            meetingControlViewModel.onUserListShowed()
                        }
                    }

                    // The rotate button's visibility follows the pool's rotation state.
                    override fun onHandleRotateEnabled(enabled: Boolean) {
                        if (enabled) mRotateBtn.setVisibility(View.VISIBLE) else mRotateBtn.setVisibility(View.GONE)
                    }

                    // Taps are ignored while the comment panel is expanded; otherwise they toggle
                    // the bars.
                    override fun onSingleTap() {
                        LogUtil.d("InMeeting", "onSingleTap::")
                        if ( commentViewModel.commentEditStatus.value  == CommentEditStatus.SHOW_AND_EXPAND) {
                            return
                        }
                        toggleBar(3)
                    }
                })
                this.bind(this@InMeetingActivity)
            }
    }

    private fun initShare() {

        // observeForever is not tied to this activity's lifecycle, so onDestroy removes it. Events
        // that arrive after meetingQuitBefore turns true are dropped, and so is null data.
        desktopSelfShareObserver = Observer<EventData<Boolean>> { it ->
            if (meetingControlViewModel.meetingQuitBefore.value == true) {
                return@Observer
            }
            (it.data as Boolean?)?.apply {

                // True, meaning this user's desktop share started, hides each subtitle view whose
                // model is open; false re-enables them, the AI one by reapplying its content type.
                // The models' open state is not changed.
                if (this) {
                    if (subtitleViewModel.isSubtitleOpen) {
                        mSubtitleView.disableSubtitle()
                    }
                    if (aiSubtitleViewModel.isSubtitleOpen) {
                        mAISubtitleView.disableSubtitle()
                    }

                } else {
                    if (subtitleViewModel.isSubtitleOpen) {
                        mSubtitleView.enableSubtitle()
                    }
                    if (aiSubtitleViewModel.isSubtitleOpen) {
                        updateSubtitleView(aiSubtitleViewModel.subtitleContentType)
                    }


                }
            }
        }
        shareViewModel.desktopSelfShareEvent.observeForever(desktopSelfShareObserver!!)
    }


    /**
     * The pool background is transparent while chat shows and half-black otherwise.
     */
    internal fun isChatDialogShow(isShowing: Boolean) {
        LogUtil.d("InMeeting", "initSkinLayout::isShowing==$isShowing")
        if (isShowing) {
            gnet_media_pool_bg.setBackgroundResource(R.color.gnet_transparent)
        } else {
            gnet_media_pool_bg.setBackgroundResource(R.color.gnet_alpha_50_black)
        }
    }

    //判断摄像头是否大于1，如果大于1显示翻转按钮，否则不显示
    private fun isNeedSwitchCamera() {
        // Runs once from initView; later changes come from onVideoStatusChanged, which also
        // requires video to be on.
        if (VideoDeviceManager.getInstance().Count() <= 1L) {
            gnet_meeting_bar_switch_camera.setVisibility(View.GONE)
        } else {
            gnet_meeting_bar_switch_camera.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Custom view mode always hides minimize; otherwise the SDK's meetingMinimizeEnable flag
     * decides.
     */
    private fun isShowMinimizeButton(): Boolean {
        return if (TangInterface.uiConfig().isCustomViewEnable()) false else TangInterface.meetingMinimizeEnable
    }

    /**
     * No team delegate, as in training meetings, counts the same as being in the main team.
     */
    private fun isTeamInvalidOrInMainTeam(): Boolean {
        return meetingTeamViewDelegate == null || meetingTeamViewDelegate?.isInMainTeam == true
    }


    /**
     * The MIN status is set before the pool is released and the activity finishes; onPause's
     * finishing branch skips exitMeeting while TangInterface.isMinimized() reports true.
     */
    private fun minimize() {
        LogUtil.i("InMeeting", "minimize() invoked")
        //设置会议微件状态为最小化
        meetingControlViewModel.setMeetingMinimizeStatus(TangInterface.MeetingMinimizeStatus.MIN)
        streamPoolViewDelegate.release(2)
        launch {
            floatWindowManager.showFloatView()
        }
        this@InMeetingActivity.finish()
    }


    /**
     * Stores the new bar state first, since handlers later in this method and elsewhere read
     * isBarShowing.
     */
    private fun onBarVisibleChanged(isShow: Boolean) {
        isBarShowing = isShow
        LogUtil.d("InMeeting", "onBarVisibleChanged::isBarShowing==$isShow")
        // Showing the bars hides the speaking list, sync tag, market timer and chat room, makes
        // the record status invisible so it keeps its space, and shows the AI subtitle status;
        // subtitles rise only when the chat room reports itself gone.
        if (isShow) {
            speaking_list_text.setVisibility(View.GONE)
            gnet_meeting_record_live_status_container.setVisibility(View.INVISIBLE)
            gnet_aisubtitle_status_container.setVisibility(View.VISIBLE)
            gnet_syn_tag.setVisibility(View.GONE)
            gnet_market_timer.setVisibility(View.GONE)
            mChatRoomLayout.setChatRoomLayoutVisibility(false)

            if (mChatRoomLayout.isCustomerGone(1)) {
                mSubtitleView.startUpAnim()
                mAISubtitleView.startUpAnim()
            }

            showStatusBar()
            hideCountDownLayout()
            hideBuy2025Layout()

        } else {

            // Hiding the bars restores the chat room when the barrage is on and swaps the two
            // status containers; the status bar stays while the user list is open.
            mChatRoomLayout.setChatRoomLayoutVisibility(ConfigService.isBarrageOn(), 3)

            if (mChatRoomLayout.isCustomerGone(2)) {
                mSubtitleView.startDownAnim()
                mAISubtitleView.startDownAnim()
            }
            if (!userListFragment.isUserListShowing) {
                hideStatusBar()
            }


            gnet_meeting_record_live_status_container.setVisibility(View.VISIBLE)
            gnet_aisubtitle_status_container.setVisibility(View.INVISIBLE)

            // Tips, the sync tag and the market timer come back only when not reconnecting and not
            // quitting; in sync mode the tag replaces the timer.
            if (!meetingControlViewModel.isDisconnecting() &&
                !isQuit && !isQuitBefore
            ) {
                if (ConfigService.isLive()) {
                    tipsViewDelegate.showLiveRecordTip()
                } else {
                    tipsViewDelegate.showRecordTip()

                }
                if (meetingControlViewModel.isSyncMode()) {
                    gnet_syn_tag.setVisibility(View.VISIBLE)
                    gnet_market_timer.setVisibility(View.GONE)
                } else {
                    gnet_market_timer.setVisibility(View.VISIBLE)
                }
            }
            showCountDownLayout()
            if (ConfigService.needBuy2025()) {
                showBuy2025Layout()
            }


        }
        // The comment bar, the toolbar flag and the pool layout are updated for both states.
        commentToolBar.updateMeetingTabBarShow(isShow)
        meetingToolBarEnable = !isShow
        handleMeetingComponentVisibleChanged(isShow)


    }



    // ---- from InMeetingActivity.9.kt ----
    var isEndMeeting = false

    /**
     * bought equal to 0 picks the buy text; any other value, or missing market info, picks the
     * upgrade text.
     */
    private fun show2025BuyContent() {
        buy_content.isVisible=true
        if(ConfigService.userMarketInfo?.bought==0) {
            gnet_buy_2025_content.text=ConfigService.userMarketInfo?.mktList?.copywriting?.zh_cn?.need_buy_content
        } else {
            gnet_buy_2025_content.text=ConfigService.userMarketInfo?.mktList?.copywriting?.zh_cn?.need_upgrade_content
        }
    }

    /**
     * Toggles: while shown, a call dismisses it; otherwise a new popup anchored below the tip is
     * built, and its upgrade button opens the login-dependent URL unless that URL is empty.
     */
    private fun show2025BuyPopup() {
        if (mBuy2025Popup != null && mBuy2025Popup?.isShow == true) {
            mBuy2025Popup?.dismiss()
        } else {
            mBuy2025Popup = GNetPopup.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isClickThrough(true)
                .hasStatusBar(false)
                .atView(gnet_buy_2025_tip)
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

    /**
     * pos is only logged; the bar delegate shows the bars the same way for every caller.
     */
    private fun showBar(pos: Int) {
        LogUtil.d("InMeeting", "showBar::pos==$pos")
        meetingBarViewDelegate.showBar()
    }

    /**显示2025购买或升级按钮*/
    private fun showBuy2025Layout() {
        // 未登录显示标题，是否显示按钮
        if (ConfigService.cmdline?.isLogin == false) {
            // This guest branch is taken only when isLogin is exactly false; a null cmdline or
            // null flag goes to the logged-in branch. No branch here hides the tip, so with no
            // title and no red-packet style its visibility stays as it was.
            val title = ConfigService.userMarketInfo?.mktList?.copywritingGuest?.zh_cn?.need_buy_title
            if (!title.isNullOrBlank()) {
                gnet_buy_2025_tip.isVisible = true
                gnet_buy_2025_tip.showRedPacketStyle(false)
                gnet_buy_2025_tip.updateButtonText(title)
            }
        } else {
            // bought equal to 0 counts as not yet bought; any other value, or missing info, is
            // treated as bought and offered the upgrade.
            if (ConfigService.userMarketInfo?.bought == 0) {
                // 未购买显示标题，是否显示按钮
                val title = ConfigService.userMarketInfo?.mktList?.copywriting?.zh_cn?.need_buy_title
                if (!title.isNullOrBlank()) {
                    gnet_buy_2025_tip.isVisible = true
                    gnet_buy_2025_tip.showRedPacketStyle(false)
                    gnet_buy_2025_tip.updateButtonText(title)
                } else {
                    // 不显示title的时候，按是否启用红包样式显示
                    if (ConfigService.userMarketInfo?.isRedPacketStyle() == true) {
                        gnet_buy_2025_tip.isVisible = true
                        gnet_buy_2025_tip.showRedPacketStyle(true)
                    }
                }
            } else {
                // 已购买显示升级按钮，是否显示
                val title = ConfigService.userMarketInfo?.mktList?.copywriting?.zh_cn?.need_upgrade_title
                if (!title.isNullOrBlank()) {
                    gnet_buy_2025_tip.isVisible = true
                    gnet_buy_2025_tip.showRedPacketStyle(false)
                    gnet_buy_2025_tip.updateButtonText(title)
                } else {
                    // 不显示升级按钮的时候，按是否启用红包样式显示
                    if (ConfigService.userMarketInfo?.isRedPacketStyle() == true) {
                        gnet_buy_2025_tip.isVisible = true
                        gnet_buy_2025_tip.showRedPacketStyle(true)
                    }
                }
            }
        }

        // 倒计时显示时，为其留出右边距
        if (gnet_count_down.isCountDownStart) {
            // 92 dp while the count-down runs and 10 dp otherwise, converted by dpToPx.
            val layoutParams = gnet_buy_2025_tip.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = dpToPx(92)
            gnet_buy_2025_tip.layoutParams = layoutParams
        } else {
            val layoutParams = gnet_buy_2025_tip.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = dpToPx(10)
            gnet_buy_2025_tip.layoutParams = layoutParams
        }
    }

    /**
     * pos is only logged; the conversation and permission may be replaced below before the dialog
     * opens.
     */
    private fun showChatDialog(userId: Long, chatAllowed: Boolean, messageId: Long, pos: Int) {
        LogUtil.d("InMeeting", "showChatDialog::pos==$pos")

        // Start from the requested user and permission; they change only when chat is not allowed.
        var mConversationId = userId
        var mChatPrivilege = chatAllowed
        // 无聊天权限时，按会中主持人/联席主持人情况处理
        if (!chatAllowed) {
            // Result types other than the two handled below keep the requested user and
            // permission.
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

            // The dialog opens inside chat_container with the chosen conversation, permission,
            // message id and caller tag.
            ChatDialog.showChatDialog(chatDialog, this,R.id.chat_container, mConversationId, mChatPrivilege,messageId,pos)
    }

    /**
     * A team delegate that intercepts the count-down hides and releases it; otherwise secondary
     * data decides, and with no secondary data nothing changes.
     */
    private fun showCountDownLayout() {
        if (meetingTeamViewDelegate?.interceptMeetingCountDown() == true) {
            gnet_count_down.isGone = true
            gnet_count_down.release()
            return
        }

        val secondary = meetingControlViewModel.secondaryData.value
        val mkAwardPeopleNum = meetingControlViewModel.couponCount.value

        secondary?.let {
            if (it.freeConfCountdownShow == 1) {
                gnet_count_down.isVisible = true
                // 尚未开始倒计时时启动
                if (!gnet_count_down.isCountDownStart) {
                    val requestTime = it.requestTime ?: 0L
                    val serverUnixTime = it.serverUnixTime
                    val endUnixTime = it.endUnixTime
                    // 检查两个值都不为null 并且都大于0
                    if (endUnixTime != null && serverUnixTime != null
                        && endUnixTime > 0 && serverUnixTime > 0) {
                        // Example: requestTime 0, serverUnixTime 1_000_000 and endUnixTime
                        // 1_000_600 give 600; a result of 0 or less is logged and returns before
                        // the card update below.
                        val countDownSeconds = requestTime + (endUnixTime - serverUnixTime)
                        if (countDownSeconds <= 0) {
                            LogUtil.e(
                                "InMeeting",
                                "data illegal serverUnixTime=$serverUnixTime  endUnixTime=$endUnixTime"
                            )
                            return
                        }
                        // freeConfCountdownMin falls back to 10 when missing; the listener only
                        // logs.
                        gnet_count_down.startCountDown(countDownSeconds, it.freeConfCountdownMin ?: 10, object : ClockView.ClockListener{
                            override fun onCountDownFinish() {
                                LogUtil.i("InMeeting", "onCountDownFinish")
                            }

                            override fun onCountDownNotice() {
                                if (gnet_count_down.isVisible && !isBarShowing) {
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
                // Any show flag other than 1 hides and releases the count-down.
                gnet_count_down.isGone = true
                gnet_count_down.release()
            }

            // Runs whenever secondary data exists, including right after starting; a missing
            // coupon count shows 0.
            gnet_count_down.updateMeetingCard(mkAwardPeopleNum ?: 0)
        }
    }



    /**
     * The end option is offered only in the main team, or without a team delegate, when
     * canEndMeeting allows; dismissal goes through getLiveDismiss.
     */
    private fun showClientLiveExitDialog(){
        val config = ExitMeetingDialog.Config()
        config.canEndMeeting = if (isTeamInvalidOrInMainTeam()) {
            meetingControlViewModel.canEndMeeting()
        } else {
            false
        }

        val popup = ExitMeetingDialog( this, config, getExitMeetingClick())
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
            // End runs the exit handler first, which sets isQuit, then marks isEndMeeting so the
            // dismiss runnable ends the meeting instead of just leaving.
            override fun onEndMeeting() {
                onExitMeeting()
                isEndMeeting = true
            }

            override fun onExitMeeting() {
                LogUtil.i("InMeeting", "onExitBtnClicked()")
                if (isQuitBefore) return

                // 举手申请中或已举手时取消举手
                if (handUpViewModel.handUpStateData.value == 1) {
                    handUpViewModel.cancelHandUp()
                } else if (handUpViewModel.handUpStateData.value == 2) {
                    handUpViewModel.cancelHandUp()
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


    // ---- from InMeetingActivity.10.kt ----
    private fun showExitDialog() {
        if (isQuitBefore) return
        // Checked in order: cloud-event live, client live, then recording, each only for a role
        // that can end; any other case, including every role that cannot end, gets the normal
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

    /**
     * Exit leaves through realExitMeeting; transfer opens the user list so the host role can be
     * handed over.
     */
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
     * Only when coupons can be used or upgraded. A call while the popup shows dismisses it;
     * otherwise a popup right of the count-down card opens.
     */
    private fun showCountDownPopup() {
        if (!meetingControlViewModel.canUseOrUpgradeCoup()) {
            return
        }
        if (mCountDownPopup?.isShow == true) {
            mCountDownPopup?.dismiss()
        } else {
            // Captured when the popup opens, so the upgrade button uses the buy URL from that
            // moment.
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

    /**
     * The BooleanRef is shared with RecordExitListener, which may mark that the recording should
     * stop; the dismiss action reads it.
     */
    private fun showRecordExitDialog() {
        val isHandleStopRecord = Ref.BooleanRef()
        val dialog = ExitRecordingDialog(
            this,
            RecordExitListener(isHandleStopRecord, this),
            meetingControlViewModel.self.isRoleMaster,
            meetingControlViewModel.self.isJointHost,
            recordViewModel.isSelfRecordUser(),
            recordViewModel.isRecording(),
        )
        // On dismiss after choosing to quit, the meeting is ended or left and interaction status
        // cleared; without a quit choice only the status bar is hidden.
        dialog.dismissWith {
            if (isQuit) {
                if (isQuitBefore) {
                    return@dismissWith
                }
                // Recording is stopped only when leaving without ending and the listener set the
                // flag.
                if (!isEndMeeting && isHandleStopRecord.element) {
                    recordViewModel.stopRecord()
                }
                if (isEndMeeting) {
                    meetingControlViewModel.endMeeting()
                } else {
                    meetingControlViewModel.exitMeeting()
                }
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

    /**
     * The end option follows the same main-team rule as the live exit dialog.
     */
    private fun showNormalExitDialog() {
        val dialog = ExitMeetingDialog(
            this,
            ExitMeetingDialog.Config()
                .apply {
                    canEndMeeting =
                        if (isTeamInvalidOrInMainTeam()) meetingControlViewModel.canEndMeeting() else false
                },
            getExitMeetingClick(),
        )

        // normalDismiss is getLiveDismiss, so leaving from here also pauses this user's local live
        // when one is running.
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

    /**
     * The flag is set before showing. After 5000 ms the dialog is dismissed if still shown and the
     * flag cleared, including when the user already closed it.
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
                mHandler!!.postDelayed({
                    if (it.isShow) {
                        it.dismiss()
                    }
                    isFraudTipShowing = false
                }, 5000)
            }
    }

    /**
     * The title embeds the scaleThreshold, or 500 when missing.
     */
    private fun showMaxConfDialog() {
        val title = getString(
            R.string.gnet_big_conf_alert_title,
            ConfigService.getCmdline()?.scaleThreshold ?: 500,
        )
        // The master gets a bullet line with empty text; everyone else gets the third message with
        // the host role name substituted.
        val msg = if (TangService.getInstance().isMaster()) {
            GnetUtils.addBulletSpan(
                ContextCompat.getColor(TangSdkApp.appContext, R.color.gnet_alert_dialog_text_gray),
                "",
            )
        } else {
            val bulletColor = ContextCompat.getColor(TangSdkApp.appContext, R.color.gnet_alert_dialog_text_gray)
            GnetUtils.addBulletSpan(
                bulletColor,
                TangSdkApp.appContext.getString(R.string.gnet_big_conf_alert_msg3)
                    .replaceHostRoleNameIfNeeded(),
            )
        }
        GNetPopup.Builder(this)
            .asConfirm(title, msg, "", getString(R.string.gnet_alert_dialog_sure), null, null, true)?.show()
        // The confId is stored under the last-max key so onBarrageSwitch does not open this dialog
        // again in the same conference.
        ConfigService.getCmdline()?.confId?.let {
            LogUtil.i("MeetingViewModel", "showMaxConfDialog")
            PersistUtil.getInstance()
                .putString(meetingControlViewModel.lastMaxConfIdKey, it)
        }
    }

    /**
     * Back and outside taps cannot close it; confirm leaves through exitMeeting.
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

    /**
     * meetingQuit is set before the dialog opens; back and outside taps cannot close it.
     */
    private fun showMeetingErrorTip(tipString: String) {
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
                    // isLeavingMeeting keeps several error dialogs from calling exitMeeting more
                    // than once.
                    if (!isLeavingMeeting) {
                        isLeavingMeeting = true
                        meetingControlViewModel.exitMeeting()
                    }
                },
                null,
                true,
            )?.show()
    }

    /**
     * Cancel does nothing; only confirm runs the given action.
     */
    private fun showSwitchRecordConfirmDialog(confirmAction: () -> Unit) {
        LogUtil.i("InMeeting", "showSwitchRecordConfirmDialog")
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

    /**
     * The callback runs the given action, which is how handleStartSmartSummary continues after the
     * promotion.
     */
    private fun showSmartSummaryPromotionDialog(
        meetAiSummary: ToolsDetail?,
        action: () -> Unit,
    ) {
        LogUtil.d(
            "InMeeting",
            "showSmartSummaryPromotionDialog::meetAiSummary==$meetAiSummary",
        )
        smartSummaryPromotionDialog?.let {
            if (it.isShow) it.dismiss()
        }
        smartSummaryPromotionDialog = SmartSummaryPromotionDialog(
            this,
            meetAiSummary,
            ConfigService.isPersonalModel(),
            SmartSummaryPromotionCallbackImpl(action, this),
        )
        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(false)
            .hasShadowBg(true)
            .asCustom(smartSummaryPromotionDialog)
            .show()

    }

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

    /**
     * Purely informational: both buttons do nothing besides closing.
     */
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


    // ---- from InMeetingActivity.11.kt ----
    var mTopBarPortraitHeight = 0

    // Refreshes the "more" tool bar data on the UI thread and notifies the pending listener
    private var updateModelDataRunnable = Runnable {
        runOnUiThread {
            // The config is built once per run with tag 2 and feeds both the more dot and the
            // dialog; then the listener, if one is still set, is called.
            val moreToolBarConfig = getMoreToolBarConfig(2)
            updateToolBarMoreDot(moreToolBarConfig)
            toolMoreDialog?.updateModelData(moreToolBarConfig, 2)
            mListener?.onDataUpdated()
        }
    }

    /**
     * pos is only logged; every caller toggles the bars the same way.
     */
    private fun toggleBar(pos: Int) {
        LogUtil.d("InMeeting", "toggleBar::pos==$pos")
        meetingBarViewDelegate.toggleBar()
    }

    /**
     * DUAL shows source and target, ONLY_SOURCE the source only, ONLY_TARGET the target only, NONE
     * disables the view, and any other value changes nothing.
     */
    private fun updateSubtitleView(type: AISubtitleService.Companion.AISubtitleContentType) {
        when (type) {
            AISubtitleService.Companion.AISubtitleContentType.DUAL -> {
                mAISubtitleView.updateSubtitleContentType(true, true)
            }

            AISubtitleService.Companion.AISubtitleContentType.ONLY_SOURCE -> {
                mAISubtitleView.updateSubtitleContentType(true, false)
            }

            AISubtitleService.Companion.AISubtitleContentType.ONLY_TARGET -> {
                mAISubtitleView.updateSubtitleContentType(false, true)
            }

            AISubtitleService.Companion.AISubtitleContentType.NONE -> {
                mAISubtitleView.disableSubtitle()
            }

            else -> {

            }
        }
        // The close handler is installed again on every call; closing sets the model's content
        // type to NONE.
        mAISubtitleView.setAISubtitleCloseClick {
            aiSubtitleViewModel.subtitleContentType = (
                AISubtitleService.Companion.AISubtitleContentType.NONE
            )
        }
    }

    /**
     * The warning text is set only when shown; hiding keeps the old text.
     */
    private fun updateTipWarning(isReconnecting: Boolean) {
        if (isReconnecting) {
            tip_warning.visibility = View.VISIBLE
            tip_warning.text = getString(R.string.gnet_meeting_network_connecting)
        } else {
            tip_warning.visibility = View.GONE
        }
    }

    /**
     * Example: no chat or waiting-room messages, but with a config whose waiting room is on and 0
     * messages plus 2 waiting users, the sum 2 is above 0 and the dot shows. Without a config, the
     * waiting-room count and reward parts are skipped.
     */
    internal fun updateToolBarMoreDot(config: ToolMoreDialog.Config? = null) {
        var showDot = (meetingControlViewModel.toolMoreMsgResult.value?.let {
            it.hasChatMsg || it.hasWaitingRoomMsg
        } ?: false)
        // The config-based waiting-room check only runs when message results exist.
        if (config != null) {
            meetingControlViewModel.toolMoreMsgResult.value?.let {
                showDot = showDot || (config.isWaitingRoomOn && it.waitingRoomMsgCount + it.waitingRoomUserCount > 0)
            }
        }
        //加入视频批注红点
        if (videoAnnotationViewModel.isVideoAnnotationEnable() && PersistUtil.getInstance()
                .getInt("hasShowVideoAnnotationRedDot") <= 0
        ) {
            showDot = true
        }
        //加入直播红点
        if (liveChannelViewModel.needShowLiveChannelRedDot()) {
            showDot = true
        }

        // The video annotation and live channel checks above can only turn the dot on, never off.
        showDot = showDot || (config?.isShowRewardRedDot ?: false)
        meetingToolBarViewDelegate.showMoreDot(showDot)
    }

    /**
     * Does nothing after release. The listener is stored, replacing any earlier one, and the same
     * runnable is posted again; each post runs it, and releaseResources removes posts that have
     * not run yet.
     */
    private fun updateToolMoreDialog(pos: Int, listener: OnDataUpdatedListener? = null) {
        if (hasReleased) return
        LogUtil.d("InMeeting", "updateToolMoreDialog::pos==$pos" + ";" + "Barrage")
        mListener = listener
        window.decorView.post(updateModelDataRunnable)
    }

    override fun getLayoutId(): Int = R.layout.gnet_activity_inmeeting


    override fun enableImmersionBar(): Boolean {
        return true
    }

    /**
     * Returns before registering anything when the meeting was already quit.
     */
    override fun dataObserver() {
        LogUtil.i("InMeeting", "dataObserver()")
        if (meetingControlViewModel.meetingQuitBefore.value == true) {
            LogUtil.e("InMeeting", "meeting quit before")
            finish()
            return
        }
        // Every observer below is tied to this activity's lifecycle except the two observeForever
        // ones, which onDestroy removes.
        meetingControlViewModel.lockChange.observe(this, Observer {
            meetingToolBarViewDelegate.lockChange(it)
        })
        roomStateViewModel.shareEnable.observe(this, Observer { isEnable ->
            meetingToolBarViewDelegate.updateShareEnable(isEnable)
        })
        speakingViewModel.speakingList.observe(this, Observer { speakingList ->
            onSpeakingListChanged(speakingList)
        })
        meetingControlViewModel.meetingMsgChange.observe(this, Observer {
            it?.let {
                meetingBarViewDelegate.updateSubject(it.subject)
            }
        })
        meetingControlViewModel.toolMoreMsgResult.observe(this, Observer {
            onToolMoreMsg(it)
        })
        meetingControlViewModel.marketChangeResult.observe(
            this,
            Observer {
                onMktInfoChanged(it)
            }
        )
        meetingControlViewModel.secondaryData.observe(this, Observer {
            onSecondaryResp(it)
        })
        meetingControlViewModel.couponCount.observe(this, Observer {
            updateToolBarMoreDot()
        })
        meetingControlViewModel.couponUseResult.observe(this, Observer {
            updateToolBarMoreDot()
        })

        // observeForever delivers even while the activity is stopped, so quit events close the
        // screen in the background as well.
        meetingControlViewModel.meetingQuitBefore.observeForever(meetingQuitBeforeObserver)

        meetingControlViewModel.meetingQuitChange.observeForever(meetingQuitChangeObserver)
        // A role change also updates the annotation menu and the hand-up state.
        meetingControlViewModel.roleChanged.observe(this, Observer {
            onRoleChanged(it)
            videoAnnotationViewModel.menuAnnotationVisibility()
            handUpViewModel.updateRole()
        })
        meetingControlViewModel.redEnvelopeConfig.observe(this, Observer {
            onRedEnvelopeConfig(it)
        })

        // updateWaitingRoomItem runs only when a dialog exists; its returned config (or null
        // without one) feeds the dot.
        meetingControlViewModel.waitingRoomSwitch.observe(this, Observer {
            updateToolBarMoreDot(toolMoreDialog?.updateWaitingRoomItem(it))
        })

        meetingControlViewModel.speakerData.observe(this, Observer {
            LogUtil.i("InMeeting", "speaker: ${it.userName}")
        })

        // Drives the switch-camera button through onVideoStatusChanged.
        videoViewModel.videoControlResult.observe(this, Observer {
            onVideoStatusChanged(this, it)
        })
        videoViewModel.userVideoOpenSuccess.observe(this, Observer {
            onVideoOpenSuccess(this, it)
        })
        meetingReconnectViewModel.checkServerFailedEvent.observe(this, Observer {
            showRejoinConfirm(this, it)
        })

        meetingReconnectViewModel.networkErrorEvent.observe(this, Observer {
            onMeetingErrorEvent(this, it)
        })

        // Every status change hides the progress indicator before it is handled.
        meetingControlViewModel.meetingStatusChange.observe(this, Observer {
            dismissProgress()
            onMeetingStatusChanged(this, it)
            videoAnnotationViewModel.menuAnnotationVisibility()
        })

        meetingControlViewModel.meetingReadyChange.observe(this, Observer {
            onJoinStateChanged(this, it)
        })

        meetingControlViewModel.syncStatusChange.observe(this, Observer {
            onSyncStatusChanged(this, it)
        })

        meetingControlViewModel.poolModeChangeEvent.observe(this, Observer {
            LogUtil.d("InMeeting", "poolMode: $it")
            onPoolModeChanged(this, it)
        })

        meetingControlViewModel.rollCallData.observe(this, Observer {
            onRollCallChanged(this, it)
        })
        meetingControlViewModel.rollCallResult.observe(this, Observer {
            onRollCallResult(this, it)
        })
        meetingControlViewModel.headSetChange.observe(this, Observer {
            onHeadSetChanged(this, it)
        })
        meetingControlViewModel.headChange.observe(this, Observer {
            LogUtil.i("InMeeting", "head changed: ${it.userId}")
        })
        meetingControlViewModel.userOperateResult.observe(this, Observer {
            onUserOperateChanged(this, it)
        })

        meetingControlViewModel.networkWarning.observe(this, Observer {
            updateTipWarning(it)
        })

        // Switches the barrage UI, then recomputes the dot with the dialog's updated config, or
        // none without a dialog.
        meetingControlViewModel.barrageOpenResult.observe(this, Observer {
            onBarrageSwitch(it)
            updateToolBarMoreDot(toolMoreDialog?.updateBarrageViewItem(it))
        })

        // Updates the chat button, then the dot from the dialog's chat item.
        meetingControlViewModel.chatOpenResult.observe(this, Observer {
            meetingToolBarViewDelegate.updateChatButton(it)
            updateToolBarMoreDot(toolMoreDialog?.updateChatEnableItem(it))
        })

        immersiveModel.pluginStateLiveData.observe(this, Observer { state ->
            onPluginDownloadStateChanged(this, state)
        })

        immersiveModel.pluginProgressLiveData.observe(this, Observer { progress ->
            onImmersiveDialogUpdated(this, progress)
        })
        subtitleViewModel.subtitleEnableResult.observe(this, Observer {
            onSubtitleEnabledChanged(this, it)
            updateToolBarMoreDot(toolMoreDialog?.updateSubtitleViewItem(it))
        })

        subtitleViewModel.historyChangedResult.observe(this, Observer {
            onSubtitleHistoryChanged(this, it)
        })

        subtitleViewModel.subtitleShowResult.observe(this, Observer {
            dataObserverSubtitleShow(this, it)
        })

        subtitleViewModel.subtitleHistoryResult.observe(this, Observer {
            dataObserverSubtitleHistory(this, it)
        })

        subtitleViewModel.subtitleAllowLangUserSelectEvent.observe(this, Observer {
            dataObserverSubtitleLang(this, it)
        })

        aiSubtitleViewModel.subtitleEnableResult.observe(this, Observer {
            dataObserverAiSubtitleVisible(this, it)
            updateToolBarMoreDot(toolMoreDialog?.updateAISubtitleView(it))
        })

        aiSubtitleViewModel.subtitleContentChangedResult.observe(this, Observer {
            dataObserverSubtitleType(this, it)
        })

        aiSubtitleViewModel.subtitleDataResult.observe(this, Observer {
            dataObserverAiSubtitleHistory(this, it.toMutableList())
        })

        aiSubtitleViewModel.subtitleShowSelectResult.observe(this, Observer {
            showAiSubtitleLangDialog(it)
        })

        interactionViewModel.interactionStartLiveData.observe(this) {
            onInteractionStart(it)
        }

        interactionViewModel.thirdInteractionListLiveData.observe(this) {
            onToolMoreListChanged(it)
        }

        // Any value marks the pool for release at the next non-finishing pause.
        videoAnnotationViewModel.releasePoolContainer.observe(this, Observer {
            onNeedReleasePool(it)
        })



        // true sets isExitAndClose; the progress indicator is hidden in both cases.
        meetingControlViewModel.finalExitDialogResult.observe(this, Observer {
            if (it) {
                isExitAndClose = true
            }
            dismissProgress()
        })

        // The conflict dialog's confirm finishes only this activity; false does nothing.
        meetingControlViewModel.isMaxMeeting().observe(this, Observer {
            if (it) {
                closeMeetingDialog(resources.getString(R.string.gnet_meeting_conflict_max_meeting), false, false)
            }
        })
        meetingControlViewModel.shareMusicUserChangeResult.observe(this, Observer {
            onShareMusicChanged(it)
        })

        // True refreshes the pool's document view (onDocumentSpeakerChanged), false the toolbar's share item.
        meetingControlViewModel.documentSpeakerChange.observe(this, Observer {
            onDocumentSpeakerChanged(it)
            if (!it) {
                meetingToolBarViewDelegate.updateShareForDocumentSpeaker(false)
            }
        })

        LogUtil.i("InMeeting", "dataObserver() end")
    }

    // ---- from InMeetingActivity.12.kt ----
    lateinit var baseAudioViewDelegate: BaseAudioViewDelegate
    /**
     * Starts true and is kept in step by onBarVisibleChanged.
     */
    var isBarShowing: Boolean = true
    /**
     * 为自定义消息ui提供的查询奖杯view
     * */
    fun getPrizeLayout(userId: Long): Pair<View?, View?>? {
        return streamPoolViewDelegate.getPrizeLayout(userId)
    }

    /**
     * Example: while locked, the unlock hint shows and confirming calls lockMeeting(false) and
     * toasts "unlocked"; while unlocked the reverse happens.
     */
    fun handleLockMeeting() {
        val locked = meetingControlViewModel.isMeetingLocked()
        val message = getString(
            if (locked) {
                R.string.gnet_unlock_meeting_hint
            } else {
                R.string.gnet_lock_meeting_hint
            }
        )

        // Only confirm acts; the state was read before the dialog opened.
        GNetPopup.Builder(this)
            .asConfirm(getString(R.string.gnet_prompt), message) {

                meetingControlViewModel.lockMeeting(!locked)
                showToast(
                    getString(
                        if (locked) {
                            R.string.gnet_meeting_unlocked
                        } else {
                            R.string.gnet_meeting_locked
                        }
                    )
                )
            }
            ?.show()
    }

    /**
     * Turns the barrage off when it is on and on when it is off; the branch is chosen by
     * ConfigService.isBarrageOn().
     */
    fun handleBarrage() {
        if (ConfigService.isBarrageOn()) {
            // 如果开启了同步第三方直播的开关，则只允许主持人关闭
            if (ConfigService.isSyncOn()) {
                // With sync on, a host sends operation 2; a non-host in a web live is refused with
                // a toast; any other non-host falls through and hides the barrage locally.
                if (meetingControlViewModel.self.isRoleMasterOrJoinHost()) {
                    // 主持人关闭时需要提交状态给服务端
                    mChatRoomLayout.hide(8)
                    meetingControlViewModel.handleOperation(2)

                } else if (ConfigService.isLiveFromWeb()) {
                    QsToast.show(this, getString(R.string.gnet_barrage_disable_for_sync))
                    return
                }
            } else {
                // Ad包在开启自定义直播的时候，推送消息同步
                if (liveViewModel.isLiveEnable() && liveViewModel.isSelfLive()) {
                    LogUtil.i("InMeeting", "send sync info after barrage off")
                    CustomMessageService.sendSyncMessage(0)
                }
            }
            // 关闭自定义弹幕永远不需要发消息给服务端
            mChatRoomLayout.hide(9)
            interactionFloatViewDelegate.updateVisible()

        } else {
            // 如果开启了同步第三方直播的开关，则只允许主持人开启
            if (ConfigService.isSyncOn()) {
                // Same rule when turning on: a host sends operation 2, a non-host in a web live is
                // refused.
                if (meetingControlViewModel.self.isRoleMasterOrJoinHost()) {
                    meetingControlViewModel.handleOperation(2)
                } else if (ConfigService.isLiveFromWeb()) {
                    QsToast.show(this, getString(R.string.gnet_barrage_disable_for_sync))
                    return
                }
            } else {
                // Ad包在开启自定义直播的时候，推送消息同步
                if (liveViewModel.isLiveEnable() && liveViewModel.isSelfLive()) {
                    LogUtil.i("InMeeting", "send sync info after barrage on")
                    CustomMessageService.sendSyncMessage(1)
                }
            }
            // 开启自定义弹幕永远不需要发消息给服务端
            if (ConfigService.isSelfMasterOrJoinHost() || ConfigService.isFreeChat()) {
                // The barrage shows only for master, joint host or free chat; others get a toast
                // and it stays off.
                mChatRoomLayout.show(isBarShowing, 11)
                interactionFloatViewDelegate.updateVisible()

            } else {
                QsToast.show(this, getString(R.string.gnet_barrage_cant_open).replaceHostRoleNameIfNeeded())
            }
        }
    }

    fun handleAdvancedSetting() {
        goAdvancedSetting()
    }

    /**
     * The more dot is recomputed in a coroutine after the channel dialog is requested.
     */
    fun handleLiveChannel() {
        liveChannelViewModel.showLiveChannelDialog(this@InMeetingActivity)
        launch {
            updateToolBarMoreDot()
        }
    }

    /**
     * The event is marked before the permission check; onResume marks it handled again.
     */
    fun handleBeauty() {
        beautyViewModel.markHandleEvent()
        val statusBar = findViewById<ViewGroup>(R.id.gnet_meeting_status_bar_top)
        PermissionManager.checkCameraPermission(this@InMeetingActivity, statusBar) { granted ->
            if (granted) {
                BeautyActivity.start(this@InMeetingActivity)
            }
        }
    }

    /**
     * Web live opens the live chat screen; other meetings open the chat dialog. The unread count
     * is reset in both cases.
     */
    fun handleChat() {
        if (ConfigService.isLiveFromWeb()) {
            ChatLiveActivity.openChat(this, 0L)
        } else {
            showChatDialog(0L, meetingControlViewModel.isChatAllowed(GNetUser()), 0L, 2)
        }
        meetingControlViewModel.setUnreadMessageCount(0L)
    }

    fun handleChangeVoice() {
        baseAudioViewDelegate.handleAudioChange()
    }

    /**
     * Not connected selects meeting voice; connected marks the stop as user-initiated, clears
     * isNeedQuitWhenHungUp and breaks the audio.
     */
    fun handleConnectVoice() {
        if (!audioViewModel.isAudioConnected()) {
            baseAudioViewDelegate.selectMeetingVoice(false)
        } else {
            // 已接入则断开
            ConferenceContext.state.isUserStopVoice = true
            isNeedQuitWhenHungUp = false
            audioViewModel.breakVoice()
        }

    }

    /**
     * Does nothing when the feedback module is absent.
     */
    fun handleFeedback() {
        TangSdkApp.modules.feedback()?.openFeedback(this, meetingControlViewModel.hasCustomerRedDot, customerViewModel.getCustomerParam())
    }

    fun handleNotice() {
        MeetingNoticeActivity.openPage(this)
    }

    /**
     * Toggles AI subtitles from the model's current open state.
     */
    fun handleAISubtitle() {
        if (aiSubtitleViewModel.isSubtitleOpen) {
            aiSubtitleViewModel.stopSubtitle()
        } else {
            aiSubtitleViewModel.startSubtitle()
        }
    }

    /**
     * Smart summary on: a non-master only gets an info dialog; a master who is recording confirms,
     * and recording is toggled only when someone else records; not recording opens recording
     * directly.
     */
    fun handleRecord() {
        if (recordViewModel.isSmartSummaryOn()) {
            if (!ConfigService.isSelfMaster()) {
                showNotSwitchRecordDialog()
                return
            }
            // The toggle below runs only when another user is the recorder, so a self recording
            // keeps running.
            if (recordViewModel.isRecording()) {
                showSwitchRecordConfirmDialog {
                    recordViewModel.stopSmartSummary()
                    // 只有其他情况会在停止AI纪要时关闭录制
                    if (!recordViewModel.isSelfRecordUser()) {
                        recordViewDelegate?.handleRecord()
                    }
                    LogUtil.i("InMeeting", "AI纪要：关闭AI纪要，录制保持开启")
                }
            } else {
                recordViewDelegate?.handleRecord()
                LogUtil.e("InMeeting", "AI纪要：异常场景，AI纪要已开启，录制不应该已关闭，直接打开录制")
            }
        } else {
            // With smart summary off both branches toggle recording; only the log differs.
            if (recordViewModel.isRecording()) {
                recordViewDelegate?.handleRecord()
                LogUtil.i("InMeeting", "AI纪要：关闭录制")
            } else {
                recordViewDelegate?.handleRecord()
                LogUtil.i("InMeeting", "AI纪要：开启录制")
            }
        }
    }

    /**
     * A new popup each call, destroyed on dismiss; onRoleChanged may close it.
     */
    fun handleInteraction() {
        interactionListDialog = GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(false)
            .hasShadowBg(true)
            .asCustom(InteractionListDialog(this))
        interactionListDialog?.show()
    }

    // ---- from InMeetingActivity.13.kt ----
    override fun initBefore() {
        LogUtil.i(TAG, "initBefore()")
    }

    override fun initCustomView() {
        TangInterface.uiConfig().isCustomViewEnable()
    }

    /**
     * Reads launch extras, requests data, binds the video and audio delegates and the team or room
     * delegate, and ends with a more-dialog refresh.
     */
    override fun initData() {
        LogUtil.i(TAG, "initData()")
        TangSdkApp.modules.marketing()?.onMeetingInit(findViewById(R.id.market_time_container))
        // Missing extras read as false, overriding the true field defaults.
        isVoiceOpen = intent.getBooleanExtra("isVoiceOpen", false)
        isCameraOpen = intent.getBooleanExtra("cameraOpen", false)
        isCameraForceOpen = intent.getBooleanExtra("cameraForceOpen", false)
        isFromTeam = intent.getBooleanExtra("isFromTeam", false)

        // Secondary data is fetched only when VIP is enabled; its result reaches onSecondaryResp.
        if (ConfigService.enableVip()) {
            meetingControlViewModel.getJoinSecondaryData()
        }
        meetingControlViewModel.forwardConf()
        fraudViewModel.requestFraudInfo()

        // 视频相关
        MeetingVideoViewDelegate(object : MeetingVideoViewDelegate.VideoDelegateHandler {
            override fun onBeforeOpenSharePreview() {
                // 点击共享按钮
                userListFragment.close()
            }
        }).also {
            it.bind(this)
            viewDelegateList.add(it)
        }
        // The listener reacts to coupon, extend-meeting, close-video, mute and refuse-unmute
        // messages.
        meetingControlViewModel.addCustomizedMessageListener(object : CustomizedMessageListener() {
            override fun onCouponsChanged(changMessage: CouponsChangMessage) {
                LogUtil.i(TAG, "onCouponsChanged :${changMessage?.couponsNumber ?: 0}")
                changMessage?.let {
                    // Only a positive coupon count refetches; 0 or null does nothing.
                    if ((it.couponsNumber ?: 0) > 0) {
                        meetingControlViewModel.getCouponList()
                    }
                }
            }

            // A show flag of 0 with VIP refetches secondary data, which reshapes the count-down
            // through onSecondaryResp.
            override fun onExtendMeeting(meetingMessage: ExtendMeetingMessage) {
                LogUtil.i(TAG, "onExtendMeeting freeConfCountdownShow:${meetingMessage?.freeConfCountdownShow}")
                meetingMessage?.let {
                    if (0 == meetingMessage.freeConfCountdownShow && ConfigService.enableVip()) {
                        meetingControlViewModel.getJoinSecondaryData()
                    }
                }
            }

            override fun closeAllVideosForShare(data: String) {
                QsToast.show(
                    this@InMeetingActivity,
                    getString(R.string.gnet_host_close_all_video).replaceHostRoleNameIfNeeded()
                )
            }

            // An empty text shows nothing.
            override fun onMuteChange(data: String) {
                if (data.isNotEmpty()) {
                    showToast(data)
                }
            }

            override fun refuseUnMute(data: String) {
                // Any failure, including a missing key or a value not held as Int, is caught and
                // only logged.
                try {
                    val fromUserId = JSONObject(data).get("fromUserId") as Int
                    if (fromUserId > 0) {
                        val userInfo = shareViewModel.getShareUserInfo(fromUserId.toLong())
                        val userName = userInfo.userName ?: ""
                        shareViewModel.viewModelScope.launch {
                            showToast(userName)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e(TAG, "refuseUnMute:$e")
                }
            }
        }, true)

        // Runs on the first layout of the toolbar, then removes itself, so it fires once.
        meeting_toolBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A null team delegate compares != false as true, so without teams the open-voice
                // tip shows when voice is off.
                if (!isVoiceOpen && (meetingTeamViewDelegate?.isInMainTeam != false)) {
                    tipsViewDelegate.showOpenVoiceTip()
                }
                // Starts the AI subtitle auto-start action once layout is done.
                launch(block = AiSubtitleAutoStartAction(this@InMeetingActivity))
                launch {
                }
                // Audio and video states are pushed to the toolbar after it has been laid out.
                audioViewModel.updateAudioState()
                videoViewModel.updateVideoState()
                meeting_toolBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Seeds the sync flag so the first sync event toasts only on a real change.
        isSyncOpen = meetingControlViewModel.isSyncMode()

        // Stored for handleChangeVoice and handleConnectVoice; also listed for unbinding.
        baseAudioViewDelegate = BaseAudioViewDelegate(
            isVoiceOpen, findViewById(R.id.gnet_meeting_status_bar_top)
        ).also {
            it.bind(this)
            viewDelegateList.add(it)
        }

        MeetingAudioViewDelegate(isFromTeam).also {
            it.bind(this)
            viewDelegateList.add(it)
        }

        // Training meetings bind the room delegate, leaving meetingTeamViewDelegate null.
        if (ConfigService.isTraining()) {
            MeetingRoomViewDelegate(mTeamView, gnet_meeting_broadcast, gnet_team_count_down).bind(this)
        } else {
            meetingTeamViewDelegate = MeetingTeamViewDelegate(
                mTeamView, gnet_meeting_broadcast, gnet_team_count_down, isFromTeam,
                object : MeetingTeamViewDelegate.TeamEventHandler {
                    // A failed team join resumes the stream pool; success does nothing here.
                    override fun onJoinResult(result: Boolean) {
                        if (!result) {
                            streamPoolViewDelegate.resume()
                        }
                    }
                }
            ).also { it.bind(this) }
        }
        // Initial more-dialog refresh; it does nothing visible until a dialog exists, apart from
        // recomputing the dot.
        updateToolMoreDialog(17)

        LogUtil.i(TAG, "initData() end")
    }


    /**
     * Wires click listeners and the remaining observers; initShare and initComment run first.
     */
    override fun initListener() {
        LogUtil.i(TAG, "initListener()")
        initShare()
        initComment()
        // Chat room callbacks open chat, the current interaction, the user list or the barrage
        // switch.
        mChatRoomLayout.setOnClickListener(object : ChatRoomLayout.OnClickListener {
            override fun onSendChat() {
                showChatDialog(0L, meetingControlViewModel.isChatAllowed(GNetUser()), 0L, 1)
            }

            override fun onCurrentInteractionClicked() {
                InteractionHelper.openCurrentInteraction()
            }

            // Ignored while reconnecting or after release.
            override fun onPrivateMessageClick() {
                if (!meetingControlViewModel.isDisconnecting() && !hasReleased) {
                    showUserListDialog(1)
                    meetingControlViewModel.onUserListShowed()
                }
            }

            override fun onHandleBarrage() {
                handleBarrage()
            }
        })
        // Gives the chat room this activity as lifecycle owner for its own observers.
        mChatRoomLayout.setViewTreeLifecycleOwner(this@InMeetingActivity)
        // This button moves the task to the background; it is hidden when minimizing is not
        // allowed.
        if (isShowMinimizeButton()) {
            gnet_meeting_bar_minimize.setOnClickListener {
                moveTaskToBack(false)
            }
        } else {
            gnet_meeting_bar_minimize.visibility = View.GONE
        }
        // Smart summary changes go to handleSmartSummary.
        recordViewModel.smartSummaryStatusChange.observe(this, ::handleSmartSummary)
        // With meeting info enabled the title shows the app name and opens the info dialog;
        // otherwise title and arrow are hidden.
        if (ConfigService.isShowMeetingInfo()) {
            gnet_meeting_bar_title_text.text = SystemUtils.getAppName(this)
            gnet_meeting_bar_title_text.setOnClickListener {
                onMeetingInfoClick(this, it)
            }
            gnet_meeting_bar_title_arrow.setOnClickListener {
                onMeetingTitleClick(this, it)
            }
        } else {
            gnet_meeting_bar_title_text.visibility = View.GONE
            gnet_meeting_bar_title_arrow.visibility = View.GONE
        }
        // Toggles landscape and portrait; any other requested value, such as unspecified, goes to
        // landscape.
        mRotateBtn.setOnClickListener {
            requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            LogUtil.i(TAG, "mRotateBtn onClick requestedOrientation=$requestedOrientation")
        }
        // The no-double-click listener keeps a fast second tap from opening a second exit dialog.
        mExitMeetingBtn.setNoDoubleClickListener {
            showExitDialog()
        }
        mCsHelper.setOnClickListener { view ->
            onCustomerServiceOpenClick(this, view)
        }
        mCsClose.setOnClickListener { view ->
            onCustomerServiceCloseClick(this, view)
        }
        // Bound but not added to viewDelegateList, so releaseResources does not unbind it.
        CameraViewDelegate(null, gnet_meeting_bar_switch_camera).bind(this)
        meetingControlViewModel.toastData.observe(this) {
            onToastTypeChanged(this, it)
        }
        // A pause also tells the control model the camera paused; both values toggle the pause
        // overlay.
        poolViewModel.customLayoutMediaPauseLiveData.observe(this) {
            if (it) {
                meetingControlViewModel.onCameraPaused()
            }
            onMediaPauseChanged(this, it)
        }
        meetingControlViewModel.freeChatResult.observe(this) { freeTalkState ->
            onPublicChatChanged(this, freeTalkState)
        }
        meetingControlViewModel.barragePosResult.observe(this) { pos ->
            onBarragePosChanged(this, pos)
        }
        // Cloud doc, channel tips, web chat unread and prize changes all refresh the more dialog
        // with tag 17.
        meetingControlViewModel.cloudDocPermission.observe(this) {
            onCloudDocSettingChanged(this, it)
            updateToolMoreDialog(17)
        }
        liveChannelViewModel.showTipLiveData.observe(this) {
            updateToolMoreDialog(17)
        }
        messageViewModel.webChatUnReadCountLiveData.observe(this) {
            updateToolMoreDialog(17)
        }
        // The toast reflects isSyncOpen at the moment of the click.
        gnet_syn_tag.setOnClickListener {
            showToast(getString(if (isSyncOpen) R.string.gnet_sync_status else R.string.gnet_not_sync_status))
        }
        // Bar visibility from the UI-binding model feeds onBarVisibleChanged.
        meetingUIBindingViewModel.barVisibleLiveData.observe(this) {
            onSystemBarVisibleChanged(this, it)
        }
        interactionViewModel.prizeNotFillInLiveData.observe(this) {
            updateToolMoreDialog(17)
        }
        // Interaction info updates the chat room's interaction view and refreshes the more dialog.
        interactionViewModel.interactionInfoLiveData.observe(this) { info ->
            mChatRoomLayout.switchInteractionView(info)
            onInteractionInfoChanged(this, info)
        }

        // Tapping the count-down toggles its popup.
        gnet_count_down.setOnClickListener { showCountDownPopup() }

        // The tip button click only logs; buying goes through the upgrade button.
        gnet_buy_2025_tip.setOnClickListener {
            LogUtil.i(TAG, "upgrade tip click, go to buy")
        }

        gnet_buy_2025_upgrade.setOnClickListener {
            LogUtil.i(TAG, "upgrade click, go to buy")
            onBuy2025Click(this, it)
        }

        // Closing hides the content card, then the layout is evaluated again.
        gnet_buy_2025_close.setOnClickListener { view ->
            LogUtil.i(TAG, "upgrade: close")
            onBuyCloseClick(this, view)
            handleBuy2025Layout()
        }
        // First evaluation of the buy layout at startup.
        handleBuy2025Layout()

        // Barrage picture clicks come back through the onBarragePicClick overrides.
        mChatRoomLayout.setBarrageAction(this)
        LogUtil.i(TAG, "initListener() end")
    }

    /**
     * These public handlers are entry points for toolbar and more-dialog items.
     */
    fun handleRedPacket() {
        InteractionHelper.startPacketActivity(this)
    }

    fun handleReward() {
        interactionViewModel.openPrizeHistory()
    }

    fun handleShareScreen() {
        shareStreamViewDelegate.handleShareScreen()
    }

    fun handleShareWhiteboard() {
        shareStreamViewDelegate.handleShareWhiteboard()
    }

    /**
     * isSmartSummaryOn is only logged; every decision reads recordViewModel.isSmartSummaryOn()
     * instead.
     */
    fun handleSmartSummary(isSmartSummaryOn: Boolean) {
        LogUtil.d(TAG, "handleSmartSummary::isSmartSummaryOn==$isSmartSummaryOn")
        if (ConfigService.isLive()) {
            // 直播ai纪要
            val liveStatus = liveViewModel.getLiveStatus(false)
            // Live status values 1 and 6 count as living; when not living and the summary starts,
            // the live button is clicked programmatically.
            val isLiving = liveStatus == 1L || liveStatus == 6L
            if (!recordViewModel.isSmartSummaryOn()) {
                handleStartSmartSummary(false, false)
                // ai纪要未开启时，未在直播则自动点击直播
                if (!isLiving) gnet_live_button.performClick()
            } else {
                recordViewModel.stopSmartSummary()
            }
            return
        }

        //会议，开始/停止ai纪要逻辑
        if (!recordViewModel.isSmartSummaryOn()) {
            // Recording with a usable package asks for confirmation; otherwise the summary starts
            // and recording is started with it.
            if (recordViewModel.isRecording()) {
                // 有礼包，弹框
                if (recordViewModel.isCouldRecording()) {
                    handleStartSmartSummary(true, false)
                } else {
                    // 无礼包（或礼包不可用），不弹框，直接开启AI纪要
                    handleStartSmartSummary(false, true)
                }
            } else {
                // 未录制，直接开启AI纪要
                handleStartSmartSummary(false, true)
            }
            return
        }

        //关闭ai纪要
        if (recordViewModel.isRecording()) {
            //正在录制时关闭ai纪要，直接关闭AI纪要并自动关闭录制
            recordViewModel.stopSmartSummary()
            // Stopping the summary while recording also stops recording through the delegate.
            recordViewDelegate?.autohandleRecord()
            LogUtil.i(TAG, "AI纪要：关闭AI纪要，并自动关闭录制")
        } else {
            // Not recording: only the summary stops.
            recordViewModel.stopSmartSummary()
            LogUtil.e(TAG, "AI纪要：异常场景，AI纪要已开启，录制不应该已关闭，直接关闭AI纪要")
        }
    }

    /**
     * Without connected audio a toast explains why nothing changes.
     */
    fun handleSpeaker() {
        if (!audioViewModel.isAudioConnected()) {
            showToast(R.string.gnet_tool_audio_connect_tip)
            return
        }
        // The permission callback is empty; the speaker toggle below runs without waiting for it.
        PermissionManager.checkBluetoothConnectPermission(this, true) { }
        if (audioViewModel.isSpeakerOn) {
            audioViewModel.closeSpeaker()
        } else {
            audioViewModel.openSpeaker()
        }
    }

    /**
     * Opening subtitles may also open the allowed-language settings screen when the model asks for
     * it.
     */
    fun handleSubtitle() {
        if (subtitleViewModel.isSubtitleOpen) {
            subtitleViewModel.stopSubtitle()
        } else {
            subtitleViewModel.startSubtitle()
            // Shown only on opening, never on closing.
            if (subtitleViewModel.needShowAllowLangSetting()) {
                SubtitleAllowLangSettingActivity.start(this)
            }
        }
    }

    fun handleVideoAnnotation() {
        streamPoolViewDelegate.startVideoAnnotation()
    }

    fun handleWaitingRoom() {
        WaitingListActivity.launch(this)
    }

    // ---- from InMeetingActivity.14.kt ----
    internal lateinit var userViewDelegate: BaseUserViewDelegate
    var isQuit: Boolean = false
    /**
     * Order matters: the toolbar delegate must exist before the bar delegate and tips use it, and
     * the pool delegate is created last, in initPoolContainer.
     */
    override fun initView() {
        LogUtil.i("InMeeting", "initView()")
        gnet_pool_container.setOnClickListener { view ->
            onPoolContainerClick(this, view)
        }

        // Pool container flings: down opens the user list, up goes to the pool.
        gnet_pool_container.setOnFlingListener(object : FlingContainer.OnFlingListener {
            override fun onFlingDown() {
                LogUtil.d("InMeeting", "onFlingDown")
                // The pool gets the fling first; the user list opens only if the pool did not take
                // it and the list is enabled.
                if (!streamPoolViewDelegate.onFlingDown() && ConfigService.enableUserList()) {
                    showStatusBar()
                    showUserListDialog(3)
                    meetingControlViewModel.onUserListShowed()
                }
            }

            override fun onFlingUp() {
                LogUtil.d("InMeeting", "onFlingUp")
                streamPoolViewDelegate.onFlingUp()
            }
        })

        // Registers @DLNet callbacks; onPause unregisters when finishing.
        DLNetManager.getInstance(application).register(this@InMeetingActivity)

        initMeetingToolBar()
        // Bar delegate over the top bar, toolbar, count-down and pool pager; also a configuration
        // observer.
        meetingBarViewDelegate = MeetingBarViewDelegate(mTopBar, meeting_toolBar, gnet_count_down, gnet_pool_view_pager).apply {
            bind(this@InMeetingActivity)
        }
        // The float window reopens this activity class through the default callback handler.
        floatWindowManager = FloatWindowManager.getInstance(DefaultFloatWindowCallbackHandler(InMeetingActivity::class.java))
        // Minimized meetings intercept the waiting-room move.
        WaitingRoomViewDelegate(object : WaitingRoomViewDelegate.WaitingRoomHandler {
            // Returning true stops the delegate's waiting-room handling while the meeting is
            // minimized.
            override fun onIntercept(): Boolean {
                if (TangInterface.isMinimized()) {
                    LogUtil.i("InMeeting", "putBackIntoWaitingRoom, is minimized")
                    return true
                }
                return false
            }

            // Moving into the waiting room sets MIN, releases the pool and hands the waiting state
            // to it.
            override fun onPutIntoWaitingRoom() {
                TangInterface.setMeetingMinimizeStatus(TangInterface.MeetingMinimizeStatus.MIN)
                streamPoolViewDelegate.release(2, true)
                streamPoolViewDelegate.onPutInWaitingRoom()
            }

        }).apply {
            bind(this@InMeetingActivity)
            viewDelegateList.add(this)
        }

        // Bar, UI-interaction and float delegates receive configuration changes in this order.
        configurationChangeObserverList.add(meetingBarViewDelegate)
        UIInteractionViewDelegate(gnet_live_barrage, float_interaction, gnet_meeting_subtitle, meeting_toolBar).apply {
            bind(this@InMeetingActivity)
            configurationChangeObserverList.add(this)
        }

        // Not in viewDelegateList; releaseResources unbinds it separately as its first step.
        shareStreamViewDelegate = ShareStreamViewDelegate().apply {
            bind(this@InMeetingActivity)
        }

        // The tips callback shows the bars if hidden and restarts the auto-hide timer.
        tipsViewDelegate = TipsViewDelegate(
            gnet_meeting_container,
            gnet_meeting_record_live_status_container,
            meeting_toolBar,
            { if (!isBarShowing) showBar(1); delayHideBar() }
        ).apply { bind(this@InMeetingActivity) }

        //live status
        if (ConfigService.isLive()) {
            // Live delegates are bound only in live meetings and are never unbound by
            // releaseResources.
            BaseLiveViewDelegate().bind(this)
            LiveButtonViewDelegate(gnet_live_button).bind(this)
            LiveStatusViewDelegate(gnet_meeting_record_live_status_container) {
                tipsViewDelegate.showLiveTip()
            }.bind(this)
        }

        // With chat review, the barrage layout starts with an empty announcement and the
        // announcement delegate fills it.
        val mMeetingInfo = ConfigService.getMeetingInfo()
        // A null meeting info skips the announcement setup.
        if (mMeetingInfo != null && mMeetingInfo.isUseChatReview) {
            mChatRoomLayout.getBarrageLayout()?.run {
                setAnnouncementData("")
            }
            LiveAnnouncementViewDelegate(mChatRoomLayout.getBarrageLayout()).bind(this)
        }

        //live record
        if (ConfigService.isLiveFromCloudEvent()) {
            // Cloud-event live uses the live record delegate; both record delegates report to the
            // same state and time handlers.
            LiveRecordViewDelegate().also {
                it.bind(this)
                viewDelegateList.add(it)
                it.initRecordEventHandler(object : RecordEventHandler {
                    override fun onRecordStateChanged(isRecording: Boolean) {
                        handleRecordStateChanged(isRecording)
                    }

                    override fun onRecordTimeChanged(liveRecordDuration: Long) {
                        handleRecordTimeChanged(liveRecordDuration)
                    }
                })
                recordViewDelegate = it
            }
        } else {
            // Non-live meetings get the meeting record delegate; other live meetings get none.
            if (!ConfigService.isLive()) {
                MeetingRecordViewDelegate(gnet_meeting_record_live_status_container, object : RecordHandleInterceptor {
                    // Returning true blocks the start: annotation active shows a toast, otherwise
                    // a failed tryStartRecord blocks.
                    override fun interceptStartRecord(): Boolean {
                        return if (videoAnnotationViewModel.isVideoAnnotationEnable()) {
                            showToast(getString(R.string.gnet_meeting_ar_record_disabled))
                            true
                        } else {
                            !shareViewModel.tryStartRecord(this@InMeetingActivity)
                        }
                    }
                }) {
                    tipsViewDelegate.showRecordTip(true)
                }.also {
                    it.bind(this)
                    viewDelegateList.add(it)
                    it.initRecordEventHandler(object : RecordEventHandler {
                        override fun onRecordStateChanged(isRecording: Boolean) {
                            handleRecordStateChanged(isRecording)
                        }

                        override fun onRecordTimeChanged(liveRecordDuration: Long) {
                            handleRecordTimeChanged(liveRecordDuration)
                        }
                    })
                    recordViewDelegate = it
                }

            }
        }

        // The first callback opens AI subtitle settings; the second toggles AI audio.
        AISubtitleStatusViewDelegate(gnet_aisubtitle_status_container, {
            AISubtitleSettingActivity.start(this)
        }, {
            if (aiSubtitleViewModel.getAIAudio()) {
                aiSubtitleViewModel.stopAIAudio()
            } else {
                aiSubtitleViewModel.startAIAudio()
            }
        }).also {
            it.bind(this)
            viewDelegateList.add(it)
            aiSubtitleStatusViewDelegate = it
        }

        // Hand-up delegates are bound but not listed for unbinding.
        HandUpButtonViewDelegate(gnet_meeting_handup_button).bind(this)
        HandUpViewDelegate().bind(this)
        // Stored for visibility updates and safe-inset changes, and listed for configuration
        // changes.
        MeetingInteractionFloatViewDelegate(float_interaction).also {
            this.interactionFloatViewDelegate = it
            this.configurationChangeObserverList.add(it)
            it.bind(this)
        }

        // Posts a read of the display cutout so the float view avoids it.
        getSafeInsetLeft()

        //直播频道状态通知
        LiveChannelViewDelegate().bind(this)
        // Shows the reconnect warning at once when the screen is built during a reconnect.
        if (!isQuit && meetingControlViewModel.isReconnecting())
            updateTipWarning(true)
        // 初始化用户列表
        supportFragmentManager.beginTransaction()
            .replace(R.id.user_list_container, userListFragment).commit()
        // commit() schedules the transaction instead of running it now, so this listener is in
        // place before the fragment's views are made.
        userListFragment.setOnViewCreatedListener(object : UserListFragment.OnViewCreatedListener {
            override fun onViewCreated() {
                // Training uses the room user delegate, other meetings the team user delegate.
                userViewDelegate = if (ConfigService.isTraining()) {
                    RoomUserViewDelegate(userListFragment)
                } else {
                    TeamUserViewDelegate(userListFragment)
                }
                userViewDelegate.bind(this@InMeetingActivity)
            }

            // A private chat from the list opens the chat dialog with caller tag 3.
            override fun onChatPrivate(userId: Long, chatAllowed: Boolean) {
                showChatDialog(userId, chatAllowed, 0L, 3)
            }
        })

        // Sets the switch-camera button once from the camera count.
        isNeedSwitchCamera()

        // Builds the stream pool delegate last, after the delegates it works with exist.
        initPoolContainer()

        initCustomView()

        // The provider hands this activity to phone status handling; onPause clears it when
        // finishing.
        PhoneStatusManager.setActivityProvider(object : PhoneStatusManager.ActivityProvider {
            override val activity: Activity?
                get() = this@InMeetingActivity
        }, findViewById<ViewGroup>(R.id.gnet_meeting_status_bar_top))
        LogUtil.i("InMeeting", "initView() end")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            activityResultViewModel.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed is never called, so back never closes the activity directly. Each
        // check returns false when it closed its open panel; the exit dialog shows only when both
        // return true, and a chat dialog never added counts as true. If the user list returns
        // false, chatDialog is not consulted.
        if (userListFragment.onBackPressed() && (!chatDialog.isAdded || chatDialog.onBackPressed())) {
            showExitDialog()
        }
    }

    /**
     * A null message or id becomes 0 for the chat dialog.
     */
    override fun onBarragePicClick(msg: LiveBarrageModel?) {
        LogUtil.d("InMeeting", "triggerBarragePicClick::")
        showChatDialog(
            0,
            meetingControlViewModel.isChatAllowed(GNetUser()),
            msg?.messageId?.toLong() ?: 0,
            4
        )
    }

    /**
     * Orientation changes collapse a visible comment panel first, then reach every registered
     * observer.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtil.i("InMeeting", "onConfigurationChanged, orientation= ${newConfig.orientation}")
        // The share selection dialog is dismissed only together with that collapse.
        if (commentViewModel.commentEditStatus.value != CommentEditStatus.HIDE) {
            shareSelectDialog?.dismiss()
            commentViewModel.expandComment(false)
        }
        // Observers are called in the order they were added in initView.
        for (observer in configurationChangeObserverList) {
            observer.onConfigurationChanged(newConfig)
        }
    }

    /**
     * Exits early when restored from saved state or when the meeting already ended.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.i("InMeeting", "$this, onCreate(), $savedInstanceState")
        // Read before super.onCreate because preventCreateViewModel returns this flag.
        isGoingToFinish = savedInstanceState?.run { getBoolean("InMeeting") }
            ?: false
        super.onCreate(savedInstanceState)
        if (isGoingToFinish) {
            LogUtil.e("InMeeting", "activity is killed, exit directly")
            finish()
            return
        }
        // A meeting that already ended closes the screen before setup continues.
        if (meetingControlViewModel.getMeetingQuitBefore().value == true) {  //会议已经结束
            LogUtil.e("InMeeting", "meeting has ended, exit directly")
            finish()
            return
        }
        // Returning from the minimized state resets the status to NORMAL.
        if (TangInterface.isMinimized() || TangInterface.isResumingFromMinimized()) {
            LogUtil.i("InMeeting", "set minimize false")
            meetingControlViewModel.setMeetingMinimizeStatus(TangInterface.MeetingMinimizeStatus.NORMAL)
        }
        TangInterface.setJoinMeetingGroup(false)
        closeTeamLoading()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        // Observers are removed after super.onDestroy.
        super.onDestroy()
        LogUtil.i("InMeeting", "$this, onDestroy()")
        // ::isInitialized guards the case where the property was never assigned.
        if (::meetingControlViewModel.isInitialized) {
            meetingControlViewModel.meetingQuitBefore.removeObserver(meetingQuitBeforeObserver)
            meetingControlViewModel.meetingQuitChange.removeObserver(meetingQuitChangeObserver)
        }
        // Skipped when initShare never built the observer.
        desktopSelfShareObserver?.let { shareViewModel.desktopSelfShareEvent.removeObserver(it) }
    }


    // ---- from InMeetingActivity.15.kt ----
    private var hideBarJob: Job? = null

    private var currentJob: Job? = null

    /**
     * True only for an activity restored from saved state.
     */
    override fun preventCreateViewModel(): Boolean {
        LogUtil.e("InMeeting", "preventCreateViewModel(), $isGoingToFinish")
        return isGoingToFinish
    }

    @DLNet
    fun onNetStatusChange(str: String) {
        // NONE and NET_UNKNOWN add a network tip to an open call dialog; WIFI and NET only log;
        // other strings do nothing.
        when (str) {
            "NONE", "NET_UNKNOWN" -> {
                LogUtil.i("InMeeting", "onNetStatusChange--->none")
                if (callPhoneDialog?.isShow() == true) {
                    callPhoneDialog!!.showNetworkTip()
                }
            }
            "WIFI" -> LogUtil.i("InMeeting", "onNetStatusChange-->wifi")
            "NET" -> LogUtil.i("InMeeting", "onNetStatusChange--->net")
        }
    }

    /**
     * The new intent is only logged; extras are not read again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtil.i("InMeeting", "onNewIntent(), $intent")
    }

    /**
     * On first resume the control model is notified only when in the main team or without teams;
     * otherwise it retries on the next resume.
     */
    override fun onResume() {
        LogUtil.i("InMeeting", "$this, onResume()")
        if (isFirstResume) {
            // 第一次onResume()时，自己不在主会场则暂不通知
            if (null != meetingTeamViewDelegate && meetingTeamViewDelegate?.isInMainTeam == true || null == meetingTeamViewDelegate) {
                isFirstResume = false
                meetingControlViewModel.onResume()
            }
        }
        // Marks the beauty event handled before super.onResume.
        beautyViewModel.markEventHandled()
        super.onResume()
        stopped = false
    }

    /**
     * Finishing tears down listeners and, when leaving normally, exits the meeting; a plain pause
     * only releases the pool if flagged.
     */
    override fun onPause() {
        LogUtil.i("InMeeting", "$this, onPause()")
        // isFinishing separates a real close from going to the background.
        if (isFinishing) {
            DLNetManager.getInstance(application).unRegister(this)
            hideBarJob?.cancel()
            val cs = TangSdkApp.modules.customerService()
            cs?.unRegister(this)
            // Minimized, already quitting or already released screens skip the exit here.
            if (!TangInterface.isMinimized() && !isQuit && !hasReleased) {
                meetingControlViewModel.setMeetingQuit(true)
                // Inside the waiting room the quit flag is set but exitMeeting is not called.
                if (meetingControlViewModel.inWaitingRoomResult.value != true) {
                    LogUtil.i("InMeeting", "$this, exitMeeting()")
                    meetingControlViewModel.exitMeeting()
                }
            }
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            LogUtil.i("InMeeting", "audio mode: " + audioManager.mode)
            PhoneStatusManager.clearActivityProvider()
        } else if (needReleasePool) {
            needReleasePool = false
            streamPoolViewDelegate.release(2)
        }
        super.onPause()
    }

    /**
     * stopped tracks onStop; onResume clears it.
     */
    override fun onStop() {
        super.onStop()
        LogUtil.i("InMeeting", "$this, onStop()")
        stopped = true
    }

    /**
     * Always stores true, so any recreation from this bundle finishes at once in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("InMeeting", true)
        LogUtil.e("InMeeting", "onSaveInstanceState, $outState")
        super.onSaveInstanceState(outState)
    }

    /**
     * Idempotent: hasReleased makes every call after the first return at once.
     */
    fun releaseResources() {
        if (hasReleased) return//已释放则不再重复释放

        LogUtil.i("InMeeting", "releaseResources()")
        // The share delegate is not in viewDelegateList, so it is unbound here first.
        shareStreamViewDelegate.unbind()

        //移除UI更新
        window.decorView.removeCallbacks(updateModelDataRunnable)

        //移除模型更新接口
        if (mListener != null) {
            mListener = null
        }
        // Unbinds only the delegates that were added to viewDelegateList.
        for (baseViewDelegate in viewDelegateList) {
            baseViewDelegate.unbind()
        }
        //解绑vm监听
        meetingControlViewModel.meetingStatusChange.removeObservers(this)
        meetingControlViewModel.userReadyResult.removeObservers(this)
        meetingControlViewModel.documentReadyChange.removeObservers(this)
        meetingControlViewModel.meetingReadyChange.removeObservers(this)
        meetingControlViewModel.handupChange.removeObservers(this)
        meetingControlViewModel.lockChange.removeObservers(this)
        meetingControlViewModel.meetingMsgChange.removeObservers(this)
        meetingControlViewModel.toolMoreMsgResult.removeObservers(this)
        meetingControlViewModel.secondaryData.removeObservers(this)
        meetingControlViewModel.couponCount.removeObservers(this)
        meetingControlViewModel.couponUseResult.removeObservers(this)
        meetingControlViewModel.poolModeChange.removeObservers(this)
        meetingControlViewModel.syncStatusChange.removeObservers(this)
        meetingControlViewModel.hostChangeResult.removeObservers(this)
        meetingControlViewModel.jointhostChangeResult.removeObservers(this)
        meetingControlViewModel.roleChanged.removeObservers(this)
        meetingControlViewModel.barrageOpenResult.removeObservers(this)
        meetingControlViewModel.documentSpeakerChange.removeObservers(this)
        poolViewModel.mediaViewListLiveData.removeObservers(this)
        poolViewModel.mediaCountLiveData.removeObservers(this)
        poolViewModel.videoConfigChangeLiveData.removeObservers(this)
        commentViewModel.commentSyncResult.removeObservers(this)
        recordViewModel.meetingRecordChange.removeObservers(this)
        audioViewModel.selfSpeakingState.removeObservers(this)
        audioViewModel.callResult.removeObservers(this)

        // The chat dialog is released only if it was added.
        userListFragment.release()
        if (chatDialog.isAdded) {
            chatDialog.release()
        }
        gnet_count_down.release()
        // Set after the fragment and count-down releases, before the remaining steps.
        hasReleased = true
        currentJob?.cancel()
        meetingInfoDialog?.dismiss()
        ScreenObserver.release()
        shareViewModel.stopShare()
        hideBarJob?.cancel()
        // The pool is released with tag 3 after sharing stops.
        streamPoolViewDelegate.release(3)
        tipsViewDelegate.release()//释放弹框
        videoViewModel.release()
    }

    /**
     * Releases the pool with tag 3 and the extra true flag, without the rest of releaseResources.
     */
    fun releaseVideo() {
        streamPoolViewDelegate.release(3, true)
    }


    // ---- from InMeetingActivity.16.kt ----
    fun showMeetingInfoDialog() {
        meetingInfoDialog = MeetingInfoDialog(this, object : MeetingInfoDialog.OnClickListener {
            override fun onCopyLinkClicked() {
                // Cloud events copy the guest link, training meetings the student link, all others
                // the invite link.
                com.sellelor.common.utils.SystemUtils.copyText(this@InMeetingActivity, if (meetingControlViewModel.isCloudEvent) meetingControlViewModel.meetingGuestLink else if (ConfigService.isTraining) ConfigService.studentLink else meetingControlViewModel.meetingInviteLink)
                QsToast.show(this@InMeetingActivity, getString(R.string.gnet_meeting_conf_info_copied))
            }

            override fun onCopyInfoClicked() {
                // CopyMeetingInfoAction receives the fetched info.
                meetingControlViewModel.getMeetingInfo(CopyMeetingInfoAction(this@InMeetingActivity))
            }
        })
        GNetPopup.Builder(this).isDestroyOnDismiss(true)
                .hasStatusBar(true).hasShadowBg(true)
                .isClickThrough(false)
                .asCustom(meetingInfoDialog)
                .show()
    }

    /**
     * Routes string resources to the string overload below.
     */
    override fun showToast(strRes: Int) {
        showToast(getString(strRes))
    }

    /**
     * The tip bar shows only for a new unread message with customer service enabled; otherwise it
     * hides.
     */
    override fun updateInMeeting(source: Int, status: Int, hasNew: Boolean) {
        super.updateInMeeting(source, status, hasNew)
        if (hasNew && status == UrlParam.Status.unRead.state && TangSdkApp.modules.customerServiceEnable()) {
            mCsTipbar.visibility = View.VISIBLE
        } else {
            mCsTipbar.visibility = View.GONE
        }
        // A missing customer service module reports false.
        meetingControlViewModel.onCsTipChanged(TangSdkApp.modules.customerService()?.hasNewInMeeting()
                ?: false)
    }

    /**
     * Status bar updates always show it.
     */
    override fun updateStatusBar() {
        showStatusBar()
    }

    /**
     * Uses showLastShort, so a new toast takes the place of the one currently shown.
     */
    override fun showToast(msg: String) {
        QsToast.showLastShort(this, msg)
    }

    /**
     * The barrage message is ignored; the live chat always opens at 0.
     */
    override fun onBarragePicClick(msg: BarrageMessage?) {
        ChatLiveActivity.openChat(this@InMeetingActivity, 0)
    }

    // ---- written from the calls above ----
    private var isExitAndClose: Boolean = false

    /**
     * The normal exit dialog leaves or ends the meeting on dismiss the same way the live one does.
     */
    private val normalDismiss: Runnable
        get() = getLiveDismiss()

    /**
     * Hides the base class loading indicator.
     */
    private fun dismissProgress() {
        hideLoading()
    }

    /**
     * Tells the user why the meeting closes; confirming leaves the screen.
     */
    private fun closeMeetingDialog(msg: String, isEnd: Boolean, isHost: Boolean) {
        // Confirm finishes this activity without calling exitMeeting.
        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asConfirm("", msg, "", getString(R.string.gnet_alert_dialog_sure), { finish() }, null, true)?.show()
    }

    /**
     * Opening the more dialog marks the video annotation red dot as seen and refreshes the dot.
     */
    private suspend fun CoroutineScope.prepareMoreToolDialog(activity: InMeetingActivity) =
        MoreToolItemHandledAction(activity).invoke(this)

    /**
     * Once the more dialog shows, the video annotation tip follows.
     */
    private suspend fun CoroutineScope.reportMoreToolDialog(activity: InMeetingActivity) =
        ShowVideoAnnotationTipAction(activity).invoke(this)

    /**
     * A tap on the video wall shows or hides the bars.
     */
    private fun onPoolContainerClick(activity: InMeetingActivity, view: View) {
        // Tag 1 only appears in toggleBar's log.
        toggleBar(1)
    }

    // ---- from InMeetingActivity.6.kt (called by the parts above) ----
    private fun getSafeInsetLeft() {
        // Posted so the root window insets are attached when read.
        val decorView = window.decorView
        decorView.post {
            // On API 28 and up the larger of the top and left cutout insets is used, e.g. top 80
            // and left 0 give 80; no cutout gives 0; older versions leave safeLeft unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val displayCutout = decorView.rootWindowInsets?.displayCutout
                interactionFloatViewDelegate.safeLeft = displayCutout?.let { maxOf(it.safeInsetTop, it.safeInsetLeft) } ?: 0
            }
        }
    }

    /**
     * Shared dismiss action for the live, cloud-event and normal exit dialogs.
     */
    private fun getLiveDismiss(): Runnable {
        return Runnable {
            // Quitting ends or leaves and clears interactions; not quitting only hides the status
            // bar; isQuitBefore stops both.
            if (isQuit) {
                if (isQuitBefore) {
                    return@Runnable
                }
                if (isEndMeeting) {
                    meetingControlViewModel.endMeeting()
                } else {
                    LogUtil.i("InMeeting", "start user id: ${liveViewModel.getStartLiveUserId()}")
                    LogUtil.i("InMeeting", "current user id: ${ConfigService.getSelf()?.userId}")
                    // This user's local live is paused before leaving.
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

    /**
     * 跳转高级设置页面
     */
    private fun goAdvancedSetting() {
        AdvancedSettingActivity.start(this)
    }

    /**
     * 开启AI纪要，需要时自动开启录制
     */
    internal fun handleAutoRecord(isAutoRecord: Boolean) {
        recordViewModel.startSmartSummary()
        showToast(getString(R.string.gnet_tool_smart_summary_start_toast))
        // Recording is started only when isAutoRecord is true; a null delegate skips it.
        if (isAutoRecord) {
            recordViewDelegate?.autohandleRecord()
            showToast(getString(R.string.gnet_tool_smart_summary_start_toast))
            LogUtil.i("InMeeting", "AI纪要：开启AI纪要，并自动开启录制")
        }
    }

    /**
     * Confirming starts the summary while the current recording keeps running.
     */
    internal fun handShowSwitchSmartSummaryConfirmDialog() {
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
        // With permission it minimizes and runs block; without it a dialog asks for permission and
        // block does not run.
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

    /**
     * Null arguments fall back to the current state. Example: aiSubtitle=false while the regular
     * subtitle view is visible still reports a visible subtitle area.
     */
    private fun handleMeetingComponentVisibleChanged(meetingBarShow: Boolean? = null, isSubtitleVisible: Boolean? = null, aiSubtitle: Boolean? = null) {
        streamPoolViewDelegate.onMeetingComponentVisibleChanged(
            MeetingComponentVisibleConfig(
                meetingBarShow ?: isBarShowing,
                (isSubtitleVisible ?: mSubtitleView.isVisible) || (aiSubtitle ?: mAISubtitleView.isVisible)
            )
        )
    }

    /**
     * A team count-down intercept always hides the buy layout; otherwise needBuy2025 decides.
     */
    private fun handleBuy2025Layout() {
        when {
            meetingTeamViewDelegate?.interceptMeetingCountDown() == true -> hideBuy2025Layout()
            ConfigService.needBuy2025() -> showBuy2025Layout()
            else -> hideBuy2025Layout()
        }
    }

    /**
     * apply returns the object from moreToolBarConfig after these assignments; fields set only
     * under a condition keep that object's earlier value when the condition is false.
     */
    private fun getMoreToolBarConfig(pos: Int): ToolMoreDialog.Config {
        LogUtil.d("InMeeting", "getMoreToolBarConfig::pos==$pos")
        return meetingControlViewModel.moreToolBarConfig.apply {
            // 取出或创建分组服务
            val serviceClass: Class<*> = TeamService::class.java
            // serviceClass is TeamService here, so a missing entry reaches the last branch, which
            // creates and registers one.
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
            // Chat is enabled only when the barrage is enabled and this user is in the main team.
            mChatRoomLayout.setChatEnableAndCanPublicChat(
                isBarrageEnable && teamService.isInMainTeam, isCanPublicChat, pos
            )
            // Voice change is recomputed on every call.
            canChangeVoice = audioViewModel.canChangeVoice()
            // isSmartSummaryOn is only ever set to true here.
            if (recordViewModel.isSmartSummaryOn()) {
                isSmartSummaryOn = true
            }
            // Recording fields are set here only while recording; otherwise isRecording is what the
            // view model's config read from the record service.
            recordViewDelegate?.takeIf { it.isRecording() }?.let {
                // Recording time is read and queried only for master or joint host.
                isRecording = true
                if (meetingControlViewModel.self.isRoleMasterOrJoinHost()) {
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
            // recordEnable is combined with its own current value and the team delegate; no
            // delegate counts as allowed.
            recordEnable = recordEnable && (meetingTeamViewDelegate?.meetingRecordEnable() ?: true)
            isDesktopSharing = shareViewModel.desktopSelfShareStatus.value == true
            // the toolbar's share slot holds the document item (MeetingToolBarViewDelegate): this side's screen share is here
            isShowShareScreen = meeting_toolBar.getToolItemByKey(ToolBarItemKey.DOCUMENT) != null && ConfigService.enableShare() && ConfigService.enableDesktopShare()
            isWhiteboardSharing = shareViewModel.whiteboardShareStatus.value == true
            // 奖励
            isShowReward = interactionViewModel.interactionInfoLiveData.value?.hasPrize == true
            // The reward red dot follows whether a prize is still to be filled in.
            isShowRewardRedDot = interactionViewModel.prizeNotFillInLiveData.value == true
        }
    }
}
