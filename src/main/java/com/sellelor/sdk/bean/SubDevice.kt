/*
 * Device entry nested in DetailHouse.SubDevices; Serializable so the parent record can serialize.
 */
package com.sellelor.sdk.bean

import java.io.Serializable

data class SubDevice(
    val DeviceId: Int,
    val DeviceName: String,
    val DeviceType: Int
):Serializable
