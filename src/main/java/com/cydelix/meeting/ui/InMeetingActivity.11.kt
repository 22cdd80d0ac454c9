package com.cydelix.meeting.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.utils.LogUtil
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.beauty.vm.BeautyViewModel
import com.cydelix.degelate.toolbar.MeetingToolBarViewDelegate
import com.cydelix.interact.third.InteractionViewModel
import com.cydelix.meeting.aisubtitle.AISubtitleLangViewModel
import com.cydelix.meeting.aisubtitle.AISubtitleViewModel
import com.cydelix.meeting.channel.LiveChannelViewModel
import com.cydelix.meeting.comment.CommentViewModel
import com.cydelix.meeting.dialog.ToolMoreDialog
import com.cydelix.meeting.handup.HandUpViewModel
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.vm.ActivityResultViewModel
import com.cydelix.meeting.vm.AudioViewModel
import com.cydelix.meeting.vm.CustomerViewModel
import com.cydelix.meeting.vm.FraudViewModel
import com.cydelix.meeting.vm.ImmersiveViewModel
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.service.AISubtitleService
import com.cydelix.tangmeeting.R

/**
 * 会中UI
 */
@InMeeting
@Suppress("DEPRECATION")
class InMeetingActivity : BaseSkinCompactActivity(), OnMessageListener, CustomViewHost, IBarrageAction {

    @BindViewModel
    lateinit var audioViewModel: AudioViewModel

    @BindViewModel
    lateinit var aiSubtitleViewModel: AISubtitleViewModel

    @BindViewModel
    lateinit var aiSubtitleLangViewModel: AISubtitleLangViewModel

    @BindViewModel
    lateinit var commentViewModel: CommentViewModel

    @BindViewModel
    lateinit var fraudViewModel: FraudViewModel

    @BindViewModel
    lateinit var handUpViewModel: HandUpViewModel

    @BindViewModel
    lateinit var liveChannelViewModel: LiveChannelViewModel

    @BindViewModel
    lateinit var liveViewModel: LiveViewModel


    @BindViewModel
    lateinit var activityResultViewModel: ActivityResultViewModel

    @BindViewModel
    lateinit var customerViewModel: CustomerViewModel

    @BindViewModel
    lateinit var interactionViewModel: InteractionViewModel

    @BindViewModel
    lateinit var immersiveModel: ImmersiveViewModel

    @BindViewModel
    lateinit var beautyViewModel: BeautyViewModel

    private var hasReleased = false

    var mTopBarPortraitHeight = 0

    // Refreshes the "more" tool bar data on the UI thread and notifies the pending listener
    private var updateModelDataRunnable = Runnable {
        runOnUiThread {
            val moreToolBarConfig = getMoreToolBarConfig(2)
            updateToolBarMoreDot(moreToolBarConfig)
            toolMoreDialog?.updateModelData(moreToolBarConfig, 2)
            mListener?.onDataUpdated()
        }
    }

    companion object {
        /**
         * No FLAG_ACTIVITY_NEW_TASK is added, so mContext needs to be an Activity for
         * startActivity to work on Android.
         */
        fun launchFromTeam(mContext: Context) {
            val intent = Intent(mContext, InMeetingActivity::class.java)
            intent.putExtra("isFromTeam", true)
            mContext.startActivity(intent)
        }
    }

    private fun toggleBar(pos: Int) {
        LogUtil.d("InMeeting", "toggleBar::pos==$pos")
        meetingBarViewDelegate.toggleBar()
    }

    /**
     * The two flags follow the enum names: the first is for the source text and the second for the
     * target text. NONE disables the view instead.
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
        // The close handler is set again on every update and switches the content type to NONE
        // through the view model.
        mAISubtitleView.setAISubtitleCloseClick {
            aiSubtitleViewModel.setSubtitleContentType(
                AISubtitleService.Companion.AISubtitleContentType.NONE
            )
        }
    }

    private fun updateTipWarning(isReconnecting: Boolean) {
        // The warning text is set only while reconnecting. Otherwise the view is just hidden.
        if (isReconnecting) {
            tip_warning.visibility = View.VISIBLE
            tip_warning.text = getString(R.string.gnet_meeting_network_connecting)
        } else {
            tip_warning.visibility = View.GONE
        }
    }

    /**
     * The more dot is on if any of these hold: chat or waiting-room messages, waiting room on with
     * pending users or messages, an unseen video annotation hint, the live channel hint, or the
     * reward hint. Callers that pass no config skip the waiting-room-count and reward checks.
     */
    private fun updateToolBarMoreDot(config: ToolMoreDialog.Config? = null) {
        var showDot = (meetingControlViewModel.toolMoreMsgResult.value?.let {
            it.hasChatMsg || it.hasWaitingRoomMsg
        } ?: false)
        if (config != null) {
            meetingControlViewModel.toolMoreMsgResult.value?.let {
                // For example, 0 messages plus 2 waiting users gives 2 > 0, so the dot shows if
                // the waiting room is on.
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

        showDot = showDot || (config?.isShowRewardRedDot ?: false)
        meetingToolBarViewDelegate.showMoreDot(showDot)
    }

    interface OnDataUpdatedListener {
        fun onDataUpdated()
    }

    private var toolMoreDialog: ToolMoreDialog? = null

    private fun updateToolMoreDialog(pos: Int, listener: OnDataUpdatedListener? = null) {
        // Once hasReleased is true, no more refresh runnables are posted.
        if (hasReleased) return
        LogUtil.d("InMeeting", "updateToolMoreDialog::pos==$pos" + ";" + "Barrage")
        // The runnable reads mListener when it runs, so it notifies the listener passed last, even
        // if it was posted by an earlier call.
        mListener = listener
        window.decorView.post(updateModelDataRunnable)
    }

    override val layoutId: Int
        get() = R.layout.gnet_activity_inmeeting


    private lateinit var meetingBarViewDelegate: MeetingBarViewDelegate

    private lateinit var meetingToolBarViewDelegate: MeetingToolBarViewDelegate

    private var mListener: OnDataUpdatedListener? = null

    override fun enableImmersionBar(): Boolean {
        return true
    }

    override fun dataObserver() {
        LogUtil.i("InMeeting", "dataObserver()")
        // If the meeting was already quit, finish and return before registering any observers, so
        // none of the handlers below run on a closing screen.
        if (meetingControlViewModel.meetingQuitBefore.value == true) {
            LogUtil.e("InMeeting", "meeting quit before")
            finish()
            return
        }
        meetingControlViewModel.lockChange.observe(this, Observer {
            meetingToolBarViewDelegate.lockChange(it)
        })
        roomStateViewModel.shareEnable.observe(this, Observer { isEnable ->
            meetingToolBarViewDelegate.updateShareEnable(isEnable)
        })
        // An empty list is ignored. The speaker list toast appears only on the device type that
        // AppUtil checks.
        speakingViewModel.speakingList.observe(this, Observer { speakingList ->
            if (speakingList.isEmpty()) return@Observer
            if (AppUtil.isBenQShareDevice()) {
                T.showShort(this, speakingList.joinToString("\n") { it.nickName + "  " + it.uid })
            }
        })
        meetingControlViewModel.meetingMsgChange.observe(this, Observer {
            it?.let {
                meetingBarViewDelegate.updateSubject(it.subject)
            }
        })
        meetingControlViewModel.toolMoreMsgResult.observe(this, Observer {
            updateToolBarMoreDot()
        })
        meetingControlViewModel.marketChangeResult.observe(
            this,
            Observer {
                meetingToolBarViewDelegate.updateStatus(it)
            }
        )
        meetingControlViewModel.secondaryData.observe(this, Observer {
            meetingToolBarViewDelegate.updateMultiStreamVisibility(it.isShowMultiStreamBtn)
        })
        meetingControlViewModel.couponCount.observe(this, Observer {
            updateToolBarMoreDot()
        })
        meetingControlViewModel.couponUseResult.observe(this, Observer {
            updateToolBarMoreDot()
        })

        // Unlike the lifecycle-bound observers here, observeForever keeps this registration after
        // the activity is stopped, so a later quit flag still reaches finish() while in the
        // background.
        meetingControlViewModel.meetingQuitBefore.observeForever {
            if (it) {
                LogUtil.e("InMeeting", "meeting quit before")
                finish()
            }
        }

        // Also registered with observeForever. The in-meeting contractor is torn down before the
        // quit tip is shown, and both tip callbacks end in finish().
        meetingControlViewModel.meetingQuitChange.observeForever {
            dismissProgress()
            AppLogicMgr.getMeetingMgr().finishInMeetingContractor()
            MeetingManager.meetingQuitTip(this, it, this::finish) {
                finish()
            }
        }
        // Host or assistant: may offer the stop-invite dialog, where positive turns own video on
        // and negative releases it. Any other role closes own video if open. Stream tools, the
        // annotation menu and hand-up state are refreshed for every role.
        meetingControlViewModel.roleChanged.observe(this, Observer {
            it?.let {
                //被指定为主持人.

                if (roomStateViewModel.isHost() || roomStateViewModel.isAssistant()) {
                    if (isShowDialogStopInvited()) {
                        val message = String.format(
                            resources.getString(R.string.gnet_meeting_stop_being_invite_tip),
                            MeetingManager.getInstance().hostName
                        )
                        showWithOneButton(
                            null,
                            message,
                            resources.getString(R.string.gnet_meeting_right),
                            true,
                            object : OnClickCallback {
                                override fun onClickPositive() {
                                    videoViewModel.enableSelfVideo()
                                }

                                override fun onClickNegative() {
                                    videoViewModel.releasePlayLayoutAndDisableSelfVideo(resources.getString(R.string.gnet_meeting_request_close_video_success))
                                }
                            })
                    }
                } else {
                    //不是被指定输助主持人.
                    if (MeetingManager.getInstance().curUser.isVideoOpen) {
                        VideoManager.getInstance().closeMySelfVideo()
                        updateRightVideoViewStatus()
                    }
                }
                updateStreamToolStatus()
                videoAnnotationViewModel.menuAnnotationVisibility()
                handUpViewModel.updateRole()
            }

        })
        meetingControlViewModel.redEnvelopeConfig.observe(this, Observer {
            redEnvelopeEntryVisibility(it)
        })

        meetingControlViewModel.waitingRoomSwitch.observe(this, Observer {
            // toolMoreDialog is null until it has been created. In that case a null config is
            // passed and only the base dot checks apply.
            updateToolBarMoreDot(toolMoreDialog?.updateWaitingRoomItem(it))
        })

        meetingControlViewModel.speakerData.observe(this, Observer {
            // Notify only when this speaker is not already in the speaker list, so an existing
            // speaker is not announced twice.
            if (speakerAdapter.list.find { u -> it.uid == u.uid } == null) {
                notifySpeakerChange(it, R.string.gnet_meeting_start_speaking)
            }
        })

        videoViewModel.videoControlResult.observe(this, Observer {
            if (it == VideoStatus.CLOSE) {
                ToastUtil.showToast(
                    this,
                    getString(R.string.gnet_meeting_request_close_video_success)
                )
            }
        })
        videoViewModel.userVideoOpenSuccess.observe(this, Observer {
            // A successful video open collapses the immersive panel unless it is already
            // collapsed.
            if (it && immersiveViewDelegate.state != STATE_COLLAPSED) {
                immersiveViewDelegate.collapse()
            }
        })
        meetingReconnectViewModel.checkServerFailedEvent.observe(this, Observer {
            showReconnectLogoutDialog()
        })

        meetingReconnectViewModel.networkErrorEvent.observe(this, Observer {
            showRoomNetAbnormalDialog()
        })

        meetingControlViewModel.meetingStatusChange.observe(this, Observer {
            dismissProgress()
            showWaitingFragment(it)
            videoAnnotationViewModel.menuAnnotationVisibility()
        })

        meetingControlViewModel.meetingReadyChange.observe(this, Observer {
            // The value is not read. Any emission shows the nonexistent-meeting waiting view.
            showWaitingFragment(MeetingStatus.MEETING_NONEXISTENT)
        })

        meetingControlViewModel.syncStatusChange.observe(this, Observer {
            handleSyncStatusChange(it)
        })

        meetingControlViewModel.poolModeChangeEvent.observe(this, Observer {
            LogUtil.d("InMeeting", "poolMode: $it")
            // Pool mode view is reset with false whatever value arrives.
            setPoolModelView(false)

        })

        meetingControlViewModel.rollCallData.observe(this, Observer {
            handleRollCallInitiated(it)
        })
        meetingControlViewModel.rollCallResult.observe(this, Observer {
            meetingToolBarViewDelegate.updateStatus(it)
            // isInRoomCall follows whether the roll call status counts as started.
            roomStateViewModel.isInRoomCall = RoomCallStatus.isStart(it)
        })
        meetingControlViewModel.headChange.observe(this, Observer {
            handleUserHeadUrlChange(it)
        })
        meetingControlViewModel.userOperateResult.observe(this, Observer {
            ToastUtil.showSuccess(it)
        })

        meetingControlViewModel.networkWarning.observe(this, Observer {
            updateTipWarning(it)
        })

        // On close, the flag is pushed to the view model and the view. On open, barrageChange
        // handles it. The more dialog item is refreshed in both cases.
        meetingControlViewModel.barrageOpenResult.observe(this, Observer {
            if (!it) {
                //弹幕机制
                barrageViewModel.barrageEnable = it
                barrageStateChange(it)
                if (it) {
                    switchLayout(3)
                }
            } else {
                barrageChange()
            }
            updateToolBarMoreDot(toolMoreDialog?.updateBarrageViewItem(it))
        })

        meetingControlViewModel.chatOpenResult.observe(this, Observer {
            meetingToolBarViewDelegate.updateChatButton(it)
            updateToolBarMoreDot(toolMoreDialog?.updateChatEnableItem(it))
        })

        immersiveModel.pluginStateLiveData.observe(this, Observer { selected ->
            when (selected) {
                PluginState.UNSELECTED -> mImmersiveIcon.setImageResource(R.drawable.gnet_meeting_ic_toolbar_more_selector)
                PluginState.SELECTED -> mImmersiveIcon.setImageResource(R.drawable.gnet_meeting_ic_toolbar_more_selected)
                PluginState.DOWNLOADING -> {
                    mImmersiveProgress.visibility = View.VISIBLE
                    mImmersiveIcon.setImageDrawable(null)
                }
                PluginState.UPLOADING -> {
                    mImmersiveProgress.visibility = View.VISIBLE
                    mImmersiveIcon.setImageResource(R.drawable.gnet_meeting_ic_toolbar_more_selected)
                }
                else -> {}
            }
        }
        )

        immersiveModel.pluginProgressLiveData.observe(this, Observer { progress ->
            mImmersiveProgress.progress = progress
            // A progress of 0 hides the bar. Any other value shows it.
            mImmersiveProgress.visibility = if (progress == 0) View.GONE else View.VISIBLE

        })
        subtitleViewModel.subtitleEnableResult.observe(this, Observer {
            if (!it) {
                mSubtitleView.visibility = View.GONE
            } else {
                // With no subtitle service, enabling leaves the view's visibility unchanged.
                iSubtitleServer?.let { service ->
                    mSubtitleView.updateSelfLang(service.getSelfLangCode())
                    mSubtitleView.visibility = View.VISIBLE
                }

            }
            updateToolBarMoreDot(toolMoreDialog?.updateSubtitleViewItem(it))
        })

        subtitleViewModel.subtitleChangedResult.observe(this, Observer {
            iSubtitleServer?.let { service ->
                service.closeItem { deviceId ->
                    subtitleViewModel.releaseSubtitlePool(deviceId)
                }
            }
            iAiSubtitleServer?.clear()
        })

        subtitleViewModel.historyChangedResult.observe(this, Observer {
            mSubtitleView.cleanHistory()
        })

        subtitleViewModel.subtitleShowResult.observe(this, Observer {
            mSubtitleView.setContent(it)
        })

        subtitleViewModel.subtitleHistoryResult.observe(this, Observer {
            mSubtitleView.setHistory(it)
        })

        subtitleViewModel.subtitleAllowLangUserSelectEvent.observe(this, Observer {
            mSubtitleView.refreshOpenSubtitleMenu(it)
        })

        aiSubtitleViewModel.subtitleEnableResult.observe(this, Observer {
            // When the AI subtitle server is unavailable, the whole update is skipped, including
            // the more-dot refresh.
            if (AISubtitleService.getSubtitleService().provideServerIsAvailable()) {
                if (!it) {
                    mAISubtitleView.visibility = View.GONE
                    aiSubtitleViewModel.disableLangChangedEvent()
                } else {
                    // Settings are loaded into the service before setup, then the view is shown
                    // and its layout restored.
                    aiSubtitleLangViewModel.loadSettingsToService()
                    aiSubtitleViewModel.setup(this@InMeetingActivity)
                    mAISubtitleView.visibility = View.VISIBLE
                    mAISubtitleView.onResumeFromLandscape()
                }

                updateToolBarMoreDot(toolMoreDialog?.updateAISubtitleView(it))
            }
        })

        aiSubtitleViewModel.subtitleChangedResult.observe(this, Observer {
            // Nothing is released or cleared when the AI subtitle service is absent.
            iAiSubtitleServer?.let { service ->
                aiSubtitleViewModel.releaseAISubtitlePool()
                service.clear()
            }
        })

        aiSubtitleViewModel.subtitleContentChangedResult.observe(this, Observer {
            updateSubtitleView(it)
        })

        aiSubtitleViewModel.subtitleDataResult.observe(this, Observer {
            mAISubtitleView.setData(it)
        })


        aiSubtitleViewModel.subtitleShowSelectResult.observe(this, Observer {
            mAISubtitleView.updateSelfLang(it)
        })

        interactionViewModel.interactionStartLiveData.observe(this) {
            // Nothing opens when the interaction has no url.
            it.url?.let { url ->
                ARouter.getInstance().build(RouterConfig.WEB_PAIN)
                    .withString(NetUrlUtil.KEY_URL, url)
                    .navigation()
            }
        }

        interactionViewModel.thirdInteractionListLiveData.observe(this) {
            getThirdPartyToolConfig().setupToolConfig()
        }

        videoAnnotationViewModel.releasePoolContainer.observe(this, Observer {
            // Only handles release = false. The inner it is the closeScreenPinIfNeed result, and
            // the user list is refreshed only when that is true.
            if (!it) {
                LogUtil.d("InMeeting", "videoAnnotationViewModel.releasePoolContainer.needPin = ${videoAnnotationViewModel.needPinScreen(AppLogicMgr.getMeetingMgr().annotationUserList, videoAnnotationViewModel.currentAnnotationScreen)}")
                closeScreenPinIfNeed(videoAnnotationViewModel.currentAnnotationScreen) {
                    if (it) {
                        LogUtil.d("InMeeting", "refreshUserList when release")
                        refreshAnnotationUserList(videoAnnotationViewModel.currentAnnotationUserId.toLong(), true)
                    }
                }
            }
        })



        // isExitAndClose is only ever set to true here. The progress is dismissed either way.
        meetingControlViewModel.finalExitDialogResult.observe(this, Observer {
            if (it) {
                isExitAndClose = true
            }
            dismissProgress()
        })

        meetingControlViewModel.isMaxMeeting().observe(this, Observer {
            if (it) {
                closeMeetingDialog(resources.getString(R.string.gnet_meeting_conflict_max_meeting), false, false)
            }
        })
        // The pair is (user sharing music, exitPin). With a user, the dialog opens unless it was
        // already created and is showing. With no user and exitPin set, shareDialog must already
        // be initialized, because lateinit throws otherwise.
        meetingControlViewModel.shareMusicUserChangeResult.observe(this, Observer {
            val content = it.first
            var exitPin = it.second
            if (content != null) {
                if (!::shareDialog.isInitialized || !shareDialog.isShowing) {
                    showAudioSharedDialog(content.nickName, content.curUser)
                }
            } else {
                if (exitPin) {
                    shareDialog.dismiss()
                    // With no pinned user, the current speaker is pinned and their id stored, and
                    // the observer returns. Otherwise the previously pinned user is pinned again.
                    if (MeetingManager.getInstance().pinUserId.isEmpty()) {
                        val speaker = MeetingManager.getInstance().speaker
                        speaker?.apply {
                            exitPin = VideoManager.getInstance().enterPinUserScreen(this.curUser.gnetId, true)
                            if (exitPin) {
                                PreferencesUtil.putString("pinned_user", this.curUser.gnetId)
                            }
                            LogUtil.d("InMeeting", "share music pin for speaker, exitPin $exitPin")
                            return@Observer
                        }
                    }
                    val userId = MeetingManager.getInstance().pinUserId
                    LogUtil.d("InMeeting", "share music pin for previous user, userId $userId  ")
                    VideoManager.getInstance().pinMemberById(userId, true)
                }

            }
        })

        // Only a false value is acted on here.
        meetingControlViewModel.documentSpeakerChange.observe(this, Observer {
            if (!it) {
                meetingToolBarViewDelegate.updateShareForDocumentSpeaker(false)
            }
        })

        LogUtil.i("InMeeting", "dataObserver() end")
    }
}
