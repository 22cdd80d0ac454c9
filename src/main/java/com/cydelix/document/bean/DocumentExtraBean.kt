package com.cydelix.document.bean

/**
 * Extra data kept with a document's short link: the file type of the document.
 */
data class DocumentExtraBean(
    val fileType: String
)
