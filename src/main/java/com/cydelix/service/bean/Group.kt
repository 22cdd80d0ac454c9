package com.cydelix.service.bean

/**
 * 参会人列表分组类型
 */
object Group {
    const val common = 0
    const val NO_GROUP = 1
}
