/*
 * Adapts a normal-member list query to a coroutine, resuming with the online members parsed into
 * UserInfo, or with null on a null list, failure or exception.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.UserInfo
import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NormalOnlineListCallback(
    private val continuation: Continuation<List<UserInfo>?>,
    private val messenger: CustomMessenger,
) : RequestCallback<List<ChatRoomMember>> {

    override fun onSuccess(param: List<ChatRoomMember>?) {
        if (param != null) {
            // Members whose isOnline is false are removed first, so if all are offline the result
            // is an empty list rather than null.
            val result = param.filter { it.isOnline }
            continuation.resume(result.map { messenger.parseUserInfo(it) })
        } else {
            continuation.resume(null)
        }
    }

    override fun onFailed(code: Int) {
        LogUtil.i("CustomMessenger", "get normal list failed, code $code")
        continuation.resume(null)
    }

    override fun onException(exception: Throwable?) {
        LogUtil.i("CustomMessenger", "get normal list failed, exception $exception")
        continuation.resume(null)
    }
}
