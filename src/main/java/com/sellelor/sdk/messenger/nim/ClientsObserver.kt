/*
 * Supplies an SDK observer that, when the online-client list arrives, kicks one other logged-in
 * client through AuthService. ClientsObserver is a function object, so each invoke() builds a
 * fresh Observer. The kick result is only logged.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.OnlineClient

internal object ClientsObserver : () -> Observer<MutableList<OnlineClient>> {

    override fun invoke(): Observer<MutableList<OnlineClient>> {
        return Observer { onlineClients: MutableList<OnlineClient>? -> this.kickOtherClient(onlineClients) }
    }

    private fun kickOtherClient(onlineClients: MutableList<OnlineClient>?) {
        // A null or empty list returns without sending any request.
        if (onlineClients == null || onlineClients.isEmpty()) {
            return
        }
        // Only index 0 is kicked; any further clients in the list get no request from this call.
        val otherClient: OnlineClient = onlineClients[0]
        LogUtil.i("CustomMessenger", "online client: ${otherClient.clientType}")
        NIMClient.getService(AuthService::class.java).kickOtherClient(otherClient)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    LogUtil.i("CustomMessenger", "kick out success")
                }

                override fun onFailed(code: Int) {
                    LogUtil.i("CustomMessenger", "kick out fail: $code")
                }

                override fun onException(exception: Throwable) {
                    LogUtil.e("CustomMessenger", "kick out fail: $exception", exception)
                }
            })
    }

}
