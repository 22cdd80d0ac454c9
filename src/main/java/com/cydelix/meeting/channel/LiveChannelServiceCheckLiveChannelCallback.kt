/*
 * Reacts to a live-channel validity check: a valid result plays the channel's video stream URL and
 * switches to channel 2, while an invalid result switches to channel 1.
 */
package com.cydelix.meeting.channel

private class LiveChannelServiceCheckLiveChannelCallback(val service: LiveChannelService, val info: ChannelInfo) :
    kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(isValid: Boolean) {
        if (isValid) {
            // The URL is assigned before the switch, so it is already set when changeToChannel(2)
            // runs.
            service.currentPlayUrl = info.videoStreamUrl
            service.changeToChannel(2)
        } else {
            service.changeToChannel(1)
        }
    }
}
