package com.sellelor.loginsdk.vo

import java.io.Serializable

/**
 *
 * @Description 注册参数
 */
data class RegisterParams(
    val countryCode: String,
    val mobile: String,
    val companyName: String,
    val name: String,
    val invitationCode: String?,
    val email: String? = null,
    val thirdPartyLoginResult: ThirdPartyLoginResult? = null
) : Serializable
