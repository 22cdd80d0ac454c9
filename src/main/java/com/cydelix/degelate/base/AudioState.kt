package com.cydelix.degelate.base

/**
 * GNetUser.AudioStatus
 */
enum class AudioState {
    NONE, // 未说话
    VOIP_OPEN, // 网络语音
    /**
     * Each value has one GNetUser.AudioStatus code in AudioStateMapper.
     */
    VOIP_SELF_MUTE, // 个人网络语音静音
    VOIP_MASTER_MUTE, // 管理员网络语音静音

    PHONE_OPEN, // 电话语音
    PHONE_SELF_MUTE, // 电话语音自己静音
    PHONE_MASTER_MUTE, // 电话语音管理员静音
}
