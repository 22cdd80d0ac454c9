/*
 * Wraps a count together with a list of Important records.
 */
package com.sellelor.contact.bean.response

data class ImportantContact(
    val count: Int,
    val detail: List<Important>
)
