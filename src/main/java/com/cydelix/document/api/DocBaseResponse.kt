package com.cydelix.document.api

/**
 * 文档接口的响应：状态码、消息和数据
 */
data class DocBaseResponse<T>(
    val code: Int = -1,
    val msg: String? = null,
    val data: T
)
