package com.cydelix.interact.third.data

/**
 * Desc: 设置答题模板工具数据的参数
 */
data class SetInteractiveToolInfoParam(val templateId: Int?,
                                       val data: String?,
                                       val title: String?,
                                       val typeId: Int?)
