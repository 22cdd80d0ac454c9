package com.cydelix.meeting.record

/**
 * 该枚举在枚举项下添加新枚举项
 */

enum class RecordType(val type: Long) {

    /**
     * 未进行初始化的本地录制类型
     */
    RECORD_TYPE_INIT(-1),

    /**
     * 本地录制-音视频混合
     */
    RECORD_TYPE_VIDEO_AUDIO(1),

    /**
     * 本地录制-纯音频录制
     */
    RECORD_TYPE_AUDIO_ONLY(2),

    /**
     * 本地录制-音频视频混流加TTS语音合成
     */
    RECORD_TYPE_AUDIO_VIDEO_TTS(5),

    /**
     * 本地录制-纯音频录制加TTS语音合成
     */
    RECORD_TYPE_AUDIO_ONLY_TTS(6),
}
