/*
 * Call payload sent from one user to a list of user ids.
 */
package com.sellelor.confchat.api.bean

data class CallClientContent(
    val pcode: String,
    val fromUserId: Long,
    val toUserIdList: List<Long>,
    val fromUserName: String?,
    val fromUserAvatarUrl: String?
)
