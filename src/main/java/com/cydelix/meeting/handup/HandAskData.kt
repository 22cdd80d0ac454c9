/*
 * Holds a hand state with an optional text message and media; hasAskData is true when either one
 * is present.
 */
package com.cydelix.meeting.handup

import com.cydelix.media.GNetMedia

data class HandAskData(
    val handState: Int,
    val askMsg: String? = null,
    val askMedia: GNetMedia? = null,
) {
    fun isHanded(): Boolean {
        return handState == 1
                || handState == 2
    }

    fun hasAskData(): Boolean {
        return !askMsg.isNullOrEmpty() || askMedia != null
    }
}
