/*
 * Holds a user list and its two totals; each field defaults to empty or zero.
 */
package com.cydelix.service.bean

data class UserListResult(
    var userList: List<GNetUser> = emptyList(),
    var totalCount: Long = 0,
    var totalMemberCount: Int = 0
)
