/*
 * Resumes a suspended coroutine with the raw values of every queue entry whose key contains the
 * given key, without merging them.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.util.Entry
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ChatQueueListCallback(
    private val continuation: CancellableContinuation<MutableList<String>?>,
    private val key: String,
) :
    RequestCallback<List<Entry<String, String>>> {

    override fun onSuccess(param: List<Entry<String, String>>?) {
        if (null == param) {
            // A null result list resumes an empty list, while a list with no matching key resumes
            // null, so callers see different values for the two cases.
            continuation.resume(mutableListOf())
            return
        }

        val value: MutableList<String> = mutableListOf()
        for (entry in param) {
            // This is a substring match: with key "seat", both "seat_1" and "myseat" are
            // collected.
            if (entry.key.contains(key)) {
                value.add(entry.value)
            }
        }
        if (value.isNotEmpty()) {
            continuation.resume(value)
        } else {
            continuation.resume(null)
        }
    }

    override fun onFailed(code: Int) {
        LogUtil.i("CustomMessenger", "get ChatQueue failed, code $code")
        // Failure and exception resume null, the same as finding no match.
        continuation.resume(null)
    }

    override fun onException(exception: Throwable?) {
        LogUtil.i("CustomMessenger", "get ChatQueue failed, exception $exception")
        continuation.resume(null)
    }

}
