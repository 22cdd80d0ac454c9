/*
 * Fires once per registration: on the first meeting-status event it asks the view model to try
 * joining with the activity's request, ignoring the response, then unregisters itself.
 */
package com.cydelix.ready.ui

import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface

class MeetingStatusJoinCallback(private val activity: ReadyMeetingActivity) : TangCallback<TangInterface.MeetingStatus> {
    override fun onCallback(resp: BaseResp<TangInterface.MeetingStatus>) {
        activity.readyViewModel.tryJoin(activity.meetingReq)
        TangInterface.removeMeetingStatusListener(this)
    }
}
