package com.cydelix.data

/**
 * name and newRole default to null, so either may be omitted.
 */
data class RenameAttendeeReq(
    val tempUserId: String,//被操作人Id
    val tempConferenceId: String,//操作人会议Id
    val name: String? = null, //被修改的姓名
    val newRole: String? = null,//参会人的新角色
)
