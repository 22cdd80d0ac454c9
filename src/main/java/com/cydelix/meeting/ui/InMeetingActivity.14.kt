package com.cydelix.meeting.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.base.BaseViewDelegate
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.impl.BottomListDialog
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.netstatus.DLNetManager
import com.cydelix.barrage.model.LiveBarrageModel
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.common.utils.PhoneStatusManager
import com.cydelix.components.FlingContainer
import com.cydelix.degelate.HandUpButtonViewDelegate
import com.cydelix.degelate.HandUpViewDelegate
import com.cydelix.degelate.LiveAnnouncementViewDelegate
import com.cydelix.degelate.LiveChannelViewDelegate
import com.cydelix.degelate.MeetingInteractionFloatViewDelegate
import com.cydelix.degelate.ShareStreamViewDelegate
import com.cydelix.degelate.UIInteractionViewDelegate
import com.cydelix.degelate.WaitingRoomViewDelegate
import com.cydelix.meeting.aisubtitle.AISubtitleSettingActivity
import com.cydelix.meeting.aisubtitle.AISubtitleStatusViewDelegate
import com.cydelix.meeting.comment.bean.CommentEditStatus
import com.cydelix.meeting.float_.FloatWindowManager
import com.cydelix.meeting.live.BaseLiveViewDelegate
import com.cydelix.meeting.live.LiveButtonViewDelegate
import com.cydelix.meeting.live.LiveStatusViewDelegate
import com.cydelix.meeting.pool.StreamPoolViewDelegate
import com.cydelix.meeting.record.IRecordViewDelegate
import com.cydelix.meeting.record.LiveRecordViewDelegate
import com.cydelix.meeting.record.MeetingRecordViewDelegate
import com.cydelix.meeting.record.RecordEventHandler
import com.cydelix.meeting.record.RecordHandleInterceptor
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R
import com.cydelix.user.BaseUserViewDelegate
import com.cydelix.user.RoomUserViewDelegate
import com.cydelix.user.TeamUserViewDelegate
import com.cydelix.user.ui.UserListFragment

@InMeeting
class InMeetingActivity : BaseSkinCompactActivity(), OnMessageListener, CustomViewHost, IBarrageAction {
    companion object {
        fun launchFromTeam(mContext: Context) {
            val intent = Intent(mContext, InMeetingActivity::class.java).apply {
                // The "isFromTeam" flag marks launches that come from a team context.
                putExtra("isFromTeam", true)
            }
            mContext.startActivity(intent)
        }
    }

    private lateinit var streamPoolViewDelegate: StreamPoolViewDelegate
    private lateinit var userViewDelegate: BaseUserViewDelegate
    private lateinit var meetingBarViewDelegate: MeetingBarViewDelegate
    lateinit var tipsViewDelegate: TipsViewDelegate

    private var recordViewDelegate: IRecordViewDelegate? = null
    var isBarShowing: Boolean = true
    var isQuit: Boolean = false
    private var isGoingToFinish: Boolean = false
    private var floatWindowManager: FloatWindowManager? = null
    private val configurationChangeObserverList: ArrayList<ActivityConfigurationChangeObserver> = ArrayList()
    private var shareStreamViewDelegate: ShareStreamViewDelegate? = null
    private var shareSelectDialog: BottomListDialog? = null
    private var aiSubtitleStatusViewDelegate: AISubtitleStatusViewDelegate? = null
    private var interactionFloatViewDelegate: MeetingInteractionFloatViewDelegate? = null
    private val viewDelegateList = mutableListOf<BaseViewDelegate>()

    override fun initView() {
        LogUtil.i("InMeeting", "initView()")
        gnet_pool_container.setOnClickListener { view ->
            onPoolContainerClick(this, view)
        }

        gnet_pool_container.setOnFlingListener(object : FlingContainer.OnFlingListener {
            override fun onFlingDown() {
                LogUtil.d("InMeeting", "onFlingDown")
                // The stream pool handles the downward fling first. The user list opens only when
                // the pool did not consume the fling and the config enables the list.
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

        DLNetManager.getInstance(application).register(this@InMeetingActivity)

        initMeetingToolBar()
        meetingBarViewDelegate = MeetingBarViewDelegate(mTopBar, meeting_toolBar, gnet_count_down, gnet_pool_view_pager).apply {
            bind(this@InMeetingActivity)
        }
        floatWindowManager = FloatWindowManager.getInstance(DefaultFloatWindowCallbackHandler(InMeetingActivity::class.java))
        WaitingRoomViewDelegate(object : WaitingRoomViewDelegate.WaitingRoomHandler {
            override fun onIntercept(): Boolean {
                // Returning true while the meeting is minimized skips the waiting-room handling.
                if (TangInterface.isMinimized()) {
                    LogUtil.i("InMeeting", "putBackIntoWaitingRoom, is minimized")
                    return true
                }
                return false
            }

            override fun onPutIntoWaitingRoom() {
                // The meeting is marked minimized before the pool streams are released. While it
                // stays minimized, onIntercept blocks repeat handling.
                TangInterface.setMeetingMinimizeStatus(TangInterface.MeetingMinimizeStatus.MIN)
                streamPoolViewDelegate.release(2, true)
                streamPoolViewDelegate.onPutInWaitingRoom()
            }

        }).apply {
            bind(this@InMeetingActivity)
            viewDelegateList.add(this)
        }

        // Observers are notified in the order they are added here: meeting bar, UI interaction,
        // then interaction float.
        configurationChangeObserverList.add(meetingBarViewDelegate)
        UIInteractionViewDelegate(gnet_live_barrage, float_interaction, gnet_meeting_subtitle, meeting_toolBar).apply {
            bind(this@InMeetingActivity)
            configurationChangeObserverList.add(this)
        }

        shareStreamViewDelegate = ShareStreamViewDelegate().apply {
            bind(this@InMeetingActivity)
        }

        tipsViewDelegate = TipsViewDelegate(
            gnet_meeting_container,
            gnet_meeting_record_live_status_container,
            meeting_toolBar,
            { if (!isBarShowing) showBar(1); delayHideBar() }
        ).apply { bind(this@InMeetingActivity) }

        //live status
        if (ConfigService.isLive()) {
            BaseLiveViewDelegate().bind(this)
            LiveButtonViewDelegate(gnet_live_button).bind(this)
            LiveStatusViewDelegate(gnet_meeting_record_live_status_container) {
                tipsViewDelegate.showLiveTip()
            }.bind(this)
        }

        val mMeetingInfo = ConfigService.getMeetingInfo()
        // With no meeting info, the announcement delegate is skipped. Otherwise the announcement
        // is cleared to an empty string before the delegate binds.
        if (mMeetingInfo != null && mMeetingInfo.isUseChatReview) {
            mChatRoomLayout.getBarrageLayout()?.run {
                setAnnouncementData("")
            }
            LiveAnnouncementViewDelegate(mChatRoomLayout.getBarrageLayout()).bind(this)
        }

        //live record
        if (ConfigService.isLiveFromCloudEvent()) {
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
            if (!ConfigService.isLive()) {
                MeetingRecordViewDelegate(gnet_meeting_record_live_status_container, object : RecordHandleInterceptor {
                    override fun interceptStartRecord(): Boolean {
                        // Returning true blocks the start. It is blocked with a toast while video
                        // annotation is on; otherwise it is blocked when tryStartRecord reports
                        // failure.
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

        AISubtitleStatusViewDelegate(gnet_aisubtitle_status_container, {
            AISubtitleSettingActivity.start(this)
        }, {
            // The tap toggles AI audio based on its current state.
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

        HandUpButtonViewDelegate(gnet_meeting_handup_button).bind(this)
        HandUpViewDelegate().bind(this)
        MeetingInteractionFloatViewDelegate(float_interaction).also {
            this.interactionFloatViewDelegate = it
            this.configurationChangeObserverList.add(it)
            it.bind(this)
        }

        getSafeInsetLeft()

        //直播频道状态通知
        LiveChannelViewDelegate().bind(this)
        // The reconnecting warning appears only when the activity is not quitting.
        if (!isQuit && meetingControlViewModel.isReconnecting())
            updateTipWarning(true)
        // 初始化用户列表
        supportFragmentManager.beginTransaction()
            .replace(R.id.user_list_container, userListFragment).commit()
        // userViewDelegate is lateinit and is assigned only once the fragment's view exists.
        // Touching it earlier throws UninitializedPropertyAccessException. Training meetings get
        // the room variant; all others get the team variant.
        userListFragment.setOnViewCreatedListener(object : UserListFragment.OnViewCreatedListener {
            override fun onViewCreated() {
                userViewDelegate = if (ConfigService.isTraining()) {
                    RoomUserViewDelegate(userListFragment)
                } else {
                    TeamUserViewDelegate(userListFragment)
                }
                userViewDelegate.bind(this@InMeetingActivity)
            }

            override fun onChatPrivate(userId: Long, chatAllowed: Boolean) {
                showChatDialog(userId, chatAllowed, 0L, 3)
            }
        })

        isNeedSwitchCamera()

        initPoolContainer()

        initCustomView()

        // PhoneStatusManager receives this activity and the top status bar container as its host.
        PhoneStatusManager.setActivityProvider(object : PhoneStatusManager.ActivityProvider {
            override fun getActivity(): Activity {
                return this@InMeetingActivity
            }
        }, findViewById<ViewGroup>(R.id.gnet_meeting_status_bar_top))
        LogUtil.i("InMeeting", "initView() end")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are forwarded. Cancelled or failed results stop after super.
        if (resultCode == Activity.RESULT_OK) {
            activityResultViewModel.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed is never called, so back never closes the activity directly. The
        // exit dialog shows when either check returns true. If the user list returns true,
        // chatDialog is not consulted.
        if (userListFragment.onBackPressed() || chatDialog.onBackPressed()) {
            showExitDialog()
        }
    }

    override fun onBarragePicClick(msg: LiveBarrageModel) {
        LogUtil.d("InMeeting", "triggerBarragePicClick::")
        showChatDialog(
            0,
            meetingControlViewModel.isChatAllowed(GNetUser()),
            msg.messageId?.toLong() ?: 0,
            4
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtil.i("InMeeting", "onConfigurationChanged, orientation= ${newConfig.orientation}")
        // While a comment editor is open, the share dialog is dismissed and the comment collapsed
        // before observers see the new configuration.
        if (commentViewModel.getCommentEditStatus_2() != CommentEditStatus.HIDE) {
            shareSelectDialog?.dismiss()
            commentViewModel.expandComment(false)
        }
        // Only delegates registered in initView receive the change.
        for (observer in configurationChangeObserverList) {
            observer.onConfigurationChanged(newConfig)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.i("InMeeting", "$this, onCreate(), $savedInstanceState")
        // A fresh launch has no saved state, so this is false. It is read before super.onCreate so
        // that a restored instance carrying true under "InMeeting" can be finished before any
        // meeting setup runs.
        isGoingToFinish = savedInstanceState?.run { getBoolean("InMeeting") }
            ?: false
        super.onCreate(savedInstanceState)
        if (isGoingToFinish) {
            LogUtil.e("InMeeting", "activity is killed, exit directly")
            finish()
            return
        }
        // If the meeting has already been quit, the activity closes at once and skips the minimize
        // reset and team-loading cleanup below.
        if (meetingControlViewModel.getMeetingQuitBefore().value == true) {  //会议已经结束
            LogUtil.e("InMeeting", "meeting has ended, exit directly")
            finish()
            return
        }
        // The activity is now in the foreground, so a minimized or resuming-from-minimized state
        // is set back to NORMAL.
        if (TangInterface.isMinimized() || TangInterface.isResumingFromMinimized()) {
            LogUtil.i("InMeeting", "set minimize false")
            meetingControlViewModel.setMeetingMinimizeStatus(TangInterface.MeetingMinimizeStatus.NORMAL)
        }
        TangInterface.setJoinMeetingGroup(false)
        closeTeamLoading()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i("InMeeting", "$this, onDestroy()")
    }

}
