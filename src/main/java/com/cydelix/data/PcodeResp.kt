package com.cydelix.data

/**
 * 会议 pcode 的应答
 */
data class PcodeResp(
    val pcode2: String? = null
)
