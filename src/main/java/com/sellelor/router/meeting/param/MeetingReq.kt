/*
 * Holds the parameters for joining a meeting as plain mutable properties, with no logic beyond
 * construction and printing. Every text field starts as null and is filled in by the caller or by
 * a secondary constructor, while the display flags and the two voice-type integers start at fixed
 * defaults.
 */
package com.sellelor.router.meeting.param

class MeetingReq {
    var conferenceId: String? = null//会议id
    var from: String? = null     //会议来源
    var joinFrom: String? = null     //会议来源
    var joinFromUUID: String? = null
    var name: String? = null//用户昵称
    var pcode: String? = null
    var ucDomain: String? = null
    var userId: String? = null//用户账号id
    var iconUrl: String? = null//用户头像
    var email: String? = null
    var isShowInvite = true
    var isShowChat = true
    var isCallSelf = true
    var isShowInputName = false
    var allowUserChooseVoiceType: Int = 0
    var preferredVoiceType: Int = 1
    var pstnCallNumber: String? = null
    var extParam: HashMap<String, String>? = null
    var invitationType: Int? = null
    var deviceInfo: String? = null
    var linkJoinTime: String? = null

    /**
     * Leaves every property at its declared default so the caller can set fields one at a time.
     */
    constructor()

    /**
     * Prints all fields, but joinFrom, joinFromUUID and linkJoinTime come last rather than in
     * declaration order.
     */
    override fun toString(): String {
        return "MeetingReq(conferenceId=$conferenceId, from=$from, name=$name, pcode=$pcode, ucDomain=$ucDomain, userId=$userId, iconUrl=$iconUrl, email=$email, isShowInvite=$isShowInvite, isShowChat=$isShowChat, isCallSelf=$isCallSelf, isShowInputName=$isShowInputName, allowUserChooseVoiceType=$allowUserChooseVoiceType, preferredVoiceType=$preferredVoiceType, pstnCallNumber=$pstnCallNumber, extParam=$extParam, invitationType=$invitationType, deviceInfo=$deviceInfo, joinFrom=$joinFrom, joinFromUUID=$joinFromUUID, linkJoinTime=$linkJoinTime)"
    }

    /**
     * Sets only the identity fields; every other property keeps its declared default.
     */
    constructor(userId: String?, name: String?, pcode: String?) {
        this.userId = userId
        this.name = name
        this.pcode = pcode
    }

    /**
     * Same as the three-argument constructor, but also stores the avatar URL.
     */
    constructor(userId: String?, name: String?, pcode: String?, iconUrl: String?) {
        this.userId = userId
        this.name = name
        this.pcode = pcode
        this.iconUrl = iconUrl
    }
}
