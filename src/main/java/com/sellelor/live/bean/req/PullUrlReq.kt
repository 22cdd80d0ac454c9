/*
 * Mutable request holder; channelId is nullable yet starts at 0.
 */
package com.sellelor.live.bean.req

class PullUrlReq {
    var conferenceId : String? = null
    var channelId : Long? = 0
}
