/*
 * Pairs a device name with a device token and a voip_token that may be null.
 */
package com.sellelor.account.api.request

data class DeviceTokenRequest(
    val device_name: String,
    val device_token: String,
    val voip_token: String?
)
