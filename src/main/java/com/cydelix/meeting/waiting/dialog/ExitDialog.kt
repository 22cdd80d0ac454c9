/*
 * Shows a bottom popup sized to the screen with one button that closes the popup and then notifies
 * the supplied OnClickListener. The popup framework inflates the layout from getImplLayoutId, then
 * onCreate sizes the content, sets the button's margins and wires its click.
 * onConfigurationChanged runs the sizing again, so widths follow rotation.
 */
package com.cydelix.meeting.waiting.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.tangmeeting.R

@SuppressLint("ViewConstructor")
class ExitDialog(context: Context, private val click: OnClickListener) :
    BottomPopupView(context) {

    data class Config(
        var canEndMeeting: Boolean = false
    )

    interface OnClickListener {
        fun onExitBtnClicked()
    }

    /**
     * Parameters run left, right, top, bottom, unlike setMargins, which takes left, top, right,
     * bottom. A view whose params lack margins gets new MarginLayoutParams built from its current
     * ones, so width and height carry over.
     */
    private fun setViewMargin(

        view: View?,
        leftMargin: Int,
        rightMargin: Int,
        topMargin: Int,
        bottomMargin: Int
    ): ViewGroup.LayoutParams? {
        if (view == null) {
            return null
        }
        val layoutParams = view.layoutParams
        val marginLayoutParams =
            if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else ViewGroup.MarginLayoutParams(layoutParams)
        marginLayoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        view.layoutParams = marginLayoutParams
        return marginLayoutParams
    }


    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_leave_waiting_room
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        updateDialogSize()
    }

    /**
     * Stretches the popup content to the real screen width, then sets the inner LinearLayout width
     * from DisplayHelper: screen height in landscape, screen width otherwise.
     */
    private fun updateDialogSize() {
        (popupContentView.layoutParams as ViewGroup.LayoutParams).let {
            it.width = DisplayHelper.getRealScreenSize(context)[0]
            popupContentView.layoutParams = it
        }
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<LinearLayout>(R.id.gnet_leave_waiting_room_dialog_content).also {
                it.layoutParams.width = DisplayHelper.getScreenHeight(context)
            }
        } else {
            findViewById<LinearLayout>(R.id.gnet_leave_waiting_room_dialog_content).also {
                it.layoutParams.width = DisplayHelper.getScreenWidth(context)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        updateDialogSize()
        val resId = R.id.gnet_leave_meeting_dialog_left_btn
        // The button gets 25 dp left and right, 40 dp top and 35 dp bottom, converted to pixels.
        setViewMargin(
            findViewById<TextView>(resId),
            DisplayHelper.dp2px(context, 25),
            DisplayHelper.dp2px(context, 25),
            DisplayHelper.dp2px(context, 40),
            DisplayHelper.dp2px(context, 35)
        )
        findViewById<TextView>(resId).apply {
            setOnClickListener {
                // Dismissing comes first, so the listener runs with the popup already closing.
                dismiss()
                click.onExitBtnClicked()
            }
        }
    }
}
