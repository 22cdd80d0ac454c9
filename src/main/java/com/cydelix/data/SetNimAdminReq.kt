package com.cydelix.data

/**
 * [notifyExt]	    String	通知扩展字段，用于APP之间透传
 * [opt]	        Int		操作类型
 * [roomId]	        Long		聊天室id
 * [target]	        String	操作对象的accid
 * [userId]	        Long		操作者用户id
 * [value]	        Boolean		设置的值
 */
data class SetNimAdminReq(
    val userId: Long = 0,
    val target: String = "",
    val roomId: Long = 0,
    val opt: Int = 0,
    val value: Boolean = false,
    val notifyExt: String? = null
)
