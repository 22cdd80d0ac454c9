package com.sellelor.invite.bean.result

data class RecordItem(
    val ackread_time: Long,
    val address: String,
    val extra: String,
    val mobile: String,
    val name: String,
    val status: Int,
    val type: String,
    val uid: String,
    val ums_id: Int,
    val update_time: Int
)
