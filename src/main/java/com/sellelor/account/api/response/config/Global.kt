/*
 * Holds nullable, mutable global settings; the alert time and meeting duration are kept as strings
 * and are not parsed here.
 */
package com.sellelor.account.api.response.config

data class Global(
    var box_desc: String?,
    var box_spc: Int?,
    var room_buy_url: String?,
    var register_url: String?,
    var expert_ptpl_id: Int?,
    var scope_ptpl_id: Int?,
    var default_conf_alert_time: String?,
    var default_meeting_duration: String?
)
