package com.sellelor.live.bean.req

// 用户信息
data class User(
    val countryCode: String? = null,
    val email: String? = null,
    val mobile: String? = null,
    val name: String = "",
    val userId: Int? = null
)
