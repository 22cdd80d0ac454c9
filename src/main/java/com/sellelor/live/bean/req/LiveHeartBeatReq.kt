package com.sellelor.live.bean.req

/**
 * 直播间心跳
 */
data class LiveHeartBeatReq(val channelId: Long = 0, val accId: String = "",
                            val viewerId: String? = null,
                            val isTest: Int = 0,
                            val metrics: LiveHeartBeatMetrics? = null)
