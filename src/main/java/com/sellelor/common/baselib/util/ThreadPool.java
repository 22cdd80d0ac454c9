/*
 * Holds shared executors, created once when the class is first used, one per kind of background
 * work, plus helpers to submit a task and to drop queued work. Most are ThreadPoolExecutors over a
 * LinkedBlockingQueue bounded at 10000, or 100 for the app-center pool. Such an executor adds
 * threads beyond its core size only once the queue is full, so until then it runs at its core
 * size, or on one thread when the core is 0. Once a bounded pool is at its maximum with a full
 * queue, execute throws RejectedExecutionException under the default policy.
 */
package com.sellelor.common.baselib.util;

import android.os.AsyncTask;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池
 *
 */
public class ThreadPool {
    public final static int BITMAP_THREAD_MAX = 3;

    /**
     * asyntask thread pool
     */
    public static final Executor COMMON_THREAD_POOL;

    /**
     * cpu cores count
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * database thread pool
     */
    public static final Executor DB_THREAD_POOL;

    /**
     * logger thread pool
     */
    public static final Executor LOG_THREAD_POOL = Executors.newSingleThreadExecutor();

    /**
     * message(IM) thread pool
     */
    public static final Executor MSG_THREAD_POOL;

    /**
     * exchange calendar thread pool
     */
    public static final Executor CALENDAR_THREAD_POOL;

    /**
     * mq message thread pool
     */
    public static final Executor MQ_THREAD_POOL;

    /**
     * 频道线程池
     */
    public static Executor CHANNEL_THREAD_POOL;

    /**
     * core pool size
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    /**
     * maximum pool size
     */
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * avatar thread pool
     */
    public static final Executor AVATAR_THREAD_POOL;
    /**
     * cloud disk thread pool
     */
    public static final Executor YUNKU_THREAD_POOL;

    /**
     * 日历同步线程池
     */
    public static final Executor EXCHANGE_SYNC_THREAD_POOL;

    /**
     * 应用中心获取应用列表线程池
     */
    public static final Executor APPCENTER_THREAD_POOL;

    /**
     * 缓存线程池
     */
    public static final Executor CACHED_THREAD_POOL;

    static {
        // The block runs after the field initializers above it, so the core and maximum sizes are
        // already set; on a 4-core device DB and AVATAR get 5 core and 9 maximum threads. Core 0
        // with maximum 1 runs tasks one at a time in order and lets the thread end after 10 idle
        // seconds. This field, unlike the other pools, is not final.
        CHANNEL_THREAD_POOL = new ThreadPoolExecutor(
                0,
                1,
                10,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(10000));
        CALENDAR_THREAD_POOL = new ThreadPoolExecutor(
                0,
                1,
                10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(10000));
        MQ_THREAD_POOL = new ThreadPoolExecutor(
                0,
                1,
                60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(10000));
        // One thread handles tasks until 10000 are waiting; only then do up to four more threads
        // start.
        MSG_THREAD_POOL = new ThreadPoolExecutor(
                1,
                5,
                60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(10000));
        // Shares AsyncTask's executor, so these tasks compete with AsyncTask work.
        COMMON_THREAD_POOL = AsyncTask.THREAD_POOL_EXECUTOR;
        DB_THREAD_POOL = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAXIMUM_POOL_SIZE,
                20,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue(10000));
        AVATAR_THREAD_POOL = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAXIMUM_POOL_SIZE,
                1,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue(10000));
        YUNKU_THREAD_POOL = new ThreadPoolExecutor(
                0,
                2,
                60, TimeUnit.SECONDS,
                new LinkedBlockingQueue(10000));
        EXCHANGE_SYNC_THREAD_POOL = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue(10000));
        // Grows to 3 threads only past 100 waiting tasks and rejects work once 103 are
        // outstanding.
        APPCENTER_THREAD_POOL = new ThreadPoolExecutor(1, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(100));
        // Thread count is unbounded; each task runs at once on an idle or a new thread.
        CACHED_THREAD_POOL = Executors.newCachedThreadPool();
    }

    public static void executeAsyncTask(Runnable command) {
        COMMON_THREAD_POOL.execute(command);
    }

    /**
     * recycle.
     */
    public static void recycle() {
        // The casts hold because both fields are built as ThreadPoolExecutor above. Clearing drops
        // waiting tasks without running them, while tasks already running carry on.
        Collection<?> queue = ((ThreadPoolExecutor)ThreadPool.MSG_THREAD_POOL).getQueue();
        if (queue != null) {
            queue.clear();
        }

        queue = ((ThreadPoolExecutor)ThreadPool.APPCENTER_THREAD_POOL).getQueue();
        if (queue != null) {
            queue.clear();
        }
    }

    /**
     * A null pool falls back to COMMON_THREAD_POOL.
     */
    public static void executeAsyncTask(Runnable command, Executor pool) {
        if (pool != null) {
            pool.execute(command);
        } else {
            COMMON_THREAD_POOL.execute(command);
        }
    }
}
