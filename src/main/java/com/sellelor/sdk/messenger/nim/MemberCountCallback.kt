/*
 * Delivers the room's online user count to a suspended caller, using -1 as the sentinel for a null
 * info, a failure or an exception.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MemberCountCallback(
    private val continuation: Continuation<Int>,
) : RequestCallback<ChatRoomInfo> {

    override fun onSuccess(info: ChatRoomInfo?) {
        LogUtil.i("CustomMessenger", "get member count : ${info?.onlineUserCount}")
        // A missing info maps to -1, so a real count of 0 stays distinct from an error.
        continuation.resume(info?.onlineUserCount ?: -1)
    }

    override fun onFailed(code: Int) {
        LogUtil.i("CustomMessenger", "get member count failed, code $code")
        continuation.resume(-1)
    }

    override fun onException(exception: Throwable?) {
        LogUtil.i("CustomMessenger", "get member count failed, exception $exception")
        continuation.resume(-1)
    }
}
