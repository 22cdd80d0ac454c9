package com.sellelor.common.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan

/**
 * 文本工具
 */
object GnetUtils {

    /**
     * 每一行前加一个指定颜色的圆点，行间换行
     */
    @JvmStatic
    fun addBulletSpan(bulletColor: Int, vararg lines: String): CharSequence {
        val builder = SpannableStringBuilder()
        lines.forEachIndexed { index, line ->
            if (index > 0) builder.append("\n")
            val start = builder.length
            builder.append(line)
            builder.setSpan(BulletSpan(20, bulletColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
