/*
 * Wraps a nullable list of CouponListRespItem, so callers must handle null data.
 */
package com.cydelix.data

data class CouponListResp(
    val data: List<CouponListRespItem>?
)
