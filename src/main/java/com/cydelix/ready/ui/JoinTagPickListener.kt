/*
 * Receives the tag-picking dialog's result. Cancelling aborts the join, while a picked tag is
 * first stored through ConfigService before the activity joins with the handle's join key.
 */
package com.cydelix.ready.ui

import com.sellelor.common.utils.LogUtil
import com.cydelix.common.bean.JoinKeyHandle
import com.cydelix.service.ConfigService

class JoinTagPickListener(private val activity: ReadyMeetingActivity, private val handle: JoinKeyHandle) : PickTagDialog.OnClickListener {
    override fun onCancel() {
        activity.cancelJoin()
    }

    override fun onPicked(tag: String) {
        ConfigService.setJoinTag(tag)
        activity.jumpJoinMeeting(handle.joinKey)
        // Logs the tag fields of the activity's meetingReq as they stand after the jump, not the
        // picked tag string itself.
        LogUtil.d("ReadyMeetingActivity", "join with tag (joinConfSelTag=${activity.meetingReq.joinConfSelTag}, joinConfTags=${activity.meetingReq.joinConfTags}")
    }
}
