/*
 * Shows a row of mark-type buttons, two 3D types for AR and three 2D types otherwise, each tagged
 * with its type. Tapping a type other than the current one moves the selection with setType and
 * passes the type to the bound ActionPop. The selection is found by matching tags, so a type that
 * is not in the list selects no button.
 */
package com.sellelor.assist.widget.pop.action

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.`as`.rainbow.AssistType
import com.`as`.rainbow.MarkManager
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.assist.widget.pop.ActionPop
import com.sellelor.assist.widget.view.TypeView
import skin.SkinManager
import skin.SkinSupportable
import skin.support.widget.SkinCompatBackgroundHelper as BackgroundTintHelper

class ActionType @SuppressLint("Recycle") @JvmOverloads constructor(context: Context, assistType: AssistType, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr), SkinSupportable {

    private var mBackgroundTintHelper: BackgroundTintHelper? = null

    private var actionPop: ActionPop? = null

    private val size = SizeUtils.dp2px(36f)
    private val cellMargin = SizeUtils.dp2px(12f)

    private val typeARList = listOf(MarkManager.Type.MODEL_3D, MarkManager.Type.FREE_HAND_3D)

    private val typeFreezeList = listOf(MarkManager.Type.FREE_HAND_2D, MarkManager.Type.CIRCLE_2D,
            MarkManager.Type.SQUARE_2D)

    private var typeList: List<MarkManager.Type> = emptyList()

    private var currType = MarkManager.Type.CIRCLE_2D

    init {
        mBackgroundTintHelper = BackgroundTintHelper(this)
        mBackgroundTintHelper?.loadFromAttributes(attrs, defStyleAttr)

        typeList = if (assistType == AssistType.AR) typeARList else typeFreezeList
        // Until setType is called, the first type counts as current, but no button is drawn as
        // selected.
        currType = typeList[0]

        for (i: Int in 0 until typeList.size) {
            val typeView = TypeView(context, typeList[i])
            typeView.tag = typeList[i]

            typeView.setOnClickListener { v ->
                if (v.tag == currType) {
                    return@setOnClickListener
                }

                setType(v.tag as MarkManager.Type)

                actionPop?.onTypeSelected(v.tag as MarkManager.Type)
            }

            // Buttons are 36dp squares, with a 12dp gap after every button except the last.
            val lp = LayoutParams(size, size)
            if (i < typeList.size - 1) {
                lp.rightMargin = cellMargin
            }

            addView(typeView, lp)
        }
    }

    fun bindActionPop(actionPop: ActionPop) {
        this.actionPop = actionPop
    }

    /**
     * Searches the children in order, comparing each tag with the type, and returns null when no
     * button carries it.
     */
    private fun getTypeView(type: MarkManager.Type): TypeView? {
        for (i: Int in 0 until childCount) {
            val child = getChildAt(i) as TypeView
            if (child.tag == type) {
                return child
            }
        }

        return null
    }

    /**
     * With a type outside typeList the lookup returns null and that side's selection change is
     * skipped, while currType still takes the new value.
     */
    fun setType(type: MarkManager.Type) {
        val prev = currType
        currType = type

        getTypeView(prev)?.isSelected = false
        getTypeView(currType)?.isSelected = true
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
