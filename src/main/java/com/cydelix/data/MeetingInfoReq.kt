/*
 * Mutable meeting-info request, filled either field by field after the no-argument constructor or
 * all at once through the full constructor.
 */
package com.cydelix.data

class MeetingInfoReq {
    var name: String? = null

    /**
     * 应用id
     */
    var appId = 0

    /**
     * 会议id
     */
    var conferenceId: String? = null

    /**
     * 临时会议id
     */
    var tempConferenceId: String? = null

    var tempUserId: String? = null

    var memberState: Int = 0

    var pcode: String? = null

    var userId: Int = 0
    var language: String? = null


    /**
     * 当前请求接口的版本
     */
    var version: Int = 0

    /**
     * 是否自动创建直播用户
     */
    var createliveUser = 0

    /**
     * Sets name to an empty string and appId to 6, while the other fields keep their declared
     * defaults.
     */
    constructor() {
        name = ""
        appId = "6".toInt()
    }

    /**
     * Assigns every field, and createLiveUser defaults to false when it is omitted.
     */
    constructor(
        appId: Int, conferenceId: String?, tempConferenceId: String?, userId: Int,
        tempUserId: String?, name: String?, memberState: Int, pcode: String?, language: String?,
        version: Int, createLiveUser: Boolean = false
    ) {
        this.appId = appId
        this.conferenceId = conferenceId
        this.tempConferenceId = tempConferenceId
        this.tempUserId = tempUserId
        this.memberState = memberState
        this.pcode = pcode
        this.userId = userId
        this.name = name
        this.language = language
        this.version = version
        // Stores the flag as an integer, so createliveUser is 1 only when true is passed and 0
        // otherwise.
        this.createliveUser = if (createLiveUser) 1 else 0
    }
}
