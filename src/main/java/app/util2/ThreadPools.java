package app.util2;

import com.sellelor.confchat.base.log.LogUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 该类提供了多个线程池
 */
public class ThreadPools {

    // core CPU number
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    // set core size to CPU_COUNT * 2 + 1
    private static final int corePoolSize = CPU_COUNT * 2 + 1;

    // set max size to CPU_COUNT * 2 + 1
    private static final int maxPoolSize = CPU_COUNT * 2 + 1;

    // threads' task queue
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();

    // create customized thread factory
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Shared by every thread this factory creates and starts at 1, so thread names stay
        // unique.
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            int number = counter.getAndIncrement();
            thread.setName("Common AsyncTask #" + number);
            LogUtil.infoFormat("ThreadPool", "create common Thread in ThreadPool: " + number);
            return thread;
        }
    };

    // common executor
    private static final Executor commonExecutor;

    // default executor = common executor
    public final static Executor defaultExecutor;

    static {

        // Core and maximum sizes are equal (CPU_COUNT * 2 + 1, which is 9 on 4 cores) and the
        // queue is unbounded. The pool therefore never grows past core size, and extra tasks wait
        // in the queue.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 30L, TimeUnit.SECONDS, taskQueue, threadFactory);
        // Core threads may also exit after 30 s idle, so an unused pool shrinks to zero threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);

        commonExecutor = threadPoolExecutor;
        defaultExecutor = commonExecutor;
    }

    // single executor for a thread
    public static final Executor singleExecutor = Executors.newSingleThreadExecutor();
    // serial executor for one thread run
    public static Executor serialExecutor = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10000));
    // one thread, 10 s keep-alive
    public static final Executor shortExecutor = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10000));
    // one thread, 60 s keep-alive
    public static final Executor timedExecutor = new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10000));
    // light executor with up to 5 threads
    public final static Executor lightExecutor = new ThreadPoolExecutor(
            1, 5, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10000));
    // pool sized like the common executor, 20 s keep-alive
    public final static Executor longExecutor = new ThreadPoolExecutor(
            corePoolSize, maxPoolSize, 20, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10000));
    // pool sized like the common executor, 1 s keep-alive
    public final static Executor delayedExecutor = new ThreadPoolExecutor(
            corePoolSize, maxPoolSize, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10000));
    // dual executor
    public final static Executor dualExecutor = new ThreadPoolExecutor(
            0, 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10000));
    // background executor
    public final static Executor backgroundExecutor = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10000));
    // limited executor
    public final static Executor limitedExecutor = new ThreadPoolExecutor(1, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(100));

    // cached thread pool
    public final static Executor cachedExecutor = java.util.concurrent.Executors.newCachedThreadPool();

    /**
     * default execution method
     */
    public static void execute(Runnable runnable) {
        // Runs on the common pool, whose unbounded queue means tasks are queued rather than
        // rejected for lack of room.
        defaultExecutor.execute(runnable);
    }

    /**
     * clear light / limited thread pools' task queue
     */
    public static void clearQueues() {
        BlockingQueue<Runnable> queue;
        // Only queued tasks are dropped, and running tasks continue. The casts rely on both fields
        // holding ThreadPoolExecutor instances.
        if ((queue = ((ThreadPoolExecutor) ThreadPools.lightExecutor).getQueue()) != null) {
            queue.clear();
        }

        if ((queue = ((ThreadPoolExecutor) ThreadPools.limitedExecutor).getQueue()) != null) {
            queue.clear();
        }
    }
}
