/*
 * A speaker entry that shows the opposite action to the current speaker state, so it can be tapped
 * to switch. It hides its inner container whenever audio is not on the voip path. The initial look
 * in initData matches the OPEN state.
 */
package com.cydelix.meeting.shell.live.component.more

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.CallSuper

import com.cydelix.degelate.base.AudioState
import com.cydelix.degelate.base.ISpeakerItem
import com.cydelix.degelate.base.SpeakerState
import com.cydelix.meeting.shell.R

@SuppressLint("ViewConstructor")
class ToolMoreSpeakerItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LiveHostToolMoreItemView(context, attrs),
        ISpeakerItem {

    @CallSuper
    override fun initData() {
        super.initData()
        // Same resources as the OPEN branch, so the item starts as if the speaker were on.
        itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_speaker_on)
        itemTextView.text = context.getString(R.string.gnet_live_host_more_speaker_close)
    }

    /**
     * OPEN pairs the on icon with the close label, and CLOSE pairs the off icon with the open
     * label. Other states change nothing.
     */
    override fun onSpeakerStateChanged(speakerState: SpeakerState) {
        when (speakerState) {
            SpeakerState.OPEN -> {
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_speaker_on)
                itemTextView.text = context.getString(R.string.gnet_live_host_more_speaker_close)
            }
            SpeakerState.CLOSE -> {
                itemImageView.setImageResource(R.drawable.gnet_ic_live_host_more_speaker_off)
                itemTextView.text = context.getString(R.string.gnet_live_host_more_speaker_open)
            }
            else -> {}
        }
    }

    /**
     * Only the inner itemContainer is toggled, so the outer view keeps its own visibility. NONE
     * counts with the phone states and hides the container. States not listed keep the last
     * visibility.
     */
    override fun onAudioStateChanged(audioState: AudioState) {
        when (audioState) {
            AudioState.VOIP_OPEN, AudioState.VOIP_SELF_MUTE, AudioState.VOIP_MASTER_MUTE -> {
                //voip bypass
                itemContainer.visibility = View.VISIBLE
            }
            AudioState.PHONE_OPEN, AudioState.PHONE_SELF_MUTE, AudioState.PHONE_MASTER_MUTE, AudioState.NONE -> {
                //phone bypass
                itemContainer.visibility = View.GONE
            }
            else -> {}
        }
    }
}
