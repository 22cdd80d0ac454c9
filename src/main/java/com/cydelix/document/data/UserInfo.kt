package com.cydelix.document.data

/**
 * The user who asks for the document list, as the document server reads it.
 */
data class UserInfo(
    val uid: String = "", //用户ID
    val headerimage: String = "",
    val nickname: String = "",
    val puid: Long = 0,
    val phone_number: String? = "",// 手机号
    val email: String? = "", //邮箱
    val thumbnail_url: String = "", //头像
    val role: String = ""
)
