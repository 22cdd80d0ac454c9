package com.cydelix.meeting.ui

import android.content.Context
import android.content.Intent
import android.view.View
import barrage.BarrageMessage
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.SystemUtils
import com.cydelix.TangSdkApp
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.chat.ui.ChatLiveActivity
import com.cydelix.components.QsToast
import com.cydelix.meeting.dialog.MeetingInfoDialog
import com.cydelix.meeting.vm.VideoAnnotationViewModel
import com.cydelix.meeting.vm.VideoViewModel
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.modules.customerservice.UrlParam
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

/**
 * 会议中 主页面.
 */
@InMeeting
class InMeetingActivity : BaseSkinCompactActivity(), OnMessageListener, CustomViewHost, IBarrageAction {

    @BindViewModel
    lateinit var videoViewModel: VideoViewModel
    @BindViewModel
    lateinit var videoAnnotationViewModel: VideoAnnotationViewModel

    /**
     * 通知UI刷新的监听器
     */
    interface OnDataUpdatedListener {
        fun onDataUpdated()
    }

    private var meetingInfoDialog: MeetingInfoDialog? = null


    fun showMeetingInfoDialog() {
        meetingInfoDialog = MeetingInfoDialog(this, object : MeetingInfoDialog.OnClickListener {
            override fun onCopyLinkClicked() {
                // The copied link is chosen by priority: a cloud event copies the guest link,
                // otherwise a training session copies the student link, otherwise the regular
                // invite link is used.
                SystemUtils.copyText(this@InMeetingActivity, if (meetingControlViewModel.isCloudEvent) meetingControlViewModel.meetingGuestLink else if (ConfigService.isTraining) ConfigService.studentLink else meetingControlViewModel.meetingInviteLink)
                QsToast.show(this@InMeetingActivity, getString(R.string.gnet_meeting_conf_info_copied))
            }

            override fun onCopyInfoClicked() {
                meetingControlViewModel.getMeetingInfo(MeetingInfoCopyCallback(this@InMeetingActivity))
            }
        })
        // Each call builds a new dialog, and the popup is destroyed on dismiss, so the field holds
        // only the latest one.
        GNetPopup.Builder(this).isDestroyOnDismiss(true)
                .hasStatusBar(true).hasShadowBg(true)
                .isClickThrough(false)
                .asCustom(meetingInfoDialog)
                .show()
    }

    override fun showToast(strRes: Int) {
        // Resolves the resource so both overloads show the toast the same way.
        showToast(getString(strRes))
    }

    override fun updateInMeeting(source: Int, status: Int, hasNew: Boolean) {
        super.updateInMeeting(source, status, hasNew)
        // The tip bar shows only when there is something new, the status is unread and customer
        // service is enabled; any other case hides it.
        if (hasNew && status == UrlParam.Status.unRead.state && TangSdkApp.modules.customerServiceEnable()) {
            mCsTipbar.visibility = View.VISIBLE
        } else {
            mCsTipbar.visibility = View.GONE
        }
        // A missing customer service module counts as no new in-meeting message.
        meetingControlViewModel.onCsTipChanged(TangSdkApp.modules.customerService()?.hasNewInMeeting()
                ?: false)
    }

    override fun updateStatusBar() {
        showStatusBar()
    }

    override fun showToast(msg: String) {
        QsToast.showLastShort(this, msg)
    }

    override fun onBarragePicClick(msg: BarrageMessage) {
        // The tapped message is not read; every picture tap opens the same chat screen.
        ChatLiveActivity.openChat(this@InMeetingActivity, 0)
    }

    companion object {

        /**
         * 通过团队模块入会
         */
        fun launchFromTeam(mContext: Context) {
            val intent = Intent(mContext, InMeetingActivity::class.java)
            intent.putExtra("isFromTeam", true)
            mContext.startActivity(intent)
        }
    }

}
