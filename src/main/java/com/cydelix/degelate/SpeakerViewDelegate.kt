/*
 * Keeps a speaker toggle item in sync with the audio view model. onBind observes voice-control
 * results and passes each one, mapped by AudioStateMapper, to the item. It then installs the click
 * listener and pushes the current speaker state. A click goes first to the optional interceptor.
 * If the interceptor does not consume it, the speaker is flipped, the item is told its new state,
 * and the interceptor is notified afterwards.
 */
package com.cydelix.degelate

import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.AudioStateMapper
import com.cydelix.degelate.base.ISpeakerItem
import com.cydelix.degelate.base.SpeakerState
import com.cydelix.meeting.vm.AudioViewModel

class SpeakerViewDelegate(private val speakerItem: ISpeakerItem, private val itemClickInterceptor: IItemClickInterceptor? = null) : BaseViewDelegate() {

  private val audioViewModel by lazy { getViewModel(AudioViewModel::class.java) }

  // The speaker can only be toggled while audio goes over VoIP
  private fun handleSpeakerState() {
    if (audioViewModel.isAudioVoip()) {
      if (audioViewModel.isSpeakerOn) {
        audioViewModel.closeSpeaker()
        updateSpeakerState(SpeakerState.CLOSE)
      } else {
        audioViewModel.openSpeaker()
        updateSpeakerState(SpeakerState.OPEN)
      }
    }
  }

  private fun initSpeakerState() {
    if (audioViewModel.isSpeakerOn) {
      updateSpeakerState(SpeakerState.OPEN)
    } else {
      updateSpeakerState(SpeakerState.CLOSE)
    }
  }

  private fun updateSpeakerState(speakerState: SpeakerState) {
    speakerItem.onSpeakerStateChanged(speakerState)
  }

  override fun onBind() {
    audioViewModel.voiceControlResult.observe(this) { result ->
      val audioState = AudioStateMapper.mapAudioState(result)
      speakerItem.onAudioStateChanged(audioState)
    }
    speakerItem.setOnClickListener(object : ItemClickListener {
      override fun onClicked() {
        // A true onIntercept consumes the click, so there is no toggle and no onItemClicked call.
        if (itemClickInterceptor != null && itemClickInterceptor.onIntercept()) return
        handleSpeakerState()
        // This is reached even when audio is not VoIP and nothing was toggled.
        itemClickInterceptor?.onItemClicked()
      }
    })
    initSpeakerState()
  }
}
