/*
 * Forwards each live-state update event to the start view as a Long status.
 */
package com.cydelix.meeting.shell.live.delegate

import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.live.LiveUpdateEventHandler
import com.cydelix.meeting.shell.live.component.LiveHostStartView

class LiveHostStartViewDelegate(private val startView: LiveHostStartView) : BaseViewDelegate() {

    private val liveUpdateEventHandler: LiveUpdateEventHandler by lazy { getViewModel(LiveUpdateEventHandler::class.java) }

    override fun onBind() {
        liveUpdateEventHandler.updateLiveStateEvent.observe(this) {
            it.data?.apply {
                // Events with null data are ignored; any other data type makes this cast throw.
                startView.onLiveStatusChanged(this as Long)
            }
        }
    }

}
