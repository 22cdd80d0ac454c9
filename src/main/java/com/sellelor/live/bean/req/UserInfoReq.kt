/*
 * Immutable request body carrying one confId and a list of accIds.
 */
package com.sellelor.live.bean.req

data class UserInfoReq(
    val confId: String,
    val accIds: List<String>
)
