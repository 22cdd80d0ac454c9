/*
 * One stream's RTMP, FLV and HLS addresses, plus provider, layout type and expiry.
 */
package com.cydelix.data

data class PullUrlInfo(
    val rtmp_url: String,
    val flv_url: String,
    val hls_url: String,
    val provider: String,
    val layout_type: Int,
    val url_expire_time: Int
)
