/*
 * Holds three mutable flags for pending meeting notices, each defaulting to false.
 */
package com.cydelix.common.bean

data class MeetingMsgData(
        var hasInvitee: Boolean = false,
        var hasPvChatMsg: Boolean = false,
        var hasUserAdd: Boolean = false
)
