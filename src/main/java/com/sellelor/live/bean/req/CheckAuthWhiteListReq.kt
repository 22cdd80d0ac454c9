package com.sellelor.live.bean.req

/**
 * Same three required fields as CheckWhiteListReq, plus optional contact details and role.
 */
data class CheckAuthWhiteListReq(
    val conferenceId: String,   // 会议 id

    val hostId: Long,           // 主持人

    val token: String,          // 已有 token

    val countryCode: String? = null, // 国家码

    val mobile: String? = null,      // 手机号

    val email: String? = null,       // 邮箱

    val role: Int = 0                // 角色
)
