package com.cydelix.meeting.subtitle

/**
 * 字幕数据
 * @param isSubtitle  是否为字幕
 * @param userId    用户ID/说话人ID
 * @param message   显示的消息内容（全是翻译后的原文或者字幕内容，根据需求显示）
 * @param srcMessage 字幕的原文
 * @param nickname  用户昵称
 * @param avatar    用户头像
 * @param createTime  消息创建时间
 * @param updateTime  消息最后更新时间
 * @param endTime     消息结束语音时间
 */
data class SubtitleData(
    var isSubtitle: Boolean, // 是否为字幕
    var userId: Long,   // 用户ID/说话人ID
    var message: String, // 消息内容
    var srcMessage: String? = null, // 源消息内容
    var nickname: String, // 用户昵称
    var avatar: String?, // 用户头像
    var createTime: Long, // 消息创建时间
    var updateTime: Long, // 消息更新时间
    var endTime: Long?,   // 消息结束语音时间
)
