package com.sellelor.network

/**
 *  会议详情请求
 */
data class ConfInfoRequest(
    /**
     * 请求用户id
     */
    var userId: Int = USER_ID,
    /**
     * 请求session
     */
    var sessionId: String = SESSION_ID,
    /**
     * 请求的用户账号
     */
    var pcode: String?,
    /**
     * 请求的会议
     */
    var conferenceId: String?,
    var acceptFormat: String?,
    var containRecurr: Int = 0
)
