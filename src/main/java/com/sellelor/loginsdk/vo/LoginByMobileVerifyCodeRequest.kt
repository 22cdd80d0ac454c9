package com.sellelor.loginsdk.vo

import com.sellelor.loginsdk.util.EventTracker
import com.sellelor.loginsdk.util.InjectorUtil

/**
 * 手机验证码登录请求VO; the third-party fields are set when a third-party account is bound.
 */
data class LoginByMobileVerifyCodeRequest(
    val countryCode: String,
    val mobile: String,
    val verifyCode: String,
    val thirdPartyLoginType: String? = null,
    val thirdPartyLoginId: String? = null,
    val thirdPartyLoginName: String? = null,
    val wwHeadPicUrl: String? = null,
    val dataCollection: DataCollection? = DataCollection(),
    val productId: Int = InjectorUtil.provideProductId(),
    val terminalType: String = "ANDROID",
    val sensors: SensorsProperty = EventTracker.API_SENSORS_PROPERTY
)
