/*
 * Heartbeat body with user, client and conference ids, plus a need_sync_state flag that defaults
 * to 0.
 */
package com.sellelor.live.bean

class HeartBeatBody {
     var user_id: String? = null
     var client_id: String? = null
     var conf_id: String? = null
     var need_sync_state = 0

}
