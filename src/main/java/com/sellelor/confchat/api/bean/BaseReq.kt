/*
 * Request base class that reads the client user's id and session id once, whenever an instance is
 * created.
 */
package com.sellelor.confchat.api.bean

import com.sellelor.confchat.ChatSdk

open class BaseReq {
    private val userId: Int? = ChatSdk.getChatInterface().getClientUser().userId
    private val sessionId: String? = ChatSdk.getChatInterface().getClientUser().sessionId
}
