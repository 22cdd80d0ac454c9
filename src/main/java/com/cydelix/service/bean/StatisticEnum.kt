package com.cydelix.service.bean

/**
 * 会中统计项，keyName 为上报给 BMS 的键
 */
enum class StatisticEnum(val keyName: String) {
    RAISE_HAND_NUM("raise_hand_num"), //举手
    PRAISE_NUM("praise_num"), //点赞
    CHAT_NUM("chat_num") //聊天
}
