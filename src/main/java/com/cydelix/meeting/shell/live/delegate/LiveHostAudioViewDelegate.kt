/*
 * Keeps the local user's microphone in step with the live stream. A phone hang-up pauses the
 * stream when the local user is the one streaming, and a pause event mutes the connected
 * microphone. A start or resume either opens VoIP or unmutes. Both reactions come from LiveData
 * observers registered in onBind, which read shared state from LiveViewModel and AudioViewModel.
 */
package com.cydelix.meeting.shell.live.delegate

import androidx.lifecycle.Observer
import com.sellelor.common.utils.LogUtil
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.shell.R
import com.cydelix.meeting.vm.AudioViewModel
import com.cydelix.service.util.DefaultPermissionCheckerHelper

class LiveHostAudioViewDelegate : BaseViewDelegate() {

    /**
     * Resolved lazily, on first access from the observers registered in onBind.
     */
    private val liveViewModel by lazy {
        getViewModel(LiveViewModel::class.java)
    }

    private val audioViewModel by lazy {
        getViewModel(AudioViewModel::class.java)
    }

    override fun onBind() {
        super.onBind()

        // 话务中电话挂断通知
        audioViewModel.phoneHangUpEvent.observe(this, Observer {
            // Pauses only when streaming is enabled and the local user is the streamer, so a
            // hang-up while someone else streams is ignored.
            if (liveViewModel.isLiveEnable && liveViewModel.isSelfLive) {
                liveViewModel.pauseLive()
            }
        })

        // 直播状态回调
        liveViewModel.liveStatusResult.observe(this, Observer { event ->
            event.data?.let { data ->
                /**
                 * 判断是否为直播暂停
                 */
                fun isLivePause(result: Long, status: Long): Boolean {
                    // Example: the pair (1, 5) counts as a pause, while (0, 5) or (1, 4) does not
                    // and falls through to the next check.
                    return result == 1L && status == 5L
                }

                // The first value of the event pair is passed as result and the second as status.
                if (isLivePause(data.first, data.second)) {
                    // 直播暂停后静音
                    if (liveViewModel.isSelfLive && audioViewModel.isAudioConnected()) {
                        LogUtil.i("LiveAudio", "mute self after live pause")
                        // The toast appears only when the callback reports true, so a failed mute
                        // shows nothing.
                        audioViewModel.muteBySelf {
                            if (it) {
                                showToast(context, R.string.gnet_meeting_audio_mute)
                            }
                        }
                    }
                } else if (!liveViewModel.isLiveEnable(data.first)) {
                    /**
                     * 直播开始或恢复后执行麦克风接通状态的恢复
                     * 如果是自己直播，未建立麦克风连接就建立麦克风连接
                     * 如果是自己直播，已建立麦克风连接就取消静音
                     */
                    if (liveViewModel.isLiveEnable && liveViewModel.isSelfLive) {
                        // If no audio connection exists yet, VoIP is started instead; unmuting
                        // applies only to a session that is already connected and self-muted.
                        if (!audioViewModel.isAudioConnected()) {
                            LogUtil.i("LiveAudio", "auto start voip after live start or resume")
                            // Gets a permission checker built on the activity this delegate is
                            // bound to.
                            audioViewModel.startVoip(DefaultPermissionCheckerHelper(boundActivity))
                        } else {
                            // 设置自己静音状态
                            if (audioViewModel.isAudioSelfMuted()) {
                                // 直播恢复，取消静音
                                audioViewModel.unMuteBySelf {
                                    if (it) {
                                        showToast(context, R.string.gnet_meeting_audio_un_mute)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }
}
