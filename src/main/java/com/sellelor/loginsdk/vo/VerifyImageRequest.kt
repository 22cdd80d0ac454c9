package com.sellelor.loginsdk.vo

import com.sellelor.loginsdk.util.EventTracker

/**
 * 图形验证码请求参数
 *
 * @property sensors 埋点参数
 */
data class VerifyImageRequest(val sensors: SensorsProperty = EventTracker.API_SENSORS_PROPERTY)
