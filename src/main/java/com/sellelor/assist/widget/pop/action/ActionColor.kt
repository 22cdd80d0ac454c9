/*
 * Lays out one swatch per colour name from the rainbow engine in a five-column grid and keeps the
 * swatch at index marked as selected. Tapping another swatch moves the selection through setIndex
 * and reports the new index to the bound ActionPop. Tapping the selected swatch does nothing.
 */
package com.sellelor.assist.widget.pop.action

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import android.widget.LinearLayout
import com.`as`.rainbow.RainbowEngine
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.assist.widget.pop.ActionPop
import com.sellelor.assist.widget.view.ColorView
import skin.SkinManager
import skin.SkinSupportable
import skin.support.widget.SkinCompatBackgroundHelper as BackgroundTintHelper

class ActionColor @SuppressLint("Recycle") @JvmOverloads constructor(context: Context?, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : GridLayout(context, attributeSet, defStyleAttr), SkinSupportable {

    private var actionPop: ActionPop? = null

    private var index = 0

    private val colorList = RainbowEngine.getInstance().featureNames

    private val cellMargin = SizeUtils.dp2px(10f)

    private var mBackgroundTintHelper: BackgroundTintHelper? = BackgroundTintHelper(this)

    init {
        mBackgroundTintHelper?.loadFromAttributes(attributeSet, defStyleAttr)

        columnCount = 5
        // Rows round up: 12 colours in 5 columns give 12/5 = 2, plus 1 for the remainder, so 3
        // rows.
        rowCount = colorList.size/columnCount + if (colorList.size % columnCount > 0) 1 else 0

        initContentView()
    }

    fun bindActionPop(actionPop: ActionPop) {
        this.actionPop = actionPop
    }

    private fun initContentView() {
        for ((i, color) in colorList.withIndex()) {
            val container =  ColorView(context).also {
                it.tag = i
                it.setColor("#$color")
                it.isSelected = it.tag == index
                it.setOnClickListener { v -> // 相同不重新设置
                    if (v.tag as Int == index) {
                        return@setOnClickListener
                    }

                    setIndex(v.tag as Int)
                    actionPop?.onColorSelected(index)
                }
            }

            // Each cell is 28dp square. A cell gets a right margin unless it ends a row of five,
            // and a bottom margin unless it is in the last row; e.g. with 12 colours, index 9
            // gives 10/5 = 2 rows and gets one, while index 10 gives 11/5 + 1 = 3 and does not.
            val lp = (GridLayout.LayoutParams(LinearLayout.LayoutParams(SizeUtils.dp2px(28f), SizeUtils.dp2px(28f)))).also {
                if ((i + 1) % 5 > 0) {
                    it.rightMargin = cellMargin
                }
                if ((i + 1) / columnCount + (if ((i + 1) % columnCount > 0) 1 else 0) != rowCount) {
                    it.bottomMargin = cellMargin
                }
            }

            addView(container, lp)
        }
    }

    /**
     * The index is used as a child position, so it must name an existing swatch; the previous
     * swatch is cleared before the new one is marked.
     */
    fun setIndex(index: Int) {
        val prevIndex = this.index
        this.index = index

        (getChildAt(prevIndex) as ColorView).isSelected = false
        (getChildAt(this.index) as ColorView).isSelected = true
    }

    override fun applySkin() {
        mBackgroundTintHelper?.applySkin()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        mBackgroundTintHelper?.onSetBackgroundResource(resId)
    }

    override fun isSkinSupportable(): Boolean = SkinManager.isSkinEnabled(context)

}
