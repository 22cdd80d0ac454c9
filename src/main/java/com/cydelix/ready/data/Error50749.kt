package com.cydelix.ready.data

/**
 * 空间账号已停用
 */
data class Error50749(
        //接入号
        val accessNumber: String?
)
