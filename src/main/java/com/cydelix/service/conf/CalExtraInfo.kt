/*
 * Holds optional per-event settings, mostly integer flags plus one watchword string and nested
 * attachment and live-configuration objects; every property is nullable.
 */
package com.cydelix.service.conf

data class CalExtraInfo(
    val allowH323: Int?,
    val attach: Attach?,
    val btplTry: Int?,
    val cloudDocHealth: Int?,
    val eventWatchword: String?,
    val extFlag: Int?,
    val hide: Int?,
    val liveOpenFlag: Int?,
    val liveconfig: LiveConfig?,
    val mtgHub: Int?,
    val openWatchword: Int?,
    val samePassword: Int?,
    val showAccessNumbers: Int?,
    val showWebRTCUrl: Int?
)
