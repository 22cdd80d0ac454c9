package com.sellelor.loginsdk.vo

import com.sellelor.loginsdk.util.EventTracker

/**
 * 注册信息主体
 */
data class RegisterRequest(
    var chatHead: String? = null,
    val clewType: String? = null,
    val companyName: String? = null,
    val countryCode: String? = null,
    val email: String? = null,
    val initiatorId: String? = null,//邀请人ID
    val invitationCode: String? = null,
    val mobile: String? = null,
    val name: String? = null,
    val password: String? = null,
    val source: String = "PRODUCT_CLIENT",
    val terminalType: String = "ANDROID",
    val thirdPartyLoginType: String? = null,
    val thirdPartyLoginId: String? = null,
    val thirdPartyLoginName: String? = null,
    val sensors: SensorsProperty = EventTracker.API_SENSORS_PROPERTY,
    val accountType: Int = 1,
    val registerType: String? = "MOBILE_VERIFYCODE_REGISTER"
)
