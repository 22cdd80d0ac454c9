package com.sellelor.invite.bean.result

data class RecordResultItem(
    val attendee: RecordItem,
    val conf_id: Long,
    val conference_id: Long,
    val conference_name: String,
    val conference_uuid: String,
    val create_time: Long,
    val customer_code: String,
    val host_id: Long,
    val host_name: String,
    val pcode: String,
    val start_time: Long,
    val status: Int,
    val stop_time: Long,
    val update_time: Long
)
