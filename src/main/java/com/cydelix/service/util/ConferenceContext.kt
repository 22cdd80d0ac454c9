/*
 * Holds one shared State; release swaps in a fresh default State.
 */
package com.cydelix.service.util

object ConferenceContext {

    var state = State()

    fun release() {
        state = State()
    }

}
