/*
 * Mutable sign-in request whose nullable fields are set one at a time, with the attendee's
 * identity grouped in AttendeeSign.
 */
package com.cydelix.data

class RollCallReq {
    //会议Id
    var conferenceId: String? = null

    //签到时间
    var openRollcallTime: String? = null

    //用户id
    var userId: String? = null

    var tempConferenceId: String? = null

    var attendeeSign: AttendeeSign? = null

    /**
     * Each call replaces any earlier attendeeSign.
     */
    fun setAttendeeSign(tempUserId: String?, email: String?, mobile: String?) {
        attendeeSign = AttendeeSign(tempUserId, email, mobile)
    }
}
