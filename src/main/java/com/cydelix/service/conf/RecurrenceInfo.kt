package com.cydelix.service.conf

/**
 * Each recurrence field is nullable, so callers check before using any rule.
 */
data class RecurrenceInfo (
    val frequency: String?,//重复规则
    val interval: Int?,//重复间隔
    val byday: String?,//周期信息：设置的星期
    val repeatenddate: Long?,//周期重复结束日期
    val bymonthday: String?,//具体日期
)
