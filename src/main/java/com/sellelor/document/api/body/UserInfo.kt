package com.sellelor.document.api.body

/**
 * 用户信息
 */
data class UserInfo(val userId: Long)
