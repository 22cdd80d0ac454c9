/*
 * Immutable device record with location fields and an optional nested list of sub-devices.
 */
package com.sellelor.sdk.bean

import java.io.Serializable

/**
 * SubDevices defaults to null rather than an empty list when not supplied.
 */
data class DetailHouse(
    val ApplyStatus: Int,
    val ApplyUserId: Int,
    val DeviceId: Int,
    val DeviceName: String,
    val DeviceType: Int,
    val City: String,
    val Location: String,
    val Floor: String,
    val IsMainRoom: Int,
    val SubDevices: List<SubDevice>? = null
):Serializable
