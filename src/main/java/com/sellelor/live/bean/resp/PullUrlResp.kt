/*
 * Holds a live pull-address response and derives flat lists of RTMP and WebRTC addresses from its
 * pull-address entries.
 */
package com.sellelor.live.bean.resp

data class PullUrlResp(
    var status : Int = 0,    //直播状态
    var startTime : Long? = 0L,  //开始时间, fixme  default val
    var endTime : Long? = null, //结束时间, fixme default val
    var livePullUrl : List<LivePullUrl>? = null,  //拉流地址
    var commandInfo : CommandInfo? = null
) {
    /**
     * Rebuilt on each read; a null livePullUrl gives an empty list, and null or blank rtmp_url
     * entries are skipped.
     */
    val rtmpUrlList: List<String>
        get() = mutableListOf<String>().apply {
            livePullUrl?.forEach {
                if (!it.rtmp_url.isNullOrBlank()) add(it.rtmp_url!!);
            };
        }

    /**
     * Same rules as rtmpUrlList, applied to web_rtc.
     */
    val webrtcUrlList: List<String>
        get() = mutableListOf<String>().apply {
            livePullUrl?.forEach {
                if (!it.web_rtc.isNullOrBlank()) add(it.web_rtc!!);
            };
        }



}
