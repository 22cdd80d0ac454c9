/*
 * Holds optional file metadata and a test for the wedcm file type.
 */
package com.sellelor.document.api.result

data class FileInfo(
    val convertor: String? = null,
    val fileId: String? = null,
    val fileType: String? = null,
    val status: Int = 0,
) {
    fun isWedcm(): Boolean {
        // The match is case-sensitive, and a null fileType gives false.
        return this.fileType == "wedcm"
    }
}
