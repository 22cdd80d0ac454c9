package com.cydelix.meeting.ui

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.base.BaseViewDelegate
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.netstatus.DLNetManager
import com.sellelor.common.utils.netstatus.annotation.DLNet
import com.cydelix.TangSdkApp
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.beauty.vm.BeautyViewModel
import com.cydelix.call.CallPhoneDialog
import com.cydelix.common.utils.PhoneStatusManager
import com.cydelix.degelate.ShareStreamViewDelegate
import com.cydelix.interact.third.InteractionViewModel
import com.cydelix.meeting.aisubtitle.AISubtitleLangViewModel
import com.cydelix.meeting.aisubtitle.AISubtitleViewModel
import com.cydelix.meeting.channel.LiveChannelViewModel
import com.cydelix.meeting.comment.CommentViewModel
import com.cydelix.meeting.dialog.MeetingInfoDialog
import com.cydelix.meeting.handup.HandUpViewModel
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.pool.StreamPoolViewDelegate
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
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.sdk.TangInterface
import com.cydelix.service.room.RoomStateViewModel
import com.cydelix.service.util.ScreenObserver
import kotlinx.coroutines.Job

/**
 * Meeting screen. When finishing, teardown runs in onPause, not onDestroy. releaseResources does
 * the rest and runs at most once.
 */
@InMeeting
class InMeetingActivity : BaseSkinCompactActivity(), CustomViewHost, IBarrageAction,
    OnMessageListener {

    lateinit var tipsViewDelegate: TipsViewDelegate
    private lateinit var streamPoolViewDelegate: StreamPoolViewDelegate

    private lateinit var shareStreamViewDelegate: ShareStreamViewDelegate

    private var hideBarJob: Job? = null

    private val viewDelegateList: MutableList<BaseViewDelegate> = ArrayList()
    private var currentJob: Job? = null

    private var meetingInfoDialog: MeetingInfoDialog? = null

    private var callPhoneDialog: CallPhoneDialog? = null

    private var isFirstResume = false

    private var isGoingToFinish = false

    @BindViewModel
    lateinit var commentViewModel: CommentViewModel

    @BindViewModel
    lateinit var meetingControlViewModel: MeetingControlViewModel

    @BindViewModel
    lateinit var activityResultViewModel: ActivityResultViewModel

    @BindViewModel
    lateinit var teamViewModel: MeetingTeamViewModel

    @BindViewModel
    lateinit var audioViewModel: AudioViewModel

    @BindViewModel
    lateinit var poolViewModel: PoolViewModel

    @BindViewModel
    lateinit var recordViewModel: RecordViewModel

    @BindViewModel
    lateinit var shareViewModel: ShareViewModel

    @BindViewModel
    lateinit var handUpViewModel: HandUpViewModel

    @BindViewModel
    lateinit var messageViewModel: MessageViewModel

    @BindViewModel
    lateinit var fraudViewModel: FraudViewModel

    @BindViewModel
    lateinit var customerViewModel: CustomerViewModel

    @BindViewModel
    lateinit var aiSubtitleLangViewModel: AISubtitleLangViewModel

    @BindViewModel
    lateinit var aiSubtitleViewModel: AISubtitleViewModel

    @BindViewModel
    lateinit var liveChannelViewModel: LiveChannelViewModel

    @BindViewModel
    lateinit var liveViewModel: LiveViewModel

    @BindViewModel
    lateinit var meetingReconnectViewModel: MeetingReconnectViewModel

    @BindViewModel
    lateinit var roomStateViewModel: RoomStateViewModel

    @BindViewModel
    lateinit var speakingViewModel: SpeakingViewModel

    @BindViewModel
    lateinit var subtitleLangViewModel: SubtitleLangViewModel

    @BindViewModel
    lateinit var subtitleViewModel: SubtitleViewModel

    private var meetingTeamViewDelegate: MeetingTeamViewDelegate? = null

    /**
     * Answers with isGoingToFinish as it stands. It is logged at error level so the decision shows
     * in logs.
     */
    override fun preventCreateViewModel(): Boolean {
        LogUtil.e("InMeeting", "preventCreateViewModel(), $isGoingToFinish")
        return isGoingToFinish
    }

    @BindViewModel
    lateinit var beautyViewModel: BeautyViewModel

    @BindViewModel
    lateinit var immersiveModel: ImmersiveViewModel

    @BindViewModel
    lateinit var meetingUIBindingViewModel: MeetingUIBindingViewModel

    @BindViewModel
    lateinit var interactionViewModel: InteractionViewModel

    /**
     * Only the two no-network states act, and only while the call dialog is showing. Other
     * statuses are just logged, and unknown strings are ignored.
     */
    @DLNet
    fun onNetStatusChange(str: String) {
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

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtil.i("InMeeting", "onNewIntent(), $intent")
    }

    override fun onResume() {
        LogUtil.i("InMeeting", "$this, onResume()")
        if (isFirstResume) {
            // 第一次onResume()时，自己不在主会场则暂不通知
            if (null != meetingTeamViewDelegate && meetingTeamViewDelegate?.isInMainTeam() == true || null == meetingTeamViewDelegate) {
                isFirstResume = false
                meetingControlViewModel.onResume()
            }
        }
        beautyViewModel.markEventHandled()
        super.onResume()
        // Cleared after super, so it reads true only between onStop and the end of the next
        // onResume.
        stopped = false
    }

    override fun onPause() {
        LogUtil.i("InMeeting", "$this, onPause()")
        if (isFinishing) {
            DLNetManager.getInstance(application).unRegister(this)
            hideBarJob?.cancel()
            val cs = TangSdkApp.modules.customerService()
            cs?.unRegister(this)
            // Exit only once. It is skipped if the meeting is minimized, already quit, or
            // releaseResources has already run.
            if (!TangInterface.isMinimized() && !isQuit && !hasReleased) {
                // The quit flag is set even when exitMeeting is skipped below.
                meetingControlViewModel.setMeetingQuit(true)
                // Compared with != true, so a null waiting-room value counts as not waiting and
                // still exits.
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
     * True from onStop until the next onResume.
     */
    private var stopped = false

    override fun onStop() {
        super.onStop()
        LogUtil.i("InMeeting", "$this, onStop()")
        stopped = true
    }

    /**
     * Read by onPause. When true, a finishing pause does not call exitMeeting.
     */
    var isQuit = false

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the marker is in the bundle super saves.
        outState.putBoolean("InMeeting", true)
        LogUtil.e("InMeeting", "onSaveInstanceState, $outState")
        super.onSaveInstanceState(outState)
    }

    fun releaseResources() {
        // Idempotent. Later calls return at once, but only after hasReleased is set further down.
        if (hasReleased) return//已释放则不再重复释放

        LogUtil.i("InMeeting", "releaseResources()")
        shareStreamViewDelegate.unbind()

        //移除UI更新
        window.decorView.removeCallbacks(updateModelDataRunnable)

        //移除模型更新接口
        if (mListener != null) {
            mListener = null
        }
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

        userListFragment.release()
        // The chat dialog is released only if it was ever added.
        if (chatDialog.isAdded) {
            chatDialog.release()
        }
        gnet_count_down.release()
        // Set midway. If an earlier step throws, the next call repeats the whole teardown. Once
        // true, a finishing onPause no longer calls exitMeeting.
        hasReleased = true
        currentJob?.cancel()
        meetingInfoDialog?.dismiss()
        ScreenObserver.release()
        shareViewModel.stopShare()
        hideBarJob?.cancel()
        // Same pool release mode as releaseVideo, but without its second argument.
        streamPoolViewDelegate.release(3)
        tipsViewDelegate.release()//释放弹框
        videoViewModel.release()
    }

    fun releaseVideo() {
        streamPoolViewDelegate.release(3, true)
    }

    /**
     * Consumed by the next onPause that is not finishing.
     */
    private var needReleasePool = false

    private var hasReleased = false

    private var mListener: OnDataUpdatedListener? = null

    private var updateModelDataRunnable: Runnable? = null

    var mTopBarPortraitHeight = 0
}
