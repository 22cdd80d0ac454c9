/*
 * Bundles six typed result sections into one search response object.
 */
package com.sellelor.contact.bean.response

data class SearchData(
    val calendar: Calendar,
    val document: Document,
    val pbx: Pbx,
    val addressbook: Addressbook,
    val important_contact: ImportantContact,
    val message: Message
)
