package com.cydelix.service

import kotlinx.coroutines.CoroutineScope

/**
 * Tells every registered float view callback that the share was taken over.
 */
internal suspend fun CoroutineScope.notifyRobShareStatus(service: FloatViewService){
    // Every callback receives true; an empty list notifies nobody.
    service.callbackList.forEach { cb -> cb.onRobShare(true) }
}
