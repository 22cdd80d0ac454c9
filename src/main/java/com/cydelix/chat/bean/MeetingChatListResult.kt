/*
 * A batch of chat messages tagged as either an initial load or a further load. loadType defaults
 * to LOAD_INIT.
 */
package com.cydelix.chat.bean

import com.cydelix.service.bean.GNetChatMessage

data class MeetingChatListResult(
    val loadType: Int = LOAD_INIT,
    val chatList: MutableList<GNetChatMessage>
) {
    companion object {
        const val LOAD_INIT = 1
        const val LOAD_MORE = 2
    }
}
