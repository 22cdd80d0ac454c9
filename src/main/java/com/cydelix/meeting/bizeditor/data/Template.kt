package com.cydelix.meeting.bizeditor.data

/**
 * Every field is nullable, so callers must handle a partially filled template.
 */
data class Template(
    val id: Long?,//模板id 会议化 会议模板ID
    val title: String?, //模板名称 会议化 会议模板名称
    val type: Int?, //会议模板类型 0:云桌面 1:视频会议
    val data: Data?,
    val customerCode: String?//客户号（企业内唯一）
)
