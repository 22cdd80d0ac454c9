/*
 * Stores fetched user info in the shared user cache before passing the same map on to the wrapped
 * callback.
 */
package com.sellelor.interaction

import com.sellelor.interaction.model.UserInfo

internal class QueryUserInfoCallback(
    private val callback: (Map<String, UserInfo>) -> Unit
) {
    fun handleUserInfo(userInfo: Map<String, UserInfo>) {
        RealInteraction.userCache.putAll(userInfo)
        callback(userInfo)
    }
}
