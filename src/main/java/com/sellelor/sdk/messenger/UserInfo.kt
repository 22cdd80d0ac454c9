/*
 * Mutable user profile in which every property has a default, so UserInfo() can be built empty and
 * filled in later.
 */
package com.sellelor.sdk.messenger

/**
 * As a data class, equals and copy cover all fields; tempUserId and extraInfo are the only
 * nullable ones.
 */
data class UserInfo(
    var userId: String = "",

    var avatar: String = "",

    var userName: String = "",

    var company: String = "",
    var group: String = "",

    // 客户端 0:业务员 1:客户 2:专家
    var role: Int = 0,

    // 业务系统内roleId
    var roleId: Int = 0,

    var email: String = "",
    var phone: String = "",
    var country: String = "",
    var tempUserId: String? = null,
    //开启会话界面时间
    var enterTime: Long = 0,


    var tags: String = "[]",
    var countryCode: String = "",
    var extraInfo: String? = null
)
