/*
 * Logs the result of a message send, tagged with its sequence number. Only on success does it
 * first run the optional block.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback

/**
 * 自定义[RequestCallback]
 *
 */
class CustomRequestCallback(private val seq: Long, private val block: (() -> Unit)? = null) :
    RequestCallback<Void> {
    companion object {
        const val TAG = "CustomMessenger"
    }

    override fun onSuccess(param: Void?) {
        // The block runs before the success log, so if it throws, that log line is skipped.
        block?.invoke()
        LogUtil.i(TAG, "send message success [${seq}]")
    }

    override fun onFailed(code: Int) {
        LogUtil.i(TAG, "send message fail [${seq}], code: $code")
    }

    override fun onException(exception: Throwable?) {
        LogUtil.e(TAG, "send message exception [${seq}], ${exception?.message}", exception)
    }
}
