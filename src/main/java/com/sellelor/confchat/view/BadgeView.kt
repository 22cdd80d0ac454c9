/*
 * Shows a count bubble. setNumber hides the whole view for counts of zero or less; otherwise it
 * shows either a number label sized to its digits or, with the number turned off, only a round
 * background as a dot.
 */
package com.sellelor.confchat.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.sellelor.confchat.R
import kotlinx.android.synthetic.main.ws_badge_view.view.*

/**
 * @描述BadgeView 气泡view.
 */
class BadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflates the badge layout into this LinearLayout itself, so tv_num can be used by
        // setNumber once construction has finished.
        inflate(context, R.layout.ws_badge_view, this)
    }

    private fun dp2px(fDip: Float): Float {
        // Converts dp to pixels with the screen density; at density 2.0, 18dp gives 36px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            fDip, resources.displayMetrics
        )
    }

    /**
     * 设置气泡的数字
     */
    fun setNumber(showSpecNumber: Boolean, number: Int) {
        if (number <= 0) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        if (showSpecNumber) {
            tv_num.visibility = View.VISIBLE
            tv_num.text = if (number > 99) "99+" else number.toString() + ""

            val ll_Params = tv_num.layoutParams
            // The earlier return leaves only positive numbers here, and the width grows with the
            // digits shown: 7 gets 18dp, 42 gets 22dp, and 150 shows "99+" at 27dp.
            if (1 <= number && 9 >= number) {
                tv_num.setBackgroundResource(R.drawable.bl_bage_view_bg_round)
                ll_Params.width = dp2px(18f).toInt()
            } else if (10 <= number && 99 >= number) {
                tv_num.setBackgroundResource(R.drawable.bl_bage_view_bg_10_99)
                ll_Params.width = dp2px(22f).toInt()
            } else {
                tv_num.setBackgroundResource(R.drawable.bl_bage_view_bg_99plus)
                ll_Params.width = dp2px(27f).toInt()
            }

            tv_num.layoutParams = ll_Params
        } else {
            tv_num.visibility = View.GONE
            tv_num.text = ""
            setBackgroundResource(R.drawable.bl_bage_view_bg_round)
        }
    }
}
