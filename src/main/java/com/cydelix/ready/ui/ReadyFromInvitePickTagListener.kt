/*
 * Pick-tag listener for the invite flow. Cancelling ends the join. Picking stores the tag in
 * ConfigService before joining with the handle's joinKey, then logs the request's tag fields.
 */
package com.cydelix.ready.ui

import com.sellelor.common.utils.LogUtil
import com.cydelix.common.bean.MeetingInfoHandle
import com.cydelix.service.ConfigService

class ReadyFromInvitePickTagListener(private val activity: ReadyFromInviteActivity, private val handle: MeetingInfoHandle) :
    PickTagDialog.OnClickListener {
    override fun onCancel() {
        activity.cancelJoin()
    }

    override fun onPicked(tag: String) {
        ConfigService.setJoinTag(tag)
        activity.readyViewModel.join(handle.joinKey)
        LogUtil.d(
            "ReadyMeetingActivity", "join with tag (joinConfSelTag=" + activity.meetingReq.joinConfSelTag + ", joinConfTags=" + activity
                .meetingReq.joinConfTags
        )
    }
}
