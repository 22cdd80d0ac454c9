/*
 * Rebuilds one media item's message using its local file path instead of a thumbnail, then on Main
 * hands it to UpdateMediaMessageSend to resend it and refresh its transfer status.
 */
package com.cydelix.chat.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.media.GNetMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取、刷新 消息队列某一条（图片）文件的传输状态
 */
internal class UpdateMediaMessageItem(private val media: GNetMedia,
                                      private val pos: Int,
                                      private val model: ChatViewModel,
                                      private val medias: List<GNetMedia>) {

    suspend fun run() {

        //优先使用压缩后的路径，没有时使用原路径
        val downloadUrl = if(media.compressPath != null) media.compressPath else media.path
        // pos appears only in this log line.
        LogUtil.d("ChatViewModel", "updateMediaMessage::pos==$pos;downloadUrl==$downloadUrl;" +
                "media.progress==${media.progress}")
        // Here the message content is a file path, not the Base64 thumbnail that SendMediaThumb
        // sends.
        val msgString = model.createMessageJsonArray(
            1,
            media.name, downloadUrl
        )
        withContext(Dispatchers.Main) {
            UpdateMediaMessageSend(model, msgString, media, medias).run()
        }
    }
}
