package com.cydelix.data

/**
 * 按会议号取会议扩展信息的请求；jointId、userId 不传时为 null
 */
data class ExtraInfoReq(
    val pcode: String,
    val jointId: String? = null,
    val userId: Long? = null
)
