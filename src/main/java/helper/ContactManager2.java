package helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.ChatActionListener;

/**
 * Text forms of the week and month days of a recurrent conference, as the database keeps them:
 * comma-separated lists ("MO,WE", "1,15").
 */
public class ContactManager2 {

    public static List<String> parseWeekDayList(String text) {
        List<String> list = new ArrayList<String>();
        if (text == null || text.isEmpty()) return list;
        for (String day : text.split(",")) {
            if (!day.trim().isEmpty()) list.add(day.trim());
        }
        return list;
    }

    public static List<Integer> parseMonthDayList(String text) {
        List<Integer> list = new ArrayList<Integer>();
        for (String day : parseWeekDayList(text)) {
            list.add(Integer.parseInt(day));
        }
        return list;
    }

    /**
     * The index of each day in ChatActionListener.WEEK_DAYS (Monday 0 to Sunday 6); -1 for an unknown day.
     */
    public static List<Integer> parseWeekIndexes(List<String> weekDays) {
        List<Integer> list = new ArrayList<Integer>();
        List<String> names = Arrays.asList(ChatActionListener.WEEK_DAYS);
        for (String day : weekDays) {
            list.add(names.indexOf(day));
        }
        return list;
    }

    public static String joinIntegers(List<Integer> list, char separator) {
        if (list == null) return null;
        StringBuilder text = new StringBuilder();
        for (Integer value : list) {
            if (text.length() > 0) text.append(separator);
            text.append(value);
        }
        return text.toString();
    }

    public static String joinStrings(List<String> list, char separator) {
        if (list == null) return null;
        StringBuilder text = new StringBuilder();
        for (String value : list) {
            if (text.length() > 0) text.append(separator);
            text.append(value);
        }
        return text.toString();
    }
}
