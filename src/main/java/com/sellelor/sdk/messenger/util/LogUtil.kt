package com.sellelor.sdk.messenger.util

/**
 * The messenger's log: lines go to the installed ILogger, and are dropped while none is set.
 */
object LogUtil {
    private var logger: ILogger? = null

    fun initLogger(logger: ILogger) {
        this.logger = logger
    }

    fun i(tag: String, msg: String) {
        logger?.i(tag, msg)
    }

    fun e(tag: String, msg: String, throwable: Throwable? = null) {
        logger?.e(tag, msg, throwable)
    }
}
