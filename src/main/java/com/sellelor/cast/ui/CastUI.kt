/*
 * Keeps one optional BoxState callback for the whole process and gives CastConfig.startScan a
 * lambda that opens the scan screen. Each call replaces the stored callback, and a call without
 * one clears it.
 */
package com.sellelor.cast.ui

import android.content.Context
import box.state.BoxState
import config.CastConfig

object CastUI {
    private var callback: ((BoxState) -> Unit)? = null

    fun getCallback(): ((BoxState) -> Unit)? {
        return callback
    }

    fun startScanActivity(context: Context, callback: ((BoxState) -> Unit)? = null): Int {
        this.callback = callback
        return CastConfig.startScan(context) {
            CastScanActivity.start(context)
        }
    }
}
