package com.sellelor.loginsdk.vo

/**
 *
 * @Description 密钥登录请求
 */
data class SecretStrLoginRequest(
    val str: String,
    val unifiedSecretVersion: String, //密钥版本
    val ts: String,//密钥生成的时间戳
    val terminalType: String,
    val productId: Int
)
