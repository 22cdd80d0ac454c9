package recurrence;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.conf.recurrent.RecurrentConfProperty;
import com.sellelor.confchat.biz.conf.recurrent.RecurrentConfTime;

import net.fortuna.ical4j.model.DateList;
import net.fortuna.ical4j.model.DateTime;
import net.fortuna.ical4j.model.Recur;
import net.fortuna.ical4j.model.parameter.Value;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The occurrences of a recurrent conference from its recurrence rule (times in seconds): each
 * occurrence lasts as long as the first one. Without an end date or a count, a year of
 * occurrences is given.
 */
public class RecurrenceCalculator {

    private static final String TAG = "RecurrenceCalculator";
    private static final long YEAR_SECONDS = 366L * 24 * 3600;
    private static final int MAX_TIMES = 500;
    private static final RecurrenceCalculator INSTANCE = new RecurrenceCalculator();

    public static RecurrenceCalculator getInstance() {
        return INSTANCE;
    }

    /**
     * fromTime: the earliest start (seconds) to give; 0 for the whole series.
     */
    public List<RecurrentConfTime> calculateRecurrentTimes(Conference conference, long fromTime) {
        List<RecurrentConfTime> times = new ArrayList<RecurrentConfTime>();
        RecurrentConfProperty property = conference.recurrentprop;
        if (property == null || property.frequency == null) {
            return times;
        }
        try {
            long seed = property.repeatStartTime > 0 ? property.repeatStartTime : conference.startTime;
            long duration = conference.endTime - conference.startTime;
            long end = property.repeatEndTime > 0 ? property.repeatEndTime
                    : property.repeatCount > 0 ? Long.MAX_VALUE / 1000 - 1 : seed + YEAR_SECONDS;
            Recur recur = new Recur(toRule(property));
            DateList dates = recur.getDates(new DateTime(seed * 1000), new DateTime(Math.max(seed, fromTime) * 1000),
                    new DateTime(end * 1000 + 1000), Value.DATE_TIME, MAX_TIMES);
            for (Object date : dates) {
                RecurrentConfTime time = new RecurrentConfTime();
                time.eventID = conference.eventID;
                time.startTime = ((Date) date).getTime() / 1000;
                time.endTime = time.startTime + duration;
                times.add(time);
            }
        } catch (Exception e) {
            LogUtil.warn(TAG, "calculateRecurrentTimes->", e);
        }
        return times;
    }

    public List<RecurrentConfTime> calculateTimes(Conference conference, long fromTime) {
        return calculateRecurrentTimes(conference, fromTime);
    }

    private static String toRule(RecurrentConfProperty property) {
        StringBuilder rule = new StringBuilder("FREQ=").append(property.frequency);
        if (property.interval > 0) {
            rule.append(";INTERVAL=").append(property.interval);
        }
        if (property.repeatCount > 0) {
            rule.append(";COUNT=").append(property.repeatCount);
        } else if (property.repeatEndTime > 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            rule.append(";UNTIL=").append(format.format(new Date(property.repeatEndTime * 1000)));
        }
        if (property.weekDayList != null && !property.weekDayList.isEmpty()) {
            rule.append(";BYDAY=").append(join(property.weekDayList));
        }
        if (property.monthDayList != null && !property.monthDayList.isEmpty()) {
            rule.append(";BYMONTHDAY=").append(join(property.monthDayList));
        }
        return rule.toString();
    }

    private static String join(List<?> list) {
        StringBuilder text = new StringBuilder();
        for (Object item : list) {
            if (text.length() > 0) text.append(',');
            text.append(item);
        }
        return text.toString();
    }
}
