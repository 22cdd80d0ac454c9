/*
 * Holds three mutable flags choosing which meeting header elements to show.
 */
package com.cydelix.meeting.bizeditor.setting

data class MeetingInfoSetting(
    var showTitle: Boolean,
    var showTime: Boolean,
    var showOther: Boolean
)
