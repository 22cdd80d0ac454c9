package com.cydelix.document.data

/**
 * uid: 用户ID
 * */

data class DocumentShortCreateReq(
    val businessType: Int,
    val deployment: Int,
    val originalUrl: String,
    val extra: String,
    val uid:Long
)
