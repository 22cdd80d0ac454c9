package com.cydelix.projection

/**
 * Receives projection lifecycle and network connectivity events; implementers must handle all
 * four.
 */
interface InProjectionCallback {

    /**
     * 已退出
     */
    fun onQuited()

    /**
     * 网络断开
     */
    fun onNetDisconnect()

    /**
     * 网络连接
     */
    fun onNetConnect()

    /**
     * 手机取消 投影 后的回调
     */
    fun onProjectionStopped()
}
