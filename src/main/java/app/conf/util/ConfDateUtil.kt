/*
 * Turns "yyyy-MM-dd HH:mm:ss" strings from conference data into display text: day labels, time
 * ranges, year/month headers and epoch seconds. Every public method parses through str2Date, which
 * yields null for null or unparsable input. On that null the method returns "", except
 * toTimestampSeconds, which returns null. A Chinese locale uses the localized year, month and day
 * resources, and other locales use slash separators.
 */
package app.conf.util

import app.context.AppContextHolder
import com.sellelor.util.DateUtil
import com.sellelor.R
import com.cydelix.sdk.linkjoin.BaseContextHolder
import com.sellelor.common.baselib.util.LogUtil
import com.cydelix.tangmeeting.util.SystemUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object ConfDateUtil {

    /**
     * 将指定时间戳格式化为相对时间标签（今天 / 月/日 / 月日）
     */
    private fun formatDayLabel(time: Long): String {
        val context = BaseContextHolder.getContext()
        // The start of today is multiplied by 1000 so it is compared in the same millisecond unit
        // as time.
        return if (DateUtil.isSameDay(DateUtil.getToday00Time() * 1000L, time)) {
            context.getString(R.string.conf_list_today)
        } else {
            val calendar = Calendar.getInstance().apply { timeInMillis = time }
            val isZh = SystemUtils.isZh(AppContextHolder.getContext())
            StringBuilder().apply {
                // Calendar.MONTH is zero-based, hence the +1. For example, March 5 becomes "3/5"
                // outside Chinese, or 3, the month text, 5 and the day text in Chinese.
                append(calendar.get(Calendar.MONTH) + 1)
                if (isZh) {
                    append(context.getText(R.string.conf_month_))
                } else {
                    append("/")
                }
                append(calendar.get(Calendar.DAY_OF_MONTH))
                if (isZh) {
                    append(context.getString(R.string.conf_day))
                }
            }.toString()
        }
    }

    /**
     * 格式化会议时间范围显示
     *
     * @param startTimeStr 会议开始时间字符串
     * @param endTimeStr 会议结束时间字符串
     * @return 格式化后的时间范围字符串
     */
    fun formatTimeRange(startTimeStr: String?, endTimeStr: String?): String {
        // Both strings must parse, and either failure returns an empty string.
        val startTime = str2Date(startTimeStr, "yyyy-MM-dd HH:mm:ss")?.time ?: return ""
        val endTime = str2Date(endTimeStr, "yyyy-MM-dd HH:mm:ss")?.time ?: return ""
        return StringBuilder().apply {
            append(formatDayLabel(startTime)).append(" ")
            // The time part is formatted again from the original string, not from the parsed
            // value.
            append(formatTime(startTimeStr))
            append(" - ")
            // Any calendar-day difference adds the next-day text. For example, 23:00 to 01:00
            // gives the start time, " - ", the next-day text, a space, then the end time. The text
            // is the same even when the end falls days later.
            if (!DateUtil.isSameDay(startTime, endTime)) {
                append(BaseContextHolder.getContext().getString(R.string.conf_next_day))
                append(" ")
            }
            append(formatTime(endTimeStr))
        }.toString()
    }

    /**
     * 格式化会议时间范围显示（不包含年月日）
     *
     * @param startTimeStr 会议开始时间字符串
     * @param endTimeStr 会议结束时间字符串
     * @return 格式化后的时间范围字符串
     */
    fun formatTimeRangeNoDate(startTimeStr: String?, endTimeStr: String?): String {
        // This follows the same rules as formatTimeRange but leaves out the leading day label.
        val startTime = str2Date(startTimeStr, "yyyy-MM-dd HH:mm:ss")?.time ?: return ""
        val endTime = str2Date(endTimeStr, "yyyy-MM-dd HH:mm:ss")?.time ?: return ""
        return StringBuilder().apply {
            append(formatTime(startTimeStr))
            append(" - ")
            if (!DateUtil.isSameDay(startTime, endTime)) {
                append(BaseContextHolder.getContext().getString(R.string.conf_next_day))
                append(" ")
            }
            append(formatTime(endTimeStr))
        }.toString()
    }

    /**
     * 格式化单个时间的显示（卡片标题里的时间格式）
     *
     * @param timeStr 时间字符串
     * @return 格式化后的时间字符串
     */
    fun formatTime(timeStr: String?): String {
        val date = str2Date(timeStr, "yyyy-MM-dd HH:mm:ss") ?: return ""
        // 1：时分格式标记
        return DateUtil.formatDate(date, 1)
    }

    /**
     * 将时间字符串转换为时间戳（秒）
     * @param timeStr 时间字符串，格式为 "yyyy-MM-dd HH:mm:ss"
     * @return 时间戳（秒），转换失败时返回 null
     */
    fun toTimestampSeconds(timeStr: String?): Long? {
        val date = str2Date(timeStr, "yyyy-MM-dd HH:mm:ss") ?: return null
        // Integer division truncates, so 1700000000999 ms becomes 1700000000 s.
        return date.time / 1000
    }

    /**
     * 卡片显示时间转换 格式化月/年
     *
     * @param timeStr 精确到秒的时间
     * @return 年/月
     */
    fun formatYearMonth(timeStr: String?): String {
        val time = str2Date(timeStr, "yyyy-MM-dd HH:mm:ss")?.time ?: return ""
        val context = BaseContextHolder.getContext()
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        val isZh = SystemUtils.isZh(AppContextHolder.getContext())
        return StringBuilder().apply {
            // Outside Chinese, the result is "2024/3" with no trailing separator. In Chinese, it
            // is 2024, the year text, 3, then the month text.
            append(calendar.get(Calendar.YEAR))
            if (isZh) {
                append(context.getString(R.string.conf_year))
            } else {
                append("/")
            }
            append(calendar.get(Calendar.MONTH) + 1)
            if (isZh) {
                append(context.getText(R.string.conf_month_))
            }
        }.toString()
    }

    /**
     * 字符串转日期
     *
     * @param tm 时间字符串
     * @param format 日期格式
     * @return Date
     */
    private fun str2Date(tm: String?, format: String): Date? {
        var result: Date? = null
        try {
            if (tm == null) {
                return null
            }
            // A new SimpleDateFormat is created on each call, using the default locale and time
            // zone. Parsing stops at the end of the pattern, so trailing text is ignored.
            result = SimpleDateFormat(format).parse(tm)
        } catch (e: Throwable) {
            // The failure is only logged, and result stays null.
            LogUtil.w("ConfDocDateUtil", "str2Date -> ", e)
        }

        return result
    }
}
