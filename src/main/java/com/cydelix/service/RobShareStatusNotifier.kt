package com.cydelix.service

import ah.j0_2

/**
 * Tells every registered float view callback that the share was taken over.
 */
internal suspend fun j0_2.notifyRobShareStatus(service: FloatViewService){
    // Every callback receives true; an empty list notifies nobody.
    service.callbackList.forEach { cb -> cb.onRobShare(true) }
}
