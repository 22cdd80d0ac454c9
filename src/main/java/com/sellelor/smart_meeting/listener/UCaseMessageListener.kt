package com.sellelor.smart_meeting.listener

/**
 * UCase消息监听
 */
interface UCaseMessageListener {
    /**
     * u-case推送消息
     */
    fun onReceive(msg: String)
}
