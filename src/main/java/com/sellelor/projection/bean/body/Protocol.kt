package com.sellelor.projection.bean.body

/**
 * 协议类型
 */
data class Protocol(
    var id: Int,
    /**
     * 协议参数
     */
    var params: Params
)
