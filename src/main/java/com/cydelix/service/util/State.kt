/*
 * Mutable flags held by ConferenceContext; its release resets each one back to these defaults.
 */
package com.cydelix.service.util

class State(
    var isJoinMuteStateInitialized: Boolean = false,//入会后是否已完成静音状态的初始化
    var isNeedCheckLive: Boolean = true,//入会后需要检查直播状态
    var isUserStopVoice: Boolean = false, //用户是否手动停止声音输出
    var checkRevokeHost: Boolean = true,
    var isCheckVolumeWhenSharingAudio: Boolean = true, //共享音频数据时是否需要检查声音
)
