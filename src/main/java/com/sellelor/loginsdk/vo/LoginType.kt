/*
 * Lists the login methods, each pairing a code string with a Chinese display label.
 */
package com.sellelor.loginsdk.vo

/**
 * desc: 登录类型
 */
enum class LoginType(val value: String, val type: String) {
    /**
     * Each value equals the constant's own name, so value and name give the same string.
     */
    MOBILE_ONECLICK_LOGIN("MOBILE_ONECLICK_LOGIN", "本机号码登录"),
    MOBILE_VERIFYCODE_LOGIN("MOBILE_VERIFYCODE_LOGIN", "手机验证码"),
    MOBILE_PASSWORD_LOGIN("MOBILE_PASSWORD_LOGIN", "手机密码"),
    EMAIL_VERIFYCODE_LOGIN("EMAIL_VERIFYCODE_LOGIN", "邮箱验证码"),
    ACCOUNT_PASSWORD_LOGIN("ACCOUNT_PASSWORD_LOGIN", "邮箱密码"),
    COMPANY_PASSWORD_LOGIN("COMPANY_PASSWORD_LOGIN", "企业登录"),
    WEIXIN_LOGIN("WEIXIN_LOGIN", "微信登录"),
    MULTI_COMPANY_LOGIN("MULTI_COMPANY_LOGIN", "多企业登录")
}
