/*
 * Holds the process-wide executors, all created once when the class loads and kept for the life of
 * the process, each with its own thread and queue bounds. Callers hand a Runnable either to the
 * shared common pool through executeAsyncTask or to an executor they pick, with null falling back
 * to the common pool. recycle drops tasks still waiting in the message and app-center pools.
 */
package com.cydelix.sdk.linkjoin;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 异步执行工具类
 */
public class ThreadPool {
    /**
     * Also the maximum thread count of APPCENTER_THREAD_POOL.
     */
    public static final int BITMAP_THREAD_MAX = 3;
    private static final String TAG = "ThreadPool";
    // 从设备中获取CPU核数，赋值给CPU_COUNT
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    // 核心线程数
    private static final int CORE_POOL_SIZE = CPU_COUNT * 2 + 1;
    // 最大线程数
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * Unbounded, so the common pool never rejects a task; a ThreadPoolExecutor only adds threads
     * past the core size when its queue refuses a task.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<Runnable>();
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        // 原子类型Integer，支持多线程递加操作，直接进行+1等操作
        private final AtomicInteger mCount = new AtomicInteger(1);

        // Names threads from one shared counter, so names keep rising across the pool's life, e.g.
        // "Common AsyncTask #1", "#2", and never reuse a number.
        @Override
        public Thread newThread(Runnable r) {
            final Thread tread = new Thread(r);
            // 命名格式为"Common AsyncTask #??”，根据线程数结尾
            tread.setName("Common AsyncTask #" + mCount.getAndIncrement());
            return tread;
        }
    };
    public static final Executor LOG_THREAD_POOL = Executors.newSingleThreadExecutor();

    private static final Executor THREAD_POOL_EXECUTOR;

    static {
        // Core and maximum are both CPU_COUNT * 2 + 1, so with 4 processors the pool runs up to 9
        // threads.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);
        // Lets even core threads exit after 30 idle seconds, so an idle pool shrinks to zero
        // threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        THREAD_POOL_EXECUTOR = threadPoolExecutor;
    }

    /**
     * With zero core threads and one maximum, tasks run one at a time in submission order; once
     * 10000 tasks are waiting, execute throws RejectedExecutionException. This field is not final
     * and can be replaced.
     */
    public static Executor CHANNEL_THREAD_POOL = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue(10000));
    public static final Executor CALENDAR_THREAD_POOL = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue(10000));
    public static final Executor MQ_THREAD_POOL = new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(10000));
    /**
     * A second to fifth thread starts only after 10000 tasks are already queued, so in practice
     * this runs on one thread.
     */
    public static final Executor MSG_THREAD_POOL = new ThreadPoolExecutor(1, 5, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(10000));
    public static final Executor COMMON_THREAD_POOL = THREAD_POOL_EXECUTOR;
    public static final Executor DB_THREAD_POOL = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 20, TimeUnit.SECONDS, new LinkedBlockingQueue(10000));
    public static final Executor AVATAR_THREAD_POOL = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue(10000));
    public static final Executor YUNKU_THREAD_POOL = new ThreadPoolExecutor(0, 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(10000));
    public static final Executor EXCHANGE_SYNC_THREAD_POOL = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue(10000));
    /**
     * After 100 tasks are waiting, up to two extra threads start; beyond that execute rejects the
     * task.
     */
    public static final Executor APPCENTER_THREAD_POOL = new ThreadPoolExecutor(1, BITMAP_THREAD_MAX, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(100));
    /**
     * Creates a new thread whenever none is idle, with no upper bound.
     */
    public static final Executor CACHED_THREAD_POOL = Executors.newCachedThreadPool();

    public static void executeAsyncTask(Runnable runnable) {
        COMMON_THREAD_POOL.execute(runnable);
    }

    /**
     * Only removes tasks that have not started; running tasks finish, and removed tasks never run.
     * The casts rely on both fields being ThreadPoolExecutor instances.
     */
    public static void recycle() {
        BlockingQueue queue1 = ((ThreadPoolExecutor) MSG_THREAD_POOL).getQueue();
        if (queue1 != null) {
            queue1.clear();
        }

        BlockingQueue queue2 = ((ThreadPoolExecutor) APPCENTER_THREAD_POOL).getQueue();
        if (null != queue2) {
            queue2.clear();
        }
    }

    public static void executeAsyncTask(Runnable runnable, Executor executor) {
        if (executor != null) {
            executor.execute(runnable);
        } else {
            COMMON_THREAD_POOL.execute(runnable);
        }
    }
}
