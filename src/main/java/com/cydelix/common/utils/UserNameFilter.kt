/*
 * Rejects any insertion that contains an emoji-like character (surrogate or other-symbol type) and
 * otherwise trims the inserted text so the field holds at most maxCount characters.
 */
package com.cydelix.common.utils

import android.text.InputFilter
import android.text.Spanned

class UserNameFilter(private val maxCount: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // A single rejected character drops the whole inserted span, and returning "" inserts
        // nothing.
        for (i in start until end) {
            val type: Int = Character.getType(source[i])
            // surrogate + other symbol
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                return ""
            }
        }
        val currentLength = dest!!.length
        val replaceLength = dend - dstart
        // Room left once the replaced range is freed; e.g. maxCount 10, dest length 8, replacing 2
        // chars gives 10 - (8 - 2) = 4.
        val remainSize: Int = maxCount - (currentLength - replaceLength)
        if (remainSize > 0) {
            if (remainSize >= end - start) {
                // Null tells the framework to keep the source unchanged.
                return null
            } else {
                var remainSizeCount = remainSize + start
                // Ends the cut before a high surrogate so a pair is not split; if that leaves
                // nothing, nothing is inserted.
                if (Character.isHighSurrogate(source[remainSizeCount - 1])) {
                    remainSizeCount--
                    if (remainSizeCount == start) {
                        return ""
                    }
                }
                return source.subSequence(start, remainSizeCount)
            }
        }
        return ""
    }

    private fun calculateLength(text: CharSequence?): Int {
        var length = 0
        text.toString().map {
            length += getCharacterBytesLength(it)
        }
        return length
    }

    /**
     * @param c 字符
     * @return 显示宽度
     */
    private fun getCharacterBytesLength(c: Char): Int {
        return 1
    }
}
