package com.sellelor.invite.bean.body

/**
 * Record Update Body
 */
data class RecordUpdateBody(
    val conf_id: Long,
    val customer_code: String,
    val status: Int,
    val uids: MutableList<String>
)
