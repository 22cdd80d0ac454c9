package com.sellelor.sdk.messenger.nim

import com.sellelor.sdk.messenger.UserInfo

/**
 * get user info list by id list.
 *
 * @param enterList id list
 * @return user info list
 */
internal suspend fun CustomMessenger.loadUserInfoList(enterList: List<String>): List<UserInfo> {
    // Resolves the ids entered since the last flush into user info.
    return getMemberByIds(enterList)
}
