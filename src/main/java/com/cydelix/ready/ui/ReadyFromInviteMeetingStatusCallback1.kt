/*
 * One-shot meeting-status listener: the first status event, whatever its content, starts tryJoin
 * with the activity's request and then unregisters this listener.
 */
package com.cydelix.ready.ui

import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface

class ReadyFromInviteMeetingStatusCallback1(private val activity: ReadyFromInviteActivity) : TangCallback<TangInterface.MeetingStatus> {
    override fun onCallback(resp: BaseResp<TangInterface.MeetingStatus>?) {
        activity.readyViewModel.tryJoin(activity.meetingReq)
        TangInterface.removeMeetingStatusListener(this)
    }

}
