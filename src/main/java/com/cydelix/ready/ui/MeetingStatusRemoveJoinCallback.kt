/*
 * One-shot status listener like MeetingStatusJoinCallback, but it unregisters before asking the
 * view model to try joining, so removal is done before tryJoin runs.
 */
package com.cydelix.ready.ui

import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface

class MeetingStatusRemoveJoinCallback(private val activity: ReadyMeetingActivity) : TangCallback<TangInterface.MeetingStatus> {
    override fun onCallback(resp: BaseResp<TangInterface.MeetingStatus>) {
        TangInterface.removeMeetingStatusListener(this)
        activity.readyViewModel.tryJoin(activity.meetingReq)
    }
}
