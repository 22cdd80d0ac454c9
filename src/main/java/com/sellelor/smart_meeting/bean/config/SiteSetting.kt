package com.sellelor.smart_meeting.bean.config

/**
 * Description :站点配置返回
 */
data class SiteSetting(
    val autoRecord: Int?,
    val showContacts: Int?
)
