/*
 * Retries a suspending connect function on the main coroutine scope, waiting a growing, randomized
 * delay after each failure, and calls failedCallback once three retries are used. release cancels
 * the latest attempt.
 */
package com.cydelix.messenger

import com.sellelor.common.utils.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ReconnectAssistant {

    private val retryMaxTimes = 3
    private val retryMaxDelay = 5000L //最大重连延时5秒
    private val retryBackoff = 1.5 //退避因子
    internal var reconnectTimes = 0 //重连次数
    internal var retryDelay = 1000L //延迟1s
    private var job: Job? = null

    /**
     * 快速重连
     */
    fun quicklyReconnect(failedCallback: () -> Unit, reconnectFun: suspend () -> Boolean) {
        if (reconnectTimes >= retryMaxTimes) {
            failedCallback()
            return
        }
        // Grows the wait before the attempt runs. From 1000 it becomes 1500 plus up to 500 random,
        // so 1500–1999. Once at or above 5000, it is held at 5000.
        retryDelay = if (retryDelay >= retryMaxDelay) retryMaxDelay else (Math.floor(retryDelay * retryBackoff) + Math.random() * 500).toLong()
        job = MainScope().launch {
            val result = reconnectFun()
            if (!result) {
                LogUtil.i("ReconnectAssistant", "retry delay: $retryDelay")
                delay(retryDelay)
                reconnectTimes++
                quicklyReconnect(failedCallback, reconnectFun)
            }
        }
    }

    fun release() {
        job?.cancel()
    }
}
