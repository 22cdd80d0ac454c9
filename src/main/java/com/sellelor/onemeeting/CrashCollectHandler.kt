package com.sellelor.onemeeting

import android.util.Log
import com.sellelor.common.baselib.util.LogUtil

/**
 * Crash收集: logs an uncaught exception, then hands it to the handler that was installed before.
 */
class CrashCollectHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init() {
        if (Thread.getDefaultUncaughtExceptionHandler() === this) return
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        LogUtil.e("MyApplication", "uncaught exception on ${t.name}: ${Log.getStackTraceString(e)}")
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        private val instance = CrashCollectHandler()

        @JvmStatic
        fun getInstance(): CrashCollectHandler = instance
    }
}
