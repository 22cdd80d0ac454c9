// Stand-in for skin-support (utils.Slog), which the registry does not serve.
package skin.support.utils;

import android.util.Log;

/** Debug log of the skin stand-in, written when DEBUG is on. */
public class Slog {
    public static boolean DEBUG = false;

    public static void i(String msg) {
        if (DEBUG) {
            Log.i("skin-support", msg);
        }
    }
}
