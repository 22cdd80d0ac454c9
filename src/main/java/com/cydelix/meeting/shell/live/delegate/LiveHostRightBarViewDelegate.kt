/*
 * Wires the host right bar. It binds child delegates for the live view and the live status button,
 * and sends the bar's exit callback to a confirmation popup. The user's role picks the popup. One
 * ends the meeting after first stopping the user's own live stream. The other exits after first
 * pausing a joint host's live.
 */
package com.cydelix.meeting.shell.live.delegate

import com.sellelor.common.popup.GNetPopup
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.LiveViewDelegate
import com.cydelix.meeting.live.LiveButtonViewDelegate
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.shell.R
import com.cydelix.meeting.shell.live.component.LiveHostRightBar
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.service.ConfigService

class LiveHostRightBarViewDelegate(private val rightBar: LiveHostRightBar) : BaseViewDelegate() {

    private val controlViewModel: MeetingControlViewModel by lazy { getViewModel(MeetingControlViewModel::class.java) }
    private val liveViewModel: LiveViewModel by lazy { getViewModel(LiveViewModel::class.java) }

    override fun onBind() {
        bindDelegate(LiveViewDelegate(rightBar))
        bindDelegate(LiveButtonViewDelegate(rightBar.liveStatusButton, false))

        // Only onExitClicked is handled here; it opens the confirmation in clickExit.
        rightBar.setOnLiveStartListener(object : LiveHostRightBar.HostRightBarCallback{
            override fun onExitClicked() {
                clickExit()
            }
        })
    }

    fun clickExit() {
        // When this returns true the user gets the end-meeting confirm; otherwise they get the
        // exit confirm.
        if (controlViewModel.checkCanEndMeetingByRole()) {
            GNetPopup.Builder(context)
                    .hasShadowBg(false)
                    .hasStatusBar(true)
                    .asConfirm(
                            context.getString(R.string.gnet_live_host_end_title),
                            context.getString(R.string.gnet_live_host_end_subtitle),
                            {
                                // 只有直播状态时才去停止直播
                                if (liveViewModel.isLiveLocalEnable() && liveViewModel.isSelfLive()) {
                                    // The stream is stopped only when local live is enabled and
                                    // the user is the one streaming; otherwise the meeting ends
                                    // without a stop call.
                                    liveViewModel.stopLive()
                                }
                                // Runs in every case after the optional stopLive, in the confirm
                                // action.
                                controlViewModel.endMeeting()
                            }
                    )
                    .show()
        } else {
            GNetPopup.Builder(context)
                    .hasShadowBg(false)
                    .hasStatusBar(true)
                    .asConfirm(
                            null,
                            context.getString(R.string.gnet_live_host_exit),
                            {
                                // 只有协助直播状态时才去暂停协助直播
                                if (ConfigService.isSelfJointHost() && liveViewModel.isLiveEnable() && liveViewModel.isSelfLive()) {
                                    liveViewModel.pauseLive()
                                }
                                // Exits whether or not live was paused.
                                controlViewModel.exitMeeting()
                            }
                    )
                    .show()
        }
    }

}
