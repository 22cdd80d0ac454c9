/*
 * Stores a contact id and type, stamped with the creation time by default.
 */
package com.sellelor.contact.bean.db

data class SearchRecord(
    val contactId: String,
    val type: String,
    val time: Long = System.currentTimeMillis(),
    val isDelete: Boolean = false
)
