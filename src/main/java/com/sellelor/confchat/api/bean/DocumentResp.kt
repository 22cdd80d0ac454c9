/*
 * Holds document search results: a count plus an optional detail list, null by default.
 */
package com.sellelor.confchat.api.bean

data class DocumentResp(
    val count: Int,
    val detail: List<MessageDetail>? = null,
)
