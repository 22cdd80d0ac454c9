/*
 * Filters decimal input and limits how many digits may follow the point, two unless setDigits
 * changes it. DigitsKeyListener, set unsigned with decimals, first removes characters it does not
 * allow. A point typed at the start becomes "0.", input is dropped while the field holds just 0,
 * and edits that would push too many digits past the point are rejected.
 */
package com.sellelor.frame.view.utils.filter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

/**
 * des：小数输入规则设置
 */
class InputDecimalFilter : DigitsKeyListener(false, true) {
    companion object {
        private const val TAG = "InputDecimalFilter"
    }

    private var digits = 2

    fun setDigits(d: Int): InputDecimalFilter {
        digits = d
        return this
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var source = source
        // 删除等特殊字符，直接返回
        var start = start
        var end = end
        var result = super.filter(source, start, end, dest, dstart, dend)
        if (result != null) {
            source = result
            start = 0
            end = result.length
        }
        val inputLength = end - start
        if (inputLength == 0) {
            return source
        }

        if (source.toString() == "." && dstart == 0) {
            return "0."
        }
        // While the field holds just "0", anything except a point is dropped.
        if (source.toString() != "." && dest.toString() == "0") {
            return ""
        }

        val destLength = dest.length

        for (i in 0 until dstart) {
            if (dest[i] == '.') {
                // The cursor is after an existing point. For example, with dest "1.2" and digits
                // 2, one more digit gives 3-1-1+1 = 2, which is allowed; with "1.23" the total is
                // 3, so the input is rejected.
                if (destLength - i - 1 + inputLength > digits) {
                    return ""
                }

                return SpannableStringBuilder(source, start, end)
            }
        }

        // 输入的是小数点
        var i = start
        while (i < end) {
            if (source[i] == '.') {
                if (destLength - dend + end - ++i > digits) {
                    return ""
                }
                break
            }
            i++
        }

        return SpannableStringBuilder(source, start, end)
    }
}
