/*
 * Turns NIM custom attachment strings into DefaultCustomAttachment objects.
 */
package com.sellelor.sdk.messenger.nim

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser

class CustomAttachParser : MsgAttachmentParser {
    override fun parse(attach: String?): MsgAttachment {
        // Null input becomes an empty string, so a result is always returned.
        return DefaultCustomAttachment(attach ?: "")
    }
}
