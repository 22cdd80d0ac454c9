/*
 * Holds the result of registering for a live room; apart from roomId and appKey, every field may
 * be null.
 */
package com.sellelor.live.bean.resp

class RegisterLiveResp {
    var roomId: Long = 0
    var accId: String? = null
    var token: String? = null
    var appKey: String = ""
    var mobile: String? = null
    var mail: String? = null
    var viewerId: String? = null
    var address: List<String>? = null
    var env: String? = null
    var country: String? = null
}
