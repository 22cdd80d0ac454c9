/*
 * Gives each service a coroutine scope on the main dispatcher. release cancels the scope's job,
 * which cancels every coroutine launched in it.
 */
package com.cydelix.service.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

abstract class BaseService : CoroutineScope by CoroutineScope(Dispatchers.Main) {

    open fun release() {
        cancel()
    }
}
