package com.sellelor.live.bean.req

/**
 * 查询直播间信息请求
 */
class ActivityInfoReq {

    /** 直播间id */
    var ukey: String = ""
}
