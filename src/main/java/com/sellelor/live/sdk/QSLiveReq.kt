/*
 * Mutable, serializable join request: it carries the caller's link or join code and the user's
 * identity, plus the ids the join flow writes back into it.
 */
package com.sellelor.live.sdk

import java.io.Serializable

class QSLiveReq() : Serializable {
    var pcode: String = ""
        set(value) {
            // Dashes are stripped, so "123-456-789" is stored as "123456789".
            field = value.replace("-", "")
        }
    var audienceJoinUrl: String = ""
        set(value) {
            // Trimmed; its origin becomes the API base URL and its last path segment the activity
            // key.
            field = value.trim()
        }
    var liveLink: String = ""
        set(value) {
            field = value.trim()
        }
    var skipVerify: Boolean = false

    /**
     * meetingCode, conferenceId, eventId and customerCode are filled in from activity info by the
     * join tasks.
     */
    var meetingCode: String = ""
    var conferenceId: String = ""
    var channelId: Long = 0

    var userName: String = ""
        set(value) {
            field = value.trim()
        }
    var userId: String = ""
    // 使用手机号时需要
    var countryCode: String? = null
    // 使用手机号时需要
    var phone: String? = null
    // 使用邮箱时需要
    var email: String = ""
    var openId: String = ""
    var avatar: String? = null
    var eventId: Long = 0
    var customerCode: String? = null
    var company: String? = null
    var extType: Int = 4
    var umsToken: String? = null

    /**
     * Null unless set; registration sends 1 whenever umsToken is non-blank, whatever this holds.
     */
    var isGuest: Int? = null

    var extUserId: String? = null

    override fun toString(): String {
        return "QSLiveReq(pcode='$pcode', conferenceId='$conferenceId', eventId=$eventId, channelId=$channelId, userName='$userName', userId='$userId', audienceJoinUrl='$audienceJoinUrl',  extUserId=$extUserId, phone=$phone, email=$email, avatar=$avatar, countryCode=$countryCode, openId='$openId', umsToken=$umsToken, isGuest=$isGuest, company=$company, extType=$extType)"
    }
}
