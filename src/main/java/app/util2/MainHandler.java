package app.util2;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of the main thread, for work that must run on it.
 */
public class MainHandler extends Handler {

    private static MainHandler instance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized MainHandler getInstance() {
        if (instance == null) {
            instance = new MainHandler();
        }
        return instance;
    }

    public static Handler getHandler() {
        return getInstance();
    }
}
