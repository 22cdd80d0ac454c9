/*
 * Clickable item that receives both the mapped audio state and the speaker on/off state.
 */
package com.cydelix.degelate.base

import com.sellelor.common.base.IBaseClickItem

interface ISpeakerItem : IBaseClickItem {

    /**
     * 得到音频状态
     */
    fun onAudioStateChanged(audioState: AudioState)

    /**
     * 得到扬声器状态
     */
    fun onSpeakerStateChanged(speakerState: SpeakerState)
}
