/*
 * Returns a fresh, empty mutable set of Long each time it is invoked.
 */
package com.cydelix.service

object CameraErrorSetProvider : () -> MutableSet<Long> {
    override fun invoke() = mutableSetOf<Long>()
}
