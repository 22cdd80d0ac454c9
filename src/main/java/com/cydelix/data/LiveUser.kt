/*
 * Holds an app key, room id, account id and token, plus an optional environment and address list,
 * and reports whether the required values are set.
 */
package com.cydelix.data

import android.text.TextUtils

data class LiveUser(
    val appKey: String = "",
    val roomId: Long = 0,
    val accId: String = "",
    val token: String = "",
    val env: String? = null,
    val address: List<String>? = null,
) {
    /**
     * Returns true only when accId, appKey and token are non-empty and roomId is positive; env and
     * address are not checked.
     */
    fun valid(): Boolean {
        return !TextUtils.isEmpty(accId) && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(token) && roomId > 0
    }

    /**
     * Prints every field except address.
     */
    override fun toString(): String {
        return "LiveUser(appKey='" + appKey + "', roomId=" + roomId + ", accid='" + accId + "', token='" + token +
            "', env='" + env + "'"
    }
}
