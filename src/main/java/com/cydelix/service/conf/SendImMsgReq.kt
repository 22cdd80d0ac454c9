package com.cydelix.service.conf

import com.google.gson.Gson

/**
 * 给未入会的人发会议邀请IM消息的请求
 */
data class SendImMsgReq(
    val confId: String,
    val fromUserId: Long,
    val toUserIds: List<Long>,
    val contentJson: String
) {
    data class ImMsgContent(
        val pcode: String,
        val fromUserId: Long,
        val toUserIds: List<Long>,
        val fromUserName: String?,
        val fromUserAvatarUrl: String?
    ) {
        fun toJson(): String = Gson().toJson(this)
    }
}
