/*
 * Serializable record describing a document; isWedcm reports whether fileType is exactly the
 * lowercase string wedcm.
 */
package com.sellelor.document.data

import java.io.Serializable

data class MeetingDocFile(
    val fileType: String?,
    val id: Long? = 0L,
    val name: String?,

    val originalUrl: String?,
    val createdBySelf: Boolean?,
    val paramAo: Int?,
) : Serializable {
    fun isWedcm(): Boolean{
        return fileType == "wedcm"
    }
}
