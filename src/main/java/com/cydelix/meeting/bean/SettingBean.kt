/*
 * Bundles three nullable setting groups with a userId that defaults to 0.
 */
package com.cydelix.meeting.bean

data class SettingBean(
        var common: Common?,
        var conferenceset: Setting?,
        var liveset: LiveSettings?,
        var userId: Long = 0

)
