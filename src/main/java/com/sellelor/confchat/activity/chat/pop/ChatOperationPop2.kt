/*
 * Builds a menu bar for a chat popup. It inflates chat_operation_pop once, then adds one item per
 * string resource id in menuIds into chat_menu_layout, with thin white dividers between items.
 * Clicking an item reports its id to the DialogClickListener and then runs clicked. Callers can
 * read getLayoutWidth before showing the bar to size or place it. updateFraction forwards a
 * position to the container's render proxy.
 */
package com.sellelor.confchat.activity.chat.pop

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout
import com.sellelor.confchat.R
import com.sellelor.confchat.base.util.DeviceUtil
import com.sellelor.confchat.activity.chat.DialogClickListener

class ChatOperationPop2(
    context: Context,
    menuIds: List<Int>,
    private val menuClickListener: DialogClickListener?,
    clicked: () -> Unit
) : LinearLayout(context) {

    init {
        // The popup layout is inflated unattached and then added as this view's content, so
        // chat_menu_layout exists before the loop looks it up.
        LayoutInflater.from(context).inflate(R.layout.chat_operation_pop, findViewById(R.id.chat_menu_layout), false).let {
            addView(it)
        }
        for (num in menuIds) {
            // A divider goes in only when the container already has a child, so N items get N-1
            // dividers; with three ids the row is item, divider, item, divider, item.
            if (findViewById<SharpLinearLayout>(R.id.chat_menu_layout).childCount > 0) {
                findViewById<SharpLinearLayout>(R.id.chat_menu_layout).addView(View(context).apply {
                    this.setBackgroundColor(context.resources.getColor(R.color.white))
                }, SizeUtils.dp2px(0.5f), SizeUtils.dp2px(36f))
            }
            LayoutInflater.from(context).inflate(R.layout.chat_menu_item, findViewById(R.id.chat_menu_layout), false).apply {
                // Each num is both the label's string resource and the id reported on click.
                findViewById<TextView>(R.id.chat_menu_tv).text = context.resources.getString(num)
                setOnClickListener {
                    // The listener gets a null dialog and runs first, and clicked runs after it.
                    menuClickListener?.onButtonClick(null, num)
                    clicked.invoke()
                }
                // For English the label drops to 13sp with 8dp side padding, which changes the
                // measured width.
                if (DeviceUtil.isEnglish(context)) {
                    findViewById<TextView>(R.id.chat_menu_tv).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
                }
                findViewById<SharpLinearLayout>(R.id.chat_menu_layout).addView(this)
            }
        }
    }

    /**
     * 测算一个不显示的view的大小
     */
    private fun unDisplayViewSize(view: View): IntArray {
        val layoutSize = IntArray(2)
        // UNSPECIFIED on both axes lets the view report its natural size, even before it is laid
        // out.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layoutSize[0] = view.measuredWidth
        layoutSize[1] = view.measuredHeight
        return layoutSize
    }

    fun getLayoutWidth(): Int {
        val mTextPaint: Paint = Paint()
        mTextPaint.textSize
        LogUtil.d("ChatOperationPop2", "popWidth: ${unDisplayViewSize(findViewById<SharpLinearLayout>(R.id.chat_menu_layout)!!)[0]}")
        // Only the width is returned, taken from a fresh measure of the container.
        return unDisplayViewSize(findViewById<SharpLinearLayout>(R.id.chat_menu_layout))[0]
    }

    fun updateFraction(fraction: Float) {
        findViewById<SharpLinearLayout>(R.id.chat_menu_layout).renderProxy.setRelativePosition(fraction)
    }

}
