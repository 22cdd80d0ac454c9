/*
 * Integer action codes for messages. 36–39 are allow/deny pairs for a member raising a hand and
 * for a host's invitation to speak.
 */
package com.sellelor.live.bean

object ActionType {
    // 表情
    const val EMOJI = 16

    const val ACTION_SHOPPING = 17 // 购物信息

    const val ACTION_CHAT_REVIEW_DELETE = 20 // 聊天审核消息删除

    // 用户申请举手
    const val ACTION_VOICE_ALLOW = 36
    const val ACTION_VOICE_DENY = 37

    // 主持人邀请发言
    const val ACTION_HOST_VOICE_ALLOW = 38
    const val ACTION_HOST_VOICE_DENY = 39

    // 删除所有评论
    const val ACTION_CHAT_REVIEW_DELETE_ALL = 3673
}
