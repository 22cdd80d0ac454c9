/*
 * Holds optional VIP center details: coupon count, time span and related URLs.
 */
package com.sellelor.account.api.response

data class VipCenterExtraInfo(
    val coupon_num: Int?,
    val end_time: Long?,
    val invite_url: String?,
    val second_charge_url: String?,
    val start_time: Long?,
    val buyUrl: String?
)
