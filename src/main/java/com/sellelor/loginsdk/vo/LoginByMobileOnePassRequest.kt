package com.sellelor.loginsdk.vo

import com.sellelor.loginsdk.util.InjectorUtil

/**
 * 本机号码一键登录请求VO
 */
data class LoginByMobileOnePassRequest(
    val token: String,
    val accessToken: String,
    val productId: Int = InjectorUtil.provideProductId(),
    val terminalType: String = "ANDROID"
)
