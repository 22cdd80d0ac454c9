/*
 * Carries a device ID that defaults to DeviceUtil.getAndroidID(), evaluated again on each
 * construction.
 */
package com.sellelor.loginsdk.vo

import com.sellelor.account.util.DeviceUtil

data class CheckPasswordErrorReq(
    val deviceId: String = DeviceUtil.getAndroidID()
)
