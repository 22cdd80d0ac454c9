/*
 * Function0 that returns a new, empty mutable list of LiveChannelServiceCallback on every
 * invocation.
 */
package com.cydelix.meeting.channel

private object LiveChannelServiceCallbackList :
    kotlin.jvm.functions.Function0<MutableList<LiveChannelService.LiveChannelServiceCallback>> {
    override fun invoke(): MutableList<LiveChannelService.LiveChannelServiceCallback> {
        return mutableListOf()
    }
}
