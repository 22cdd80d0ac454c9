/*
 * Converts chat history into BarrageMessage objects for the callback. It skips deleted uuids and,
 * when the interceptor returns a meeting id, items from other rooms.
 */
package com.cydelix.messenger

import barrage.BarrageMessage

internal suspend fun fetchHistory(callback: (List<BarrageMessage>) -> Unit) {
    MessageService.chatMessenger?.getHistoryMessages()?.let {
        // The deleted list is fetched once before the loop and matched against each item's uuid.
        val deletedMessages = MessageService.getDeletedMessageList()
        callback(ArrayList<BarrageMessage>().apply {
            val meetingIdForInterceptor = MessageService.messageInterceptor?.interceptHistoryMessage()
            for (item in it) {
                if (deletedMessages.contains(item.uuid)) continue
                val msg = BarrageMessage()
                msg.setUuid(item.uuid)
                msg.setNickName(item.nickName)
                msg.setMessage(item.message.toString())
                msg.setRole(item.role)
                msg.setFromSessionId(item.fromSessionId)
                msg.setToSessionId(item.toSessionId)
                msg.setTemplateRole(item.templateRole)
                msg.setTemplateRoleName(item.templateRoleName)
                msg.setMsgContentType(item.msgContentType)

                // With interceptor id 42, a roomId of 42 or 0 is kept and a roomId of 7 is
                // skipped. A null roomId is also skipped, because null differs from both.
                meetingIdForInterceptor?.let {
                    if(meetingIdForInterceptor != item.roomId?.toLong() && item.roomId?.toLong() != 0L)
                        return@let
                    add(msg)
                } ?: add(msg)
            }
        })
    }
}
