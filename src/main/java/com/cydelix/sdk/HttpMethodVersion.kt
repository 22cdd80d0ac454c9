package com.cydelix.sdk

/**
 * SDK 使用的网络请求实现
 */
enum class HttpMethodVersion {
    RETROFIT_2_OKHTTP_3
}
