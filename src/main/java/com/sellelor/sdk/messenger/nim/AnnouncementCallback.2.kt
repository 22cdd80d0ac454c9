/*
 * Bridges an SDK request callback to a suspended coroutine: it resumes with true when setting the
 * announcement succeeds, and with false after logging on either failure path.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 群公告接口回调
 *
 */
internal class AnnouncementCallback(private val continuation: Continuation<Boolean>) : RequestCallback<Void> {
    override fun onSuccess(param: Void?) {
        continuation.resume(true)
    }

    override fun onException(exception: Throwable?) {
        LogUtil.i("CustomMessenger", "set announcement failed, exception $exception")
        // The exception is reported as false rather than thrown into the coroutine, so callers get
        // no error detail.
        continuation.resume(false)
    }

    override fun onFailed(code: Int) {
        LogUtil.i("CustomMessenger", "set announcement failed, code $code")
        continuation.resume(false)
    }

}
