/*
 * A bottom popup that gives two ways out of a cloud event live session, leaving it or ending it,
 * and reports the choice through ClickListener. onCreate sizes the popup and runs the title, the
 * tip and both button labels through replaceProductNameWhenExitMeetingIfNeeded. It then wires each
 * button to its callback, followed by dismiss. updateDialogSize runs again on each configuration
 * change, so the widths follow rotation.
 */
package com.cydelix.meeting.dialog

import android.content.Context
import android.content.res.Configuration
import android.widget.LinearLayout
import android.widget.TextView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.meeting.bizeditor.replaceProductNameWhenExitMeetingIfNeeded
import com.cydelix.tangmeeting.R

class ExitCloudEventLiveDialog(context: Context, private val click: ClickListener) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.gnet_dialog_leave_cloud_event_live

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateDialogSize()
    }

    override fun onCreate() {
        super.onCreate()
        updateDialogSize()

        val meetingTitleTV = findViewById<TextView>(R.id.gnet_leave_live_title)
        meetingTitleTV.text = replaceProductNameWhenExitMeetingIfNeeded(meetingTitleTV.text.toString())
        val leaveButtonTV = findViewById<TextView>(R.id.gnet_leave_live_btn_top)
        // Button labels pass true as the second argument, while the title and the tip use the
        // one-argument form.
        leaveButtonTV.text = replaceProductNameWhenExitMeetingIfNeeded(leaveButtonTV.text.toString(), true)
        // The listener is notified before dismiss is requested, and the same order is used for the
        // end button.
        leaveButtonTV.setNoDoubleClickListener {
            click.onExitMeeting()
            dismiss()
        }
        val endButtonTV = findViewById<TextView>(R.id.gnet_leave_live_btn_bottom)
        endButtonTV.text = replaceProductNameWhenExitMeetingIfNeeded(endButtonTV.text.toString(), true)
        endButtonTV.setNoDoubleClickListener {
            click.onEndMeeting()
            dismiss()
        }
        val meetingTipTV = findViewById<TextView>(R.id.gnet_leave_live_dialog_tip_txt)
        meetingTipTV.text = replaceProductNameWhenExitMeetingIfNeeded(meetingTipTV.text.toString())
    }

    /**
     * Stretches the popup container to the first element of DisplayHelper.getRealScreenSize. It
     * then sets the inner content panel's width to the screen height in landscape and to the
     * screen width otherwise.
     */
    private fun updateDialogSize() {
        this.popupContentView.layoutParams.apply {
            width = DisplayHelper.getRealScreenSize(context)[0]
            // Assigning the params back through the setter makes the view request a new layout;
            // changing the fields in place alone would not.
            this@ExitCloudEventLiveDialog.popupContentView.layoutParams = this
        }

        //横竖屏尺寸区分
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<LinearLayout>(R.id.gnet_leave_meeting_dialog_content).layoutParams.width =
                DisplayHelper.getScreenHeight(context)
        } else {
            findViewById<LinearLayout>(R.id.gnet_leave_meeting_dialog_content).layoutParams.width =
                DisplayHelper.getScreenWidth(context)
        }
    }

    /**
     * Implemented by the caller; each button tap fires exactly one of the two methods.
     */
    interface ClickListener {
        fun onExitMeeting()
        fun onEndMeeting()
    }
}
