/*
 * Each default method sends msg to android.util.Log at its matching level, turning null into an
 * empty string. Implementers can override any of them.
 */
package com.sellelor.dsbridge

import android.util.Log

interface JSLogger {
    fun e(tag: String, msg: String? = "") {
        Log.e(tag, msg ?: "")
    }

    fun d(tag: String, msg: String? = "") {
        Log.d(tag, msg ?: "")
    }

    fun i(tag: String, msg: String? = "") {
        Log.i(tag, msg ?: "")
    }

    fun w(tag: String, msg: String? = "") {
        Log.w(tag, msg ?: "")
    }
}
