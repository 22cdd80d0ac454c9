package app.logging;

import android.util.Log;

import app.logging.appender.Appender;

/**
 * Static entry: hands each line at or above the configured level to every appender.
 */
public class Logger {
    private static LoggerConfig config = new LoggerConfig.Builder().build();
    private static Appender[] appenders = new Appender[0];

    private Logger() {
    }

    public static void init(LoggerConfig loggerConfig, Appender... loggerAppenders) {
        config = loggerConfig;
        appenders = loggerAppenders;
    }

    public static void v(String msg) {
        println(Log.VERBOSE, msg);
    }

    public static void d(String msg) {
        println(Log.DEBUG, msg);
    }

    public static void i(String msg) {
        println(Log.INFO, msg);
    }

    public static void w(String msg) {
        println(Log.WARN, msg);
    }

    public static void e(String msg) {
        println(Log.ERROR, msg);
    }

    private static void println(int level, String msg) {
        if (level < config.level) {
            return;
        }
        for (Appender appender : appenders) {
            appender.append(level, config.name, msg);
        }
    }
}
