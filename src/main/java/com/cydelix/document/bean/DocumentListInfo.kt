/*
 * One page of document results; files may be null, not only empty.
 */
package com.cydelix.document.bean

data class DocumentListInfo(
    val files: List<DocumentInfo>?,
    val total: Int,
    val page: Int
)
