/*
 * Resumes a coroutine with true when the chat queue update succeeds and with false on failure or
 * exception, and keeps the key and value only for the success log.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * update chat queue
 */
class UpdateChatQueueCallback(
    private val key: String,
    private val value: String,
    private val continuation: Continuation<Boolean>,
) : RequestCallback<Void?> {

    override fun onSuccess(param: Void?) {
        LogUtil.i("CustomMessenger", "update ChatQueue success $key $value")
        continuation.resume(true)
    }

    override fun onFailed(code: Int) {
        LogUtil.i("CustomMessenger", "update ChatQueue failed, code $code")
        // Failure codes are logged but not passed on, so callers see only false.
        continuation.resume(false)
    }

    override fun onException(exception: Throwable?) {
        LogUtil.i("CustomMessenger", "update ChatQueue failed, exception $exception")
        continuation.resume(false)
    }
}
