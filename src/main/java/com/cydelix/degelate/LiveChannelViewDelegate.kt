/*
 * Just before the user exits a meeting, switches to the user's own channel whenever
 * isSelfSharingChannel2 reports true. It does this by observing the beforeExitMeetingEvent of
 * MeetingControlViewModel.
 */
package com.cydelix.degelate

import androidx.lifecycle.Observer
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.channel.LiveChannelViewModel
import com.cydelix.meeting.vm.MeetingControlViewModel

class LiveChannelViewDelegate : BaseViewDelegate() {

    private val liveChannelViewModel: LiveChannelViewModel by lazy {
        getViewModel(LiveChannelViewModel::class.java)
    }
    private val meetingControlViewModel: MeetingControlViewModel by lazy {
        getViewModel(MeetingControlViewModel::class.java)
    }

    override fun onBind() {
        // The event's value is ignored; only its arrival matters.
        meetingControlViewModel.beforeExitMeetingEvent.observe(this, Observer {
            if (liveChannelViewModel.isSelfSharingChannel2()) {
                liveChannelViewModel.changeToChannelMy(context)
            }
        })
    }
}
