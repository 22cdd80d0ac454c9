package com.sellelor.loginsdk.vo

import com.sellelor.loginsdk.util.EventTracker
import com.sellelor.loginsdk.util.InjectorUtil

/**
 * 邮箱验证码登录请求VO
 */
data class LoginByEmailVerifyCodeRequest(
    val email: String,
    val verifyCode: String,
    val thirdPartyLoginType: String? = null,
    val thirdPartyLoginId: String? = null,
    val thirdPartyLoginName: String? = null,
    val chatHead: String? = null,
    val dataCollection: DataCollection? = DataCollection(),
    val productId: Int = InjectorUtil.provideProductId(),
    val terminalType: String = "ANDROID",
    val sensors: SensorsProperty = EventTracker.API_SENSORS_PROPERTY
)
