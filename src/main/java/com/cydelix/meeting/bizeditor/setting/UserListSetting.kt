/*
 * A plain enum of four setting variants, with no values or behaviour attached.
 */
package com.cydelix.meeting.bizeditor.setting

enum class UserListSetting {
    DEFAULT,
    TEMPLATE,
    EDU,
    IN_TEAM

}
