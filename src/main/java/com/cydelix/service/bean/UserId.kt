package com.cydelix.service.bean

/**
 * 同步用户列表中的一项
 */
data class UserId(val userid: Long)
