package com.cydelix.meeting.channel

/**
 * rtmp播放错误码
 */
object RTMP_PLAY_ERROR_STATUS {
    /** 无错误 */
    const val NO_ERROR: Long = 0

    /** 超时 */
    const val TIMEOUT: Long = 1

    /** 直播的流传输中断，包括手动断开连接 */
    const val STREAM_EOF: Long = 2

    /** 没有推流或推的流无法播放 */
    const val NOT_FIND_STREAM: Long = 3

    /** 文件demux错误 找不到视频/音频流数据*/
    const val NOT_FIND_STREAM_INFO: Long = 4

    /** 文件demux错误 未能找到视频流编解码信息*/
    const val NOT_FIND_VIDEO_CODEC: Long = 5

    /** 文件demux错误 未能找到音频流编解码信息*/
    const val NOT_FIND_AUDIO_CODEC: Long = 6

    /** 视频解码库错误*/
    const val OPEN_VIDEO_CODEC_FAIL: Long = 7

    /** 音频解码库错误*/
    const val OPEN_AUDIO_CODEC_FAIL: Long = 8

    /** 无效数据 */
    const val INVALID_DATA_FOUND: Long = 9

    /** 直播已经结束 */
    const val PLAY_END: Long = 10
}
