package com.sellelor.sdk.messenger.nim

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * A custom message's content as its attachment: the text the sender gave is the attachment's JSON.
 */
class DefaultCustomAttachment(private val content: String) : MsgAttachment {
    override fun toJson(send: Boolean): String = content
}
