/*
 * Holds mutable recording and transcription flags, and each flag defaults to false when omitted.
 */
package com.cydelix.meeting.record

data class RecordSetting(
    var hasPermission: Boolean = false,
    var isRecording: Boolean = false,
    var isLock: Boolean = false,
    var sttEnable: Boolean = false,//是否配置转写
    var lockedSttOpen: Boolean = false, //是否有权限 操作转写开关
    var lockedAudioOnly: Boolean = false //是否有权限 音视频必转音频
)
