package app.keys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lays out a log line from a pattern: {d format} time, {l} level letter, {t} tag, {m} message.
 */
public class PatternLayout {
    private static final Pattern DATE = Pattern.compile("\\{d( ([^}]+))?\\}");
    private static final String LEVELS = "??VDIWEA";

    private final String pattern;
    private SimpleDateFormat dateFormat;

    public PatternLayout(String pattern) {
        this.pattern = pattern;
        Matcher matcher = DATE.matcher(pattern);
        if (matcher.find()) {
            dateFormat = new SimpleDateFormat(matcher.group(2) != null ? matcher.group(2) : "yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        }
    }

    public synchronized String format(long timeMillis, int level, String tag, String msg) {
        String line = pattern;
        if (dateFormat != null) {
            line = DATE.matcher(line).replaceFirst(Matcher.quoteReplacement(dateFormat.format(new Date(timeMillis))));
        }
        String letter = level >= 2 && level <= 7 ? String.valueOf(LEVELS.charAt(level)) : String.valueOf(level);
        return line.replace("{l}", letter).replace("{t}", String.valueOf(tag)).replace("{m}", String.valueOf(msg));
    }
}
