@file:JvmName("MainThreadExt")

package com.sellelor.common.utils

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs block on the main thread, posted after what is already queued there.
 */
fun Any.postOnMainThread(block: () -> Unit) {
    mainHandler.post(block)
}
