/*
 * Links a toolbar audio item to the shared AudioViewModel. A click raises the audio-change event,
 * and each voice control result is mapped and shown on the item. An optional interceptor can
 * cancel a click before anything happens, and it is told afterwards.
 */
package com.cydelix.degelate.toolbar

import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.AudioStateMapper
import com.cydelix.degelate.base.IAudioItem
import com.cydelix.meeting.vm.AudioViewModel

/**
 * 会中音频变更
 */
class AudioChangeViewDelegate(
    private val audioItem: IAudioItem,
    private val itemClickInterceptor: IItemClickInterceptor? = null
): BaseViewDelegate() {

    /**
     * Resolved lazily on first access, not when the delegate is built.
     */
    private val audioViewModel by lazy {
        getViewModel(AudioViewModel::class.java)
    }

    override fun onBind() {
        super.onBind()
        audioItem.setOnClickListener (
            object : ItemClickListener {
                override fun onClicked() {
                    // A true result stops the click. A null interceptor never blocks it.
                    if (itemClickInterceptor?.onIntercept() == true) {
                        return
                    }

                    // 触发音频变更事件
                    audioViewModel.getHandleAudioChangeEvent().data = true

                    // Reached only when the click was not intercepted, after the event flag has
                    // been set.
                    itemClickInterceptor?.onItemClicked()
                }
            }
        )

        // 音频选择结果
        audioViewModel.voiceControlResult.observe(this) {
            audioItem.onAudioStateChanged(AudioStateMapper.mapAudioState(it))
        }
    }
}
