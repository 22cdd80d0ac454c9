/*
 * Builds the clear picker as a vertical column with one clickable text row per title, each with
 * its own top or bottom background and separated by thin dividers. A row's click passes its
 * position in the title list to the bound ActionPop. Until bindActionPop has been called, clicks
 * do nothing.
 */
package com.sellelor.assist.widget.pop.action

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.assist.R
import com.sellelor.assist.widget.pop.ActionPop
import com.sellelor.common.utils.ResUtils
import skin.SkinManager
import skin.SkinSupportable
import skin.support.widget.SkinCompatBackgroundHelper as BackgroundTintHelper

class ActionClean @SuppressLint("Recycle") @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), SkinSupportable {

    private var actionPop: ActionPop? = null

    private var itemWidth = SizeUtils.dp2px(193f)
    private var itemHeight = SizeUtils.dp2px(48f)
    /**
     * Titles and backgrounds are matched by position, so both lists must keep the same length and
     * order.
     */
    private val titleResList = listOf(R.string.assist_clean_item_all, R.string.assist_clean_item_self)

    private val bgResList = listOf(R.drawable.assist_action_item_top_bg,
            R.drawable.assist_action_item_bottom_bg)

    private var mBackgroundTintHelper: BackgroundTintHelper? = BackgroundTintHelper(this)

    init {
        mBackgroundTintHelper?.loadFromAttributes(attrs, defStyleAttr)

        orientation = VERTICAL

        titleResList.forEachIndexed { index, it ->
            val textView = createTextView(it, bgResList[index])
            // The tag holds the row's list position, and the click listener reads it back as the
            // index sent to onCleanSelected.
            textView.tag = index
            textView.setOnClickListener { v ->
                actionPop?.onCleanSelected(v.tag as Int)
            }

            addView(textView, LayoutParams(itemWidth, itemHeight))

            // A divider goes only between rows, never after the last one; it is 0.5dp tall with
            // 2dp margins at each end.
            if (index < titleResList.size - 1) {
                // 添加分割线
                val divider = View(context)
                divider.setBackgroundColor(ResUtils.getColor(context, com.sellelor.assist.R.color.assist_skin_action_clean_divider_color))

                val margin = SizeUtils.dp2px(2f)
                addView(divider, LayoutParams(itemWidth, SizeUtils.dp2px(0.5f)).also {
                    it.marginStart = margin
                    it.marginEnd = margin
                })
            }
        }
    }

    fun bindActionPop(actionPop: ActionPop) {
        this.actionPop = actionPop
    }

    private fun createTextView(resId: Int, bgResId: Int): TextView {
        return TextView(context).also {
            it.setTextColor(ResUtils.getColor(context, com.sellelor.assist.R.color.assist_skin_action_clean_color))
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            it.setText(resId)
            it.gravity = Gravity.CENTER_VERTICAL
            it.setPadding(SizeUtils.dp2px(16f), 0, 0, 0)
            it.setBackgroundResource(bgResId)
        }
    }

    /**
     * Background changes are passed to the skin helper so applySkin can reapply them.
     */
    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)

        mBackgroundTintHelper?.onSetBackgroundResource(resId)
    }

    override fun applySkin() {
        mBackgroundTintHelper?.applySkin()
    }

    override fun isSkinSupportable(): Boolean = SkinManager.isSkinEnabled(context)

}
