/*
 * Singleton whose only job here is passing a logger on to LogUtil.
 */
package com.sellelor.sdk.messenger

import com.sellelor.sdk.messenger.util.ILogger
import com.sellelor.sdk.messenger.util.LogUtil

object MessengerSDK {


    fun initLogger(logger: ILogger) {
        LogUtil.initLogger(logger)
    }

}
