/*
 * Receives pulled chat-room messages and forwards any non-empty batch to
 * messenger.incomingChatRoomMsg. Failures and exceptions are only logged, with no retry.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

internal class ChatRoomPullCallback(private val messenger: CustomMessenger) :
    RequestCallback<List<ChatRoomMessage>> {

    override fun onSuccess(messages: List<ChatRoomMessage>) {
        LogUtil.i("CustomMessenger", "pull message, size: ${messages.size}")
        // An empty pull is only logged, so listeners get no event for it.
        if (messages.isNotEmpty()) {
            messenger.incomingChatRoomMsg.onEvent(messages)
        }
    }

    override fun onFailed(code: Int) {
        LogUtil.i("CustomMessenger", "pull message failed, code: $code")
    }

    override fun onException(exception: Throwable?) {
        LogUtil.i("CustomMessenger", "pull message exception: $exception")
    }

}
