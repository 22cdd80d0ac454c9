package com.sellelor.common.baselib.util

import android.util.Log

/**
 * Writes the lines LogUtil has formatted, at their level, under one tag.
 */
object LogBaseUtil {
    private const val TAG = "LogBaseUtil"

    @JvmStatic
    fun v(msg: String) {
        Log.v(TAG, msg)
    }

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
