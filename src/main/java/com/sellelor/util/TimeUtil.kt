package com.sellelor.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Day and time texts of conference times (milliseconds unless a parameter says seconds).
 */
object TimeUtil {

    fun getCurrentTimeSeconds(): Long = System.currentTimeMillis() / 1000

    fun isSameDay(millis1: Long, millis2: Long): Boolean = getDayOffset(millis1, millis2) == 0

    fun isYesterday(millis: Long): Boolean = getDayOffset(System.currentTimeMillis(), millis) == -1

    fun isTomorrow(millis: Long): Boolean = getDayOffset(System.currentTimeMillis(), millis) == 1

    /** Calendar days from the day of fromMillis to the day of toMillis: tomorrow is 1, yesterday -1. */
    fun getDayOffset(fromMillis: Long, toMillis: Long): Int {
        val from = dayStart(fromMillis)
        val to = dayStart(toMillis)
        return Math.round((to - from) / (24 * 3600 * 1000.0)).toInt()
    }

    private fun dayStart(millis: Long): Long = Calendar.getInstance().run {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    private fun format(pattern: String, millis: Long): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** Style 1: "HH:mm"; any other style: "yyyy-MM-dd HH:mm". */
    fun formatTime(millis: Long, style: Int): String = if (style == 1) format("HH:mm", millis) else format("yyyy-MM-dd HH:mm", millis)

    fun formatTimeMillis(millis: Long, style: Int): String = formatTime(millis, style)

    /** "HH:mm" of a time in seconds, with its date first when withDate. */
    fun formatTime(seconds: Long, withDate: Boolean): String =
        if (withDate) format("yyyy/MM/dd HH:mm", seconds * 1000) else format("HH:mm", seconds * 1000)

    /** The date in the phone's short date form, followed by a space. */
    fun formatDate(context: Context, millis: Long): String =
        android.text.format.DateFormat.getDateFormat(context).format(Date(millis)) + " "

    /** A day heading for a time in seconds: month and day, with the weekday when the day lies within a week. */
    fun formatDayText(context: Context, seconds: Long, dayOffset: Int, isZh: Boolean, separator: Char): String {
        val pattern = if (isZh) "M月d日" else "MMM${separator}d"
        val day = SimpleDateFormat(pattern, if (isZh) Locale.CHINA else Locale.ENGLISH).format(Date(seconds * 1000))
        return if (Math.abs(dayOffset) < 7) day + separator + format("EEEE", seconds * 1000) else day
    }

    /** The start of a time in seconds: date parts joined by separator, then the time. */
    fun formatStartDate(
        context: Context, seconds: Long, withWeek: Boolean, shortYear: Boolean, separator: Char,
        withYear: Boolean, withSeconds: Boolean, withTime: Boolean
    ): String {
        val year = if (!withYear) "" else if (shortYear) "yy$separator" else "yyyy$separator"
        val time = if (!withTime) "" else if (withSeconds) " HH:mm:ss" else " HH:mm"
        val week = if (withWeek) " EEEE" else ""
        return format("${year}MM${separator}dd$week$time", seconds * 1000)
    }
}
