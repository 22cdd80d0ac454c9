package com.cydelix.service

import ah.j0_2

/**
 * Tells every registered float view callback that the own desktop share has started.
 */
internal suspend fun j0_2.notifyDesktopShareStarted(service: FloatViewService){
    // Every callback receives true; an empty list notifies nobody.
    service.callbackList.forEach { cb -> cb.onSelfDesktopShareStatusChanged(true) }
}
