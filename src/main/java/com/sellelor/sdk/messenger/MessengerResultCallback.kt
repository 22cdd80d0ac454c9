/*
 * Callback that reports a connection attempt's outcome as a code, a message and an optional error.
 */
package com.sellelor.sdk.messenger

interface MessengerResultCallback {
    fun onConnectResult(code:Int,message:String,exception: Throwable?)
}
