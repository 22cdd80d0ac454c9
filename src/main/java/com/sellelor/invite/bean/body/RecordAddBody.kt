package com.sellelor.invite.bean.body

/**
 * Record Add Body
 */
data class RecordAddBody(
    var attendees: MutableList<RecordAddItem>,
    val conf_id: Long,
    val conference_id: Long,
    val conference_name: String,
    val conference_uuid: String,
    val customer_code: String,
    val host_id: Long,
    val host_name: String,
    val pcode: String,
    val start_time: Long,
    val stop_time: Long
)
