package com.sellelor.interaction.data

/**
 * stop 签到请求body
 */
data class StopSignBody(
    val signId: Long = 0,            //签到id
)
