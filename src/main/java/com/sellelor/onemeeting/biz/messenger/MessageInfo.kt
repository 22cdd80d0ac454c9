/*
 * Immutable record of one message: session, text, type code and sequence number.
 */
package com.sellelor.onemeeting.biz.messenger

data class MessageInfo(val sessionId: String, val message: String, val type: Int, val seq: Long)
