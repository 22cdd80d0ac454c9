package com.cydelix.document.bean

/**
 * The shared document the page opens: its attributes and the stream it belongs to.
 */
data class DocInfo(
    val docAttrs: List<Attribute>,
    val docId: String?,
    val docExt: String?,
    val docName: String?,
    val sourceId: Long,
    val streamId: Long
)
