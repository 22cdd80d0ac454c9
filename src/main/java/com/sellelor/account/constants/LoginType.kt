package com.sellelor.account.constants

/**
 * value is the string form; AUTH_KEY's is "authkey", with no underscore.
 */
enum class LoginType(val value: String) {
    SESSION("session"), // session 登录

    COMMON("common"), // 帐号密码登录

    AUTH_KEY("authkey") // 自动登录
}
