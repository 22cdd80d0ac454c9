// Stand-in for io.github.idisfkj:android-startup (StartupManager), which the registry does not serve.
package com.rousetime.android_startup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.rousetime.android_startup.manager.StartupCacheManager;
import com.rousetime.android_startup.model.CostTimeModel;
import com.rousetime.android_startup.model.LoggerLevel;
import com.rousetime.android_startup.model.StartupConfig;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Creates each startup once all its dependencies are created: main-thread startups on the main
 * thread in dependency order, the others on worker threads. await() blocks until every startup
 * that asks the main thread to wait is done.
 */
public class StartupManager {
    private static final String TAG = "StartupManager";
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    private final Context context;
    private final List<AndroidStartup<?>> startups;
    private final StartupConfig config;
    private final Map<Class<?>, CountDownLatch> done = new HashMap<>();
    private final List<CostTimeModel> costs = Collections.synchronizedList(new ArrayList<CostTimeModel>());
    private final AtomicLong mainThreadCost = new AtomicLong();
    private AtomicInteger remaining;
    private CountDownLatch awaitLatch;

    private StartupManager(Context context, List<AndroidStartup<?>> startups, StartupConfig config) {
        this.context = context;
        this.startups = startups;
        this.config = config != null ? config : new StartupConfig.Builder().build();
    }

    public StartupManager start() {
        List<AndroidStartup<?>> sorted = sortByDependencies(startups);
        int toAwait = 0;
        for (AndroidStartup<?> startup : sorted) {
            done.put(startup.getClass(), new CountDownLatch(1));
            if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) {
                toAwait++;
            }
        }
        awaitLatch = new CountDownLatch(toAwait);
        remaining = new AtomicInteger(sorted.size());
        for (final AndroidStartup<?> startup : sorted) {
            if (!startup.callCreateOnMainThread()) {
                WORKERS.execute(() -> create(startup));
            }
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        Handler main = onMain ? null : new Handler(Looper.getMainLooper());
        for (final AndroidStartup<?> startup : sorted) {
            if (startup.callCreateOnMainThread()) {
                if (onMain) {
                    create(startup);
                } else {
                    main.post(() -> create(startup));
                }
            }
        }
        return this;
    }

    public void await() {
        if (awaitLatch == null) {
            return;
        }
        long begin = System.currentTimeMillis();
        try {
            if (!awaitLatch.await(config.getAwaitTimeout(), TimeUnit.MILLISECONDS)) {
                log("await timed out after " + config.getAwaitTimeout() + "ms");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mainThreadCost.addAndGet(System.currentTimeMillis() - begin);
        }
    }

    private void create(AndroidStartup<?> startup) {
        List<Class<? extends Startup<?>>> dependencies = startup.dependencies();
        if (dependencies != null) {
            for (Class<? extends Startup<?>> dependency : dependencies) {
                CountDownLatch latch = done.get(dependency);
                if (latch == null) {
                    if (StartupCacheManager.instance.hadInitialized(dependency)) {
                        continue;
                    }
                    throw new IllegalStateException(startup.getClass().getName()
                            + " depends on " + dependency.getName() + ", which was not added");
                }
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        long begin = System.currentTimeMillis();
        Object result = startup.create(context);
        long end = System.currentTimeMillis();
        if (startup.callCreateOnMainThread()) {
            mainThreadCost.addAndGet(end - begin);
        }
        StartupCacheManager.instance.saveInitializedComponent(startup.getClass(), result);
        costs.add(new CostTimeModel(startup.getClass().getName(), begin, end));
        log(startup.getClass().getSimpleName() + " created in " + (end - begin) + "ms on "
                + Thread.currentThread().getName());
        done.get(startup.getClass()).countDown();
        if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) {
            awaitLatch.countDown();
        }
        if (remaining.decrementAndGet() == 0 && config.getStartupCostListener() != null) {
            List<CostTimeModel> report;
            synchronized (costs) {
                report = new ArrayList<>(costs);
            }
            config.getStartupCostListener().onCostReport(mainThreadCost.get(), report);
        }
    }

    /** Orders startups so that each comes after the ones it depends on (those in the list). */
    private static List<AndroidStartup<?>> sortByDependencies(List<AndroidStartup<?>> startups) {
        Map<Class<?>, AndroidStartup<?>> byClass = new HashMap<>();
        for (AndroidStartup<?> startup : startups) {
            byClass.put(startup.getClass(), startup);
        }
        Map<Class<?>, Integer> inDegree = new HashMap<>();
        Map<Class<?>, List<AndroidStartup<?>>> dependents = new HashMap<>();
        for (AndroidStartup<?> startup : startups) {
            int count = 0;
            List<Class<? extends Startup<?>>> dependencies = startup.dependencies();
            if (dependencies != null) {
                for (Class<? extends Startup<?>> dependency : dependencies) {
                    if (byClass.containsKey(dependency)) {
                        count++;
                        dependents.computeIfAbsent(dependency, k -> new ArrayList<>()).add(startup);
                    }
                }
            }
            inDegree.put(startup.getClass(), count);
        }
        Deque<AndroidStartup<?>> ready = new ArrayDeque<>();
        for (AndroidStartup<?> startup : startups) {
            if (inDegree.get(startup.getClass()) == 0) {
                ready.add(startup);
            }
        }
        List<AndroidStartup<?>> sorted = new ArrayList<>();
        while (!ready.isEmpty()) {
            AndroidStartup<?> startup = ready.poll();
            sorted.add(startup);
            List<AndroidStartup<?>> next = dependents.get(startup.getClass());
            if (next == null) {
                continue;
            }
            for (AndroidStartup<?> dependent : next) {
                int left = inDegree.get(dependent.getClass()) - 1;
                inDegree.put(dependent.getClass(), left);
                if (left == 0) {
                    ready.add(dependent);
                }
            }
        }
        if (sorted.size() != startups.size()) {
            throw new IllegalStateException("Startup dependencies form a cycle");
        }
        return sorted;
    }

    private void log(String message) {
        if (config.getLoggerLevel() == LoggerLevel.DEBUG) {
            Log.d(TAG, message);
        }
    }

    public static class Builder {
        private final List<AndroidStartup<?>> startups = new ArrayList<>();
        private StartupConfig config;

        public Builder setConfig(StartupConfig config) {
            this.config = config;
            return this;
        }

        public Builder addStartup(AndroidStartup<?> startup) {
            startups.add(startup);
            return this;
        }

        public Builder addAllStartup(List<AndroidStartup<?>> list) {
            startups.addAll(list);
            return this;
        }

        public StartupManager build(Context context) {
            return new StartupManager(context, new ArrayList<>(startups), config);
        }
    }
}
