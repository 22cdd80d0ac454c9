package app.logging.sink;

import android.util.Log;

import app.logging.appender.Appender;

/**
 * Writes each line to logcat.
 */
public class LogcatAppender implements Appender {
    @Override
    public void append(int level, String tag, String msg) {
        Log.println(level, tag, msg);
    }
}
