package com.sellelor.smart_meeting.api.request

/**
 * 跳转购买链接
 */
data class PurchaseLink(val direct: Int? = 0, val url: String?)
