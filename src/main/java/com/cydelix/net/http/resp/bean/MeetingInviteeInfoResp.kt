/*
 * Carries the meeting's invitee and attendee lists, both nullable, as serializable MeetingInvitee
 * records of contact details, invite and join times, and call states. Each record derives a key, a
 * user type and a display name from its own fields on every read.
 */
package com.cydelix.net.http.resp.bean

import com.cydelix.common.utils.PhoneNumberUtils

import java.io.Serializable

class MeetingInviteeInfoResp {
    var inviteeList: List<MeetingInvitee>? = null
    var attendeeList: List<MeetingInvitee>? = null

    class MeetingInvitee : Serializable {
        var email: String? = null
        var mobile: String? = null
        var name: String? = null
        var userIdPar: Long = 0L
        var department: String? = null
        var imagePath: String? = null
        var inviteTime: Long = -1
        var joinTime: Long = -1
        var inMeeting: Boolean = false

        //客户端呼叫状态  0未呼叫  1呼叫中 3呼叫成功
        var callClientState: Int = 0
        var inviteType: InviteType? = null
        var inWaitRoom: Boolean = false

        /**
         * Joins userIdPar with the mobile stripped of its country code, so userIdPar 12 gives "12
         * - " followed by that mobile.
         */
        val key: String
            get() = "$userIdPar - ${PhoneNumberUtils.removeCountryCode(mobile)}"

        /**
         * A positive userIdPar gives 0, otherwise 1, so the default 0L gives 1.
         */
        val userType: Long
            get() = if (userIdPar > 0) {
                0
            } else {
                1
            }

        /**
         * 不显示+86前缀
         */
        fun disPlayName(): String? {
            return if (name?.startsWith("+86") == true) {
                // Drops every "+86", not only the leading one, so "+86a+86" becomes "a".
                name?.replace("+86", "")
            } else {
                name
            }
        }

        enum class InviteType(val value: Int) {
            PHONE(0),
            CLIENT(1);
        }

        override fun toString(): String {
            return "MeetingInvitee(email=$email, mobile=$mobile, name=$name, userIdPar=$userIdPar, department=$department, imagePath=$imagePath, inviteTime=$inviteTime, joinTime=$joinTime, inMeeting=$inMeeting, callState=$callPhoneState)"
        }

        //被邀请成员当前通话状态
        var callPhoneState = 0
    }
}
