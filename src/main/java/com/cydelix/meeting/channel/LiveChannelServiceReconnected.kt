package com.cydelix.meeting.channel

internal suspend fun LiveChannelService.reconnectedCheck() {
    // Runs the live channel check again after a reconnect.
    checkLiveChannel()
}
