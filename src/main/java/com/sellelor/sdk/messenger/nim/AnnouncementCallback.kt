/*
 * Bridges a chat-room info request to a suspended coroutine and resumes it with the room's
 * announcement text.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AnnouncementCallback(private val continuation: CancellableContinuation<String?>) :
    RequestCallback<ChatRoomInfo> {

    override fun onSuccess(param: ChatRoomInfo?) {
        val announcement = param?.announcement
        LogUtil.i("CustomMessenger", "get announcement: $announcement")
        // Every outcome resumes with a string. A null info or a null announcement gives an empty
        // string, and so do failures and exceptions.
        continuation.resume(announcement ?: "")
    }

    override fun onFailed(code: Int) {
        LogUtil.i("CustomMessenger", "get announcement failed, code $code")
        continuation.resume("")
    }

    override fun onException(exception: Throwable?) {
        LogUtil.i("CustomMessenger", "get announcement failed, exception $exception")
        continuation.resume("")
    }

}
