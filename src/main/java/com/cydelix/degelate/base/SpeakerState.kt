package com.cydelix.degelate.base

/**
 * 扬声器状态
 */
enum class SpeakerState {
    /**
     * Passed through ISpeakerItem.onSpeakerStateChanged, apart from the audio state.
     */
    OPEN, // 扬声器打开
    CLOSE // 扬声器关闭
}
