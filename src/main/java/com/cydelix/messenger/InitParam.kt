/*
 * Holds the messenger settings and checks that they are enough to use.
 */
package com.cydelix.messenger

import android.text.TextUtils

data class InitParam(
        var needChatReview: Boolean = false,
        var isLive: Boolean = false,
        var appKey: String = "",
        var token: String = "",
        var accId: String = "",
        var roomId: Long = 0,
        var tempConfId: String = "",
        var selfName: String = "",
        var env: String? = null,
        var role: Int = 0,
        var templateRoleName: String? = null,
        var templateRole: Long? = null,
        var meetingUserId: String? = null
) {
    /**
     * Alias of needChatReview; the renamed JVM accessors avoid clashing with its generated
     * setNeedChatReview.
     */
    @get:JvmName("isNeedChatReviewValue") @set:JvmName("setNeedChatReviewValue")
    var isNeedChatReview: Boolean
        get() = needChatReview
        set(value) { needChatReview = value }

    fun valid(): Boolean {
        if (isLive || needChatReview) {
            // Chat review also needs isLive, so needChatReview=true with isLive=false fails;
            // otherwise accId, appKey and token must be non-empty and roomId must be above zero.
            if (!isLive || TextUtils.isEmpty(accId) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(token) || roomId <= 0)
                return false
        }
        return true
    }
}
