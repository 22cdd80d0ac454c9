/*
 * Mutable holder for a protocol type number, to and from ids, and a session id.
 */
package com.sellelor.projection.bean.body

data class Params(
    /**
     * 协议类型
     */
    var type: Int,
    var toId: String,
    var fromId: String,
    /**
     * 会话id
     */
    var sessionId: String
)
