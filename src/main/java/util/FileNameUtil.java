package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Names for files the chat module creates.
 */
public class FileNameUtil {

    /**
     * The current time as yyyyMMdd_HHmmss_SSS.
     */
    public static String getTimeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    /**
     * A name no other file has: the time stamp and a random part.
     */
    public static String newFileName() {
        return getTimeStamp() + "_" + UUID.randomUUID().toString().substring(0, 8);
    }

    public static String generateName() {
        return newFileName();
    }
}
