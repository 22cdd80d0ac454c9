/*
 * Loads one page of up to 10 stored chat messages for the current conference id and session on the
 * IO dispatcher. It posts the page to chatMessageListResult and then clears unread state.
 */
package com.cydelix.chat.vm

import com.cydelix.chat.bean.MeetingChatListResult
import com.cydelix.service.ChatService
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetChatMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.loadMessageList(offset: Long) {
    val messageList = arrayListOf<GNetChatMessage>()
    val dispatcher = Dispatchers.IO
    // withContext suspends until the query finishes, so messageList is fully filled before it is
    // posted below.
    withContext(dispatcher) {
        val selectList =
            ChatService.chatDao?.select(
                ConfigService.cmdline?.cid,
                mSessionId?.toString(),
                offset,
                10L
            )
        // If chatDao or the query result is null, nothing is added and an empty page is still
        // posted.
        selectList?.map {
            val message = daoToChatMessage(it)
            message.isPublicMessage = message.isAllType
            messageList.add(message)
        }
    }

    val status = if (offset == 0L) 1 else 2 //status  1：表示第一页   2：其他页
    chatMessageListResult.postValue(MeetingChatListResult(status, messageList))
    clearUnread(1)
}

/**
 * Only forwards to loadMessageList.
 */
internal suspend fun getMessageListBody(offset: Long, model: ChatViewModel) = model.loadMessageList(offset)
