package com.cydelix.data

/**
 * 按手机号查询联系人（白名单）的请求
 */
class ContactsByMobileReq {
    var userId: Long = 0
    var customerCode: String? = null
    var conferenceId: String? = null
    var eventSource: Int? = null
    var mobileList: List<String>? = null
}
