/*
 * Passes the meeting-ready state to the network view: after binding, each value observed on
 * meetingReadyChange calls onNetworkChanged with that same boolean, true for ready and false
 * otherwise.
 */
package com.cydelix.degelate

import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.INetworkItem
import com.cydelix.meeting.vm.MeetingControlViewModel

class NetworkDelegate(
    private val networkView: INetworkItem
) : BaseViewDelegate() {

    private val meetingControlViewModel by lazy { getViewModel(MeetingControlViewModel::class.java) }

    override fun onBind() {
        super.onBind()
        meetingControlViewModel.meetingReadyChange.observe(this) {
            if (it) {
                networkView.onNetworkChanged(true)
            } else {
                networkView.onNetworkChanged(false)
            }
        }
    }
}
