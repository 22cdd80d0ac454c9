package com.cydelix.service

import kotlinx.coroutines.CoroutineScope

/**
 * Tells every registered float view callback that the own desktop share has started.
 */
internal suspend fun CoroutineScope.notifyDesktopShareStarted(service: FloatViewService){
    // Every callback receives true; an empty list notifies nobody.
    service.callbackList.forEach { cb -> cb.onSelfDesktopShareStatusChanged(true) }
}
