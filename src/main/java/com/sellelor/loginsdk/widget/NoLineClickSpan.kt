/*
 * A clickable text span with no underline that can also recolour the text. onClick does nothing
 * unless a subclass overrides it.
 */
package com.sellelor.loginsdk.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 可以设置字体颜色，且无下划线的点击事件
 *
 */
open class NoLineClickSpan(val textColor: Int? = null) : ClickableSpan() {

    override fun onClick(view: View) {}

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        // When textColor is null, the paint keeps its existing colour.
        if (textColor != null) {
            ds.color = textColor
        }
    }

}
