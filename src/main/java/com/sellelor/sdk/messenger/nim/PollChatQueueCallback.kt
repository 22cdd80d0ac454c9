/*
 * Tells a suspended caller whether a chat queue poll returned an entry, and discards the entry's
 * key and value.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.util.Entry
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PollChatQueueCallback(
    private val continuation: Continuation<Boolean>,
) : RequestCallback<Entry<String, String>?> {

    override fun onSuccess(param: Entry<String, String>?) {
        // Only presence matters: a non-null entry gives true, while null, failure and exception
        // all give false.
        continuation.resume(param != null)
    }

    override fun onFailed(code: Int) {
        LogUtil.i("CustomMessenger", "pollChatQueue failed, code $code")
        continuation.resume(false)
    }

    override fun onException(exception: Throwable?) {
        LogUtil.i("CustomMessenger", "pollChatQueue failed, exception $exception")
        continuation.resume(false)
    }
}
