package com.sellelor.onemeeting.proxy

import app.live2.Logger2
import com.sellelor.sdk.messenger.util.ILogger

/**
 * The messenger SDK's log lines, written to the live log.
 */
class SdkLogger : ILogger {
    override fun i(tag: String, msg: String) {
        Logger2.info(tag, msg)
    }

    override fun e(tag: String, msg: String, throwable: Throwable?) {
        Logger2.error(tag, msg, throwable)
    }
}
