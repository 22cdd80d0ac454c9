/*
 * Measures how much room a TextView's text takes, capping each result at the view's inner space
 * after subtracting the drawable size, padding and drawable gap the caller passes in. Width is the
 * widest line when the text holds newlines. Height is the line count times the font's full line
 * extent. One shared instance is created lazily and reached through get(). Both methods read the
 * view's current width and height, so call them once the view has been laid out.
 */
package com.sellelor.frame.view.widget.utils

import android.graphics.Paint
import android.widget.TextView
import java.util.Collections
import kotlin.math.abs

/**
 * 作用：获取TextView的实际宽度和实际高度工具类
 *
 */
class TextViewUtils private constructor() {
    companion object {
        /**
         * Created on first read; the second null check inside the lock stops two threads from each
         * creating an instance.
         */
        private var instance: TextViewUtils? = null
            get() {
                if (field == null) {
                    synchronized(TextViewUtils::class.java) {
                        if (field == null) {
                            field = TextViewUtils()
                        }
                    }
                }
                return field
            }

        /**
         * The getter above always fills the field, so this returns the shared instance despite the
         * nullable type.
         */
        fun get(): TextViewUtils? {
            return instance
        }
    }

    fun getTextWidth(
        tv: TextView?,
        drawableWidth: Int,
        paddingLeft: Int,
        paddingRight: Int,
        drawablePaddingHorizontal: Int,
    ): Float {
        // A null view measures as 0.
        if (tv == null) return 0f
        var tvTextWidth = 0f
        val tvText: String = tv.text.toString()
        // 如果字符串是由[\n]换行符截断
        if (tvText.contains("\n")) {
            // For "ab\ncdef" the pieces "ab" and "cdef" are measured and the larger width is kept;
            // an empty piece from a trailing newline measures 0 and doesn't change the maximum.
            val textSplit = tvText.split("\n").toTypedArray()
            val textWidthList: MutableList<Float> = ArrayList(textSplit.size)
            for (i in textSplit.indices) {
                val textWidth = tv.paint.measureText(textSplit[i])
                textWidthList.add(textWidth)
            }
            tvTextWidth = Collections.max(textWidthList)
        } else {
            tvTextWidth = tv.paint.measureText(tvText)
        }
        // 宽度不超过TextView宽度减去drawable宽度、padding及drawable间距
        val tvWidth = tv.width - drawableWidth - paddingLeft - paddingRight - drawablePaddingHorizontal
        if (tvTextWidth > tvWidth) {
            tvTextWidth = tvWidth.toFloat()
        }
        return tvTextWidth
    }

    fun getTextHeight(
        tv: TextView?,
        drawableHeight: Int,
        paddingTop: Int,
        paddingBottom: Int,
        drawablePaddingVertical: Int,
    ): Float {
        if (tv == null) return 0f
        val tx: Paint = tv.paint
        var tvTextHeight = 0f
        // Font-metrics top is negative and bottom is positive, so their difference is the full
        // height of one line.
        val tvTextLineHeight = tx.fontMetrics.bottom - tx.fontMetrics.top
        // lineCount comes from the view's layout, so lines created by wrapping count as well as
        // explicit newlines.
        tvTextHeight = tv.lineCount * abs(tvTextLineHeight)
        // 高度不超过TextView高度减去drawable高度、padding及drawable间距
        val tvHeight = tv.height - drawableHeight - paddingTop - paddingBottom - drawablePaddingVertical
        if (tvTextHeight > tvHeight) {
            tvTextHeight = tvHeight.toFloat()
        }
        return tvTextHeight
    }
}
