/*
 * Flushes the member enter and exit lists that handleMemberUpdate fills, reporting them to every
 * callback in messenger.callbackList. The event itself is not read. Each emit acts as a trigger
 * that drains whatever ids have built up since the last flush.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector

internal class MemberUpdateCollector(private val messenger: CustomMessenger) :
    FlowCollector<MemberUpdateEvent> {

    override suspend fun emit(event: MemberUpdateEvent) {
        LogUtil.i("CustomMessenger", "enterList: ${messenger.memberEnterList}")
        LogUtil.i("CustomMessenger", "exitList: ${messenger.memberExitList}")

        if (messenger.memberEnterList.isEmpty() && messenger.memberExitList.isEmpty()) return

        // The copies are taken before clearing. Ids added during the suspending user lookup then
        // land in the emptied lists and are picked up by the next flush.
        val enterList = ArrayList(messenger.memberEnterList)
        val exitList = ArrayList(messenger.memberExitList)
        messenger.memberEnterList.clear()
        messenger.memberExitList.clear()
        // If the lookup takes over 5 seconds this is null, and those entered ids are put back
        // so that the next flush reports them.
        val userInfoList = withTimeoutOrNull(5000L) {
            messenger.loadUserInfoList(enterList)
        }
        if (userInfoList == null) {
            messenger.memberEnterList.addAll(enterList)
        }
        if (!userInfoList.isNullOrEmpty()) {
            messenger.callbackList.forEach {
                it.onMembersAdd(userInfoList)
            }
        }

        // Exit ids are reported as plain ids, without any lookup, and are not put back if the
        // lookup fails.
        if (exitList.isNotEmpty()) {
            messenger.callbackList.forEach {
                it.onMemberRemoved(exitList)
            }
        }

        // emit returns only after a further second, so the collector handles the next event no
        // sooner than that.
        delay(1000)
    }

}
