/*
 * Supplies a fresh, empty ArrayList for stream service callbacks on every call.
 */
package com.cydelix.service

private object CallbackListInitializer : (() -> MutableList<StreamService.StreamServiceCallback>) {
    override fun invoke(): MutableList<StreamService.StreamServiceCallback> {
        return ArrayList()
    }
}
