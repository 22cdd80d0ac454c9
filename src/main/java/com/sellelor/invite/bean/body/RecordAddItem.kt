package com.sellelor.invite.bean.body

/**
 * Record Add Item Body
 */
data class RecordAddItem(
    val address: String,
    val extra: String,
    val mobile: String,
    val name: String,
    val type: String,
    val uid: String,
    val ums_id: Long
)
