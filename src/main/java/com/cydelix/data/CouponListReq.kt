/*
 * Request holding a user id, a type and a filter, all non-null and with no defaults.
 */
package com.cydelix.data

data class CouponListReq(
    val userId: Long,
    val type: Int,
    val filter: Int
)
