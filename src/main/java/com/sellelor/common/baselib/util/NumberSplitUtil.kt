package com.sellelor.common.baselib.util

object NumberSplitUtil {
    /** A meeting number in groups of three joined by '-', as the number fields show it: "123456789" -> "123-456-789". */
    @JvmStatic
    fun format(number: String?): String = number.orEmpty().chunked(3).joinToString("-")
}

/** This number in groups of three joined by '-', as [NumberSplitUtil.format] gives it. */
fun String?.splitNumber(): String = NumberSplitUtil.format(this)
