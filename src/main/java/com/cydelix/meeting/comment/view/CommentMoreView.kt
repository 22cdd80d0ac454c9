/*
 * Builds a menu view that inflates its layout and passes taps on its clear, input and output items
 * to a CommentMoreClickListener. The input item and its divider are hidden straight after
 * inflation, so only clear and output can be seen. The container's arrow points up, and the
 * container gets 8dp of top padding to go with it.
 */
package com.cydelix.meeting.comment.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout
import com.sellelor.common.widget.view.sharpview.SharpView
import com.cydelix.tangmeeting.R

class CommentMoreView : LinearLayout {

    /**
     * Nullable, so taps that arrive before a listener is set do nothing. It can be assigned
     * directly or through setOnCommentMoreClickListener.
     */
    var toolClickListener: CommentMoreClickListener? = null

    // Only the (context, attrs) constructor inflates the layout
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // With a null context the cast throws, so this constructor needs a non-null context.
        val inflater: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.gnet_layout_comment_more, this)
        findViewById<TextView>(R.id.gnet_comment_clear).setOnClickListener {
            toolClickListener?.onClearClick()
        }
        findViewById<TextView>(R.id.gnet_comment_input).setVisibility(View.GONE)
        findViewById<TextView>(R.id.gnet_comment_input_line).setVisibility(View.GONE)
        findViewById<TextView>(R.id.gnet_comment_input).setOnClickListener {
            toolClickListener?.onInputClick()
        }
        findViewById<TextView>(R.id.gnet_comment_output).setOnClickListener {
            toolClickListener?.onOutputClick()
        }
        findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).renderProxy.setArrowDirection(SharpView.ArrowDirection.TOP)
        // The 8dp top padding pairs with the TOP arrow set just above, the same values
        // CommentPenView uses when it opens below its target.
        findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).setPadding(0, DensityUtils.dp2px(context, 8f), 0, 0)
    }

    /**
     * Returning true consumes every touch that reaches this view, even where no child handled it,
     * so touches do not fall through to views behind the menu.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true    //拦截事件
    }

    fun setOnCommentMoreClickListener(toolClickListener: CommentMoreClickListener) {
        this.toolClickListener = toolClickListener
    }

    interface CommentMoreClickListener {
        fun onClearClick()
        fun onInputClick()
        fun onOutputClick()
    }
}
