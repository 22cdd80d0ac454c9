package com.cydelix.sdk

/**
 * 已邀请列表：电话入会名额、已邀请人数与被邀请人，会议号
 */
class HadInviteListBean {
    var totalCount: Int = 0
    var invitedCount: Int = 0
    var attendeeList: List<InvitePhoneBean>? = null
    var pcode: String? = null
    var conferenceId: String? = null
    var tempConferenceId: String? = null
}
