/*
 * Nests CmdData with a command id and a Long timestamp in one value.
 */
package com.sellelor.projection.bean.body

data class MsgBody(val cmdData: CmdData, val cmdId: String, val timestamp: Long)
