package com.sellelor.db.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A meeting room booked for a conference, with the devices in it.
 */
data class DetailHouse(
    @SerializedName("DeviceId") val deviceId: Int,
    @SerializedName("DeviceName") val deviceName: String?,
    @SerializedName("IsMainRoom") val isMainRoom: Int,
    @SerializedName("SubDevices") val subDevices: List<SubDevice>? = null
) : Serializable
