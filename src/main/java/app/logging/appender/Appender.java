package app.logging.appender;

/**
 * Takes one log line: level (android.util.Log constant), tag and message.
 */
public interface Appender {
    void append(int level, String tag, String msg);
}
