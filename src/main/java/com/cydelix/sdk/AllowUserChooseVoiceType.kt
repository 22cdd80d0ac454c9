package com.cydelix.sdk

/**
 * 允许用户选择的语音类型，value 按位组合（与会议 cmdline 中的值按位或后比较）
 */
enum class AllowUserChooseVoiceType(val value: Int) {
    AllowUserChooseVoiceType_Nil(0)
}
