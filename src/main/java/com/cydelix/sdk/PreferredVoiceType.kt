package com.cydelix.sdk

/**
 * 首选的语音类型，value 与路由层 MeetingReq.preferredVoiceType 的整数相同（默认 1：VOIP）
 */
enum class PreferredVoiceType(val value: Int) {
    NONE(0),
    VOIP(1),
    PSTN(2)
}
