/*
 * Holds a document entry in which only creator has no default, and the other fields default to
 * zero, false or null.
 */
package com.sellelor.document.api.result

/**
 * The last three fields are var, so they can change after construction.
 */
data class DocUserInfo(
    val createdAt: Long = 0L,
    val creator: Creator,
    val customerCode: String? = null,
    val data: String? = null,
    val id: Long = 0L,
    val info: FileInfo? = null,
    val isTop: Int = 0,
    val modifyAt: Long = 0,
    val title: String? = null,
    val topAt: Int = 0,
    val type: Int = 0,
    var fileData: FileData? = null,
    var isCheck: Boolean = false,
    var isExist: Boolean = false,
)
