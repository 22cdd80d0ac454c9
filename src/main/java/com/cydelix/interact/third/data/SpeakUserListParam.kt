package com.cydelix.interact.third.data

/**
 * Desc: 参会人员的数据
 */
data class SpeakUserListParam(val userList: List<UserInfo>?)
