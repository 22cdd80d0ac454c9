/*
 * Carries five nullable, mutable configuration values as a data class with no methods of its own.
 */
package com.sellelor.smart_meeting.bean.config

data class Global(
    var box_desc: String?,
    var default_conf_alert_time: String?,
    var default_meeting_duration: String?,
    var register_url: String?,
    var box_spc: Int?
)
