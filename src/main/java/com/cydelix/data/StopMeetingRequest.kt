package com.cydelix.data

/**
 * 挂断会议
 *
 * 主要针对，挂断会议
 *
 */
class StopMeetingRequest(userId: Long,
                         tempConferenceId: String,
                         pcode: String) {
    /**用户id*/
    var userId: Long = userId
    /**会议id*/
    var tempConferenceId: String = tempConferenceId
    /**会议pcode*/
    var pcode:String = pcode

}
