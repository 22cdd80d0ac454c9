/*
 * Serves as a coroutine context element, keyed by its companion a_2, whose b() exposes a nullable
 * ContinuationInterceptor.
 */
package androidx.room

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal class h0_2 : CoroutineContext.Element {
    companion object a_2 : CoroutineContext.Key<h0_2>

    private var a: ContinuationInterceptor? = null

    fun b(): ContinuationInterceptor? = a

    override val key: CoroutineContext.Key<h0_2> get() = a_2
}
