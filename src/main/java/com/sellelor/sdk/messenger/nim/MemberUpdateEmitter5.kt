/*
 * Sends MemberUpdateEvent(0, value) to the messenger's memberUpdateSharedFlow from a suspending
 * call.
 */
package com.sellelor.sdk.messenger.nim

private suspend fun CustomMessenger.emitMemberUpdate(value: String) {
    MemberUpdateEvent(0, value).let {
        memberUpdateSharedFlow.emit(it)
    }
}
