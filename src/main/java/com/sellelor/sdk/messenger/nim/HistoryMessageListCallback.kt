/*
 * Turns a chat room history pull into a suspending result. Messages are parsed through
 * CustomMessenger and handed to the continuation in reversed order, while both failure and
 * exception resume with an empty list.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.MessageInfo
import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * get chat room history message list
 */
class HistoryMessageListCallback(
    private val continuation: Continuation<List<MessageInfo>>,
    private val messenger: CustomMessenger,
) : RequestCallback<List<ChatRoomMessage>> {
    override fun onSuccess(messages: List<ChatRoomMessage>) {
        LogUtil.i("CustomMessenger", "pull message, size: ${messages.size}")
        // The order from the SDK is flipped: messages arriving as A, B, C come out as C, B, A.
        continuation.resume(messages.map { msg ->
            messenger.parseMessageInfo(msg)
        }.reversed())
    }

    override fun onFailed(code: Int) {
        LogUtil.i("CustomMessenger", "pull message failed, code: $code")
        continuation.resume(listOf())
    }

    override fun onException(exception: Throwable?) {
        LogUtil.i("CustomMessenger", "pull message exception")
        continuation.resume(listOf())
    }
}
