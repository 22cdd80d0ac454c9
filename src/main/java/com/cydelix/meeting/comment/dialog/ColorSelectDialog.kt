/*
 * Shows an anchored popup of six colour swatches, reports the tapped one to OnColorSelectCallBack
 * as a fixed six-character code string, then closes itself. The popup stays invisible from
 * initPopupContent until onShow has set its arrow and padding for the side the base class placed
 * it on, so it never appears with the wrong arrow. Swatch tints come from colour resources in
 * onCreate, but the strings sent to the callback are literals in the click handlers, so the two
 * must be kept in step by hand.
 */
package com.cydelix.meeting.comment.dialog

import android.content.Context
import android.content.res.Configuration
import android.view.View
import com.sellelor.common.popup.core.AttachPopupView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.widget.view.sharpview.SharpView
import com.cydelix.meeting.comment.interfaces.OnColorSelectCallBack
import com.cydelix.tangmeeting.R
import kotlinx.android.synthetic.main.gnet_dialog_color_select.view.*

class ColorSelectDialog(context: Context, private val colorSelectCallBack: OnColorSelectCallBack) : AttachPopupView(context) {
    // The base popup inflates this layout, and onCreate and onShow reach its views through
    // synthetic accessors such as color_black_btn and paint_select_layout, so the view ids must
    // match those names.
    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_color_select
    }

    override fun initPopupContent() {
        // Hidden before the base class lays out the content; onShow sets it back to VISIBLE once
        // the arrow side is known.
        visibility = View.INVISIBLE
        super.initPopupContent()
    }

    // A configuration change closes the popup when it sits above its anchor instead of re-placing
    // it.
    override fun onConfigurationChanged(newConfig: Configuration?) {

        if (isShowUpToTarget) {
            dismiss()
        }

    }

    override fun onCreate() {
        // The base onCreate runs first so the layout views exist before the synthetic lookups
        // below.
        super.onCreate()
        color_black_btn.setColor(ResUtils.getColor(context, R.color.gnet_paint_black))
        color_blue_btn.setColor(ResUtils.getColor(context, R.color.gnet_paint_blue))
        color_purple_btn.setColor(ResUtils.getColor(context, R.color.gnet_paint_purple))
        color_yellow_btn.setColor(ResUtils.getColor(context, R.color.gnet_paint_yellow))
        color_red_btn.setColor(ResUtils.getColor(context, R.color.gnet_paint_red))
        color_green_btn.setColor(ResUtils.getColor(context, R.color.gnet_paint_green))
        color_black_btn.setOnClickListener {
            // The callback is called before dismiss, and every swatch handler keeps this same
            // order.
            colorSelectCallBack.onColorChange("000000")
            dismiss()
        }
        color_blue_btn.setOnClickListener {
            colorSelectCallBack.onColorChange("4f8bff")
            dismiss()
        }
        color_purple_btn.setOnClickListener {
            colorSelectCallBack.onColorChange("b479ff")
            dismiss()
        }
        color_yellow_btn.setOnClickListener {
            colorSelectCallBack.onColorChange("ffde33")
            dismiss()
        }
        color_red_btn.setOnClickListener {
            colorSelectCallBack.onColorChange("ff261b")
            dismiss()
        }
        color_green_btn.setOnClickListener {
            colorSelectCallBack.onColorChange("49d61e")
            dismiss()
        }
    }

    override fun onShow() {
        // When isShowUpToTarget is true the popup sits above its anchor, so the arrow points down
        // and the 8dp padding goes on the bottom to leave room for it; otherwise both move to the
        // top.
        if (isShowUpToTarget) {
            paint_select_layout.renderProxy.setArrowDirection(SharpView.ArrowDirection.BOTTOM)
            paint_select_layout.setPadding(0, 0, 0, DensityUtils.dp2px(context, 8f))
        } else {
            paint_select_layout.renderProxy.setArrowDirection(SharpView.ArrowDirection.TOP)
            paint_select_layout.setPadding(0, DensityUtils.dp2px(context, 8f), 0, 0)
        }
        super.onShow()
        // Made visible only after super.onShow, which ends the INVISIBLE state set in
        // initPopupContent.
        visibility = View.VISIBLE
    }
}
