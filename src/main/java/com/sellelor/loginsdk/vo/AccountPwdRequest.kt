package com.sellelor.loginsdk.vo

import com.sellelor.account.util.DeviceUtil
import com.sellelor.loginsdk.util.EventTracker
import com.sellelor.loginsdk.util.InjectorUtil

/**
 * 账号登录请求VO
 *
 */
data class AccountPwdRequest(
    val loginName: String,
    val password: String,
    val verifyCode: String,
    val verifyCodeToken: String,
    val unifiedSecretVersion: String,
    val ts:String,
    val productId: Int = InjectorUtil.provideProductId(),
    val terminalType: String = "ANDROID",
    val sensors: SensorsProperty = EventTracker.API_SENSORS_PROPERTY,
    val deviceId: String = DeviceUtil.getAndroidID()
)
