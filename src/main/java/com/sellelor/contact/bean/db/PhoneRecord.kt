/*
 * Pairs a phone number with an optional avatar, name, short number, type and colour.
 */
package com.sellelor.contact.bean.db

data class PhoneRecord(
    val number: String,
    val avatar: String?,
    val name: String?,
    var shortNumber: String? = null,
    var type: String? = null,
    var backgroundColor: String? = null
)
