/*
 * Shows the bottom sheet for leaving a meeting, choosing its title from the live, host and local
 * live flags and showing the end-meeting section only when allowed. The sheet is resized in
 * onCreate and again on every configuration change. Only the left button is wired here: it passes
 * the checkbox state to the ExitMeetingDialog listener and then closes the sheet.
 */
package com.cydelix.meeting.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.meeting.bizeditor.replaceProductNameWhenExitMeetingIfNeeded
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

/**
 * 离开或结束会议弹框
 */
@SuppressLint("ViewConstructor")
class ExitClientLiveDialog(
    context: Context,
    private val config: ExitMeetingDialog.Config,
    private val click: ExitMeetingDialog.OnClickListener,
    private val isLiveEnable: Boolean,
    private val isLocalLiveEnable: Boolean
) : BottomPopupView(context) {

    /**
     * Stretches the popup container to the first element of the real screen size, then sets the
     * inner content width from the screen height in landscape or the screen width in portrait; it
     * runs again on rotation, so both widths follow the new orientation.
     */
    private fun updateDialogSize() {
        popupContentView.apply {
            layoutParams = layoutParams.apply {
                DisplayHelper.getRealScreenSize(this@ExitClientLiveDialog.context)[0].also {
                    width = it
                }
            }
        }
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<LinearLayout>(R.id.gnet_leave_meeting_dialog_content).layoutParams.width =
                DisplayHelper.getScreenHeight(context)
        } else {
            findViewById<LinearLayout>(R.id.gnet_leave_meeting_dialog_content).layoutParams.width =
                DisplayHelper.getScreenWidth(context)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_leave_living
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        updateDialogSize()
    }

    override fun onCreate() {
        super.onCreate()
        updateDialogSize()
        // Live off gives msg; live on and not host gives msg1 with the product name replaced; a
        // host gets msg3 when local live is enabled and msg2 otherwise. The host flag is read only
        // once, when the sheet is created.
        if (isLiveEnable) {
            if (!ConfigService.isHost) {
                findViewById<TextView>(R.id.gnet_voice_choice_title).text =
                    context.getString(R.string.gnet_leave_meeting_confirm_msg1)
                // Reads back the text just set, so the product name replacement runs on the
                // resolved string.
                findViewById<TextView>(R.id.gnet_voice_choice_title).text = findViewById<TextView>(R.id.gnet_voice_choice_title).text.toString()
                    .replaceProductNameWhenExitMeetingIfNeeded()
            } else {
                if (isLocalLiveEnable) {
                    findViewById<TextView>(R.id.gnet_voice_choice_title).text =
                        context.getString(R.string.gnet_leave_meeting_confirm_msg3)
                } else {
                    findViewById<TextView>(R.id.gnet_voice_choice_title).text =
                        context.getString(R.string.gnet_leave_meeting_confirm_msg2)
                }
            }
        } else {
            findViewById<TextView>(R.id.gnet_voice_choice_title).text =
                context.getString(R.string.gnet_leave_meeting_confirm_msg)
        }

        if (!config.canEndMeeting) {
            findViewById<LinearLayout>(R.id.termination_group).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.termination_group).visibility = View.VISIBLE
        }

        // When report tips are off in the custom config, the checkbox label is replaced by the
        // custom wording; otherwise the layout's text stays.
        if (!TangInterface.customConfig.showMeetingReportTips) {
            findViewById<TextView>(R.id.gnet_leave_meeting_dialog_checkbox_txt).text =
                resources.getString(R.string.gnet_leave_meeting_check_msg_custom)
        }

        findViewById<TextView>(R.id.gnet_leave_meeting_dialog_left_btn).text =
            findViewById<TextView>(R.id.gnet_leave_meeting_dialog_left_btn).text.toString()
                .replaceProductNameWhenExitMeetingIfNeeded()

        // The checkbox state is read at click time and passed to the listener before the sheet is
        // dismissed.
        findViewById<TextView>(R.id.gnet_leave_meeting_dialog_left_btn).setOnClickListener {
            click.onExitBtnClicked(findViewById<CheckBox>(R.id.gnet_leave_meeting_dialog_checkbox).isChecked)
            dismiss()
        }
    }
}
