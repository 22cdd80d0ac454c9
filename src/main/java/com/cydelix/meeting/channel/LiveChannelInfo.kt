package com.cydelix.meeting.channel

/**
 * Equality and hashCode include every field, even mutable ones, so changing a var changes its
 * hash.
 */
data class LiveChannelInfo(
        val channelId: Int, // 直播id
        val coverUrl: String = "", // 直播封面
        val title: String = "", // 直播标题
        var status: Int? = null,
        var pushStatus: Int? = null, // 推流状态
        var pullUrl: String? = "", // 视频地址
        var timestamp: Long = 0, // 时间戳
        var startTime: Long = 0, //直播的开始时间
        var sliceId: Int = 0, //直播切片id
        var type: Int? = null,  //标记自己的类型
        var recordDeleted: Boolean = false, //标记当前录播是否被删除
        val active: Boolean = false) // 用于切换直播的标记
