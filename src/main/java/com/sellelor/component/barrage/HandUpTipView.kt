/*
 * Inflates the hand-up tip layout into itself and keeps a reference to its container, so callers
 * can restyle the tip through setCustomBackground.
 */
package com.sellelor.component.barrage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.component.R

class HandUpTipView : ConstraintLayout {

    var container: ConstraintLayout

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.qs_comp_layout_handup_tip, this)
        container = findViewById(R.id.qs_handup_container)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.qs_comp_layout_handup_tip, this)
        container = findViewById(R.id.qs_handup_container)
    }

    /**
     * 设置自定义样式
     */
    fun setCustomBackground(@DrawableRes resId: Int) {
        // The drawable goes on the inner container rather than on this view, so the outer view's
        // own background stays unchanged.
        container.setBackgroundResource(resId)
    }
}
