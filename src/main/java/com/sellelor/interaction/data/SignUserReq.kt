package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

/**
 * 新增签到信息
 */
data class SignUserReq(
    val signId: Long,            //签到id
    val userInfo: UserInfo
)
