/*
 * Holds a user's account, conference, role, update time and optional profile.
 */
package com.sellelor.live.bean.resp

data class UserInfoResp(
    val accId: String,
    val confId: String,
    val from: Int,
    val role: Int,
    val updateTime: Long,
    val userInfo: ChatUserInfo?
)
