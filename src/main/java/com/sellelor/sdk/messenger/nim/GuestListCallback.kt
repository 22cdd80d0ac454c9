/*
 * Bridges a chat room member query to a coroutine: the continuation receives the online members as
 * UserInfo, or null on a null result, failure or exception.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.UserInfo
import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GuestListCallback(
    private val continuation: Continuation<List<UserInfo>?>,
    private val messenger: CustomMessenger,
) : RequestCallback<List<ChatRoomMember>> {

    override fun onSuccess(param: List<ChatRoomMember>?) {
        if (param != null) {
            // Offline entries are dropped before parsing, so an all-offline list resumes with an
            // empty list, not null.
            val result = param.filter { it.isOnline }
            continuation.resume(result.map { messenger.parseUserInfo(it) })
        } else {
            continuation.resume(null)
        }
    }

    override fun onFailed(code: Int) {
        LogUtil.i("CustomMessenger", "get guest list failed, code $code")
        // Failures and exceptions are only logged, and the caller receives null.
        continuation.resume(null)
    }

    override fun onException(exception: Throwable?) {
        LogUtil.i("CustomMessenger", "get guest list failed, exception $exception")
        continuation.resume(null)
    }
}
