package com.cydelix.document.data

/**
 * uid: 用户ID
 * */

data class DocumentShortReq(
    val meetingId: Int,
    val deployment: Int,
    val id: Long
)
