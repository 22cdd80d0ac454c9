package com.sellelor.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date formatting for the chat and meeting screens.
 */
object DateUtil {

    /**
     * date in the given pattern, for example "yyyy-MM-dd".
     */
    @JvmStatic
    fun getDateTime(pattern: String, date: Date): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
