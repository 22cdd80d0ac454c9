package app.logging.encoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names the log file after the day of the line, e.g. "2024-05-01".
 */
public class NameEncoder {
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public synchronized String encode(int level, long timeMillis) {
        return format.format(new Date(timeMillis));
    }
}
