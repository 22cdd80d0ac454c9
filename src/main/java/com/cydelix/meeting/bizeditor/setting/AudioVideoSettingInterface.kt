package com.cydelix.meeting.bizeditor.setting

import com.cydelix.meeting.bizeditor.AudioType
import com.cydelix.meeting.bizeditor.VideoRatio

/**
 * 会议设置的配置接口类
 *
 */
interface AudioVideoSettingInterface {
    /**
     * 入会时是否静音
     *
     * @return
     */
    fun joinMute(): Boolean?

    /**
     * 提高音质
     *
     * @return
     */
    fun enableAudioWatermark(): Boolean?

    /**
     * 视频比例
     *
     * @return
     */
    fun enableVideoRatio(): List<VideoRatio>

    /**
     * 是否开启麦克风解除静音功能
     */
    fun enableRelieveMute(): Boolean?

    /**
     * 是否开启视频
     *
     * @return
     */
    fun enableVideo(): Boolean

    /**
     * 入会时是否开启视频预览
     *
     * @return
     */
    fun openVideoPreview(): Boolean?

    /**
     * 通知音频范围
     *
     * @return
     */
    fun enableAudioType(): List<AudioType>

    /**
     * 视频管理是否开启
     */
    fun enableVideoControl(): Boolean?

    /**
     * 视频会议模式
     */
    fun getVideoConferenceMode(): Int?
}
