package com.cydelix.document.data

/**
 * Every field has a default, so UserInfo() builds an empty instance.
 */
data class UserInfo(
    val tempUserId: String = "", val accid: String = "", val token: String = "",
    var name: String = "",
    val userId: Long? = 0, //用户ID
    val phone: String? = "",// 手机号
    val email: String? = "", //邮箱
    val group: String? = "",
    val avatar: String? = "", //头像
    val role : String = ""
)
