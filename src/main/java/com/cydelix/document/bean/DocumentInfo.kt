package com.cydelix.document.bean

import java.io.Serializable

/**
 * 文档
 * @property createdAt Long
 * @property creator Creator
 * @property customerCode String?
 * @property data String?
 * @property id Long
 * @property info FileInfo?
 * @property isTop Int
 * @property modifyAt Long
 * @property title String?
 * @property topAt Int
 * @property type Int
 * @property fileData FileData?
 * @property isCheck Boolean
 * @property isExist Boolean
 */
data class DocumentInfo(
    val createdAt: Long = 0,
    val creator: Creator,
    val customerCode: String? = null,
    val data: String? = null,
    val id: Long = 0,
    val info: FileInfo? = null,
    val isTop: Int = 0,
    val modifyAt: Long = 0,
    val title: String? = null,
    val topAt: Int = 0,
    val type: Int = 0,
    var fileData: FileData? = null,
    var isCheck: Boolean = false,
    var isExist: Boolean = false
) : Serializable {

    /**
     * 是否是超级文档
     * @return Boolean
     */
    fun isWedcm(): Boolean {
        // A null info gives false, never an exception. The match is exact and case-sensitive, so
        // "WEDCM" or a fileType with surrounding spaces does not count as a super document.
        return info?.fileType == "wedcm"
    }

}
