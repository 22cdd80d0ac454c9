package com.cydelix.document.data

/**
 * uid: 用户ID
 * */

data class DocumentShortReq(
    val businessType: Int,
    val deployment: Int,
    val uid: Long
)
