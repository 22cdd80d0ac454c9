package com.sellelor.loginsdk.vo

import com.sellelor.loginsdk.util.InjectorUtil

/**
 * 发送邮箱验证码请求参数
 */
data class LoginSendEmailVerifyCodeRequest (
    val email:String,
    val productId:Int = InjectorUtil.provideProductId()
)
