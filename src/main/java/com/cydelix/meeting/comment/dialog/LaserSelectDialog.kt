/*
 * Shows an anchored popup offering the laser pen and laser arrow tools. It highlights the tool
 * named by tooltype, sends the tapped tool's string to OnToolSelectCallBack and then closes. Like
 * the other selector popups, it stays invisible until onShow has set the arrow side.
 */
package com.cydelix.meeting.comment.dialog

import android.content.Context
import android.view.View
import com.sellelor.common.popup.core.AttachPopupView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.widget.view.sharpview.SharpView
import com.cydelix.meeting.comment.interfaces.OnToolSelectCallBack
import com.cydelix.tangmeeting.R
import kotlinx.android.synthetic.main.gnet_dialog_laser_select.view.*

class LaserSelectDialog(context: Context, private val tooltype: String, private val showLaser: Boolean, private val toolTypeCallBack: OnToolSelectCallBack) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_laser_select
    }

    override fun initPopupContent() {
        visibility = View.INVISIBLE
        super.initPopupContent()
    }

    override fun onCreate() {
        super.onCreate()

        // When showLaser is false, laser_layout is set to GONE rather than INVISIBLE, so it takes
        // up no space in the popup.
        laser_layout.visibility = if (showLaser) View.VISIBLE
        else View.GONE

        // Only "laser-pen" and "laser-arrow" mark a button; any other value leaves both buttons
        // unselected.
        when (tooltype) {
            "laser-pen" -> laserButton.isSelected = true
            "laser-arrow" -> arrowButton.isSelected = true

        }

        laserButton.setOnClickListener {
            // This is the same literal the when block checks, so reopening the popup with the
            // reported type marks this button.
            toolTypeCallBack.onToolTypeChange("laser-pen")
            dismiss()
        }
        arrowButton.setOnClickListener {
            toolTypeCallBack.onToolTypeChange("laser-arrow")
            dismiss()
        }
    }

    override fun onShow() {
        // The arrow and padding follow the side the base class placed the popup on, and they are
        // set before the popup becomes visible.
        if (isShowUpToTarget) {
            paint_select_layout.renderProxy.setArrowDirection(SharpView.ArrowDirection.BOTTOM)
            paint_select_layout.setPadding(0, 0, 0, DensityUtils.dp2px(context, 8f))
        } else {
            paint_select_layout.renderProxy.setArrowDirection(SharpView.ArrowDirection.TOP)
            paint_select_layout.setPadding(0, DensityUtils.dp2px(context, 8f), 0, 0)
        }
        super.onShow()
        visibility = View.VISIBLE
    }

}
