package com.cydelix.service.conf

/**
 * Every field is nullable, so callers must handle any missing value.
 */
data class ConferenceData (
    val conferenceid: String?,//会议id
    val pcode1: String?,//接入码1(与会长)
    val pcode2: String?,//接入码2（与会方）
    val groupId: Int?,//部门 ID
    val eventid: Int?,//周期性或者约束性会议记录的id
    val updateflag: Int?,//表示保存操作的类型
    val attendeeJoinUrl: String?,//与会方入会链接
    val hostJoinUrl: String?,//会议管理地址
)
