package com.cydelix.service.bean

/**
 * Both fields are Int flags, where 1 means active and 0 means inactive.
 */
data class ChangeVoiceState(

    //自己是否分享音视频 1-分享中 0-未分享
    //是否分享内部音视频 1-分享中 0-未分享
    val userShared: Int,
    //是否正在从文件播放音频 1-播放中 0-未播放
    val userPlayed: Int
)
