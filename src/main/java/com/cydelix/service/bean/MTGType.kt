package com.cydelix.service.bean

/**
 * 文档类型
 */
object MTGType {
    /**
     * Zero is not a listed document type; only 1 and 2 are defined.
     */
    const val TENCENT = 1 //腾讯文档
    const val TEAMS = 2 //微软teams文档
}
