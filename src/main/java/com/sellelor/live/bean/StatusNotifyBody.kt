/*
 * Plain mutable holder for a status notification; each field defaults to 0 or null, so absent
 * values stay unset.
 */
package com.sellelor.live.bean

class StatusNotifyBody {

    /**
     * 状态
     */
    var status: Int = 0

    var client_type = 0
    var conf_id: Long? = null
    var client_id: String? = null
    var user_id: Long? = null
    var pin: String? = null
    var name: String? = null
    var face: String? = null
    var question: String? = null

    var pcode: String? = null
}
