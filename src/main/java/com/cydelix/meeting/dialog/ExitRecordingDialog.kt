/*
 * A bottom popup shown when leaving while recording, with two choices reported through
 * OnClickListener.onClick as a pair of stop flags. onCreate sizes the popup and fills the title
 * and both buttons from fixed string resources passed through
 * replaceProductNameWhenExitMeetingIfNeeded. It then makes the recording tip visible and wires the
 * buttons. updateDialogSize runs again on each configuration change, so the widths follow
 * rotation.
 */
package com.cydelix.meeting.dialog

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.meeting.bizeditor.replaceProductNameWhenExitMeetingIfNeeded
import com.cydelix.tangmeeting.R

class ExitRecordingDialog(
    context: Context,
    private val clickListener: OnClickListener,
    private val isHost: Boolean,
    private val isJointHost: Boolean,
    private val isSelfRecord: Boolean,
    private val isRecording: Boolean
) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_leave_recording
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        updateDialogSize()
    }

    override fun onCreate() {
        super.onCreate()

        updateDialogSize()

        // These texts come from string resources, not from the layout, so whatever text the layout
        // gives these views is replaced.
        val finalTitle = context.getString(R.string.gnet_leave_meeting_recording_confirm_msg1)
        val finalBtnTop = context.getString(R.string.gnet_leave_meeting_recording_check_msg)
        val finalBtnBottom = context.getString(R.string.gnet_leave_meeting_recording_check_msg1)


        findViewById<TextView>(R.id.gnet_leave_meeting_recording_title).apply {
            text = replaceProductNameWhenExitMeetingIfNeeded(finalTitle)
        }
        findViewById<TextView>(R.id.gnet_leave_meeting_recording_btn_top).apply {
            text = replaceProductNameWhenExitMeetingIfNeeded(finalBtnTop)
        }
        findViewById<TextView>(R.id.gnet_leave_meeting_recording_btn_bottom).apply {
            text = replaceProductNameWhenExitMeetingIfNeeded(finalBtnBottom)
        }

        findViewById<LinearLayout>(R.id.gnet_leave_meeting_recording_tip).visibility = View.VISIBLE

        // The top button sends false for both stopRecord and stopConference; the listener is
        // called before dismiss.
        findViewById<TextView>(R.id.gnet_leave_meeting_recording_btn_top).setOnClickListener {
            clickListener.onClick(false, false)
            dismiss()
        }

        // The bottom button sends true for both, asking to stop the recording and the conference
        // together.
        findViewById<TextView>(R.id.gnet_leave_meeting_recording_btn_bottom).setOnClickListener {
            clickListener.onClick(true, true)
            dismiss()
        }
    }

    /**
     * This is the same sizing as the other exit popups: the container gets the first element of
     * the real screen size, and the content panel gets the screen height in landscape and the
     * screen width otherwise.
     */
    private fun updateDialogSize() {
        this.popupContentView.layoutParams.apply {
            width = DisplayHelper.getRealScreenSize(context)[0]
            this@ExitRecordingDialog.popupContentView.layoutParams = this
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

    interface OnClickListener {
        fun onClick(stopRecord: Boolean, stopConference: Boolean)
    }
}
