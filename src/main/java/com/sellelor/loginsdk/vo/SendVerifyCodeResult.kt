package com.sellelor.loginsdk.vo

/**
 *
 * @Description 发送验证码返回结果
 */
data class SendVerifyCodeResult(val verifyCode: String?, val approvalUrl: String?)
