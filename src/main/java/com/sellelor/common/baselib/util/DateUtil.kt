package com.sellelor.common.baselib.util

import java.util.Calendar

object DateUtil {
    /** Whether two times fall on the same calendar day in the default time zone. */
    @JvmStatic
    fun isSameDayOfMillis(millis1: Long, millis2: Long): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = millis1 }
        val c2 = Calendar.getInstance().apply { timeInMillis = millis2 }
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }
}
