/*
 * Carries the live-room details passed to LiveShareListener.onShareStart; every field is nullable
 * and starts unset.
 */
package com.sellelor.sdk.live.room.bean

/**
 * Description: 直播分享的数据
 */
class LiveCustomShareInfo {
    /**
     * 直播中可进行分享选项的Key
     */
    var key: String? = null

    /**
     * 直播的名称
     */
    var liveTitle: String? = null

    /**
     * 直播的码号
     */
    var liveCode: String? = null

    /**
     * 直播链接
     */
    var liveLink: String? = null
    var livePoster: String? = null
    var liveLogo: String? = null
    var liveCover: String? = null
    /**
     * The text time and the numeric start and end values are separate fields, and nothing here
     * keeps them in step, so callers set each one.
     */
    var liveTimeStr: String? = null
    var liveTimeStart: Long? = null
    var liveTimeEnd: Long? = null
    var liveSummary: String? = null
    var liveHost: String? = null
}
