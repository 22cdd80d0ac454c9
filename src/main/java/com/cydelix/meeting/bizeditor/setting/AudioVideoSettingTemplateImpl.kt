/*
 * Template-meeting settings that read BizService's audio/video or conference-rules config again on
 * every call and log each result under EditorSettingService's TAG. When the config or a field is
 * missing, the nullable getters mostly return null, the lists come back empty, video defaults to
 * on and the audio watermark to false.
 */
package com.cydelix.meeting.bizeditor.setting

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.bizeditor.AudioType
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.VideoControlType
import com.cydelix.meeting.bizeditor.VideoRatio
import com.cydelix.meeting.bizeditor.setting.EditorSettingService.TAG

/**
 * 会议设置实现类
 *
 */
class AudioVideoSettingTemplateImpl : AudioVideoSettingInterface {

    /**
     * 入会时是否静音
     *
     * @return
     */
    override fun joinMute(): Boolean? {
        val config = BizService.getAudioVideoConfig()
        val value = config?.joinMute
        LogUtil.i(TAG, "joinMute $value")
        return value
    }

    /**
     * 提高音质
     *
     * @return
     */
    override fun enableAudioWatermark(): Boolean? {
        val config = BizService.getConfRulesConfig()
        // The watermark flag counts as on only when it equals 1. A missing config, rules section
        // or flag gives false, so this getter never returns null despite its nullable type.
        val value = config?.conferenceset?.audioWatermark?.equals(1) ?: false
        LogUtil.i(TAG, "enableAudioWatermark $value")
        return value
    }

    /**
     * 视频比例 [0,1]
     *
     * @return
     */
    override fun enableVideoRatio(): List<VideoRatio> {
        val config = BizService.getAudioVideoConfig()
        // With no config this returns an empty list rather than the default implementation's two
        // ratios.
        val values = config?.videoRatio ?: emptyList()
        LogUtil.i(TAG, "enableVideoRatio size:${values.size}")
        return values
    }

    /**
     * 是否开启麦克风解除静音功能
     */
    override fun enableRelieveMute(): Boolean? {
        val config = BizService.getAudioVideoConfig()
        val value = config?.relieveMute
        LogUtil.i(TAG, "enableRelieveMute $value")
        return value
    }

    /**
     * 是否开启视频
     *
     * @return
     */
    override fun enableVideo(): Boolean {
        val config = BizService.getAudioVideoConfig()
        // Missing config or field means video stays enabled.
        val value = config?.videoIsOpen ?: true
        LogUtil.i(TAG, "enableVideo $value")
        return value
    }

    /**
     * 入会时是否开启视频预览
     *
     * @return
     */
    override fun openVideoPreview(): Boolean? {
        val config = BizService.getAudioVideoConfig()
        val value = config?.showPreview
        LogUtil.i(TAG, "openVideoPreview $value")
        return value
    }

    /**
     * 通知音频范围 [0,1]
     *
     * @return
     */
    override fun enableAudioType(): List<AudioType> {
        val config = BizService.getAudioVideoConfig()
        // Missing config gives an empty list, so no audio type is offered, unlike the default's
        // VOIP and PSTN.
        val values = config?.audioType ?: emptyList()
        LogUtil.i(TAG, "enableAudioType size=${values.size}")
        return values
    }

    /**
     * 视频管理是否开启
     *
     * @return
     */
    override fun enableVideoControl(): Boolean? {
        val config = BizService.getAudioVideoConfig()
        // Returns true only for FREE_CONTROL and false for any other control type; a missing
        // config or type yields null.
        val value = config?.videoControlType?.let { it == VideoControlType.FREE_CONTROL }
        LogUtil.i(TAG, "enableVideoControl $value")
        return value
    }

    /**
     * 视频会议模式
     */
    override fun getVideoConferenceMode(): Int? {
        val config = BizService.getAudioVideoConfig()
        // Returns the numeric value of the configured mode, or null when the config or mode is
        // absent.
        val value = config?.videoConferenceMode?.value
        LogUtil.i(TAG, "getVideoConferenceMode $value")
        return value
    }
}
