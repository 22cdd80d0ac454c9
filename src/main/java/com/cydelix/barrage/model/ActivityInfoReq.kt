/*
 * Request holding one activity key, which stays empty until set.
 */
package com.cydelix.barrage.model

class ActivityInfoReq {
    /**
     * 活动ID
     */
    var ukey: String = ""
}
