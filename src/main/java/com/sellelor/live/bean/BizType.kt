package com.sellelor.live.bean

/**
 * The EMOJI value here (7) differs from ActionType.EMOJI (16).
 */
object BizType {

    // 表情
    const val EMOJI = 7

    // 购物信息
    const val BIZ_SHOPPING = 8

    // 聊天审核
    const val BIZ_CHAT_REVIEW = 9
    // 主持人语音
    const val BIZ_HOST_VOICE = 14
    // 会员语音
    const val BIZ_MEMBER_VOICE = 15
}
