package com.sellelor.loginsdk.vo

/**
 * @Description 神策属性
 *
 */
data class SensorsProperty(
    val appVersion: String,
    val downloadChannel: String,
    val carrier: String? = "",
    val deviceId: String? = "",
    val distinctId: String? = "",
    val ip: String? = ""
)
