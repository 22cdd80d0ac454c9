/*
 * The detail list is typed Any, so callers must cast its elements.
 */
package com.sellelor.contact.bean.response

data class Message(
    val count: Int,
    val detail: List<Any>
)
