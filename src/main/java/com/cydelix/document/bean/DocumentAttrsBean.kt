package com.cydelix.document.bean

/**
 * The attributes of one document stream, exchanged with the document page as JSON.
 */
data class DocumentAttrsBean(
    val attributes: List<AttrBean>?,
    val streamId: Long
)
