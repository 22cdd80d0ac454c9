/*
 * Baseline audio and video settings, chosen by EditorSettingService when neither training nor
 * template mode applies, and also the parent of the edu variant. Each Boolean? getter returns
 * null, meaning this class sets no value. Video is always on, and both lists return fixed entries.
 */
package com.cydelix.meeting.bizeditor.setting

import com.cydelix.meeting.bizeditor.AudioType
import com.cydelix.meeting.bizeditor.VideoRatio

/**
 * 配置实现类
 *
 */
open class AudioVideoSettingDefaultImpl : AudioVideoSettingInterface {

    /**
     * 入会时是否静音
     *
     * @return
     */
    override fun joinMute(): Boolean? {
        // Null means no join-mute value is set here; it does not mean false.
        return null
    }

    /**
     * 提高音质
     *
     */
    override fun enableAudioWatermark(): Boolean? {
        return null
    }

    /**
     * 视频比例
     *
     * @return
     */
    override fun enableVideoRatio(): List<VideoRatio> {
        // Offers both ratios, with ORIGINAL first.
        val list = mutableListOf<VideoRatio>()
        list.add(VideoRatio.ORIGINAL)
        list.add(VideoRatio.TILED)
        return list
    }

    /**
     * 是否开启麦克风解除静音功能
     */
    override fun enableRelieveMute(): Boolean? {
        return null
    }

    /**
     * 是否开启视频
     *
     * @return
     */
    override fun enableVideo(): Boolean {
        // Always true, whereas the template implementation falls back to true only when its config
        // is missing.
        return true
    }

    /**
     * 入会时是否开启视频预览
     *
     * @return
     */
    override fun openVideoPreview(): Boolean? {
        return null
    }

    /**
     * 通知音频范围
     *
     * @return
     */
    override fun enableAudioType(): List<AudioType> {
        val list = mutableListOf<AudioType>()
        // Allows both VOIP and PSTN; the edu subclass narrows this by role and room state.
        list.add(AudioType.VOIP)
        list.add(AudioType.PSTN)
        return list
    }

    /**
     * 视频管理是否开启
     *
     * @return
     */
    override fun enableVideoControl(): Boolean? {
        return null
    }

    /**
     * No conference mode is set here; the template implementation reads it from config.
     */
    override fun getVideoConferenceMode(): Int? {
        return null
    }
}
