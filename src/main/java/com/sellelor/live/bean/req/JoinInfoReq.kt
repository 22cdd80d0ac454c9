package com.sellelor.live.bean.req

/**
 * 加入直播间信息
 */
data class JoinInfoReq(

    /** 直播码 */
    val pcode: String,

    /** 用户信息 */
    val user: User? = null,

    /**
     * 是否对个人信息校验且白名单验证
     */
    val skipVerify: Int = 0
)
