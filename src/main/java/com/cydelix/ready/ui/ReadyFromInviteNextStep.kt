/*
 * Function object that runs the join-word callback's accept step, onJoin.
 */
package com.cydelix.ready.ui

class ReadyFromInviteNextStep(private val callback: ReadyFromInviteJoinWordCallback) : () -> Unit {
    override fun invoke() {
        callback.onJoin()
    }
}
