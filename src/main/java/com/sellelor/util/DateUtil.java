/*
 * Formats, parses and compares times for display, mostly through java.util.Calendar in the default
 * time zone. Units differ by method: formatDate, getConferenceTime, isSameDay and the add* chain
 * work in milliseconds. getToday00Time and getTomorrow00Time return seconds, and the
 * getYearMonthDayWeekString family expects seconds, with 0 meaning now. Several formats switch
 * between Chinese and English patterns through SystemUtils.isZh, and weekday labels come from app
 * string resources keyed by Calendar.DAY_OF_WEEK. Date parsing in getDateToTime and str2Date falls
 * back to the current time instead of throwing.
 */
package com.sellelor.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.sellelor.R;
import com.cydelix.sdk.linkjoin.BaseContextHolder;
import com.sellelor.common.baselib.util.LogUtil;
import com.cydelix.tangmeeting.util.SystemUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static final String TAG = "DateUtil";

    /**
     * 日期时间 格式
     */
    public static final int DATE_TIME_PATTERN_FLAG = 2;

    /**
     * 小时分钟 格式
     */
    public static final int HOUR_MINUTE_TIME_PATTERN_FLAG = 1;

    /**
     * 中文月日 格式
     */
    public static final int MONTH_DATE_PATTERN_FLAG = 3;

    /**
     * 中文月日小时分钟 格式
     */
    public static final int CHINA_DATE_TIME_NO_YEAR_PATTERN_FLAG = 4;

    /**
     * yyyy年MM月dd日 HH:mm
     */
    private static final String DATE_TIME_PATTERN_CN = "yyyy年MM月dd日 HH:mm";

    /**
     * yyyy/MM/dd HH:mm
     */
    private static final String DATE_TIME_PATTERN_EN = "yyyy/MM/dd HH:mm";

    /**
     * HH:mm
     */
    private static final String HOUR_MINUTE_TIME_PATTERN = "HH:mm";

    /**
     * MM月dd日
     */
    private static final String MONTH_DATE_PATTERN = "MM月dd日";

    /**
     * MM/dd HH:mm
     */
    private static final String EN_DATE_TIME_NO_YEAR_PATTERN = "MM/dd HH:mm";

    /**
     * MM月dd日 HH:mm
     */
    private static final String CHINA_DATE_TIME_NO_YEAR_PATTERN = "MM月dd日 HH:mm";

    /**
     * 格式化日期 <br/>
     * <li>1: HH:mm</li>
     * <li>2: yyyy年MM月dd日 HH:mm(中文) yyyy/MM/dd HH:mm(英文)</li>
     * <li>3: MM月dd日</li>
     * <li>4: MM月dd日 HH:mm(中文) MM/dd HH:mm(英文)</li>
     */
    public static String formatDate(Date date, int flag) {
        // A null date returns the empty string before any locale or language lookup.
        if (date == null) {
            return "";
        }

        final Locale locale = Locale.getDefault();
        String result = "";
        SimpleDateFormat format;
        switch (flag) {
            case HOUR_MINUTE_TIME_PATTERN_FLAG:
                format = new SimpleDateFormat(HOUR_MINUTE_TIME_PATTERN, locale);
                break;
            case DATE_TIME_PATTERN_FLAG:
                // Only flags 2 and 4 depend on the UI language. Flag 3 always uses the Chinese
                // month-day pattern.
                format = SystemUtils.isZh(BaseContextHolder.getContext())
                        ? new SimpleDateFormat(DATE_TIME_PATTERN_CN, locale)
                        : new SimpleDateFormat(DATE_TIME_PATTERN_EN, locale);
                break;
            case MONTH_DATE_PATTERN_FLAG:
                format = new SimpleDateFormat(MONTH_DATE_PATTERN, locale);
                break;
            case CHINA_DATE_TIME_NO_YEAR_PATTERN_FLAG:
                format = SystemUtils.isZh(BaseContextHolder.getContext())
                        ? new SimpleDateFormat(CHINA_DATE_TIME_NO_YEAR_PATTERN, locale)
                        : new SimpleDateFormat(EN_DATE_TIME_NO_YEAR_PATTERN, locale);
                break;
            // An unknown flag leaves format null, so the method returns the empty result.
            default:
                LogUtil.i(TAG, "Unknown patternFlag:" + flag);
                format = null;
                break;
        }

        if (format != null) {
            result = format.format(date);
        }

        return result;
    }

    public static String formatDate(long time, int patternFlag) {
        // time is in milliseconds. It is boxed and set on a Calendar in the default time zone
        // before formatting.
        Date date = convertTimestampToDate(Long.valueOf(time));
        return formatDate(date, patternFlag);
    }

    /**
     * Builds a range label of the form day, start hour:minute, a dash and end hour:minute. The day
     * part comes from startTime only, and both inputs are milliseconds.
     */
    public static String getConferenceTime(Context context, long startTime, long endTime) {
        String conferenceTime = "";
        Calendar start = Calendar.getInstance();
        try {
            Date startCalendar = new Date(startTime);
            Date endCalendar;
            String extraDay = "";
            // When startTime is 0, the end becomes the current time and endTime is ignored, while
            // the start still formats instant 0 in local time.
            if (startTime == 0) {
                endCalendar = new Date();
            } else {
                endCalendar = new Date(endTime);
            }

            start.setTime(startCalendar);
            // checkTime pads each part to two digits, so hour 9 and minute 5 give 09:05.
            String startHour = checkTime(start.get(Calendar.HOUR_OF_DAY));
            String startMinute = checkTime(start.get(Calendar.MINUTE));
            String startCalenTime = startHour + ":" + startMinute;

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(endCalendar);

            boolean isZh = SystemUtils.isZh(context);
            // Only an end on a later calendar day than the start adds the "tomorrow" prefix.
            if (endCal.after(start) && !isSameDay(start.getTimeInMillis(), endCal.getTimeInMillis())) {
                extraDay = isZh ? "明天" : "tomorrow";
            }

            String endHour = checkTime(endCal.get(Calendar.HOUR_OF_DAY));
            String endMinute = checkTime(endCal.get(Calendar.MINUTE));
            String endCalenTime = endHour + ":" + endMinute;

            String day;
            if (isZh) {
                // Fixed locales are used here instead of the default. Chinese gives month, day and
                // weekday with 月 and 日; English gives the abbreviated month name, day and short
                // weekday.
                day = new SimpleDateFormat("M月d日 E", Locale.CHINA).format(startCalendar);
            } else {
                day = new SimpleDateFormat("MMM d E", Locale.ENGLISH).format(startCalendar);
            }

            // The day prefix sits directly before the end time with no space, giving for example
            // 09:00 - 明天10:00.
            StringBuffer sb = new StringBuffer();
            sb.append(day).append(" ");
            sb.append(startCalenTime).append(" - ");
            sb.append(extraDay).append(endCalenTime);
            conferenceTime = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return conferenceTime;
    }

    /**
     * Values below 10 get a leading zero and larger values print as they are, so 7 becomes 07 and
     * 23 stays 23.
     */
    private static String checkTime(int i) {
        String time;
        if (i < 10) {
            time = "0" + i;
        } else {
            time = "" + i;
        }
        return time;
    }

    /**
     * 转换时间戳类型
     */
    public static Date convertTimestampToDate(Long timestamp) {
        // timestamp is in milliseconds. Unboxing a null Long throws before the Calendar is used.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar.getTime();
    }

    /**
     * 是否是同一天
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        // Compares year, month and day of month in the default time zone. 00:00 and 23:59 of one
        // date match, while two instants minutes apart across midnight do not.
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(timestamp1);

        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(timestamp2);

        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH)
                && a.get(Calendar.DATE) == b.get(Calendar.DATE);
    }

    /**
     * 是否是昨天
     */
    public static boolean isYesterday(long timestamp) {
        // The reference instant is now shifted back through addDays. The day comparison is
        // delegated to the base library's isSameDayOfMillis with both values in milliseconds.
        Date calendar2 = addDays(TimeUtils.getNowDate(), -1);
        return com.sellelor.common.baselib.util.DateUtil.isSameDayOfMillis(calendar2.getTime(), timestamp);
    }

    /**
     * 是否是明天
     */
    public static boolean isTomorrow(long timestamp) {
        // Same as isYesterday, with the reference shifted forward by one day instead.
        Date calendar2 = addDays(TimeUtils.getNowDate(), 1);
        return com.sellelor.common.baselib.util.DateUtil.isSameDayOfMillis(calendar2.getTime(), timestamp);
    }

    public static Date addDays(Date date, int days) {
        // Each add* step converts to the next smaller unit in int arithmetic, so 2 days become 48
        // hours, 2880 minutes and then 172800 seconds. Day counts above 24855 in magnitude exceed
        // the int range once turned into seconds.
        int hours = days * 24;
        return addHours(date, hours);
    }

    public static Date addHours(Date date, int hour) {
        int minute = hour * 60;
        return addMintues(date, minute);
    }

    public static Date addMintues(Date date, int minute) {
        int second = minute * 60;
        return addSeconds(date, second);
    }

    public static Date addSeconds(Date date, int second) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Adding seconds rather than calendar days makes every day exactly 86400 seconds.
        // Calendar.add carries any overflow into minutes, hours and days.
        c.add(Calendar.SECOND, second);
        return c.getTime();
    }

    public static boolean isSameYear(long timestamp1, long timestamp2) {
        // Only Calendar.YEAR is compared, in the default time zone.
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(timestamp1);

        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(timestamp2);

        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR);
    }

    public static long getToday00Time() {
        Calendar cal = Calendar.getInstance();//使用日历类

        // Clearing hour, minute, second and millisecond gives local midnight at the start of
        // today. Dividing by 1000 returns seconds, not milliseconds.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis() / 1000;
    }

    public static long getTomorrow00Time() {
        Calendar cal = Calendar.getInstance();//使用日历类

        // Hour 24 is out of range, so the lenient Calendar rolls it over to 00:00 of the next day.
        // The result is also in seconds.
        cal.set(Calendar.HOUR_OF_DAY, 24);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis() / 1000;
    }

    public static String getNextWholePointTimeString() {
        // Renders the next whole hour as HH:mm, for example 15:00 when called at 14:25.
        long timeStamp = getNextWholePointTime();
        return getTimeString(timeStamp, true);
    }

    public static String getTimeString(long time, boolean isMilliSeconds) {
        StringBuilder ret = new StringBuilder();
        Calendar cal = Calendar.getInstance();
        // With isMilliSeconds false the value is treated as seconds and scaled by 1000 first.
        if (isMilliSeconds) {
            cal.setTimeInMillis(time);
        } else {
            cal.setTimeInMillis(time * 1000);
        }
        // Hour and minute are each zero-padded to two digits, so 9:05 prints as 09:05.
        ret.append(String.format(Locale.getDefault(), "%02d", cal.get(Calendar.HOUR_OF_DAY)));
        ret.append(":");
        ret.append(String.format(Locale.getDefault(), "%02d", cal.get(Calendar.MINUTE)));

        return ret.toString();
    }

    public static Long getDateToTime(String date) {
        // Expects text like yyyy-MM-dd HH:mm:ss, read in the default time zone and default locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date();
        // d starts as the current time, so a string that fails to parse returns now in
        // milliseconds after a stack trace, instead of throwing.
        try {
            d = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "date.getTime(); =====" + d.getTime());

        return d.getTime();
    }

    public static long getNextWholePointTime() {
        Calendar cal = Calendar.getInstance();
        // Setting minute to 60 relies on lenient Calendar carrying into the next hour. Both 14:25
        // and exactly 14:00 become 15:00, and the result is in milliseconds.
        int t = 60;

        cal.set(Calendar.MINUTE, t);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * 获取 yyyy年MM月dd日 字符串
     */
    public static String getYearMonthDayNoWeekExcludeTime(final Context context, final long timestamp,
            final boolean noYear, final boolean cn, final char splitChar) {
        // Forwards cn as useChineseUnit with weekday and time turned off, so the output is year,
        // month and day only. Without units it reads Y, splitChar, M, splitChar, D, with no zero
        // padding.
        return getYearMonthDayWeekString(context, timestamp, noYear, cn, splitChar, false, false, false);
    }

    public static String getYearMonthDayWeekString(final Context context, final long timestamp, final char splitChar,
            final boolean noYear) {
        String weekName;
        Calendar cal = Calendar.getInstance();

        // timestamp is in seconds, and 0 keeps the Calendar at the current time, matching what the
        // eight-argument overload does with the same value.
        if (timestamp != 0) {
            cal.setTimeInMillis(timestamp * 1000);
        }

        Locale locale;
        // From API 26 the display-category locale is used for the weekday name. Older releases
        // offer only the single default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            locale = Locale.getDefault(Locale.Category.DISPLAY);
        } else {
            locale = Locale.getDefault();
        }

        // The short weekday name comes from Calendar in that locale, not from the app string
        // resources that the other overload uses for showWeekday.
        weekName = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale);

        // Delegates with useChineseUnit false, so the date always uses splitChar, and the weekday
        // follows after a single space.
        return DateUtil.getYearMonthDayWeekString(context, timestamp, noYear, false, splitChar, false, false, false)
                + " " + weekName;
    }

    /**
     * 获取 年月日字符串
     * 
     * @param context
     * @param timestamp 时间
     * @param noYear
     * @param useChineseUnit 中文单位
     * @param splitChar
     * @param showWeekday 周几
     * @param weekdayInParens 周几放在括号中
     * @param showHour 显示时分
     * @return
     */
    public static String getYearMonthDayWeekString(Context context, final long timestamp, final boolean noYear,
            final boolean useChineseUnit, final char splitChar, final boolean showWeekday,
            final boolean weekdayInParens, final boolean showHour) {
        // Appends the pieces in order. First an optional year followed by a year unit or
        // splitChar, then the month followed by a unit or splitChar, then the day, which gets a
        // unit only in Chinese-unit mode, then the optional weekday and time.
        StringBuilder getDate = new StringBuilder();
        Calendar cal = Calendar.getInstance();

        if (timestamp != 0) {
            cal.setTimeInMillis(timestamp * 1000);
        }

        if (!noYear) {
            getDate.append(cal.get(Calendar.YEAR));

            if (useChineseUnit) {
                getDate.append(context.getString(R.string.conf_year));
            } else {
                getDate.append(splitChar);
            }
        }

        // Calendar.MONTH is zero-based, hence the +1. Months and days are not zero-padded.
        getDate.append(cal.get(Calendar.MONTH) + 1);

        if (useChineseUnit) {
            getDate.append(context.getText(R.string.conf_month_));
        } else {
            getDate.append(splitChar);
        }

        getDate.append(cal.get(Calendar.DATE));

        if (useChineseUnit) {
            getDate.append(context.getString(R.string.conf_day));
        }

        if (showWeekday) {
            String weekName = formatWeekNameByWeekno(context, cal.get(Calendar.DAY_OF_WEEK));

            // A parenthesised weekday is appended with no surrounding spaces; otherwise it gets
            // two spaces on each side.
            if (weekdayInParens) {
                getDate.append("(");
                getDate.append(weekName);
                getDate.append(')');
            } else {
                getDate.append("  ");
                getDate.append(weekName);
                getDate.append("  ");
            }
        }

        // The hour is not padded but the minute is, giving for example 9:05. It follows the
        // previous piece directly, with no separator of its own.
        if (showHour) {
            getDate.append(cal.get(Calendar.HOUR_OF_DAY));
            getDate.append(":");
            getDate.append(String.format(Locale.getDefault(), "%02d", cal.get(Calendar.MINUTE)));
        }

        return getDate.toString();
    }

    /**
     * 会议列表时间分组头的格式化显示, 显示xxxx/xx/xx 周一 这样
     */
    public static String formatConfListPrefix(final Context context, final long timeMilli) {
        // timeMilli is in milliseconds. Today's midnight comes back in seconds and is multiplied
        // by 1000 for each comparison below.
        StringBuilder getMonthLabel = new StringBuilder();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMilli);

        // An instant on today's date gets the today label instead of numbers. Other dates show
        // month/day, with the year in front only when it differs from the current year.
        if (DateUtil.isSameDay(DateUtil.getToday00Time() * 1000, timeMilli)) {
            getMonthLabel.append(context.getString(R.string.conf_list_today));
            getMonthLabel.append(" ");
        } else {
            if (!DateUtil.isSameYear(DateUtil.getToday00Time() * 1000, timeMilli)) {
                getMonthLabel.append(cal.get(Calendar.YEAR));
                getMonthLabel.append("/");
            }
            getMonthLabel.append(cal.get(Calendar.MONTH) + 1);
            getMonthLabel.append("/");
            getMonthLabel.append(cal.get(Calendar.DATE));
            getMonthLabel.append(" ");
        }

        // The weekday name is appended in both branches, followed by two spaces.
        String weekName = formatWeekNameByWeekno(context, cal.get(Calendar.DAY_OF_WEEK));

        getMonthLabel.append(weekName);
        getMonthLabel.append("  ");

        return getMonthLabel.toString();

    }

    /**
     * 根据星期几的索引(1~7)获取对应的名字
     *
     * @param index 索引
     * @return 星期几的名字
     */
    private static String formatWeekNameByWeekno(Context context, int index) {
        // index is a Calendar.DAY_OF_WEEK value, with SUNDAY as 1 and SATURDAY as 7, and it
        // selects the matching string resource.
        int rcWeek = 0;

        switch (index) {
            case Calendar.SUNDAY:
                rcWeek = R.string.conf_sunday;
                break;
            case Calendar.MONDAY:
                rcWeek = R.string.conf_monday;
                break;
            case Calendar.TUESDAY:
                rcWeek = R.string.conf_tuesday;
                break;
            case Calendar.WEDNESDAY:
                rcWeek = R.string.conf_wednesday;
                break;
            case Calendar.THURSDAY:
                rcWeek = R.string.conf_thursday;
                break;
            case Calendar.FRIDAY:
                rcWeek = R.string.conf_friday;
                break;
            case Calendar.SATURDAY:
                rcWeek = R.string.conf_saturday;
                break;

        }
        return context.getString(rcWeek);
    }

    /**
     * 时长的转换,int类型转换成时分格式
     */
    public static String buildDurationString(int hours, int minuts, String separator) {
        // Hours print without padding and minutes with two digits, so (1, 5, ":") gives 1:05.
        return String.format(Locale.getDefault(), "%d%s%02d", hours, separator, minuts);
    }

    /**
     * 分钟换算成时长
     * 
     * @param minutes 分钟
     * @return int[0]:时 int[1]:分
     */
    public static int[] getDurationByMinute(int minutes) {
        int[] durations = new int[2];
        // Integer division and remainder split the total, so 135 minutes gives 2 hours and 15
        // minutes.
        durations[0] = minutes / 60;
        durations[1] = minutes % 60;
        return durations;
    }

    /**
     * 将时长文本拆分为int数组
     * 
     * @param duration
     * @param separator 分隔符
     * @return int[0]:小时 int[1]:分钟
     */
    public static int[] getSplitDuration(String duration, String separator) {
        int[] durations = new int[2];
        // An empty string logs an error and returns {0, 0}.
        if (duration.isEmpty()) {
            LogUtil.e(TAG, "getDuration -> param error");
            return durations;
        }
        // String.split treats separator as a regular expression, so a character such as '.' needs
        // escaping. "1:30" with ":" gives {1, 30}, and a non-numeric piece makes Integer.valueOf
        // throw.
        String[] values = duration.split(separator);
        for (int i = 0; i < values.length; i++) {
            durations[i] = Integer.valueOf(values[i]);
        }
        return durations;
    }

    /**
     * 字符串转Date
     */
    public static Date str2Date(String str) {
        // Parses the same two patterns that formatDate uses for flag 2, chosen by
        // SystemUtils.isZh, so it reverses that output in the current language.
        LogUtil.i(TAG, "str2Date -> str = " + str);
        // date starts as now, so unparseable text returns the current time after a warning.
        Date date = new Date();
        try {
            if (SystemUtils.isZh(BaseContextHolder.getContext())) {
                date = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).parse(str);
            } else {
                date = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).parse(str);
            }
        } catch (Exception e) {
            LogUtil.w(TAG, "str2Date -> ", e);
        }
        return date;
    }
}
