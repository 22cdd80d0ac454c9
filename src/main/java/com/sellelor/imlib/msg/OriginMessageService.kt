/*
 * Holds at most one listener for raw incoming IM message text; register replaces any earlier
 * listener, and trigger does nothing while none is registered.
 */
package com.sellelor.imlib.msg

import kotlin.jvm.JvmStatic

/**
 * @desc:接收到IM原始消息内容
 */
object OriginMessageService {
    private var originMessageListener: OriginMessageListener? = null

    @JvmStatic
    fun register(listener: OriginMessageListener) {
        this.originMessageListener = listener
    }

    @JvmStatic
    fun unRegister() {
        this.originMessageListener = null
    }

    @JvmStatic
    fun trigger(message: String) {
        originMessageListener?.onReceive(message)
    }
}
