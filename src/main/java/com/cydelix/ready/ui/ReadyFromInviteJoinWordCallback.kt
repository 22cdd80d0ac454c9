/*
 * Join-word callback for the invite flow. Accepting requests the join string, and when the result
 * carries tags it first marks the request for tag selection with them. Cancelling ends the join.
 */
package com.cydelix.ready.ui

import com.cydelix.common.bean.ExtraInfoResult

class ReadyFromInviteJoinWordCallback(private val activity: ReadyFromInviteActivity,private val extraInfoResult: ExtraInfoResult) :
    JoinWordDialog.JoinWordCallBack {
    override fun onJoin() {
        if (extraInfoResult.tags.isNullOrEmpty()) {
            activity.getJoinStr(activity.meetingReq)
        } else {
            activity.meetingReq.joinConfSelTag = 1
            activity.meetingReq.joinConfTags = extraInfoResult.tags
            activity.getJoinStr(activity.meetingReq)
        }
    }

    override fun onJoinCancel() {
        activity.cancelJoin()
    }

}
