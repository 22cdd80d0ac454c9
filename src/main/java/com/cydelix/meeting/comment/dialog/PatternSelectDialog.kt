/*
 * Shows an anchored popup listing twelve tools and reports the tapped one to OnToolSelectCallBack
 * by its string before dismissing. The tools are a line, a single arrow, a double arrow, and a
 * triangle, rectangle and circle in hollow, opacity and solid forms. onCreate first marks the
 * button whose string equals tooltype, then wires each button to send that same string, so the
 * literals in the when block and the click handlers must stay paired. The popup remains invisible
 * until onShow has set the arrow and padding for the side the base class chose.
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
import kotlinx.android.synthetic.main.gnet_dialog_pattern_select.view.*

class PatternSelectDialog(context: Context, private val tooltype: String, private val toolTypeCallBack: OnToolSelectCallBack) : AttachPopupView(context) {
    // This layout must define all twelve button ids and paint_select_layout, because the synthetic
    // accessors below look them up by those names.
    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_pattern_select
    }

    override fun initPopupContent() {
        // Kept INVISIBLE so the popup is not seen with a default arrow; onShow makes it VISIBLE
        // after super.onShow.
        visibility = View.INVISIBLE
        super.initPopupContent()
    }

    // On a configuration change the popup closes only when isShowUp is set; otherwise it stays
    // open where it was placed.
    override fun onConfigurationChanged(newConfig: Configuration?) {

        if (isShowUp) {
            dismiss()
        }

    }


    override fun onCreate() {
        // The base onCreate runs before any view lookup so the inflated layout is in place.
        super.onCreate()

        // A matching string selects exactly one button; for example, "circle-opacity" selects
        // circleOpacityButton. An unmatched tooltype selects none.
        when (tooltype) {
            "line" -> lineButton.isSelected = true
            "single-arrow" -> singleArrowButton.isSelected = true
            "double-arrow" -> doubleArrowButton.isSelected = true
            "triangle-hollow" -> triangleHollowButton.isSelected = true
            "rectangle-hollow" -> rectangleHollowButton.isSelected = true
            "circle-hollow" -> circleHollowButton.isSelected = true
            "triangle-opacity" -> triangleOpacityButton.isSelected = true
            "rectangle-opacity" -> rectangleOpacityButton.isSelected = true
            "circle-opacity" -> circleOpacityButton.isSelected = true
            "triangle-solid" -> triangleSolidButton.isSelected = true
            "rectangle-solid" -> rectangleSolidButton.isSelected = true
            "circle-solid" -> circleSolidButton.isSelected = true
        }

        lineButton.setOnClickListener {
            // Each handler passes its string to the callback before calling dismiss, and all
            // twelve handlers follow this order.
            toolTypeCallBack.onToolTypeChange("line")
            dismiss()
        }
        singleArrowButton.setOnClickListener {
            toolTypeCallBack.onToolTypeChange("single-arrow")
            dismiss()
        }
        doubleArrowButton.setOnClickListener {
            toolTypeCallBack.onToolTypeChange("double-arrow")
            dismiss()
        }
        triangleHollowButton.setOnClickListener {
            toolTypeCallBack.onToolTypeChange("triangle-hollow")
            dismiss()
        }
        rectangleHollowButton.setOnClickListener {
            toolTypeCallBack.onToolTypeChange("rectangle-hollow")
            dismiss()
        }
        circleHollowButton.setOnClickListener {
            toolTypeCallBack.onToolTypeChange("circle-hollow")
            dismiss()
        }
        triangleOpacityButton.setOnClickListener {
            toolTypeCallBack.onToolTypeChange("triangle-opacity")
            dismiss()
        }
        rectangleOpacityButton.setOnClickListener {
            toolTypeCallBack.onToolTypeChange("rectangle-opacity")
            dismiss()
        }
        circleOpacityButton.setOnClickListener {
            toolTypeCallBack.onToolTypeChange("circle-opacity")
            dismiss()
        }
        triangleSolidButton.setOnClickListener {
            toolTypeCallBack.onToolTypeChange("triangle-solid")
            dismiss()
        }
        rectangleSolidButton.setOnClickListener {
            toolTypeCallBack.onToolTypeChange("rectangle-solid")
            dismiss()
        }
        circleSolidButton.setOnClickListener {
            toolTypeCallBack.onToolTypeChange("circle-solid")
            dismiss()
        }
    }

    override fun onShow() {
        // Above the target, the arrow points down with 8dp of padding below; below the target, it
        // points up with 8dp of padding above. Both are set before super.onShow.
        if (isShowUpToTarget) {
            paint_select_layout.renderProxy.setArrowDirection(SharpView.ArrowDirection.BOTTOM)
            paint_select_layout.setPadding(0, 0, 0, DensityUtils.dp2px(context, 8f))
        } else {
            paint_select_layout.renderProxy.setArrowDirection(SharpView.ArrowDirection.TOP)
            paint_select_layout.setPadding(0, DensityUtils.dp2px(context, 8f), 0, 0)
        }
        super.onShow()
        // Made visible last, which ends the hidden state set in initPopupContent.
        visibility = View.VISIBLE
    }
}
