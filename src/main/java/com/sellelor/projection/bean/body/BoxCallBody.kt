/*
 * Pairs a message string with a Protocol holding the type, ids and session.
 */
package com.sellelor.projection.bean.body

data class BoxCallBody(
    var message: String,
    /**
     * 协议类型
     */
    var protocol: Protocol
)
