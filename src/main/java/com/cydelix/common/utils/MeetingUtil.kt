/*
 * Formats meeting passwords and start-to-end time ranges for display, and strips international
 * dialing prefixes from phone numbers. The time strings come from two Calendar instances, one for
 * the start and one for the end, and checkTime zero-pads each field. SystemUtils.isZh picks the
 * Chinese or English wording. The object keeps no state apart from three compiled country-code
 * patterns, and the leading characters of a number decide which pattern is used.
 */
package com.cydelix.common.utils

import android.content.Context

import com.cydelix.tangmeeting.util.SystemUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object MeetingUtil {
    /**
     * Matches any parenthesized group, such as (44); the pattern is unanchored, so every group in
     * the string is a candidate.
     */
    private val patternCountryCode1 = Pattern.compile("\\([^\\)]+\\)")
    /**
     * Unanchored, so a match can come from anywhere in the number; +1876 precedes +1 and +4175
     * precedes +41, so the alternation tries the longer code first.
     */
    private val patternCountryCode2 =
        Pattern.compile("(\\+213|\\+54|\\+971|\\+20|\\+353|\\+43|\\+61|\\+853|\\+595|\\+973|\\+55|\\+375|\\+359|\\+32|\\+387|\\+48|\\+850|\\+45|\\+49|\\+7|\\+33|\\+63|\\+358|\\+57|\\+506|\\+53|\\+509|\\+82|\\+31|\\+504|\\+1876|\\+1|\\+420|\\+974|\\+965|\\+385|\\+371|\\+218|\\+4175|\\+352|\\+40|\\+60|\\+1|\\+51|\\+212|\\+52|\\+27|\\+381|\\+47|\\+351|\\+81|\\+46|\\+41|\\+966|\\+42|\\+386|\\+249|\\+886|\\+66|\\+216|\\+58|\\+380|\\+598|\\+34|\\+30|\\+852|\\+65|\\+64|\\+36|\\+1876|\\+355|\\+964|\\+98|\\+972|\\+39|\\+91|\\+62|\\+44|\\+84|\\+56|\\+86)")
    /**
     * The same codes written with a leading 00, anchored with ^ so at most one match is found, at
     * the very start.
     */
    private val patternCountryCode3 =
        Pattern.compile("^(00213|0054|00971|0020|00353|0043|0061|00853|00595|00973|0055|00375|00359|0032|00387|0048|00850|0045|0049|007|0033|0063|00358|0057|00506|0053|00509|0082|0031|00504|001876|001|00420|00974|00965|00385|00371|00218|004175|00352|0040|0060|001|0051|00212|0052|0027|00381|0047|00351|0081|0046|0041|00966|0042|00386|00249|00886|0066|00216|0058|00380|00598|0034|0030|00852|0065|0064|0036|001876|00355|00964|0098|00972|0039|0091|0062|0044|0084|0056|0086)")

    /**
     * Zero-pads a calendar field to two digits: 7 gives "07" and 12 gives "12".
     */
    private fun checkTime(i: Int): String {
        return if (i < 10) {
            "0$i"
        } else {
            i.toString() + ""
        }
    }

    /**
     * Drops any existing dashes, then regroups the text into runs of three characters joined by
     * dashes. Each inserted dash lengthens the buffer, so the test (i + 1) % 4 lands before every
     * fourth position of the growing string: "1234567" becomes "123-456-7" and "123456" becomes
     * "123-456". Empty input returns an empty string.
     */
    fun format(pwd: String): String {
        if (pwd.isEmpty()) return ""
        val str = pwd.replace("-", "")
        val strBuffer = StringBuffer()
        strBuffer.append(str)
        var i = 0
        while (i < strBuffer.length) {
            if ((i + 1) % 4 == 0) {
                strBuffer.insert(i, "-")
            }
            i++
        }
        return strBuffer.toString()
    }

    /**
     * Builds "date  HH:mm ~ [tomorrow]HH:mm", taking the date from the start only; when
     * endDateUnix is 0 the end is the current time. Date reads both values as milliseconds since
     * the epoch. Any exception is printed and an empty string is returned.
     */
    fun getMeetingTimeString(
        context: Context?,
        startDateUnix: Long,
        endDateUnix: Long
    ): String {
        val calendar = Calendar.getInstance()
        var datetime = ""
        try {
            val d1: Date = Date(startDateUnix)
            val d2: Date = if (endDateUnix == 0L) {
                Date()
            } else {
                Date(endDateUnix)
            }
            calendar.time = d1
            val hour = checkTime(calendar[Calendar.HOUR_OF_DAY])
            val min = checkTime(calendar[Calendar.MINUTE])
            val time = "$hour:$min"
            val calendar2 = Calendar.getInstance()
            calendar2.time = d2
            var day = ""
            var date = ""
            val isZh: Boolean = SystemUtils.isZh(context)
            // Only the day-of-month fields are compared, so any end on a later day of the same
            // month gets the tomorrow or 明天 prefix, whatever the gap.
            if (calendar2[Calendar.DAY_OF_MONTH] - calendar[Calendar.DAY_OF_MONTH] > 0) {
                day = if (isZh) {
                    "明天"
                } else {
                    "tomorrow"
                }
            }
            val hour2 = checkTime(calendar2[Calendar.HOUR_OF_DAY])
            val min2 = checkTime(calendar2[Calendar.MINUTE])
            date = if (isZh) {
                val sdf = SimpleDateFormat("yyyy/MM/dd E", Locale.CHINA)
                sdf.format(d1)
            } else {
                val sdf = SimpleDateFormat("MMM.d,yyyy", Locale.ENGLISH)
                sdf.format(d1)
            }

            datetime = StringBuffer().append(date).append("  ")
                .append(time).append(" ~ ").append(day).append("$hour2:$min2")
                .toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return datetime
    }

    /**
     * Picks a pattern from the first characters: "(" for a parenthesized code, and "+" or "00" for
     * a dialing prefix. Any other start returns the input unchanged.
     */
    fun removeCountryCode(phoneNumber: String?): String? {
        val pattern: Pattern? = when {
            StringUtils.startsWith(phoneNumber, "(") -> {
                patternCountryCode1
            }

            StringUtils.startsWith(phoneNumber, "+") -> {
                patternCountryCode2
            }

            StringUtils.startsWith(phoneNumber, "00") -> {
                patternCountryCode3
            }

            else -> {
                null
            }
        }
        pattern?.let {
            val matcher = pattern.matcher(phoneNumber)
            var findCode = "(86)"
            // The last match wins. If nothing matches, findCode stays "(86)", so the number
            // changes only when it contains that literal text.
            while (matcher.find()) {
                findCode = matcher.group()
            }
            return if (StringUtils.contains(phoneNumber, findCode)) {
                // Strips the matched code with StringUtils.remove, then trims the whitespace left
                // around the rest of the number.
                val number = StringUtils.remove(phoneNumber, findCode)
                number.trim()
            } else {
                phoneNumber
            }
        } ?: return phoneNumber
    }

    /**
     * Callback form: passes the time range "HH:mm - [tomorrow]HH:mm" and, separately, the
     * formatted start date to result. The Chinese date pattern uses d rather than dd, so days are
     * not zero-padded there. If anything throws, the exception is printed and result is never
     * invoked.
     */
    fun getMeetingTimeString(
        context: Context?, startDateUnix: Long, endDateUnix: Long,
        result: (String, String) -> Unit
    ) {
        val calendar = Calendar.getInstance()
        try {
            val d1 = Date(startDateUnix)
            val d2 = if (endDateUnix == 0L) {
                Date()
            } else {
                Date(endDateUnix)
            }

            calendar.time = d1
            val hour = checkTime(calendar[Calendar.HOUR_OF_DAY])
            val min = checkTime(calendar[Calendar.MINUTE])
            val time = "$hour:$min"
            val calendar2 = Calendar.getInstance()
            calendar2.time = d2
            var date: String
            var day = ""

            val isZh = SystemUtils.isZh(context)
            if (calendar2[Calendar.DAY_OF_MONTH] - calendar[Calendar.DAY_OF_MONTH] > 0) {
                day = if (isZh) {
                    "明天"
                } else {
                    "tomorrow"
                }
            }
            val hour2 = checkTime(calendar2[Calendar.HOUR_OF_DAY])
            val min2 = checkTime(calendar2[Calendar.MINUTE])
            date = if (isZh) {
                val sdf = SimpleDateFormat("yyyy/MM/d E", Locale.CHINA)
                sdf.format(d1)
            } else {
                val sdf = SimpleDateFormat("MMM.d,yyyy", Locale.ENGLISH)
                sdf.format(d1)
            }

            val datetime = StringBuffer().append(time).append(" - ")
                .append(day)
                .append("$hour2:$min2")
                .toString()

            result.invoke(datetime, date)
        } catch (e: Exception) {
            e.printStackTrace();
        }

    }
}
