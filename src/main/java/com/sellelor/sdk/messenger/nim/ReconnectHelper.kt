/*
 * Schedules reconnect attempts on the main coroutine scope with growing, jittered delays, and
 * keeps only the latest pending attempt. reset restores the counter and the first delay, while
 * release only cancels.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import kotlin.math.floor
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A helper that provides reconnect functionality
 *
 */
internal class ReconnectHelper {
    private var reconnectTimes: Int = 0
    private var retryDelay: Long = 1000
    private var retryBackoff = 1.5
    private var retryMaxDelay: Long = 5000
    private var retryMaxTimes: Int = 3

    private var job: Job? = null

    fun quicklyReconnect(reconnectFun: () -> Unit) {
        if (reconnectTimes >= retryMaxTimes) {
            LogUtil.i("ReconnectHelper", "over max retry times")
            return
        }
        // Example: 1000 becomes 1500 plus up to 500 random ms. Growth can overshoot 5000 once, and
        // after that the delay is clamped to 5000.
        retryDelay =
                if (retryDelay >= retryMaxDelay) {
                    retryMaxDelay
                } else {
                    (floor(retryDelay * retryBackoff) + (Math.random() * 500)).toLong()
                }

        // Cancelling first means an earlier pending attempt never runs.
        job?.cancel()
        job =
                MainScope().launch {
                    LogUtil.i("ReconnectHelper", "retry delay: $retryDelay")
                    delay(retryDelay)
                    reconnectFun.invoke()
                    // The count rises only after the call runs, so a cancelled attempt uses no
                    // retry.
                    reconnectTimes++
                }
    }

    fun release() {
        job?.cancel()
    }

    fun reset() {
        job?.cancel()
        reconnectTimes = 0
        retryDelay = 1000
    }
}
