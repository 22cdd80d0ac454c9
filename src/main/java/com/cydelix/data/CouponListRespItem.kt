/*
 * Describes one coupon entry, and every field is nullable, so absent values must be checked before
 * use.
 */
package com.cydelix.data

data class CouponListRespItem(
    val createTime: String?,
    val effectParties: Int?,
    val effectTime: Long?,
    val effectTimes: Long?,
    val expireTime: String?,
    val sequence: String?,
    val source: Int?,
    val status: Int?,
    val type: Int?,
    val updateTime: String?,
    val useTime: String?,
    val validTime: String?
)
