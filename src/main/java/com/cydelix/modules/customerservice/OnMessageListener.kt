package com.cydelix.modules.customerservice

/**
 * The default body is empty, so implementers override it only when needed.
 */
interface OnMessageListener {
    /**
     * 处于会中，客服端有新消息
     * source : 来源
     * hasNew : 是否有新客服消息
     */
    fun updateInMeeting(source: Int, status: Int, hasNew: Boolean) {}
}
