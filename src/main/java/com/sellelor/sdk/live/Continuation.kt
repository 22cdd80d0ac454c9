/*
 * Splits the coroutine resumeWith into two subclass callbacks: failures go to resumeWithException
 * and successes go to resume.
 */
package com.sellelor.sdk.live

abstract class Continuation<T>: kotlin.coroutines.Continuation<T> {

    override fun resumeWith(result: kotlin.Result<T>) {
        result.exceptionOrNull()?.let {
            resumeWithException(it)
            // Returning here keeps resume from also running after a failure.
            return
        }
        resume(result.getOrNull() as T)
    }

    abstract fun resume(value: T)

    abstract fun resumeWithException(exception: Throwable)
}
