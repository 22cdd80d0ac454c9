package com.sellelor.live.bean.resp

/**
 * 直播回放信息
 *
 * @property operatorId Int? 会议operator_id 统计时间使用
 * @property eventId Int? 视频录制的eventId
 * @property videoURL String? 录制视频的url
 * @property sliceId Int? 整理结果的id
 * @property recordingStarttime Long 录制开始直播时间戳 单位ms
 * @property recordingEndtime Long 录制结束直播时间戳 单位ms
 * @property videoStreamUrl String? 转写的视频流url 如果有值 走转写逻辑
 * @property videoSize Int? 视频大小
 * @property videoLength Int?  视频时长
 */
data class LiveRecordData(
    val conferenceTitle: String? = null,
    val customerCode: String? = null,
    val eventId: Int? = null,
    val openType: Int? = null,
    val operatorAvatar: String? = null,
    val operatorId: Int? = null,
    val operatorName: String? = null,
    val originalUrl: String? = null,
    var recordingEndtime: Long,
    var recordingStarttime: Long,
    val sliceId: Int? = null,
    val sortIndex: Int? = null, // -1表示为在末尾添加回放
    val summaryId: Int? = null,
    val summaryType: Int? = null,
    val thumb: String? = null,
    val thumbnail: String? = null,
    val videoLength: Int? = null,
    val videoSize: Int? = null,
    val videoStreamUrl: String? = null,
    val videoURL: String? = null,
    // 控制样式
    val isLive: Boolean = false,
    var isSelect: Boolean = false,
    // 控制开始时间和结束时间
    var startTime: Long = 0,
    var endTime: Long = 0
)
