package com.cydelix.document.bean

/**
 * One changed document attribute sent to the document page.
 */
data class AttrBean(
    val key: String,
    val value: String
)
