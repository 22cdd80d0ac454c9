/*
 * Mutable record of one contact's details, every field nullable; data-class equality compares all
 * eight fields.
 */
package com.sellelor.module.addressbook.core

data class ContactsBean(
    var name: String?,
    var email: String?,
    var mobile: String?,
    var node_id: String?,
    var user_id: String?,
    var avatar: String?,
    var position: String?,
    var organization: String?
)
