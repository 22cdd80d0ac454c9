package com.sellelor.invite.bean.body

/**
 * Record Body
 */
data class RecordBody(
    val begin_time: Long,
    val end_time: Long,
    val customer_code: String,
    val uid: String
)
