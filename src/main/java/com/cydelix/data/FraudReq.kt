package com.cydelix.data

/**
 * 反馈欺诈提示 请求参数
 */
data class FraudReq(
    val userId: Long,
    val pcode: String,
    val conferenceId: String
)
