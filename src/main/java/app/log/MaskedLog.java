/*
 * Writes error and info lines to Android Log and can mask every second maskable character of a
 * sensitive part so it stays partly readable. logErrorDetail appends a masked detail to a plain
 * message, while logError and logInfo write their message unchanged; empty messages are dropped.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public class MaskedLog {

    /**
     * Matched against one character at a time: it accepts a digit, a letter, '|' or a character in
     * the given Unicode range.
     */
    private static final Pattern maskPattern = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    private static String maskSensitive(String sensitive) {
        if (TextUtils.isEmpty(sensitive)) {
            return sensitive;
        }

        int length = sensitive.length();
        // A one-character value is hidden completely, whatever the character is.
        if (1 == length) {
            return String.valueOf('*');
        }

        StringBuilder masked = new StringBuilder(length);
        // Counts only matching characters, so "ab-12" becomes "a*-1*": the dash is kept and does
        // not shift the alternation.
        int idx = 1;
        for (int i = 0; i < length; i++) {
            char current = sensitive.charAt(i);
            if (maskPattern.matcher(String.valueOf(current)).matches()) {
                // 匹配中了，每隔一个字符替换为*
                if (idx++ % 2 == 0) {
                    current = '*';
                }
            }

            masked.append(current);
        }

        return masked.toString();
    }

    private static String buildMessage(String good, String sensitive) {
        StringBuilder result = new StringBuilder(512);
        if (!TextUtils.isEmpty(good)) {
            result.append(good);
        }

        if (!TextUtils.isEmpty(sensitive)) {
            result.append(maskSensitive(sensitive));
        }

        return result.toString();
    }

    private static String buildOptionalMessage(String message, boolean exception) {
        StringBuilder result = new StringBuilder(512);
        if (!TextUtils.isEmpty(message)) {
            if (exception) {
                result.append(maskSensitive(message));
            } else {
                result.append(message);
            }
        }

        return result.toString();
    }

    public static void logError(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        Log.e(tag, buildOptionalMessage(message, false));
    }

    public static void logErrorDetail(String tag, String message, String detail) {
        // Skipped only when both parts are empty, and the parts are joined with no separator.
        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(detail)) {
            return;
        }

        Log.e(tag, buildMessage(message, detail));
    }

    public static void logInfo(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        Log.i(tag, buildOptionalMessage(message, false));
    }
}
