package logging;

import android.util.Log;

public class AuthLog {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
