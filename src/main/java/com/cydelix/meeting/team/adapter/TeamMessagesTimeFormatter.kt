/*
 * Builds the time label shown beside a team message. Messages from today show only "HH:mm".
 * Yesterday's show the localized yesterday word plus time. Older messages from this year show a
 * month-day pattern plus time, and messages from other years show a year-month-day pattern plus
 * time.
 */
package com.cydelix.meeting.team.adapter

import android.content.Context
import com.cydelix.common.utils.TimeUtils
import com.cydelix.tangmeeting.R
import java.util.Calendar

object TeamMessagesTimeFormatter {
    /**
     * Years are read in the device's default time zone.
     */
    private fun isSameYear(millis1: Long, millis2: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis1
        val y1 = calendar.get(Calendar.YEAR)
        calendar.timeInMillis = millis2
        val y2 = calendar.get(Calendar.YEAR)
        return y1 == y2
    }

    private fun formatTime(timeMillis: Long): String {
        return TimeUtils.millis2String(
            timeMillis,
            TimeUtils.getSafeDateFormat("HH:mm")
        )
    }

    private fun formatDate(context: Context, timeMillis: Long): String {
        return if (isSameYear(System.currentTimeMillis(), timeMillis)) {
            if (TimeUtils.isToday(timeMillis)) {
                ""
            } else if (TimeUtils.isToday(timeMillis + 24 * 3600_000)) {
                context.getString(R.string.gnet_team_msg_yesterday)
            } else {
                TimeUtils.millis2String(
                    timeMillis,
                    TimeUtils.getSafeDateFormat(context.getString(R.string.gnet_team_msg_date_m_d))
                )
            }
        } else {
            TimeUtils.millis2String(
                timeMillis,
                TimeUtils.getSafeDateFormat(context.getString(R.string.gnet_team_msg_date_y_m_d))
            )
        }
    }

    fun getDisplayTime(context: Context, timeMillis: Long): String {
        val date = formatDate(context, timeMillis)
        val time = formatTime(timeMillis)
        // The space is added only after a non-empty date: today gives "09:05", yesterday gives the
        // yesterday word, a space and "09:05".
        return date + (if (date.isNotEmpty()) " " else "") + time
    }
}
