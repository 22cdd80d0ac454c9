/*
 * Describes one entry of ViewByGroup.types: a type code and whether it is the default group.
 */
package com.cydelix.meeting.bizeditor.data

data class ViewByGroupType(
    val type: Int?, // 类型
    val isDefault: Boolean? // 是否作为默认分组
)
