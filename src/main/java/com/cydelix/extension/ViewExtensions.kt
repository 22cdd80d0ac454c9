package com.cydelix.extension

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 获取ConstraintLayout的布局参数
 *
 * @return ConstraintLayout.LayoutParams?
 */
val View.constraintLayoutParams: ConstraintLayout.LayoutParams?
    get() = if (layoutParams is ConstraintLayout.LayoutParams) {
        // Yields null, not an exception, when layoutParams is null or belongs to another parent
        // type.
        layoutParams as ConstraintLayout.LayoutParams
    } else {
        null
    }

/**
 * The same parameters in function form (callers that write getConstraintLayoutParams()).
 */
@JvmName("getConstraintLayoutParamsFun")
fun View.getConstraintLayoutParams(): ConstraintLayout.LayoutParams? = constraintLayoutParams
