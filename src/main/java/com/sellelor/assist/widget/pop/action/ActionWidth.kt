/*
 * A horizontal row of three WidthView cells, one per Width value in typeList order, lets the user
 * pick a width. Clicking a cell other than the current one calls setWidthType to move the selected
 * state, then reports the choice to the ActionPop bound through bindActionPop. Without a bound
 * popup, clicks only change the selection. Background resources are forwarded to the skin tint
 * helper so skin changes can restyle the row.
 */
package com.sellelor.assist.widget.pop.action

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.`as`.rainbow.MarkManager
import com.`as`.rainbow.MarkManager.Width
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.assist.widget.pop.ActionPop
import com.sellelor.assist.widget.view.WidthView
import skin.support.widget.SkinCompatBackgroundHelper as BackgroundTintHelper
import skin.SkinManager
import skin.SkinSupportable

class ActionWidth : LinearLayout, SkinSupportable {

    private var actionPop: ActionPop? = null

    private val size = SizeUtils.dp2px(36f)
    private val cellMargin = SizeUtils.dp2px(12f)

    private val typeList = listOf(Width.SMALL, Width.MEDIUM, Width.BIG)

    private var mBackgroundTintHelper: BackgroundTintHelper? = null

    private lateinit var currType: MarkManager.Width

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBackgroundTintHelper = BackgroundTintHelper(this)
        mBackgroundTintHelper!!.loadFromAttributes(attrs, defStyleAttr)

        // Only the field is set here; no cell is marked selected until setWidthType runs.
        currType = typeList[0]

        for (i in typeList.indices) {
            val widthView = WidthView(context, typeList[i])
            widthView.tag = typeList[i]
            widthView.setOnClickListener {
                // Clicking the already current cell returns early, so the popup gets no repeated
                // callback.
                if (it.tag == currType) {
                    return@setOnClickListener
                }
                setWidthType(it.tag as Width)
                actionPop?.onWidthSelected(it.tag as Width)
            }
            val params = LayoutParams(size, size)
            // Every cell but the last gets a right margin, so three cells span 36+12+36+12+36 =
            // 132dp.
            if (i < typeList.size - 1) {
                params.rightMargin = cellMargin
            }
            addView(widthView, params)
        }
    }

    private fun getTypeView(type: MarkManager.Width): WidthView? {
        for (i in 0 until childCount) {
            // The cast holds because the constructor adds only WidthView children.
            val view = getChildAt(i) as WidthView
            if (view.tag == type) {
                return view
            }
        }
        return null
    }

    override fun applySkin() {
        mBackgroundTintHelper?.applySkin()
    }

    override fun isSkinSupportable(): Boolean {
        return SkinManager.isSkinSupportable(context)
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // The helper is still null if this runs before the constructor assigns it.
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper!!.onSetBackgroundResource(resId)
        }
    }

    fun bindActionPop(actionPop: ActionPop) {
        this.actionPop = actionPop
    }

    fun setWidthType(type: MarkManager.Width) {
        val lastType = currType
        currType = type

        // The previous cell is cleared before the new one is set, so passing the current type
        // leaves its cell selected.
        getTypeView(lastType)?.isSelected = false

        getTypeView(currType)?.isSelected = true
    }
}
