/*
 * Suspend hook that runs checkLiveChannel again after a reconnect.
 */
package com.cydelix.meeting.channel

internal suspend fun LiveChannelService.onReconnectedCoroutine() {
    checkLiveChannel()
}
