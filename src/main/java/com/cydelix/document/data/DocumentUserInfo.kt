package com.cydelix.document.data

/**
 * 用户信息
 * */

data class DocumentUserInfo(
    val userId:Long
)
