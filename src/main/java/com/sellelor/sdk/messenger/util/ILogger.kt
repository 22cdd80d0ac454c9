package com.sellelor.sdk.messenger.util

/**
 * Where the messenger's log lines go; the host app installs one through MessengerSDK.initLogger.
 */
interface ILogger {
    fun i(tag: String, msg: String)

    fun e(tag: String, msg: String, throwable: Throwable?)
}
