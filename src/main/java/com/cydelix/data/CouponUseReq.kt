/*
 * Request holding a temporary conference id, a user id and a type, all non-null and with no
 * defaults.
 */
package com.cydelix.data

data class CouponUseReq(
    val tempConferenceId: String,
    val userId: Long,
    val type: Int
)
