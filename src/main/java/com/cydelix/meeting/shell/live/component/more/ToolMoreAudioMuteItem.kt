/*
 * A mute tile whose icon and label follow the state pushed through IAudioItem.onAudioStateChanged.
 * VOIP and phone states use separate icon sets. Within each set, open gives the mute text,
 * self-mute gives the unmute text, and master mute uses the self-mute icon with the muted text.
 * With NONE the container is hidden until a real state arrives.
 */
package com.cydelix.meeting.shell.live.component.more

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cydelix.degelate.base.AudioState
import com.cydelix.degelate.base.IAudioItem
import com.cydelix.meeting.shell.R

class ToolMoreAudioMuteItem(context: Context, attrs: AttributeSet? = null) :
    LiveHostToolMoreItemView(context, attrs), IAudioItem {

    /**
     * Records the last state passed in. initData runs from the base constructor before this
     * initializer, so after construction it is reset to NONE, which is the same value initData
     * set.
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
        // States not listed below leave the icon, text and visibility as they were.
        when (audioState) {
            AudioState.NONE -> {
                // Only the inner container is hidden; the item view's own visibility is left
                // unchanged.
                itemContainer.visibility = View.GONE
            }
            /**VOIP模式*/
            AudioState.VOIP_OPEN -> {
                itemContainer.visibility = View.VISIBLE
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_voip_unmute)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_mute)
            }
            AudioState.VOIP_SELF_MUTE -> {
                itemContainer.visibility = View.VISIBLE
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_voip_mute)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_unmute)
            }
            AudioState.VOIP_MASTER_MUTE -> {
                // A master mute takes the self-mute icon but swaps the unmute text for the muted
                // text.
                itemContainer.visibility = View.VISIBLE
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_voip_mute)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_muted)
            }
            /**PSTN模式*/
            AudioState.PHONE_OPEN -> {
                itemContainer.visibility = View.VISIBLE
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_pstn_unmute)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_mute)
            }
            AudioState.PHONE_SELF_MUTE -> {
                itemContainer.visibility = View.VISIBLE
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_pstn_mute)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_unmute)
            }
            AudioState.PHONE_MASTER_MUTE -> {
                itemContainer.visibility = View.VISIBLE
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_pstn_mute)
                itemTextView.text = context.getString(R.string.gnet_toolbar_txt_voice_muted)
            }
            else -> {
            }
        }
    }


    /**
     * Speaking changes have no effect on this tile.
     */
    override fun onSpeakingStateChanged(isSpeaking: Boolean) {

    }
}
