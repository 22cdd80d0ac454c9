/*
 * Holds a count plus message details; the list defaults to null.
 */
package com.sellelor.confchat.api.bean

data class MessageResp(
        val count: Int,
        val detail: List<MessageDetail>? = null
)
