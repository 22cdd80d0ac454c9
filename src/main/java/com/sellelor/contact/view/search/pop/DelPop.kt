/*
 * Shows a small popup attached to a target view whose only control, the title bubble, reports a
 * delete request through DelPopListener. The view stays invisible from initPopupContent until
 * onShow has pointed the bubble's arrow and set its padding for the side of the target it opens
 * on. It becomes visible only after super.onShow. A title click dismisses the popup and then calls
 * onDelete, and onDismiss tells the listener before the base class finishes dismissing.
 */
package com.sellelor.contact.view.search.pop

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.View
import com.sellelor.common.popup.core.AttachPopupView
import com.sellelor.common.popup.util.GNetPopupUtils
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.widget.view.sharpview.SharpView
import com.sellelor.contact.R

/**
 * 类描述：自定义删除弹框
 *
 */
@SuppressLint("ViewConstructor")
internal class DelPop(context: Context, var onDelPopListener: DelPopListener) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.ct_item_contact_pop_del
    }

    override fun initPopupContent() {
        visibility = View.INVISIBLE
        super.initPopupContent()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // A popup shown above its target is dismissed on a configuration change rather than repositioned.
        if (isShowUpToTarget) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val title: SharpView = findViewById(R.id.title)
        title.setOnClickListener {
            dismiss()
            onDelPopListener.onDelete()
        }
    }

    override fun onDismiss() {
        onDelPopListener.dismiss()
        super.onDismiss()
    }

    override fun onShow() {
        val title: SharpView = findViewById(R.id.title)
        // Above the target the arrow points down, so the larger 18dp padding goes to the bottom
        // where the arrow sits; below the target, the same 18dp moves to the top.
        if (isShowUpToTarget) {//弹框显示在目标View上方
            title.renderProxy.setArrowDirection(SharpView.ArrowDirection.BOTTOM)
            title.setPadding(DensityUtils.dp2px(context, 25f), DensityUtils.dp2px(context, 10f), DensityUtils.dp2px(
                    context, 25f), DensityUtils.dp2px(context, 18f))
        } else {
            title.renderProxy.setArrowDirection(SharpView.ArrowDirection.TOP)
            title.setPadding(DensityUtils.dp2px(context, 25f), DensityUtils.dp2px(context, 18f), DensityUtils.dp2px(
                    context, 25f), DensityUtils.dp2px(context, 10f))
        }
        translationX = GNetPopupUtils.dp2px(context, 4f).toFloat()
        super.onShow()
        visibility = View.VISIBLE
    }

    interface DelPopListener {
        fun onDelete()
        fun dismiss()
    }
}
