package com.cydelix.meeting.bizeditor.data

//会议化 会议设置控制
data class Video(
    val isOpen: Boolean?, //是否开启
    val ratio: List<Int>?, //分辨率比例 [16,9]表示16:9 [4,3]表示4:3
    val showPreview: Boolean?, //缩略图 是否显示
    val videoConferenceMode: Int?,//会议视频模式 1视频模式 2语音模式
    val videoControl: Int?// 会议视频控制 1仅主持人 2所有人
)
