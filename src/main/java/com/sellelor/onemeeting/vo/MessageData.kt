/*
 * Holds one message record in which every field except the Long timestamp is a non-null String, so
 * even seq, reply_count and is_read are typed as text.
 */
package com.sellelor.onemeeting.vo

/**
 * Building one needs all twenty-six values, since no parameter has a default.
 */
data class MessageData (
    val app_id: String,
    val channelPri: String,
    val content: String,
    val timestamp: Long,
    val content_type: String,
    val controlPri: String,
    val conversation: String,
    val customercode: String,
    val encoding_type: String,
    val from_client_type: String,
    val from_res_id: String,
    val from_site_id: String,
    val from_user_id: String,
    val groupat_users: String,
    val id: String,
    val is_group: String,
    val is_read: String,
    val msg_version: String,
    val pri: String,
    val protocol_id: String,
    val protocol_type: String,
    val reply_count: String,
    val seq: String,
    val to_res_id: String,
    val to_site_id: String,
    val to_user_id: String
    )
