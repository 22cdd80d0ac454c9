/*
 * Resumes a coroutine waiting on a lookup of members by id, either with the members mapped to
 * UserInfo or with null when the lookup fails or throws.
 */
package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.UserInfo
import com.sellelor.sdk.messenger.util.LogUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MemberByIdsCallback(
    private val continuation: Continuation<List<UserInfo>?>,
    private val messenger: CustomMessenger,
) : RequestCallback<List<ChatRoomMember>> {

    override fun onSuccess(resultList: List<ChatRoomMember>?) {
        // Unlike the online-list callbacks, an empty result also becomes null and no online filter
        // is applied, so callers see null both for errors and for no matches.
        if (resultList.isNullOrEmpty()) {
            continuation.resume(null)
        } else {
            continuation.resume(resultList.map { messenger.parseUserInfo(it) })
        }
    }

    override fun onFailed(code: Int) {
        LogUtil.i("CustomMessenger", "get memberById failed, code $code")
        continuation.resume(null)
    }

    override fun onException(exception: Throwable?) {
        LogUtil.i("CustomMessenger", "get memberById failed, exception $exception")
        continuation.resume(null)
    }
}
