/*
 * Acts as a static logging facade that forwards v, d, i, w and e calls to a single ILogCatImpl
 * chosen at init time. In SERVICE_MODE the backend is a CLogService, in any other mode a
 * CLog4JWrapper, and the third init overload accepts a caller-supplied instance. The instance and
 * the output directory are shared static state, and a read-write lock guards the instance. Every
 * init variant refuses while an instance exists, so unInit must run before re-initializing. Log
 * calls made before init or after unInit are dropped silently. s_level filters only the verbose,
 * debug and info calls.
 */
package com.ZalneTia.LogCatAdapter;

import android.content.ContextWrapper;

import com.ZalneTia.LogCatAdapter.CommonBase.CLogCatConfig;
import com.ZalneTia.LogCatAdapter.Log4j.CLog4JWrapper;
import com.ZalneTia.LogCatAdapter.LogService.CLogService;

import java.io.File;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 日志适配类
 *
 */
public final class CLogCatAdapter {
    public enum _LOGCAT_MODE_ {
        SERVICE_MODE,
        NON_SERVICE_MODE;
    }

    /**
     * The output directory is resolved under the external root and created if it is missing. A
     * false result covers a null context, an empty directory, an existing instance, a directory
     * that cannot be created and a failing backend init.
     */
    public static boolean init(_LOGCAT_MODE_ mode, ContextWrapper ctx, String outDir) {
        if(null == ctx || null == outDir || outDir.isEmpty()){
            return false;
        }

        if(isInitialized()) {
            return false;
        }

        boolean ret = false;
        switch(mode) {
            case SERVICE_MODE:
                ret = startService(CLogService.class, ctx, outDir);
                break;
            case NON_SERVICE_MODE:
            default:
                ret = startService(CLog4JWrapper.class, ctx, outDir);
                break;
        }

        return ret;
    }

    /**
     * Unlike init, outDir is used verbatim, with no root prefix and no directory creation.
     */
    public static boolean initEx(_LOGCAT_MODE_ mode, ContextWrapper ctx, String outDir) {
        if(null == ctx || null == outDir || outDir.isEmpty()){
            return false;
        }

        if(isInitialized()) {
            return false;
        }

        boolean ret = false;
        switch(mode) {
            case SERVICE_MODE:
                ret = startServiceEx(CLogService.class, ctx, outDir);
                break;
            case NON_SERVICE_MODE:
            default:
                ret = startServiceEx(CLog4JWrapper.class, ctx, outDir);
                break;
        }

        return ret;
    }

    /**
     * The context is not null-checked here. outDir is stored as given. If the supplied
     * implementation's init returns false or throws, the instance is cleared and false is
     * returned.
     */
    public static boolean init(ILogCatImpl clLogCatImpl, ContextWrapper ctx, String outDir) {
        if(null == clLogCatImpl || null == outDir || outDir.isEmpty()){
            return false;
        }

        if(isInitialized()) {
            return false;
        }

        s_clOutputDir = outDir;

        boolean ret = false;
        f_clInstanceLock.writeLock().lock();
        try {
            s_clInstance = clLogCatImpl;
            ret = s_clInstance.init(ctx, s_clOutputDir);
            if(!ret) {
                s_clInstance = null;
            }
        } catch (Exception e) {
            s_clInstance = null;
            ret = false;
        }
        f_clInstanceLock.writeLock().unlock();

        return ret;
    }

    public static final int LEVEL_D = 0;
    public static final int LEVEL_V = 1;
    public static final int LEVEL_I = 2;
    public static final int LEVEL_W = 3;
    public static final int LEVEL_E = 4;
    private static int s_level = LEVEL_D;// Default
    /**
     * Values outside LEVEL_D..LEVEL_E are ignored. The constants are not in severity order: D is 0
     * and V is 1, so setting LEVEL_V drops debug output while keeping verbose.
     */
    public static void setLevel(int level) {
        if(level < LEVEL_D || level > LEVEL_E) {
            return;
        }

        s_level = level;
    }
    public static int getLevel() {
        return s_level;
    }

    /**
     * Does nothing when no instance exists. The finally block releases the write lock even if the
     * backend's unInit throws. The instance is cleared only when that call returns normally.
     */
    public static void unInit() {
        f_clInstanceLock.writeLock().lock();
        try {
            ILogCatImpl clInstance = s_clInstance;
            if(null != clInstance) {
                clInstance.unInit();
                s_clInstance = null;
            }
        } finally {
            f_clInstanceLock.writeLock().unlock();
        }
    }

    /**
     * Worked example: with s_level at LEVEL_I (2), the test 2 > 1 holds, so the verbose message is
     * dropped.
     */
    public static void v(String TAG, String str) {
        if(s_level > LEVEL_V) {
            return;
        }
        ILogCatImpl clInstance = getInstance();
        if(null != clInstance) {
            clInstance.v(TAG, str);
        }
    }

    public static void d(String TAG, String str) {
        if(s_level > LEVEL_D) {
            return;
        }
        ILogCatImpl clInstance = getInstance();
        if(null != clInstance) {
            clInstance.d(TAG, str);
        }
    }

    public static void i(String TAG, String str) {
        if(s_level > LEVEL_I) {
            return;
        }
        ILogCatImpl clInstance = getInstance();
        if(null != clInstance) {
            clInstance.i(TAG, str);
        }
    }

    /**
     * Warnings and errors are not filtered by s_level and always reach the backend once one is
     * initialized.
     */
    public static void w(String TAG, String str) {
        ILogCatImpl clInstance = getInstance();
        if(null != clInstance) {
            clInstance.w(TAG, str);
        }
    }

    public static void e(String TAG, String str) {
        ILogCatImpl clInstance = getInstance();
        if(null != clInstance) {
            clInstance.e(TAG, str);
        }
    }

    //-----------------------------------------------------------------------

    private static ILogCatImpl s_clInstance = null;
    private static String s_clOutputDir = null;
    private static final ReentrantReadWriteLock f_clInstanceLock = new ReentrantReadWriteLock();

    /**
     * isInitialized is checked before locking, and the instance is checked again under the write
     * lock so concurrent callers create only one backend. newInstance needs an accessible
     * no-argument constructor, and a failure there returns false. A RuntimeException thrown by the
     * backend's init clears the instance.
     */
    private static boolean startService(Class<? extends ILogCatImpl> clzz, ContextWrapper ctx, String outDir) {
        if(isInitialized()){
            return false;
        }
        if(null == ctx) {
            return false;
        }

        s_clOutputDir = makeOutputDir(outDir);
        if(null == s_clOutputDir) {
            return false;
        }

        boolean ret = false;
        f_clInstanceLock.writeLock().lock();
        if(null == s_clInstance) {
            try {
                s_clInstance = clzz.newInstance();
                if(null != s_clInstance) {
                    ret = s_clInstance.init(ctx, s_clOutputDir);
                    if(!ret) {
                        s_clInstance = null;
                    }
                }
            } catch (InstantiationException e) {
                ret = false;
            } catch (IllegalAccessException e) {
                ret = false;
            } catch (RuntimeException e) {
                s_clInstance = null;
                ret = false;
            }
        }
        f_clInstanceLock.writeLock().unlock();

        return ret;
    }

    /**
     * Matches startService except that outDir is stored unchanged, so no root prefix is added and
     * no directory is created.
     */
    private static boolean startServiceEx(Class<? extends ILogCatImpl> clzz, ContextWrapper ctx, String outDir) {
        if(isInitialized()){
            return false;
        }
        if(null == ctx) {
            return false;
        }

        s_clOutputDir = outDir;
        if(null == s_clOutputDir) {
            return false;
        }

        boolean ret = false;
        f_clInstanceLock.writeLock().lock();
        if(null == s_clInstance) {
            try {
                s_clInstance = clzz.newInstance();
                if(null != s_clInstance) {
                    ret = s_clInstance.init(ctx, s_clOutputDir);
                    if(!ret) {
                        s_clInstance = null;
                    }
                }
            } catch (InstantiationException e) {
                ret = false;
            } catch (IllegalAccessException e) {
                ret = false;
            } catch (RuntimeException e) {
                s_clInstance = null;
                ret = false;
            }
        }
        f_clInstanceLock.writeLock().unlock();

        return ret;
    }

    private static boolean isInitialized() {
        boolean ret = false;
        f_clInstanceLock.readLock().lock();
        if(null != s_clInstance) {
            ret = true;
        }
        f_clInstanceLock.readLock().unlock();
        return ret;
    }

    private static ILogCatImpl getInstance() {
        ILogCatImpl objInstance;
        f_clInstanceLock.readLock().lock();
        objInstance = s_clInstance;
        if(null == objInstance) {
            objInstance = null;
        }
        f_clInstanceLock.readLock().unlock();
        return objInstance;
    }

    /**
     * Root and outDir are joined by plain concatenation, so a separator must come from one of the
     * two strings.
     */
    private static String makeOutputDir(String outDir) {
        if(null == outDir || outDir.isEmpty()) {
            return null;
        }

        String dir = CLogCatConfig.getExternalRootDir() + outDir;
        if(!isValidDir(dir)) {
            return null;
        }
        return dir;
    }

    /**
     * An existing directory gives true. Otherwise mkdirs runs, with one retry on failure. A path
     * that exists as a regular file makes mkdirs fail, so the result is false.
     */
    private static boolean isValidDir(String strDir) {
        boolean bRet = true;

        if(null == strDir || strDir.isEmpty()) {
            return false;
        }

        File fDir = new File(strDir);

        if (!(fDir.exists() && fDir.isDirectory())) {
            bRet = fDir.mkdirs();
            if (!bRet) {
                bRet = fDir.mkdirs();
            }
        }

        return bRet;
    }

    /**
     * Produces the message line followed by one tab-indented line per stack frame. A null
     * Throwable gives an empty buffer, and a null message is appended as "null". Causes are not
     * included. The capacity of 300 is only the starting size.
     */
    public static StringBuffer getExceptionString(Throwable ex) {
        final int CAPACITY = 300;
        StringBuffer sb = new StringBuffer(CAPACITY);
        if(null == ex) {
            return sb;
        }

        sb.append(ex.getMessage());
        sb.append("\n");

        StackTraceElement[] stack = ex.getStackTrace();
        for(StackTraceElement elm : stack) {
            sb.append("\t");
            sb.append(elm.toString());
            sb.append("\n");
        }

        return sb;
    }

    /**
     * The private constructor keeps the class static-only.
     */
    private CLogCatAdapter() {}

}
