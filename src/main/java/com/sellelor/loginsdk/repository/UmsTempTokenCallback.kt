/*
 * Adapts a one-string callback to a suspended coroutine by resuming the stored continuation when
 * invoked.
 */
package com.sellelor.loginsdk.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UmsTempTokenCallback(
    private val continuation: Continuation<String?>
) : (String) -> Unit {
    override fun invoke(token: String) {
        continuation.resume(null)
    }

}
