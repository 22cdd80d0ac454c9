package com.cydelix.meeting.shell.live.component.tool

import android.content.Context
import android.util.AttributeSet
import com.cydelix.degelate.base.AudioState
import com.cydelix.degelate.base.IAudioItem
import com.cydelix.meeting.shell.R

/**
 * The guest's audio item: its icon and label follow the audio state as the meeting tool bar's AudioItem does.
 */
class ToolBarAudioItem : LiveHostToolBarItem, IAudioItem {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun initData() {
        onAudioStateChanged(AudioState.NONE)
    }

    override fun onAudioStateChanged(audioState: AudioState) {
        when (audioState) {
            AudioState.NONE -> setData(QsLiveToolModel(context.getString(R.string.gnet_toolbar_txt_voice_open), R.drawable.gnet_ic_live_host_toolbar_voice_none))
            AudioState.VOIP_OPEN -> setData(QsLiveToolModel(context.getString(R.string.gnet_toolbar_txt_voice_mute), R.drawable.gnet_ic_live_host_toolbar_voip_unmute))
            AudioState.VOIP_SELF_MUTE -> setData(QsLiveToolModel(context.getString(R.string.gnet_toolbar_txt_voice_unmute), R.drawable.gnet_ic_live_host_toolbar_voip_mute))
            AudioState.VOIP_MASTER_MUTE -> setData(QsLiveToolModel(context.getString(R.string.gnet_toolbar_txt_voice_muted), R.drawable.gnet_ic_live_host_toolbar_voip_mute))
            AudioState.PHONE_OPEN -> setData(QsLiveToolModel(context.getString(R.string.gnet_toolbar_txt_voice_mute), R.drawable.gnet_ic_live_host_toolbar_pstn_unmute))
            AudioState.PHONE_SELF_MUTE -> setData(QsLiveToolModel(context.getString(R.string.gnet_toolbar_txt_voice_unmute), R.drawable.gnet_ic_live_host_toolbar_pstn_mute))
            AudioState.PHONE_MASTER_MUTE -> setData(QsLiveToolModel(context.getString(R.string.gnet_toolbar_txt_voice_muted), R.drawable.gnet_ic_live_host_toolbar_pstn_mute))
            else -> {}
        }
    }

    override fun onSpeakingStateChanged(isSpeaking: Boolean) {}
}
