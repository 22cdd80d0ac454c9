package com.cydelix.sdk

/**
 * SDK 版本信息
 */
object SDKConfig {
    const val SDK_VERSION = "1.0.0"
}
