package com.sellelor.onemeeting.vo

/**
 * 短链信息: what a short link /D/ /F/ /G/ /K/ stands for.
 */
data class ShortLinkResp(
    val pcode: String,
    val name: String,
    val userId: String,
    val form: String,
    val conferenceId: String,
    val email: String
)
