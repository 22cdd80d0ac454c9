package com.sellelor.loginsdk.vo

import com.sellelor.loginsdk.util.EventTracker

/**
 * Confirm login request.
 */
data class ConfirmLoginRequest(
    val sensors: SensorsProperty = EventTracker.API_SENSORS_PROPERTY,
    val state: String = "",
    val customerCode: String = "",
    val thirdPartyLoginType: String? = null,
    val thirdPartyLoginId: String? = null,
    val thirdPartyLoginName: String? = null,
    val chatHead: String? = null
)
