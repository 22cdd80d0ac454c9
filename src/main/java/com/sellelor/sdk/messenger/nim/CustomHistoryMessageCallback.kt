/*
 * Resumes a suspended history query with the pulled chat-room messages, each converted through
 * messenger.parseCustomMessageInfo in the same order.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.MessageInfo
import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class CustomHistoryMessageCallback(
    private val continuation: CancellableContinuation<List<MessageInfo>>,
    private val messenger: CustomMessenger
) : RequestCallback<List<ChatRoomMessage>> {

    override fun onSuccess(messages: List<ChatRoomMessage>) {
        LogUtil.i("CustomMessenger", "pull message, size: ${messages.size}")
        continuation.resume(messages.map { msg -> messenger.parseCustomMessageInfo(msg) })
    }

    override fun onFailed(code: Int) {
        LogUtil.i("CustomMessenger", "pull message failed, code: $code")
        // Failure and exception resume an empty list rather than throwing, so the caller gets the
        // same result as a pull that found no messages.
        continuation.resume(emptyList())
    }

    override fun onException(exception: Throwable?) {
        LogUtil.i("CustomMessenger", "pull message exception")
        continuation.resume(emptyList())
    }

}
