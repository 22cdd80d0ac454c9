package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

/**
 * 停止签到请求
 */
data class StopSignReq(
    val signId: Long = 0,            //签到id
    val userInfo: UserInfo
)
