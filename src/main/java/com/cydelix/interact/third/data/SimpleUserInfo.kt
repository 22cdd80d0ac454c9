package com.cydelix.interact.third.data

/**
 * Desc: 简单的用户信息
 */
data class SimpleUserInfo(val tempUserId: Long?)
