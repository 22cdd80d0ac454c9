package com.sellelor.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    fun getDateTime(format: String, date: Date): String = SimpleDateFormat(format, Locale.getDefault()).format(date)
}
