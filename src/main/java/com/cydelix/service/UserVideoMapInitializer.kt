/*
 * Supplies a new, empty ConcurrentHashMap from Long keys to Long values on every call.
 */
package com.cydelix.service

import java.util.concurrent.ConcurrentHashMap

private object UserVideoMapInitializer : (() -> ConcurrentHashMap<Long, Long>) {
    override fun invoke(): ConcurrentHashMap<Long, Long> {
        return ConcurrentHashMap()
    }
}
