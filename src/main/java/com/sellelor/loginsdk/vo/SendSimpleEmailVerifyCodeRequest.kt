package com.sellelor.loginsdk.vo

/**
 *
 * @Description 发送简单邮箱验证码请求参数
 */
data class SendSimpleEmailVerifyCodeRequest(val email: String)
