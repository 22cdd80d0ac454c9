/*
 * Request parameters for fetching a host's live user list, with an optional keyword.
 */
package com.cydelix.service.bean

data class GetLiveUserListReq(
    val billingCode: String,
    val hostId: Long,
    val rows: Int,
    val onlyMatchName: Int,
    val keyword: String?)
