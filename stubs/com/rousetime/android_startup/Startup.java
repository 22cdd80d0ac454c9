// Stand-in for io.github.idisfkj:android-startup (Startup), which the registry does not serve.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.List;

public interface Startup<T> {
    T create(Context context);

    /** true: create runs on the main thread; false: on a worker thread. */
    boolean callCreateOnMainThread();

    /** true: StartupManager.await() waits for this startup. */
    boolean waitOnMainThread();

    /** Startups that must have been created before this one; null or empty for none. */
    List<Class<? extends Startup<?>>> dependencies();
}
