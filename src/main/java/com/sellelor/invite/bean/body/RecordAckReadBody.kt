/*
 * Carries a customer_code and a uid, both strings, as read-only properties.
 */
package com.sellelor.invite.bean.body

data class RecordAckReadBody(
    val customer_code: String,
    val uid: String
)
