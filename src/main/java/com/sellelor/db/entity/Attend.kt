package com.sellelor.db.entity

import java.io.Serializable

/**
 * One attendee of a booked conference; userType 3 is a phone attendee.
 */
data class Attend(
    val user: String?,
    val userType: Int?,
    val phoneName: String?,
    val phoneEmail: String?,
    val roleId: String? = null
) : Serializable
