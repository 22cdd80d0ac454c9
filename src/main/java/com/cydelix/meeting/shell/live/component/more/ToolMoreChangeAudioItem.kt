/*
 * A tile for changing the audio mode, its icon and label driven by IAudioItem state. Any VOIP
 * state shows the PSTN icon with the switch-to-PSTN text, and any phone state shows the VOIP icon
 * with the switch-to-VOIP text. NONE shows the voice-none icon with the voice-open text.
 */
package com.cydelix.meeting.shell.live.component.more

import android.content.Context
import android.util.AttributeSet
import com.cydelix.degelate.base.AudioState
import com.cydelix.degelate.base.IAudioItem
import com.cydelix.meeting.shell.R

class ToolMoreChangeAudioItem(context: Context, attrs: AttributeSet? = null) :
    LiveHostToolMoreItemView(context, attrs), IAudioItem {
    /**
     * Records the last state passed in. Its initializer runs after initData, so it holds NONE once
     * construction ends.
     */
    private var currentAutoState = AudioState.NONE
    override fun initData() {
        onAudioStateChanged(AudioState.NONE)
    }

    /**
     * 音频状态变化
     * @param audioState 音频状态
     */
    override fun onAudioStateChanged(audioState: AudioState) {
        currentAutoState = audioState
        when (audioState) {
            AudioState.NONE -> {
                itemImageView.setImageResource(R.drawable.gnet_meeting_voice_none)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_open)
            }
            // The mute sub-state is ignored here: self and master mute look the same as open
            // within each mode.
            AudioState.VOIP_OPEN, AudioState.VOIP_SELF_MUTE, AudioState.VOIP_MASTER_MUTE -> {
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_pstn_unmute)
                itemTextView.text = context.getString(R.string.gnet_tool_switch_pstn)
            }
            AudioState.PHONE_OPEN, AudioState.PHONE_SELF_MUTE, AudioState.PHONE_MASTER_MUTE -> {
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_voip_unmute)
                itemTextView.text = context.getString(R.string.gnet_tool_switch_voip)
            }
            else -> {
            }
        }
    }

    /**
     * Speaking changes leave this tile unchanged.
     */
    override fun onSpeakingStateChanged(isSpeaking: Boolean) {
    }
}
