/*
 * Resends a media item's updated message through the chat service for the current session, then
 * posts the item with its whole list to refresh its transfer status.
 */
package com.cydelix.chat.vm

import com.cydelix.media.GNetMedia
import kotlin.Pair

/**
 * 刷新（图片）文件传输状态
 */
internal class UpdateMediaMessageSend(private val model: ChatViewModel,
                                      private val msgString: String,
                                      private val media: GNetMedia,
                                      private val medias: List<GNetMedia>) {

    fun run() {

        model.mChatService.updateAndSendMessage(model.mSessionId.toString(), msgString, media)
        //刷新文件传输状态
        model.updateChatMediaResult.postValue(Pair(media, medias))
    }

}
