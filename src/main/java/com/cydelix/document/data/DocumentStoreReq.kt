package com.cydelix.document.data

/**
 * Defaults ask for page 1 with 20 items; both stay mutable.
 */
data class DocumentStoreReq(
    val templateType: Int,
    val userInfo: DocumentUserInfo,
    var page: Int = 1,
    var count: Int = 20,
    var fileTypeList: MutableList<String>
)
