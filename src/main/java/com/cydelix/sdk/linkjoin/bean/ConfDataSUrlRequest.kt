/*
 * Request data pairing a link with user info; source defaults to 2001 unless given.
 */
package com.cydelix.sdk.linkjoin.bean

data class ConfDataSUrlRequest(
    var link: String,
    val inlineOpenLink:Int,
    var user: ConfDataReqUserInfo,
    val source: Int = 2001
)
