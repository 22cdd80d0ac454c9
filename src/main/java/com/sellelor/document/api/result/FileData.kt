/*
 * Describes a file whose fields are all optional; fileSize and status default to zero instead of
 * null.
 */
package com.sellelor.document.api.result

data class FileData(
    val fileId: String? = null,
    val fileSize: Long = 0L,
    val fileName: String? = null,
    val fileType: String? = null,
    val filePath: String? = null,
    val params: FileParams? = null,
    val url: String? = null,
    val status: Int = 0,
    val convertor: String? = null,
)
