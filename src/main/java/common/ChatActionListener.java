package common;

/**
 * Names of the week days as iCalendar writes them, Monday first.
 */
public interface ChatActionListener {
    String[] WEEK_DAYS = {"MO", "TU", "WE", "TH", "FR", "SA", "SU"};
}
