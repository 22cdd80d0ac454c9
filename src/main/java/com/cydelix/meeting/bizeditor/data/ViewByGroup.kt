package com.cydelix.meeting.bizeditor.data

//会议化 会议视图-分组控制
data class ViewByGroup(
    val isShow: Boolean?,// 是否展示
    val orderTypeInGroup: Int?, //类型在组内的排序规则 1按加入时间升序排列 2按加入时间降序排列 3按名称排序
    val types: List<ViewByGroupType>?
)
