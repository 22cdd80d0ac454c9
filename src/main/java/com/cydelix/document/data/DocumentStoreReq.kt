/*
 * Paging starts at page 1 with 20 entries unless callers override; fileType stays mutable.
 */
package com.cydelix.document.data

data class DocumentStoreReq(
    val meetingId: Int,
    val puid: DocumentUserInfo,
    var startPage: Int = 1,
    var pageSize: Int = 20,
    var fileType: MutableList<String>
)
