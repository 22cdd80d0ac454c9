/*
 * A panel entry shown or hidden by onFeedbackEnable that forwards taps on its inner container to a
 * stored ItemClickListener. The layout is inflated in init, and the click wiring is installed
 * right after it. A listener can be given at any time, because the listener is read only when a
 * tap happens.
 */
package com.cydelix.meeting.shell.live.component.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.common.base.ItemClickListener
import com.cydelix.degelate.base.IFeedbackItem
import com.cydelix.meeting.shell.R

class ToolMoreFeedbackItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs),
        IFeedbackItem {

    /**
     * Null until setOnClickListener is called, so taps before then are ignored.
     */
    private var onClickListener: ItemClickListener? = null

    init {
        // Attaching to this view must come before initView, which looks up the container from this
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.gnet_layout_live_host_tool_more_dialog_feedback, this, true)
        initView()
    }

    private fun initView() {
        // The field is read at tap time rather than captured here, so a later setOnClickListener
        // still takes effect.
        findViewById<ConstraintLayout>(R.id.container).setOnClickListener { onClickListener?.onClicked() }
    }

    override fun onFeedbackEnable(enable: Boolean) {
        visibility = if (enable) {
            View.VISIBLE
        } else {
            // GONE also frees the space in the parent layout, unlike INVISIBLE.
            View.GONE
        }
    }

    /**
     * This overload takes an ItemClickListener and only stores it, so it does not replace the View
     * click listener on this view.
     */
    override fun setOnClickListener(clickListener: ItemClickListener) {
        onClickListener = clickListener
    }
}
