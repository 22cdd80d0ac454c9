package com.cydelix.meeting.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.livedata.EventData
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.common.bean.HeadSetData
import com.cydelix.common.bean.UserOperateResult
import com.cydelix.components.QsToast
import com.cydelix.data.SyncStatusChange
import com.cydelix.degelate.MeetingInteractionFloatViewDelegate
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.comment.bean.CommentEditStatus
import com.cydelix.meeting.dialog.ToolMoreDialog
import com.cydelix.meeting.rollcall.RollCallData
import com.cydelix.meeting.rollcall.RollCallDialog
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.sdk.constants.QSMeetingStatus
import com.cydelix.sdk.device.VideoDeviceManager
import com.cydelix.service.ConfigService
import com.cydelix.service.PluginDownloadState
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.video.VideoStatus
import com.cydelix.tangmeeting.R

/**
 * 会中页面
 */
@InMeeting
class InMeetingActivity : BaseSkinCompactActivity(), CustomViewHost, OnMessageListener,
    IBarrageAction {

    /**
     * Starts this screen with the "isFromTeam" extra set to true, for callers outside the meeting
     * flow.
     */
    companion object {
        fun launchFromTeam(mContext: Context) {
            mContext.startActivity(Intent(mContext, InMeetingActivity::class.java).apply {
                putExtra("isFromTeam", true)
            })
        }
    }

    private lateinit var interactionFloatViewDelegate: MeetingInteractionFloatViewDelegate

    private var isSyncOpen = false

    private var toolMoreDialog: ToolMoreDialog? = null

    private var rollCallDialog: RollCallDialog? = null

    private var hasReleased = false

    lateinit var tipsViewDelegate: TipsViewDelegate

    var isBarShowing = true


    /**
     * A user change collapses the comment panel, but only when it is showing and expanded; other
     * edit states are left as they are.
     */
    private fun onCommentUserChanged(activity: InMeetingActivity, user: GNetUser?) {
        if(activity.commentViewModel.commentEditStatus == CommentEditStatus.SHOW_AND_EXPAND){
            activity.commentViewModel.expandComment(false)
        }
    }

    /**
     * The switch-camera button shows only while video is ON and more than one camera is present. A
     * null status leaves its visibility unchanged.
     */
    private fun onVideoStatusChanged(activity: InMeetingActivity, videoStatus: VideoStatus?) {
        videoStatus?.let{
            val totalCount = VideoDeviceManager.getInstance().Count()
            activity.gnet_meeting_bar_switch_camera.visibility =
                if (videoStatus == VideoStatus.ON && totalCount > 1) View.VISIBLE else View.GONE
        }
    }


    /**
     * Posting false after the fraud tip resets the flag, so the tip appears once per successful
     * open rather than on every later delivery of the same value.
     */
    private fun onVideoOpenSuccess(activity: InMeetingActivity, isSuccess: Boolean?) {
        if (isSuccess == true) {
            activity.checkAndShowFraudTip()
            activity.videoViewModel.userVideoOpenSuccess.postValue(false)
        }

    }

    private fun showRejoinConfirm(
        activity: InMeetingActivity,
        event: EventData<*>
    ) {
        // Any non-null Boolean shows the confirm, whether true or false. Data of another type
        // makes this cast throw.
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

    private fun onMeetingErrorEvent(
        activity: InMeetingActivity,
        event: EventData<*>
    ) {
        // Resources are released before the error tip is shown. Null data gives an empty code
        // string, and a non-Long payload makes the cast throw.
        activity.releaseResources()
        val errorCode = event.data as Long?
        val errorString = errorCode?.toString() ?: ""
        activity.showMeetingErrorTip(errorString)

    }

    /**
     * Only UserError and MeetingError end the meeting locally, each with a fixed code. Every other
     * state is only logged.
     */
    private fun onMeetingStatusChanged(activity: InMeetingActivity, qsStatus: QSMeetingStatus?) {
         when (qsStatus) {
            QSMeetingStatus.DisConnect -> {
                LogUtil.w("InMeeting","meeting statusChanged:DisConnect")
            }
            QSMeetingStatus.Connected -> {
                LogUtil.w("InMeeting","meeting statusChanged:Connected")
            }
            QSMeetingStatus.Started -> {
                LogUtil.w("InMeeting","meeting statusChanged:Started")
            }
            QSMeetingStatus.Stoped -> {
                LogUtil.w("InMeeting","meeting statusChanged:Stoped")
            }
            QSMeetingStatus.Connecting -> {
                LogUtil.w("InMeeting","meeting statusChanged:Connecting")
            }
            QSMeetingStatus.UserError -> {
                LogUtil.w("InMeeting","meeting statusChanged:UserError")
                activity.releaseResources()
                activity.showMeetingErrorTip("100")

            }
            QSMeetingStatus.MeetingError -> {
                LogUtil.w("InMeeting","meeting statusChanged:MeetingError")
                activity.releaseResources()
                activity.showMeetingErrorTip("200")
            }
            else -> {}
        }
    }

    /**
     * Secondary join data is fetched only when VIP is enabled. The warning tip is cleared on
     * success and shown on failure.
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

    private fun onSyncStatusChanged(activity: InMeetingActivity, change: SyncStatusChange) {
        if (change.isSync) {
            // The sync tag is shown only while the bar is hidden and the config allows it.
            if(!activity.isBarShowing && ConfigService.canShowSyncTip()){
                activity.gnet_syn_tag.visibility = View.VISIBLE
            }
            // isSyncOpen makes the toast, the counter and the dialog dismissal happen once per
            // transition; repeated sync events only refresh the tag.
            if (!activity.isSyncOpen) {
                activity.isSyncOpen = true
                if (change.showToast) {
                    // This counter is held on the class, not on this activity, so it keeps
                    // counting across instances.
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
            if (activity.isSyncOpen) {
                activity.isSyncOpen = false
                activity.gnet_syn_tag.visibility = View.GONE
                // After resources are released, closing sync shows no toast.
                if (!activity.hasReleased && change.showToast) {
                    QsToast.show(activity, activity.getString(R.string.gnet_sync_close))
                }
            }
        }
        // The timer and the sync tag never show together. With the bar hidden, the timer takes the
        // place of the sync tag whenever the tag is not visible.
        if(activity.isBarShowing){
            activity.gnet_market_timer.visibility = View.GONE
        }else{
            activity.gnet_market_timer.visibility = if(activity.gnet_syn_tag.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }
    }


    private fun onPoolModeChanged(activity: InMeetingActivity, mode: EventData<*>) {
        // Mode changes are ignored after release. An unknown mode shows no toast but still
        // refreshes the tool dialog.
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

    private fun onRollCallChanged(
        activity: InMeetingActivity,
        info: RollCallData
    ) {
        // An update only refreshes an existing dialog and does nothing when none exists.
        if (info.isUpdate) {
            activity.rollCallDialog?.updateRollCallInfo(info.rollCallInfo)
        } else {
            val rollCallInfo = info.rollCallInfo
            if (rollCallInfo.statusOn) {
                // Returning here keeps a second roll-call dialog from stacking on one that is
                // already showing.
                if (activity.rollCallDialog?.isShow == true) {
                    return
                }
                activity.rollCallDialog = RollCallDialog(activity)
                activity.rollCallDialog?.setConfirmListener(InMeetingConfirmListener(activity))
                activity.rollCallDialog?.setCancelListener(InMeetingCancelListener(activity))
                activity.rollCallDialog?.setContentText(String.format(activity.getString(
                    R.string.gnet_meeting_roll_call_message),
                    0).replaceHostRoleNameIfNeeded())
                activity.rollCallDialog?.setConfirmText(activity.getString(R.string.gnet_meeting_roll_call_checkin))
                activity.rollCallDialog?.setCancelText(activity.getString(R.string.gnet_meeting_roll_call_deny))
                activity.rollCallDialog?.setRollCallInfo(rollCallInfo)
                // Back and outside touches are disabled, so the dialog closes only through its
                // buttons or a status-off event.
                GNetPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(activity.rollCallDialog!!).show()
            } else {
                // Status off dismisses the dialog and drops the reference, so the next status-on
                // builds a new one.
                activity.rollCallDialog?.dismiss()
                activity.rollCallDialog = null
            }
        }
    }

    private fun onRollCallResult(activity: InMeetingActivity, result: Int?) {
        // Results 0, 1 and 2 all dismiss the dialog; only 0 and 1 show a toast. Other values are
        // ignored, and the reference is kept.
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

    private fun onHeadSetChanged(activity: InMeetingActivity, headSetData: HeadSetData) {
        // A toast appears only for a connect, and only when the view model allows the tip.
        if (activity.meetingControlViewModel.showHeadOnTip(headSetData.isConnect)) {
            if(headSetData.isConnect){
                activity.showToast(activity.getString(R.string.gnet_phone_connected, headSetData.name))
            }
        }
    }

    private fun onUserOperateChanged(activity: InMeetingActivity, result: UserOperateResult) {
        // -1 hides the text, 0 announces a leave and 1 a join. Any other type leaves the text as
        // it is.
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

    private fun onPublicChatChanged(activity: InMeetingActivity, isOpen: Boolean) {
        activity.mChatRoomLayout.setCanPublicChat(isOpen)
        // Opening public chat shows the chat layout and moves both subtitle views up; closing
        // reverses both.
        if (isOpen) {
            activity.mChatRoomLayout.show(activity.isBarShowing, 12)
            activity.mSubtitleView.startUpAnim()
            activity.mAISubtitleView.startUpAnim()
        } else {
            activity.mChatRoomLayout.hide(6)
            activity.mSubtitleView.startDownAnim()
            activity.mAISubtitleView.startDownAnim()
        }
        // Float view visibility is recomputed after the chat layout has changed.
        activity.interactionFloatViewDelegate.updateVisible()

    }

    private fun onChatOpenChanged(activity: InMeetingActivity, isOpen: Boolean) {
        activity.mChatRoomLayout.setChatOpen(isOpen)
    }


    private fun onPluginDownloadStateChanged(
        activity: InMeetingActivity,
        state: PluginDownloadState?
    ) {
        // Both DOWNLOADED and FAILED close the progress dialog. Other states change nothing.
        when(state){
            PluginDownloadState.NEED_DOWNLOAD -> {
                activity.immersiveModel.showDialog(activity)
            }
            PluginDownloadState.DOWNLOADED -> {
                activity.immersiveModel.dismissDialog()
            }
            PluginDownloadState.FAILED -> {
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
        // Subtitle visibility is passed on so the other meeting components can adjust their
        // layout.
        activity.handleMeetingComponentVisibleChanged(isSubtitleVisible = enabledSubtitle)
    }

    private fun onSubtitleHistoryChanged(activity: InMeetingActivity, tag: Boolean) {
        if (tag) {
            activity.mSubtitleView.startHistory()
        } else {
            activity.mSubtitleView.stopHistory()
        }
    }


}
