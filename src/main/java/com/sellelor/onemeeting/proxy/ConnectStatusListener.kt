package com.sellelor.onemeeting.proxy

import com.sellelor.live.service.LiveMessageDispatcher
import com.sellelor.sdk.messenger.MessengerResultCallback

/**
 * The live messenger's connect results, handed to the live room's connect handling.
 */
class ConnectStatusListener : MessengerResultCallback {
    override fun onConnectResult(code: Int, message: String, exception: Throwable?) {
        LiveMessageDispatcher.dispatchError(code, message, exception)
    }
}
