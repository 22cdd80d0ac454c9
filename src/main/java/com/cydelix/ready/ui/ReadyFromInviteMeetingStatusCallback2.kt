/*
 * One-shot meeting-status listener that unregisters itself before starting tryJoin with the
 * activity's request; the status payload is not read.
 */
package com.cydelix.ready.ui

import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface

class ReadyFromInviteMeetingStatusCallback2(private val activity: ReadyFromInviteActivity) : TangCallback<TangInterface.MeetingStatus> {
    override fun onCallback(resp: BaseResp<TangInterface.MeetingStatus>?) {
        TangInterface.removeMeetingStatusListener(this)
        activity.readyViewModel.tryJoin(activity.meetingReq)
    }

}
