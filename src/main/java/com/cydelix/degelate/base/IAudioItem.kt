/*
 * Clickable item that is told a user's mapped audio state and whether that user is speaking.
 */
package com.cydelix.degelate.base

import com.sellelor.common.base.IBaseClickItem

interface IAudioItem : IBaseClickItem {

    /**
     * 用户音频状态改变 GNetUser.AudioStatus
     */
    fun onAudioStateChanged(audioState: AudioState)

    /**
     * 用户说话状态
     */
    fun onSpeakingStateChanged(isSpeaking: Boolean)
}
