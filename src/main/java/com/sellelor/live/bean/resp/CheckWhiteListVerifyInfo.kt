package com.sellelor.live.bean.resp

/**
 * 检查用户是否在直播白名单
 */
data class CheckWhiteListVerifyInfo(
    val customerCode: String?,
    val conferenceId: String?,
    val name: String?,
    val email: String?,
    val countryCode: String?,
    val mobile: String?,
    val skipWhiteCheck: Boolean?,
    val company: String?,
    val group: String?,
    val extType: String?,
    val extId: String?,
    val password: String?
)
