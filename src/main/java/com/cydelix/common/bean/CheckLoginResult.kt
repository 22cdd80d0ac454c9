package com.cydelix.common.bean

//是否需要登录
data class CheckLoginResult(val success: Boolean, val needLogin: Boolean, val tags: List<String>? = null)
