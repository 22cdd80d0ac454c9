/*
 * Holds the details for joining a live room and checks that every required field is set.
 */
package com.cydelix.net.http.resp.bean

import android.text.TextUtils

data class LiveUser(
    val appKey: String = "",
    val roomId: Long = 0,
    val accId: String = "",
    val token: String = "",
    val address: List<String>
) {

    override fun toString(): String =
        "LiveUser(appKey='$appKey', roomId=$roomId, accid='$accId', token='$token'"

    /**
     * True only when accId, appKey and token are non-empty and roomId is above zero, so the
     * default roomId of 0 fails.
     */
    fun valid(): Boolean =
        !TextUtils.isEmpty(accId) &&
                !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(token) &&
                roomId > 0

}
