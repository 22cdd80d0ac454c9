package com.sellelor.common.baselib.util

import android.content.Context
import com.elvishew.xlog.XLog

/**
 * Base log channel under LogUtil: lines go to the logger set up by init (logcat and a file).
 */
object LogBaseUtil {
    fun init(logDirPath: String) = com.sellelor.account.wrapper.init(logDirPath)

    fun getLogDirPath(context: Context): String = com.sellelor.account.wrapper.getLogDirPath(context)

    fun v(msg: String) = XLog.v(msg)

    fun d(msg: String) = XLog.d(msg)

    fun i(msg: String) = XLog.i(msg)

    fun w(msg: String) = XLog.w(msg)

    fun e(msg: String) = XLog.e(msg)
}
