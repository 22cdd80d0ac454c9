package com.cydelix.document.data

/**
 * uid: 用户ID
 * */

data class DocumentShortCreateReq(
    val meetingId: Int,
    val deployment: Int,
    val longUrl: String,
    val endTerm: Long,
    val urlExtra: String
)
