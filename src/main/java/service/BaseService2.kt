/*
 * Base for services that each own a coroutine scope on the main dispatcher, cancellable as a
 * whole.
 */
package service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BaseService2 : CoroutineScope by CoroutineScope(Dispatchers.Main) {

    open fun cancelScope() {
        cancel()
    }
}
