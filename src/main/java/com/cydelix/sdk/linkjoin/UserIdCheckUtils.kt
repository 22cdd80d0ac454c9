/*
 * Decides whether a meeting request's user id conflicts with the service's user id.
 */
package com.cydelix.sdk.linkjoin

import com.cydelix.sdk.MeetingReq

/**
 * Returns false only for a real mismatch: "12" against "34" fails, but a null or "0" service id or
 * an empty request id passes.
 */
fun checkUserIdForMeetingReq(meetingReq: MeetingReq, serviceUserId: String?): Boolean {
    var ret = true
    if (serviceUserId != null && serviceUserId != "0" && meetingReq.userId != null
        && meetingReq.userId!!.isNotEmpty()
        && (meetingReq?.userId != serviceUserId)
    )
        ret = false
    return ret
}
