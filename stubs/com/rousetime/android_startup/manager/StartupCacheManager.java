// Stand-in for io.github.idisfkj:android-startup (manager.StartupCacheManager), which the registry does not serve.
package com.rousetime.android_startup.manager;

import com.rousetime.android_startup.Startup;

import java.util.concurrent.ConcurrentHashMap;

/** Remembers which startups have been created, and what they returned. */
public class StartupCacheManager {
    public static final StartupCacheManager instance = new StartupCacheManager();

    private static final Object NO_RESULT = new Object();
    private final ConcurrentHashMap<Class<?>, Object> results = new ConcurrentHashMap<>();

    private StartupCacheManager() {
    }

    public void saveInitializedComponent(Class<?> startupClass, Object result) {
        results.put(startupClass, result == null ? NO_RESULT : result);
    }

    public boolean hadInitialized(Class<? extends Startup<?>> startupClass) {
        return results.containsKey(startupClass);
    }
}
