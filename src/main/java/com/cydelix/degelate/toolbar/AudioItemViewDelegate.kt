/*
 * Keeps a toolbar audio item in step with AudioViewModel. It forwards observed voice control
 * results and the user's own speaking state to the item, and hands each click to
 * handleVoiceClickEvent. If that callback reports a user who is not listen-only and whose audio
 * status is NONE, the audio-change event is raised too. The optional interceptor can cancel a
 * click before it reaches the view model and is notified after it.
 */
package com.cydelix.degelate.toolbar

import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.AudioStateMapper
import com.cydelix.degelate.base.IAudioItem
import com.cydelix.meeting.vm.AudioViewModel
import com.cydelix.service.bean.GNetUser

class AudioItemViewDelegate(
    private val audioItem: IAudioItem,
    private val itemClickInterceptor: IItemClickInterceptor? = null
): BaseViewDelegate() {

    private val audioViewModel by lazy {
        getViewModel(AudioViewModel::class.java)
    }

    override fun onBind() {
        // 音频状态改变
        audioViewModel.voiceControlResult.observe(this) {
            audioItem.onAudioStateChanged(AudioStateMapper.mapAudioState(it))
        }

        // 自己说话状态变化
        audioViewModel.selfSpeakingState.observe(this) {
            audioItem.onSpeakingStateChanged(it)
        }

        audioItem.setOnClickListener (
            object : ItemClickListener {
                override fun onClicked() {
                    if (itemClickInterceptor?.onIntercept() == true) {
                        return
                    }

                    // onItemClicked below runs as soon as handleVoiceClickEvent returns, whether
                    // or not this callback has fired yet.
                    audioViewModel.handleVoiceClickEvent { onlyListen, audioStatus ->
                        // 用户音频状态为未入会，默认触发音频变更事件
                        if (!onlyListen && audioStatus == GNetUser.AudioStatus.NONE) {
                            audioViewModel.getHandleAudioChangeEvent().data = true
                        }
                    }

                    itemClickInterceptor?.onItemClicked()
                }
            }
        )
    }
}
