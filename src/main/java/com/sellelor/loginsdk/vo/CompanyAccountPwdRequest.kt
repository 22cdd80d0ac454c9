/*
 * Bundles a login name, password and auth type ID with a fixed "ANDROID" terminal type, plus
 * product ID and tracking properties taken from InjectorUtil and EventTracker when not passed.
 */
package com.sellelor.loginsdk.vo

import com.sellelor.loginsdk.util.EventTracker
import com.sellelor.loginsdk.util.InjectorUtil

data class CompanyAccountPwdRequest(
    val loginName: String,
    val password: String,
    val authTypeId: Long,
    val productId: Int = InjectorUtil.provideProductId(),
    val terminalType: String = "ANDROID",
    val sensors: SensorsProperty = EventTracker.API_SENSORS_PROPERTY
)
