/*
 * Process-wide hook for uncaught exceptions. Once init runs, the lazily created singleton logs the
 * thread ID, the thread name and the full stack trace, then passes the exception on to the default
 * handler that was installed before it.
 */
package com.sellelor.sdk.control.common;

import android.util.Log;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static CrashHandler INSTANCE;

    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    private CrashHandler() {

    }

    public static synchronized CrashHandler getInstance() {
        if (null == INSTANCE) {
            INSTANCE = new CrashHandler();
        }

        return INSTANCE;
    }

    /**
     * Takes effect only after this call. The previous default is saved before it is replaced, and
     * if this object is already installed, a second call saves this object itself, which the check
     * in uncaughtException then skips.
     */
    public void init() {
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        CLogCatAdapter.d(TAG, String.format("uncaughtException 程序挂掉了,Thread id:%s,Thread name:%s\n%s", thread.getId(),
                thread.getName(), getThrowableString(throwable)));
        // Forwarding only to a different handler prevents this object from calling itself in a
        // loop.
        if (null != defaultExceptionHandler && defaultExceptionHandler != this) {
            defaultExceptionHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * A null throwable yields an empty string, so the format call still gets a value.
     */
    private String getThrowableString(Throwable thr) {
        if (null != thr) {
            return Log.getStackTraceString(thr);
        } else {
            return "";
        }
    }
}
