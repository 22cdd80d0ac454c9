/*
 * Request body for password login with a mobile number. Callers supply the credentials,
 * verify-code token, secret version and timestamp. Product id, terminal type, analytics
 * properties, Android ID and data-collection info default at construction.
 */
package com.sellelor.loginsdk.vo

import com.sellelor.account.util.DeviceUtil
import com.sellelor.loginsdk.util.EventTracker
import com.sellelor.loginsdk.util.InjectorUtil

data class MobilePwdRequest(
    val countryCode: String,
    val mobile: String,
    val password: String,
    val verifyCode: String,
    val verifyCodeToken: String,
    val unifiedSecretVersion: String,
    val ts: String,
    val productId: Int = InjectorUtil.provideProductId(),
    val terminalType: String = "ANDROID",
    val sensors: SensorsProperty = EventTracker.API_SENSORS_PROPERTY,
    val deviceId: String = DeviceUtil.getAndroidID(),
    val dataCollection: DataCollection? = DataCollection()
)
