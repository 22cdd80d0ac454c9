package com.sellelor.db.entity

import java.io.Serializable

/**
 * 子设备信息
 *
 */
data class SubDevice(
    val DeviceId: Int,
    val DeviceName: String,
    val DeviceType: Int
) : Serializable
