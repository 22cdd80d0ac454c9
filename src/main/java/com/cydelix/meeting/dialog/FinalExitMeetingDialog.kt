/*
 * A bottom popup that offers to leave the meeting or to hand over the host role, and reports the
 * choice through OnClickListener. The panel width is set only once, in onCreate, from the
 * orientation at that moment. A configuration change while the popup is shown closes it instead of
 * resizing it.
 */
package com.cydelix.meeting.dialog

import android.content.Context
import android.content.res.Configuration
import android.widget.LinearLayout
import android.widget.TextView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.tangmeeting.R

class FinalExitMeetingDialog(
    context: Context,
    private val click: OnClickListener
) :
    BottomPopupView(context) {

    interface OnClickListener {
        fun onExitBtnClicked()
        fun onTransformHost()
    }

    override fun getImplLayoutId(): Int = R.layout.gnet_dialog_final_exit_meeting

    /**
     * Because the widths are never recomputed, the popup closes here rather than staying sized for
     * the old orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        if (isShown) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()

        //横竖屏尺寸区分
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<LinearLayout>(R.id.gnet_leave_meeting_dialog_content).layoutParams.width =
                DisplayHelper.getScreenHeight(context)
        } else {
            findViewById<LinearLayout>(R.id.gnet_leave_meeting_dialog_content).layoutParams.width =
                DisplayHelper.getScreenWidth(context)
        }

        // Each button dismisses first and then calls its listener method.
        findViewById<TextView>(R.id.gnet_exit_meeting).setOnClickListener {
            dismiss()
            click.onExitBtnClicked()
        }

        findViewById<TextView>(R.id.gnet_transform_host).setOnClickListener {
            dismiss()
            click.onTransformHost()
        }
    }
}
