package com.sellelor.common.baselib.util

import android.content.Context
import app.logging.Logger

/**
 * Base log channel under LogUtil: lines go to the logger set up by init (logcat and a file).
 */
object LogBaseUtil {
    fun init(logDirPath: String) = com.sellelor.account.wrapper.init(logDirPath)

    fun getLogDirPath(context: Context): String = com.sellelor.account.wrapper.getLogDirPath(context)

    fun v(msg: String) = Logger.v(msg)

    fun d(msg: String) = Logger.d(msg)

    fun i(msg: String) = Logger.i(msg)

    fun w(msg: String) = Logger.w(msg)

    fun e(msg: String) = Logger.e(msg)
}
