/*
 * Resumes a suspended coroutine with chat-queue values that it picks from the result list by key.
 * dataType chooses one of two matching modes, and both modes resume null when nothing matches.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.util.Entry
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ChatQueueCallback(
    private val continuation: CancellableContinuation<String?>,
    private val dataType: Int,
    private val key: String,
    private val messenger: CustomMessenger
) :
    RequestCallback<List<Entry<String, String>>> {

    override fun onSuccess(param: List<Entry<String, String>>?) {
        if (null == param) {
            continuation.resume(null)
            return
        }

        // Mode 0 matches by substring. Every entry whose key contains key is collected, and the
        // values are merged through messenger.mergeJsonList. For example, key "seat" picks both
        // "seat_1" and "seat_2".
        if (dataType == 0) {
            val value: MutableList<String> = mutableListOf()
            for (entry in param) {
                if (entry.key.contains(key)) {
                    value.add(entry.value)
                }
            }
            if (value.isNotEmpty()) {
                continuation.resume(messenger.mergeJsonList(value))
            } else {
                continuation.resume(null)
            }
        } else {
            // Any other dataType needs an exact key match. The loop does not stop early, so if
            // several entries match, the last value wins.
            var item: String? = null
            for (entry in param) {
                if (entry.key == key) {
                    item = entry.value
                }
            }
            continuation.resume(item)
        }
    }

    override fun onFailed(code: Int) {
        LogUtil.i("CustomMessenger", "get ChatQueue failed, code $code")
        // Failure and exception resume null, the same value as a null list or a search with no
        // match.
        continuation.resume(null)
    }

    override fun onException(exception: Throwable?) {
        LogUtil.i("CustomMessenger", "get ChatQueue failed, exception $exception")
        continuation.resume(null)
    }

}
