package com.cydelix.meeting.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.base.BaseViewDelegate
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.utils.LogUtil
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.degelate.ShareStreamViewDelegate
import com.cydelix.degelate.base.ShareState
import com.cydelix.degelate.toolbar.MeetingToolBarViewDelegate
import com.cydelix.document.DocumentSelectActivity
import com.cydelix.meeting.comment.bean.CommentEditStatus
import com.cydelix.meeting.dialog.ToolMoreDialog
import com.cydelix.meeting.float_.FloatWindowManager
import com.cydelix.meeting.pool.StreamPoolViewDelegate
import com.cydelix.meeting.pool.document.DocumentMediaView
import com.cydelix.meeting.team.MeetingTeamViewDelegate
import com.cydelix.meeting.vm.ShareViewModel
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.device.VideoDeviceManager
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.launch

@InMeeting
class InMeetingActivity : BaseSkinCompactActivity(), OnMessageListener, CustomViewHost,
    IBarrageAction {
    private val viewDelegateList: MutableList<BaseViewDelegate?> = ArrayList<BaseViewDelegate?>()


    private lateinit var shareStreamViewDelegate: ShareStreamViewDelegate


    @BindViewModel
    lateinit var shareViewModel: ShareViewModel


    private lateinit var streamPoolViewDelegate: StreamPoolViewDelegate

    private lateinit var tipsViewDelegate: TipsViewDelegate

    private var meetingToolBarViewDelegate: MeetingToolBarViewDelegate?=null

    private var meetingTeamViewDelegate: MeetingTeamViewDelegate?=null


    private var moreToolDialog: BasePopupView?=null
    private var toolMoreDialog: ToolMoreDialog?=null


    private var isQuit = false
    private var isQuitBefore = false
    private lateinit var floatWindowManager: FloatWindowManager

    private var isBarShowing = true

    private var meetingToolBarEnable = false


    private fun initMeetingToolBar() {
        meetingToolBarViewDelegate =
            MeetingToolBarViewDelegate(meeting_toolBar, object : MeetingToolBarViewDelegate.ToolBarItemClickHandler {
                override fun onUserItemHandled() {
                    LogUtil.i("InMeeting", "user btn click")
                    // When the user list is custom and userListCallback is null, no list opens,
                    // but onUserListShowed below still runs.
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
                    // The permission check runs first. Its confirm dialog cannot be closed by the
                    // back key or by touching outside, only by its button.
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
                    // The order matters: a meeting hub meeting that already has a share stream is
                    // blocked first, then a live channel parent. Document selection opens only if
                    // tryShareDocument returns true.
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
                    audioViewModel.handleVoiceClickEvent(VoiceClickEventCallback(this@InMeetingActivity))
                }

                override fun onMoreToolItemHandled() {
                    LogUtil.i("InMeeting", "more btn click")
                    // Returns early if the popup is already showing, so repeated taps never stack
                    // a second one.
                    if (moreToolDialog?.isShow == true) {
                        return
                    }
                    tipsViewDelegate.clearTip()

                    launch {
                        prepareMoreToolDialog(this@InMeetingActivity)
                    }

                    toolMoreDialog = ToolMoreDialog(this@InMeetingActivity, getMoreToolBarConfig(1))
                    // The popup is destroyed on dismiss, so a new ToolMoreDialog and popup are
                    // built on every open.
                    moreToolDialog = GNetPopup.Builder(this@InMeetingActivity).isDestroyOnDismiss(true)
                        .hasStatusBar(false).hasShadowBg(true)
                        .asCustom(toolMoreDialog)
                        .show()
                    launch {
                        reportMoreToolDialog(this@InMeetingActivity)
                    }

                }

                // Every toolbar click restarts the delayed hide of the bar. Whatever checkCanClick
                // returns is passed back unchanged.
                override fun onClickIntercept(): Boolean {
                    this@InMeetingActivity.delayHideBar()
                    return this@InMeetingActivity.checkCanClick()
                }
            }).also { it.bind(this) }
    }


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


                    override fun onShowToolBar() {
                        toggleBar(2)
                    }

                    override fun onShowSetting() {
                        super.onShowSetting()
                    }
                })
                this.setOperationHandler(object : StreamPoolViewDelegate.OperationHandler {
                    override fun onFlingDown() {
                        // Fling down does nothing unless the user list is enabled. The status bar
                        // is shown before the list opens.
                        if (ConfigService.enableUserList()) {
                            showStatusBar()
                            showUserListDialog(5)
                            meetingControlViewModel.onUserListShowed()
                        }
                    }

                    override fun onHandleRotateEnabled(enabled: Boolean) {
                        // A disabled rotate button is GONE, so it takes no layout space.
                        if (enabled) mRotateBtn.setVisibility(View.VISIBLE) else mRotateBtn.setVisibility(View.GONE)
                    }

                    override fun onSingleTap() {
                        LogUtil.d("InMeeting", "onSingleTap::")
                        // A single tap is ignored while the comment editor is shown and expanded,
                        // so it never toggles the bar.
                        if ( commentViewModel.getCommentEditStatus()  == CommentEditStatus.SHOW_AND_EXPAND) {
                            return
                        }
                        toggleBar(3)
                    }
                })
                this.bind(this@InMeetingActivity)
            }
    }

    private fun initShare() {

        // observeForever is not tied to this activity's lifecycle. Events that arrive after
        // meetingQuitBefore turns true are dropped, and so is null data.
        shareViewModel.desktopSelfShareEvent.observeForever { it ->
            if (meetingControlViewModel.meetingQuitBefore.value == true) {
                return@observeForever
            }
            (it.data as Boolean?)?.apply {

                // While this user shares the desktop, any open subtitle views are disabled. When
                // the share ends they are enabled again, but only if they are still open.
                if (this) {
                    if (subtitleViewModel.isSubtitleOpen()) {
                        mSubtitleView.disableSubtitle()
                    }
                    if (aiSubtitleViewModel.isSubtitleOpen()) {
                        mAISubtitleView.disableSubtitle()
                    }

                } else {
                    if (subtitleViewModel.isSubtitleOpen()) {
                        mSubtitleView.enableSubtitle()
                    }
                    if (aiSubtitleViewModel.isSubtitleOpen()) {
                        updateSubtitleView(aiSubtitleViewModel.subtitleContentType)
                    }


                }
            }
        }
    }


    internal fun isChatDialogShow(isShowing: Boolean) {
        LogUtil.d("InMeeting", "initSkinLayout::isShowing==$isShowing")
        if (isShowing) {
            // With the chat dialog open the pool background is transparent. Otherwise it is 50%
            // black.
            gnet_media_pool_bg.setBackgroundResource(R.color.gnet_transparent)
        } else {
            gnet_media_pool_bg.setBackgroundResource(R.color.gnet_alpha_50_black)
        }
    }

    //判断摄像头是否大于1，如果大于1显示翻转按钮，否则不显示
    private fun isNeedSwitchCamera() {
        // Count() returns a Long. Zero or one camera hides the switch button.
        if (VideoDeviceManager.getInstance().Count() <= 1L) {
            gnet_meeting_bar_switch_camera.setVisibility(View.GONE)
        } else {
            gnet_meeting_bar_switch_camera.setVisibility(View.VISIBLE)
        }
    }

    private fun isShowMinimizeButton(): Boolean {
        // In custom view mode the minimize button is never shown, whatever meetingMinimizeEnable
        // says.
        return if (TangInterface.uiConfig().isCustomViewEnable()) false else TangInterface.meetingMinimizeEnable
    }

    private fun isTeamInvalidOrInMainTeam(): Boolean {
        // A null team delegate counts as being in the main team.
        return meetingTeamViewDelegate == null || meetingTeamViewDelegate?.isInMainTeam() == true
    }


    /**
     * Steps run in this order: mark the meeting minimized, release the stream pool, start showing
     * the float view in a coroutine, then finish. finish() is called right after launch returns,
     * without waiting for the float view.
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


    private fun onBarVisibleChanged(isShow: Boolean) {
        isBarShowing = isShow
        LogUtil.d("InMeeting", "onBarVisibleChanged::isBarShowing==$isShow")
        if (isShow) {
            speaking_list_text.setVisibility(View.GONE)
            // INVISIBLE keeps the container's layout space while the bar is shown. The AI subtitle
            // container does the opposite.
            gnet_meeting_record_live_status_container.setVisibility(View.INVISIBLE)
            gnet_aisubtitle_status_container.setVisibility(View.VISIBLE)
            gnet_syn_tag.setVisibility(View.GONE)
            gnet_market_timer.setVisibility(View.GONE)
            mChatRoomLayout.setChatRoomLayoutVisibility(false)

            // Subtitle views animate only when isCustomerGone returns true for the same case.
            if (mChatRoomLayout.isCustomerGone(1)) {
                mSubtitleView.startUpAnim()
                mAISubtitleView.startUpAnim()
            }

            showStatusBar()
            hideCountDownLayout()
            hideBuy2025Layout()

        } else {

            mChatRoomLayout.setChatRoomLayoutVisibility(ConfigService.isBarrageOn(), 3)

            if (mChatRoomLayout.isCustomerGone(2)) {
                mSubtitleView.startDownAnim()
                mAISubtitleView.startDownAnim()
            }
            // When the bar hides, the status bar stays visible while the user list is showing.
            if (!userListFragment.isUserListShowing()) {
                hideStatusBar()
            }


            gnet_meeting_record_live_status_container.setVisibility(View.VISIBLE)
            gnet_aisubtitle_status_container.setVisibility(View.INVISIBLE)

            // Record or live tips and the sync tag or timer appear only while the meeting is not
            // disconnecting and no quit has started, so a bar hiding during teardown does not
            // bring them back.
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
            // The buy layout is hidden whenever the bar shows, and comes back on hide only if
            // needBuy2025 is true.
            if (ConfigService.needBuy2025()) {
                showBuy2025Layout()
            }


        }
        commentToolBar.updateMeetingTabBarShow(isShow)
        // The toolbar is enabled exactly while the bar is hidden.
        meetingToolBarEnable = !isShow
        handleMeetingComponentVisibleChanged(isShow)


    }


    companion object {



        /**
         * The started activity carries isFromTeam set to true.
         */
        fun launchFromTeam(mContext: Context) {
            val intent = Intent(mContext, InMeetingActivity::class.java)
            intent.putExtra("isFromTeam", true)
            mContext.startActivity(intent)
        }
    }

}
