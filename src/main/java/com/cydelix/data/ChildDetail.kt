package com.cydelix.data

/**
 * 元素详情
 */
data class ChildDetail(
    val parentId: String = "", var type: String = "", var widgetId: String = "",
    val widgetName: String = "", val position: Position = Position(),
    val customData: CustomData = CustomData()
)
