package com.sellelor.live.bean.resp

/**
 * liveLag stays null until assigned, so readers must handle null.
 */
class CalExtraInfo {
    ///直播时延,单位ms 客户端打点  ms
    var liveLag: Int? = null
}
