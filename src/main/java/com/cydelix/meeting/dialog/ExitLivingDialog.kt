/*
 * Shows a bottom popup that asks the user to confirm leaving a meeting, with the prompt chosen
 * from the live flags and the host status. onCreate sizes the content, sets the title and shows or
 * hides the termination group from the config. It also wires the left button, which passes the
 * checkbox state to the listener and then closes the popup. A configuration change while the popup
 * is shown just closes it.
 */
package com.cydelix.meeting.dialog

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

class ExitLivingDialog(
    context: Context,
    private val config: ExitMeetingDialog.Config,
    private val click: ExitMeetingDialog.OnClickListener,
    private val isLiveEnable: Boolean,
    private val isLocalLiveEnable: Boolean
) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_leave_living
    }

    /**
     * The width is set only in onCreate, so closing here means a rotation never leaves a popup
     * sized for the old orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (isShown) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<LinearLayout>(R.id.gnet_leave_meeting_dialog_content).layoutParams.width =
                DisplayHelper.getScreenHeight(context)
        } else {
            findViewById<LinearLayout>(R.id.gnet_leave_meeting_dialog_content).layoutParams.width =
                DisplayHelper.getScreenWidth(context)
        }
        // If live is off the title is msg. If live is on, a non-host gets msg1, and a host gets
        // msg3 with local live enabled or msg2 without it.
        if (isLiveEnable) {
            if (!ConfigService.isHost()) {
                findViewById<TextView>(R.id.gnet_voice_choice_title).text =
                    context.getString(R.string.gnet_leave_meeting_confirm_msg1)
            }else {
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
        // The checkbox is read when the button is tapped, so the listener gets its current state
        // before dismiss runs.
        findViewById<TextView>(R.id.gnet_leave_meeting_dialog_left_btn).setOnClickListener {
            click.onExitBtnClicked(findViewById<CheckBox>(R.id.gnet_leave_meeting_dialog_checkbox).isChecked)
            dismiss()
        }
    }
}
