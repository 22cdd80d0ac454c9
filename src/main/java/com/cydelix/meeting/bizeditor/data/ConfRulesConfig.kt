package com.cydelix.meeting.bizeditor.data

/**
 * 全局配置
 */
data class ConfRulesConfig(val conferenceset: ConferenceSet?)
