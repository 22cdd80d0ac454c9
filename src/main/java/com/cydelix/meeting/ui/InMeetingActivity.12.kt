package com.cydelix.meeting.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.beauty.ui.BeautyActivity
import com.cydelix.chat.ui.ChatLiveActivity
import com.cydelix.chat.ui.MeetingNoticeActivity
import com.cydelix.common.permission.PermissionManager
import com.cydelix.components.QsToast
import com.cydelix.degelate.BaseAudioViewDelegate
import com.cydelix.degelate.MeetingInteractionFloatViewDelegate
import com.cydelix.interact.InteractionListDialog
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.pool.StreamPoolViewDelegate
import com.cydelix.meeting.record.IRecordViewDelegate
import com.cydelix.meeting.subtitle.SubtitleLangViewModel
import com.cydelix.meeting.subtitle.SubtitleViewModel
import com.cydelix.meeting.team.vm.MeetingTeamViewModel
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
import com.cydelix.message.CustomMessageService
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.room.RoomStateViewModel
import com.cydelix.service.util.ConferenceContext
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.launch

/**
 * 会议页面
 * */
@InMeeting
class InMeetingActivity : BaseSkinCompactActivity(), OnMessageListener, CustomViewHost, IBarrageAction {

    @BindViewModel
    lateinit var videoViewModel: VideoViewModel

    @BindViewModel
    lateinit var videoAnnotationViewModel: VideoAnnotationViewModel

    @BindViewModel
    lateinit var subtitleViewModel: SubtitleViewModel

    @BindViewModel
    lateinit var subtitleLangViewModel: SubtitleLangViewModel

    @BindViewModel
    lateinit var meetingReconnectViewModel: MeetingReconnectViewModel

    @BindViewModel
    lateinit var roomStateViewModel: RoomStateViewModel

    @BindViewModel
    lateinit var messageViewModel: MessageViewModel

    @BindViewModel
    lateinit var meetingControlViewModel: MeetingControlViewModel

    @BindViewModel
    lateinit var meetingUIBindingViewModel: MeetingUIBindingViewModel

    @BindViewModel
    lateinit var poolViewModel: PoolViewModel

    @BindViewModel
    lateinit var speakingViewModel: SpeakingViewModel

    @BindViewModel
    lateinit var recordViewModel: RecordViewModel

    @BindViewModel
    lateinit var shareViewModel: ShareViewModel

    @BindViewModel
    lateinit var teamViewModel: MeetingTeamViewModel

    lateinit var baseAudioViewDelegate: BaseAudioViewDelegate
    /**
     * Nullable: every record toggle below is skipped while no delegate is set.
     */
    private var recordViewDelegate: IRecordViewDelegate? = null
    private lateinit var streamPoolViewDelegate: StreamPoolViewDelegate
    private lateinit var interactionFloatViewDelegate: MeetingInteractionFloatViewDelegate

    var isBarShowing: Boolean = true
    private var interactionListDialog: BasePopupView? = null

    private var isNeedQuitWhenHungUp = false

    companion object {
        // 从群组进入会议
        fun launchFromTeam(mContext: Context) {
            val intent = Intent(mContext, InMeetingActivity::class.java)
            // The receiver reads "isFromTeam" to tell a team entry from other launches.
            intent.putExtra("isFromTeam", true)
            mContext.startActivity(intent)
        }
    }

    /**
     * 为自定义消息ui提供的查询奖杯view
     * */
    override fun getPrizeLayout(userId: Long): Pair<View?, View?>? {
        return streamPoolViewDelegate.getPrizeLayout(userId)
    }

    fun handleLockMeeting() {
        val locked = meetingControlViewModel.isMeetingLocked()
        val message = getString(
            if (locked) {
                R.string.gnet_unlock_meeting_hint
            } else {
                R.string.gnet_lock_meeting_hint
            }
        )

        GNetPopup.Builder(this)
            .asConfirm(getString(R.string.gnet_prompt), message) {

                // `locked` is read before the dialog opens, so confirming sets the opposite of the
                // state named in the prompt, and the toast reports that new state.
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

    fun handleBarrage() {
        // Barrage currently on: this branch turns it off. The else branch turns it on.
        if (ConfigService.isBarrageOn()) {
            // 如果开启了同步第三方直播的开关，则只允许主持人关闭
            if (ConfigService.isSyncOn()) {
                // Under third-party live sync, only the host or join-host sends operation 2 to the
                // server. Others get a toast and return only when the live comes from web;
                // otherwise they fall through and only hide locally.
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
                    // 0 is sent after switching off and 1 after switching on, and only while live
                    // is enabled and self is the live user.
                    CustomMessageService.sendSyncMessage(0)
                }
            }
            // 关闭自定义弹幕永远不需要发消息给服务端
            mChatRoomLayout.hide(9)
            interactionFloatViewDelegate.updateVisible()

        } else {
            // 如果开启了同步第三方直播的开关，则只允许主持人开启
            if (ConfigService.isSyncOn()) {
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
            if (ConfigService.isFreeChat() && (ConfigService.isSelfMasterOrJoinHost() || ConfigService.isFreeChat())) {
                // `isBarShowing` is passed so the chat room follows the current toolbar
                // visibility.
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

    fun handleLiveChannel() {
        liveChannelViewModel.showLiveChannelDialog(this@InMeetingActivity)
        // The more-button dot is refreshed in a coroutine after the channel dialog has been
        // requested.
        launch {
            updateToolBarMoreDot()
        }
    }

    fun handleBeauty() {
        // The event is marked before the permission check, so it counts even when permission is
        // denied.
        beautyViewModel.markHandleEvent()
        val statusBar = findViewById<ViewGroup>(R.id.gnet_meeting_status_bar_top)
        // BeautyActivity opens only after camera permission is granted. A denial does nothing
        // here.
        PermissionManager.checkCameraPermission(this@InMeetingActivity, statusBar) { granted ->
            if (granted) {
                BeautyActivity.start(this@InMeetingActivity)
            }
        }
    }

    fun handleChat() {
        if (ConfigService.isLiveFromWeb()) {
            ChatLiveActivity.openChat(this, 0L)
        } else {
            showChatDialog(0L, meetingControlViewModel.isChatAllowed(GNetUser()), 0L, 2)
        }
        // The unread count is cleared whichever chat screen was opened.
        meetingControlViewModel.setUnreadMessageCount(0L)
    }

    fun handleChangeVoice() {
        baseAudioViewDelegate.handleAudioChange()
    }

    fun handleConnectVoice() {
        if (!audioViewModel.isAudioConnected()) {
            // Not connected: open voice selection instead of breaking anything.
            baseAudioViewDelegate.selectMeetingVoice(false)
        } else {
            // 已接入则断开
            ConferenceContext.state.isUserStopVoice = true
            isNeedQuitWhenHungUp = false
            audioViewModel.breakVoice()
        }

    }

    fun handleFeedback() {
        TangSdkApp.modules.feedback()?.openFeedback(this, meetingControlViewModel.hasCustomerRedDot, customerViewModel.getCustomerParam())
    }

    fun handleNotice() {
        MeetingNoticeActivity.openPage(this)
    }

    fun handleAISubtitle() {
        if (aiSubtitleViewModel.isSubtitleOpen()) {
            aiSubtitleViewModel.stopSubtitle()
        } else {
            aiSubtitleViewModel.startSubtitle()
        }
    }

    fun handleRecord() {
        // With AI summary on, only the master may change recording; anyone else just sees a
        // dialog.
        if (recordViewModel.isSmartSummaryOn()) {
            if (!ConfigService.isSelfMaster()) {
                showNotSwitchRecordDialog()
                return
            }
            if (recordViewModel.isRecording()) {
                // After confirmation, the summary is stopped. Recording is toggled off only when
                // self is not the record user; otherwise recording stays on.
                showSwitchRecordConfirmDialog {
                    recordViewModel.stopSmartSummary()
                    // 只有其他情况会在停止AI纪要时关闭录制
                    if (!recordViewModel.isSelfRecordUser()) {
                        recordViewDelegate?.handleRecord()
                    }
                    LogUtil.i("InMeeting", "AI纪要：关闭AI纪要，录制保持开启")
                }
            } else {
                // Summary on with recording off is logged as an error, and recording is started
                // anyway.
                recordViewDelegate?.handleRecord()
                LogUtil.e("InMeeting", "AI纪要：异常场景，AI纪要已开启，录制不应该已关闭，直接打开录制")
            }
        } else {
            // Without AI summary, both branches toggle recording through the delegate and differ
            // only in the log line.
            if (recordViewModel.isRecording()) {
                recordViewDelegate?.handleRecord()
                LogUtil.i("InMeeting", "AI纪要：关闭录制")
            } else {
                recordViewDelegate?.handleRecord()
                LogUtil.i("InMeeting", "AI纪要：开启录制")
            }
        }
    }

    fun handleInteraction() {
        // Destroyed on dismiss, so each call builds a fresh dialog and replaces the stored
        // reference.
        interactionListDialog = GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasStatusBar(false)
            .hasShadowBg(true)
            .asCustom(InteractionListDialog(this))
        interactionListDialog?.show()
    }
}
