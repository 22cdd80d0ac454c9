package com.cydelix.ready.data

/**
 * 主持人密码入会
 */
data class Error50752(
        //1: 是本人的主持人密码
        val isMyHostPCode: Int?
)
