/*
 * Holds six mutable flags choosing which user profile fields to show.
 */
package com.cydelix.meeting.bizeditor.setting

data class UserInfoSetting(
    var showName: Boolean,
    var showPhone: Boolean,
    var showEmail: Boolean,
    var showCorpName: Boolean,
    var showDepartment: Boolean,
    var showPosition: Boolean
)
