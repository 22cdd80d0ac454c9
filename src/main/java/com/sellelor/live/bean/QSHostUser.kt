/*
 * Mutable, Serializable holder for site, user and session ids, zero or empty by default.
 */
package com.sellelor.live.bean

import java.io.Serializable

class QSHostUser : Serializable {
    //站点id
    var siteId: Long = 0
    //用户id
    var userId : Long = 0
    //会话id
    var sessionId: String = ""
}
