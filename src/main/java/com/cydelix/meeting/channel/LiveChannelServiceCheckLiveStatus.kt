/*
 * Optionally waits, then fetches the live channel info and passes its pushStatus to the callback.
 */
package com.cydelix.meeting.channel

import kotlinx.coroutines.delay

internal suspend fun LiveChannelService.checkLiveStatusCoroutine(delayTime: Long, callback: (pushStatus: Int) -> Unit) {
    if (delayTime > 0) {
        delay(delayTime)
    }
    val liveChannelInfo = getLiveChannelInfo()
    // A null info means the callback is never invoked.
    liveChannelInfo?.let {
        callback.invoke(it.pushStatus)
    }
}
