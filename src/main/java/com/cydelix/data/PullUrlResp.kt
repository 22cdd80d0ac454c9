/*
 * Pull-stream status with start and end times and an optional list of PullUrlInfo.
 */
package com.cydelix.data

data class PullUrlResp(
    val status: Int,
    val startTime: Long,
    val endTime: Long,
    val pushStatus: Int,
    val livePullUrl: List<PullUrlInfo>? = null
)
