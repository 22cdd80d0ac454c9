package com.cydelix.data

/**
 * Request for the third-party interaction tools of this meeting.
 */
data class GetInteractionListReq(
    val huid: Int,
    val confHostName: String,
    val cid: String,
    val confId: String,
    val customerCode: String,
    val timeStamp: Int
)
