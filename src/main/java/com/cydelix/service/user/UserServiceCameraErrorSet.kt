/*
 * Each invocation returns a new, empty mutable set of Long values.
 */
package com.cydelix.service.user

private object UserServiceCameraErrorSet : () -> MutableSet<Long> {
    override fun invoke(): MutableSet<Long> {
        return mutableSetOf()
    }
}
