package com.cydelix.interact.third.data

/**
 * Desc: 答题模板数据
 */
data class TemplateDetail(
        val customerCode: String?,
        val data: String?,
        val id: Int?,
        val modifyAt: Long?,
        val title: String?,
        val type: Int?
)
