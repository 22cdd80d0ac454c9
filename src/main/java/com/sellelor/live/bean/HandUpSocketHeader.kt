/*
 * Header for HandUpSocketInfo with message, conference and trace ids, cmd, sender and receiver;
 * timestamp defaults to the construction time in milliseconds.
 */
package com.sellelor.live.bean

class HandUpSocketHeader {
     var msg_id: String? = null
     var conf_id: Long? = null
     var cmd = 0
     var trace_id: String? = null
     var timestamp = System.currentTimeMillis()
     var from: HandUpSocketUser? = null
     var to: HandUpSocketUser? = null
}
