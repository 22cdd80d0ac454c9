package app.util2;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Clock, message-id and date/duration formatting helpers of the chat module. Conference and reminder
 * times are in seconds, message timestamps in milliseconds.
 */
public class TimeUtil {

    private static final long DAY_SECONDS = 24 * 60 * 60;
    private static final AtomicInteger MSG_ID = new AtomicInteger((int) (System.currentTimeMillis() / 1000) & 0x3fffffff);

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static int currentSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }

    /** A new id for a message this client sends. */
    public static int generateMessageId() {
        return MSG_ID.incrementAndGet();
    }

    public static int generateMsgId() {
        return generateMessageId();
    }

    public static long minusDays(long seconds, int days) {
        return seconds - days * DAY_SECONDS;
    }

    public static long addDays(long seconds, int days) {
        return seconds + days * DAY_SECONDS;
    }

    /** Start (local time) of the day holding the given second. */
    public static long getDayStart(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(millis1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(millis2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** style 2: day ("yyyy-MM-dd"), 4: log time ("yyyy-MM-dd HH:mm:ss.SSS"), otherwise date and minute. */
    public static String formatDate(Date date, int style) {
        return new SimpleDateFormat(pattern(style), Locale.getDefault()).format(date);
    }

    /** style 1: "yyyy-MM-dd HH:mm:ss", 2: "yyyy-MM-dd"; text that does not parse gives the epoch. */
    public static Date parseDate(String text, int style) {
        try {
            return new SimpleDateFormat(pattern(style), Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return new Date(0);
        }
    }

    private static String pattern(int style) {
        switch (style) {
            case 1:
                return "yyyy-MM-dd HH:mm:ss";
            case 2:
                return "yyyy-MM-dd";
            case 4:
                return "yyyy-MM-dd HH:mm:ss.SSS";
            default:
                return "yyyy-MM-dd HH:mm";
        }
    }

    /** iCalendar local time ("yyyyMMdd'T'HHmmss" or "yyyyMMdd") in the named zone, in milliseconds. */
    public static long toMillis(String value, String timezone) {
        SimpleDateFormat format = new SimpleDateFormat(value.length() > 8 ? "yyyyMMdd'T'HHmmss" : "yyyyMMdd", Locale.US);
        format.setTimeZone(timezone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timezone));
        try {
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** "HH:mm" today; with withDate, earlier days also show the date. */
    public static String formatTime(Context context, long millis, boolean withDate) {
        if (!withDate || isSameDay(millis, System.currentTimeMillis())) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        }
        return formatDateLine(context, millis);
    }

    /** Date line between chat messages: time today, month and day this year, else the full date. */
    public static String formatDateLine(Context context, long millis) {
        long now = System.currentTimeMillis();
        String pattern;
        if (isSameDay(millis, now)) {
            pattern = "HH:mm";
        } else if (formatDate(new Date(millis), 2).substring(0, 4).equals(formatDate(new Date(now), 2).substring(0, 4))) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "yyyy-MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getDateLineText(Context context, long millis) {
        return formatDateLine(context, millis);
    }

    public static String formatCurrentTime() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    /** Start and end seconds of a conference: "yyyy-MM-dd HH:mm-HH:mm", the end with its date when it ends another day. */
    public static String formatConfTime(Context context, long startSeconds, long endSeconds) {
        String start = formatDate(new Date(startSeconds * 1000), 0);
        String end = new SimpleDateFormat(isSameDay(startSeconds * 1000, endSeconds * 1000) ? "HH:mm" : "yyyy-MM-dd HH:mm",
                Locale.getDefault()).format(new Date(endSeconds * 1000));
        return start + "-" + end;
    }

    public static String formatTimeRange(Context context, long startSeconds, long endSeconds) {
        return formatConfTime(context, startSeconds, endSeconds);
    }

    /** Milliseconds as "mm:ss". */
    public static String formatDuration(long millis) {
        return formatDuration(millis, false);
    }

    /** Milliseconds as "mm:ss", or "hh:mm:ss" with showHours. */
    public static String formatDuration(long millis, boolean showHours) {
        return formatSeconds((int) (millis / 1000), showHours);
    }

    public static String formatSeconds(int seconds, boolean showHours) {
        if (showHours || seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Next reminder (epoch seconds) at hour:minute: on the weekday rule (Calendar's Sunday 1 .. Saturday 7),
     * or every day for rule 0.
     */
    public static int calcRemindTime(int hour, int minute, int rule) {
        Calendar now = Calendar.getInstance();
        Calendar c = (Calendar) now.clone();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (rule >= Calendar.SUNDAY && rule <= Calendar.SATURDAY) {
            c.add(Calendar.DAY_OF_YEAR, (rule - c.get(Calendar.DAY_OF_WEEK) + 7) % 7);
            if (!c.after(now)) {
                c.add(Calendar.DAY_OF_YEAR, 7);
            }
        } else if (!c.after(now)) {
            c.add(Calendar.DAY_OF_YEAR, 1);
        }
        return (int) (c.getTimeInMillis() / 1000);
    }

    /** Repeat interval in milliseconds: a week for a weekday rule, a day otherwise. */
    public static long getRemindInterval(int rule) {
        long day = DAY_SECONDS * 1000;
        return rule >= Calendar.SUNDAY && rule <= Calendar.SATURDAY ? 7 * day : day;
    }
}
