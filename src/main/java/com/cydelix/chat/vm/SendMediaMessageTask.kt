/*
 * Sends one image message: SendMediaThumb builds it on the IO dispatcher, and a JSONException from
 * that work is logged and swallowed here.
 */
package com.cydelix.chat.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.media.GNetMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * 发送图片  --创建并压缩缩略图，创建json数据后发送
 */
internal class SendMediaMessageTask(private val media: GNetMedia, private val model: ChatViewModel) {

    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                SendMediaThumb(media, model).run()
            }
        } catch (e: JSONException) {
            LogUtil.e("ChatViewModel", "Failed to create JSON object", e)
        }
    }
}

/**
 * Suspends until the whole send, including the hand-off on the Main dispatcher, has finished.
 */
internal suspend fun sendMediaMessageBody(media: GNetMedia, model: ChatViewModel) = SendMediaMessageTask(media, model).run()
