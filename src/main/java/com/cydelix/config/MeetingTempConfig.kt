/*
 * Boolean flags, all defaulting to false, recording whether each in-meeting hint has been shown:
 * camera, microphone, AI subtitles, sharing, mute-all, attendee list and whiteboard loading.
 */
package com.cydelix.config

class MeetingTempConfig(
    var hasShowVideoTip: Boolean = false,//打开摄像头提示
    var hasShowVoiceTip: Boolean = false,//打开麦克风提示
    var hasShowAISubtitleTip: Boolean = false,//开启AI字幕提示
    var hasShowShareTip: Boolean = false,//共享文档|多屏共享引导提示
    var hasShowAllMuteTip: Boolean = false,//全员禁言提示
    var hasShowUserListTip: Boolean = false,//参会人列表重命名、移除等提示
    var hasShowUserListMaxTip: Boolean = false,//参会者列表满屏展示提示
    var hasShowUserListLiveTip: Boolean = false,//参会者列表会中网络监控提示
    var hasWhiteBoardUnLoad: Boolean = false,//白板未加载完成提示
)
