package com.sellelor.loginsdk.util

import com.blankj.utilcode.util.AppUtils
import com.sellelor.account.util.DeviceUtil
import com.sellelor.loginsdk.vo.SensorsProperty

/**
 * Analytics properties sent with login requests.
 */
object EventTracker {
    val API_SENSORS_PROPERTY: SensorsProperty by lazy {
        SensorsProperty(
            appVersion = AppUtils.getAppVersionName() ?: "",
            downloadChannel = "",
            deviceId = DeviceUtil.getAndroidID()
        )
    }
}
