/*
 * Shows an anchored popup for choosing between the fountain pen and the mark pen. It marks the
 * current toolType, sends the tapped tool's string to OnToolSelectCallBack and dismisses.
 * Visibility stays INVISIBLE from initPopupContent until onShow has chosen the arrow direction and
 * padding.
 */
package com.cydelix.meeting.comment.dialog

import android.content.Context
import android.content.res.Configuration
import android.view.View
import com.sellelor.common.popup.core.AttachPopupView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.widget.view.sharpview.SharpView
import com.cydelix.meeting.comment.interfaces.OnToolSelectCallBack
import com.cydelix.tangmeeting.R
import kotlinx.android.synthetic.main.gnet_dialog_paint_select.view.*

class PaintSelectDialog(context: Context, private val toolType: String, private val toolTypeCallBack: OnToolSelectCallBack) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_paint_select
    }


    override fun initPopupContent() {
        // Kept hidden so the popup is not seen before onShow has placed the arrow.
        visibility = View.INVISIBLE
        super.initPopupContent()
    }

    // Closes on a configuration change rather than re-positioning, when the popup sits above its
    // target.
    override fun onConfigurationChanged(newConfig: Configuration?) {

        if (isShowUpToTarget) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // A toolType other than "fountain-pen" or "mark-pen" leaves both buttons unselected.
        when (toolType) {
            "fountain-pen" -> fountain_pen.isSelected = true
            "mark-pen" -> mark_pen.isSelected = true
        }

        fountain_pen.setOnClickListener {
            // This is the same literal as the when branch above, so a value reported here selects
            // this button the next time the popup is built.
            toolTypeCallBack.onToolTypeChange("fountain-pen")
            dismiss()
        }

        mark_pen.setOnClickListener {
            toolTypeCallBack.onToolTypeChange("mark-pen")
            dismiss()
        }
    }

    override fun onShow() {
        // True means the popup is above its target: the arrow points to the bottom with 8dp of
        // bottom padding. False puts the arrow at the top with 8dp of top padding.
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
