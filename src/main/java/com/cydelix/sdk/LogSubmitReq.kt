package com.cydelix.sdk

/**
 * 上报日志的用户信息
 */
data class LogSubmitReq(
    var userId: String? = null,
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null
)
