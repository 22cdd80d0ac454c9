package app.util2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * File names of the chat module's local copies: one made from a text such as a download URL (the
 * same text always gives the same name), or a new random one.
 */
public class Base64Helper {

    /** URL-safe Base64 of the text, usable as a file name. */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public static String randomName() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
