/*
 * TimerTask that calls the service's notifyShowSwitchChannelTip when the Timer runs it.
 */
package com.cydelix.meeting.channel

import java.util.TimerTask

private class LiveChannelServiceShowSwitchTipTask(val service: LiveChannelService) : TimerTask() {
    override fun run() {
        service.notifyShowSwitchChannelTip()
    }
}
