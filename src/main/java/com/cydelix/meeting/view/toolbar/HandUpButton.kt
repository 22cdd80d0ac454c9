/*
 * Hand-raise button that inflates its own layout and turns the IHandUpItem callbacks into direct
 * view updates: the raised state picks the icon, the count drives a numeric red badge, and the
 * enabled and visible flags dim or hide the button. Role changes are accepted but change nothing.
 */
package com.cydelix.meeting.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.base.ItemClickListener
import com.cydelix.degelate.base.HandUpButtonState
import com.cydelix.degelate.base.HandUpRoleState
import com.cydelix.degelate.base.IHandUpItem
import com.cydelix.tangmeeting.R

/**
 * Descr: 举手按钮
 */
class HandUpButton : ConstraintLayout, IHandUpItem {
    private lateinit var handUpImage: ImageView
    private lateinit var redDot: TextView

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, attrStyle: Int = 0) : super(context, attributeSet, attrStyle) {
        init(context)
    }

    private fun init(context: Context) {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // lookups below find them.
        val view = LayoutInflater.from(context).inflate(R.layout.gnet_layout_handup_button, this)
        handUpImage = view.findViewById(R.id.gnet_handup_button_img)
        redDot = view.findViewById(R.id.gnet_handup_red_dot)
    }

    override fun setOnClickListener(onClickListener: ItemClickListener) {
        // Adapts the item listener to a plain view click on the whole button.
        setOnClickListener { onClickListener.onClicked() }
    }

    /**
     * 举手button状态变化时，更新 UI
     */
    override fun onHandUpStateChanged(handUpState: HandUpButtonState) {
        // States other than these two leave the current icon unchanged.
        when (handUpState) {
            HandUpButtonState.STATE_NONE -> handUpImage.setImageResource(R.drawable.gnet_ic_handup)
            HandUpButtonState.STATE_HAND_UP -> handUpImage.setImageResource(R.drawable.gnet_ic_handup_ing)
            else -> {
            }
        }
    }

    override fun onHandUpRoleChanged(roleState: HandUpRoleState) {}

    /**
     * 设置button开启状态
     * enable: true-开启  false-禁用
     */
    override fun setButtonEnabled(enabled: Boolean) {
        handUpImage.isEnabled = enabled
        // Applied to the icon view: when disabled it is shown at 30% opacity.
        handUpImage.alpha = if (enabled) 1f else 0.3f
    }

    /**
     * 设置button显示状态
     * visible: true-显示  false-隐藏
     */
    override fun setButtonVisible(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
    }

    /**
     * 更新举手人数
     * count 举手人数
     */
    override fun updateHandUpCount(count: Int) {
        // Zero or negative hides the badge without clearing its text; for example, a count of 3
        // shows "3".
        if (count > 0) {
            redDot.visibility = VISIBLE
            redDot.text = count.toString()
        } else {
            redDot.visibility = GONE
        }
    }
}
