/*
 * Static logging front end over android.util.Log, with one shared tag and an on/off switch per
 * level. The overloads that take writeToLogger also pass the message to a pluggable ILogger. Until
 * one is installed, those messages are timestamped and queued in cachedLog. setLogger installs the
 * logger and, if anything is queued, starts a background thread that drains the queue into it
 * under the same lock the writers use, then logs how many records it wrote and how long that took.
 */
package com.tang.meetingsdk.utils;

import android.util.Log;

import com.tang.meetingsdk.ILogger;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

public class TangLogUtil {
    /**
     * Tag for every Log call in this class; it is public and mutable, so changing it affects every
     * later call.
     */
    public static String TangPrefix = "TangLogUtil";
    /**
     * A false switch suppresses that level entirely: nothing goes to Log, and nothing goes to the
     * ILogger or the cache.
     */
    public static boolean showD = true;
    public static boolean showI = true;
    public static boolean showW = true;
    public static boolean showE = true;

    /**
     * Logcat-only variants: these never reach the ILogger or cachedLog.
     */
    public static void d(String msg){
        if(showD){
            Log.d(TangPrefix,msg);
        }
    }
    public static void e(String msg){
        if(showE){
            Log.e(TangPrefix,msg);
        }
    }
    public static void i(String msg){
        if(showI){
            Log.i(TangPrefix,msg);
        }
    }
    public static void w(String msg){
        if(showW){
            Log.w(TangPrefix,msg);
        }
    }
    public static void d(String msg, Throwable throwable){
        if(showD){
            Log.d(TangPrefix,msg,throwable);
        }
    }
    public static void e(String msg, Throwable throwable){
        if(showE){
            Log.e(TangPrefix,msg,throwable);
        }
    }
    public static void i(String msg, Throwable throwable){
        if(showI){
            Log.i(TangPrefix,msg,throwable);
        }
    }
    public static void w(String msg, Throwable throwable){
        if(showW){
            Log.w(TangPrefix,msg,throwable);
        }
    }



    /**
     * The fast path reads the logger without locking. Only when it looks unset does the method
     * take the cachedLog lock and check again, so a logger installed in between gets the message
     * directly instead of it being cached. Level code 0 matches D.
     */
    public static void d(String msg,boolean writeToLogger){
        if(showD){
            Log.d(TangPrefix,msg);
            if(writeToLogger){
                // Read the field into a local so each null check and call use the same logger.
                ILogger logger = TangLogUtil.logger;
                if(logger==null){
                    synchronized (cachedLog){
                        logger = TangLogUtil.logger;
                        if(logger==null) cachedLog.add(new CacheLog(0,msg));
                        else logger.Debug(msg);
                    }
                }
                else logger.Debug(msg);
            }
        }
    }
    public static void e(String msg,boolean writeToLogger){
        if(showE) {
            Log.e(TangPrefix, msg);
            if(writeToLogger){
                ILogger logger = TangLogUtil.logger;
                if(logger==null){
                    synchronized (cachedLog){
                        logger = TangLogUtil.logger;
                        if(logger==null) cachedLog.add(new CacheLog(3,msg));
                        else logger.Error(msg);
                    }
                }
                else logger.Error(msg);
            }
        }
    }
    public static void i(String msg,boolean writeToLogger){
        if(showI) {
            Log.i(TangPrefix, msg);
            if(writeToLogger){
                ILogger logger = TangLogUtil.logger;
                if(logger==null){
                    synchronized (cachedLog){
                        logger = TangLogUtil.logger;
                        if(logger==null) cachedLog.add(new CacheLog(1,msg));
                        else logger.Info(msg);
                    }
                }
                else logger.Info(msg);
            }
        }
    }
    public static void w(String msg,boolean writeToLogger){
        if(showW) {
            Log.w(TangPrefix, msg);
            if(writeToLogger){
                ILogger logger = TangLogUtil.logger;
                if(logger==null){
                    synchronized (cachedLog){
                        logger = TangLogUtil.logger;
                        if(logger==null) cachedLog.add(new CacheLog(2,msg));
                        else logger.Warning(msg);
                    }
                }
                else logger.Warning(msg);
            }
        }

    }
    /**
     * Only msg reaches the ILogger or the cache; the throwable is given to Log alone, so its stack
     * trace is not forwarded.
     */
    public static void d(String msg, Throwable throwable,boolean writeToLogger){
        if(showD){
            Log.d(TangPrefix,msg,throwable);
            if(writeToLogger){
                ILogger logger = TangLogUtil.logger;
                if(logger==null){
                    synchronized (cachedLog){
                        logger = TangLogUtil.logger;
                        if(logger==null) cachedLog.add(new CacheLog(0,msg));
                        else logger.Debug(msg);
                    }
                }
                else logger.Debug(msg);
            }
        }
    }
    public static void e(String msg, Throwable throwable,boolean writeToLogger){
        if(showE) {
            Log.e(TangPrefix, msg, throwable);
            if(writeToLogger){
                ILogger logger = TangLogUtil.logger;
                if(logger==null){
                    synchronized (cachedLog){
                        logger = TangLogUtil.logger;
                        if(logger==null) cachedLog.add(new CacheLog(3,msg));
                        else logger.Error(msg);
                    }
                }
                else logger.Error(msg);
            }
        }
    }
    public static void i(String msg, Throwable throwable,boolean writeToLogger){
        if(showI) {
            Log.i(TangPrefix, msg, throwable);
            if(writeToLogger){
                ILogger logger = TangLogUtil.logger;
                if(logger==null){
                    synchronized (cachedLog){
                        logger = TangLogUtil.logger;
                        if(logger==null) cachedLog.add(new CacheLog(1,msg));
                        else logger.Info(msg);
                    }
                }
                else logger.Info(msg);
            }
        }
    }
    public static void w(String msg, Throwable throwable,boolean writeToLogger){
        if(showW) {
            Log.w(TangPrefix, msg, throwable);
            if(writeToLogger){
                ILogger logger = TangLogUtil.logger;
                if(logger==null){
                    synchronized (cachedLog){
                        logger = TangLogUtil.logger;
                        if(logger==null) cachedLog.add(new CacheLog(2,msg));
                        else logger.Warning(msg);
                    }
                }
                else logger.Warning(msg);
            }
        }
    }
    /**
     * Receiver of writeToLogger messages; it is null until setLogger is called, and while it is
     * null those messages are queued in cachedLog.
     */
    static ILogger logger;

    /**
     * Level codes stored in CacheLog.level and dispatched by the flush switch; the writers pass
     * the literals 0 to 3, which match these constants.
     */
    static final int D = 0;
    static final int I = 1;
    static final int W = 2;
    static final int E = 3;
    /**
     * A queued message and its level. The constructor prefixes the capture time, giving for
     * example "09:15:02.417 connecting", so replayed lines show when they were logged rather than
     * when they were flushed.
     */
    static class CacheLog{
        int level;
        String msg;
        CacheLog(int level,String msg){
            this.level = level;
            // format is one shared SimpleDateFormat; every CacheLog in this class is created
            // inside synchronized(cachedLog), which keeps calls to format one at a time.
            this.msg = String.format("%s %s",format.format(new Date()),msg);
        }
    }

    /**
     * Messages waiting for a logger, guarded by the deque's own monitor, which both the writers
     * and the flush thread lock; ArrayDeque has no synchronization of its own.
     */
    static ArrayDeque<CacheLog> cachedLog = new ArrayDeque<>();

    static SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());

    /**
     * The logger is assigned first, so writers that run afterwards skip the cache; the emptiness
     * check is then made under the lock.
     */
    public static void setLogger(ILogger logger){
        TangLogUtil.logger = logger;
        boolean isEmpty;
        synchronized (cachedLog){
            isEmpty = cachedLog.isEmpty();
        }
        // Draining runs on a new thread so the caller does not wait; when the cache is empty, no
        // thread is started.
        if(!isEmpty){
            new Thread(){
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    // The lock is held for the whole drain, so any writer that enters its locked
                    // branch waits until the cache is empty.
                    synchronized (cachedLog){
                        int records = cachedLog.size();
                        while (!cachedLog.isEmpty()){
                            // removeLast takes the most recently added record, so cached messages
                            // are replayed newest first; each one still carries its own capture
                            // timestamp.
                            CacheLog log =cachedLog.removeLast();
                            // Dispatch reads TangLogUtil.logger at each call rather than using the
                            // argument passed to setLogger.
                            switch (log.level){
                                case D:
                                    TangLogUtil.logger.Debug(log.msg);
                                    break;
                                case W:
                                    TangLogUtil.logger.Warning(log.msg);
                                    break;
                                case E:
                                    TangLogUtil.logger.Error(log.msg);
                                    break;
                                // default falls through to I, so an unrecognised level code is
                                // written as Info.
                                default:
                                case I:
                                    TangLogUtil.logger.Info(log.msg);
                                    break;
                            }
                        }
                        // Summary line: for example, 3 records drained in 5 ms give "3 cached logs
                        // written in 5 ms.". records was taken before the loop emptied the deque.
                        TangLogUtil.logger.Info(String.format(Locale.getDefault(),"%d cached logs written in %d ms.", records, System.currentTimeMillis() - start));
                    }
                }
            }.start();
        }

    }
}
