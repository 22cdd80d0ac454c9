package com.cydelix.sdk

/**
 * 自定义域名：统一认证、统一服务与会议服务的地址
 */
data class ServiceHosts(
    var uniformHostUrl: String? = null,
    var uniformServerUrl: String? = null,
    var meetServiceUrl: String? = null
)
