/*
 * A bottom confirm popup for leaving a meeting, whose buttons call
 * OnClickListener.onExitBtnClicked with a flag that says whether the meeting should end.
 * Config.canEndMeeting chooses the layout. When it is true, both the leave button and the ending
 * button show; when it is false, the leave button is hidden and the ending button is relabeled as
 * a plain leave action. onCreate applies that choice first, then the product-name replacement,
 * then the click handlers, and updateDialogSize resizes the popup on creation and on each
 * configuration change.
 */
package com.cydelix.meeting.dialog

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.meeting.bizeditor.replaceProductNameWhenExitMeetingIfNeeded
import com.cydelix.tangmeeting.R

class ExitMeetingDialog(
    context: Context,
    private val config: Config,
    private val click: OnClickListener
) :
    BottomPopupView(context) {
    private val TAG = "ExitMeetingDialog"

    /**
     * canEndMeeting is read in onCreate and again on each ending-button tap, so changing it after
     * creation changes the flag that is sent but not the labels already set.
     */
    data class Config(
        var canEndMeeting: Boolean = false
    )

    interface OnClickListener {
        fun onExitBtnClicked(checked: Boolean)          //即会议主持人点击离开按钮也会触发此事件，也即主持人可以离开（结束）会议
        fun onCancelBtnClicked()
    }

    override fun getImplLayoutId(): Int = R.layout.gnet_dialog_leave_meeting

    override fun onConfigurationChanged(newConfig: Configuration?) {
        LogUtil.i(TAG, "isShown: ${isShown()}, newConfig: orientation = ${newConfig?.orientation}")
        updateDialogSize()
    }

    override fun onCreate() {
        super.onCreate()

        //控制是否显示结束会议，主持人可以结束，非主持人不可以
        if (!config.canEndMeeting) {
            findViewById<TextView>(R.id.gnet_voice_choice_title).apply {
                text = resources.getString(R.string.gnet_leave_meeting_confirm_msg)
            }
            findViewById<TextView>(R.id.gnet_leave_meeting_dialog_ending_btn).apply {
                text = resources.getString(R.string.gnet_meeting_leave)
            }
            findViewById<TextView>(R.id.gnet_leave_meeting_dialog_leave_btn).visibility = View.GONE
        }

        updateDialogSize()

        //产品名称替换
        val meetingTitleTV = findViewById<TextView>(R.id.gnet_voice_choice_title)
        meetingTitleTV.text = replaceProductNameWhenExitMeetingIfNeeded(meetingTitleTV.text.toString())
        val leaveButtonTV = findViewById<TextView>(R.id.gnet_leave_meeting_dialog_leave_btn)
        leaveButtonTV.text = replaceProductNameWhenExitMeetingIfNeeded(leaveButtonTV.text.toString(), true)
        val endingButtonTV = findViewById<TextView>(R.id.gnet_leave_meeting_dialog_ending_btn)
        endingButtonTV.text = replaceProductNameWhenExitMeetingIfNeeded(endingButtonTV.text.toString(), true)

        // Both handlers dismiss first and then notify the listener.
        findViewById<TextView>(R.id.gnet_leave_meeting_dialog_leave_btn).setOnClickListener {
            dismiss()
            click.onExitBtnClicked(false)
        }

        // Example: with canEndMeeting false, this is the only visible button and it sends false,
        // the same as leaving; with canEndMeeting true, it sends true, meaning end the meeting.
        findViewById<TextView>(R.id.gnet_leave_meeting_dialog_ending_btn).setOnClickListener {
            dismiss()
            if (!config.canEndMeeting) {
                //非主持人结束会议时等同于点击了离开按钮
                click.onExitBtnClicked(false)
            } else {
                //主持人点击结束按钮 视为结束会议
                click.onExitBtnClicked(true)
            }
        }
    }

    /**
     * Returns null for a null view. Otherwise it reuses existing margin params or wraps the
     * current params in new MarginLayoutParams, applies the margins and reassigns the params so
     * the view lays out again.
     */
    private fun setViewMargin(view: View?, left: Int, right: Int, top: Int, bottom: Int): ViewGroup.LayoutParams? {
        view ?: return null
        val layoutParams = view.layoutParams
        val marginLayoutParams = if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams
        } else {
            ViewGroup.MarginLayoutParams(layoutParams)
        }
        marginLayoutParams.setMargins(left, top, right, bottom)
        view.layoutParams = marginLayoutParams
        return marginLayoutParams
    }

    private fun updateDialogSize() {
        this.popupContentView.layoutParams.apply {
            width = DisplayHelper.getRealScreenSize(context)[0]
            this@ExitMeetingDialog.popupContentView.layoutParams = this
        }

        //横竖屏尺寸区分
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<LinearLayout>(R.id.gnet_leave_meeting_dialog_content).layoutParams.width =
                resources.displayMetrics.heightPixels
        } else {
            findViewById<LinearLayout>(R.id.gnet_leave_meeting_dialog_content).layoutParams.width =
                resources.displayMetrics.widthPixels
        }
    }

}
