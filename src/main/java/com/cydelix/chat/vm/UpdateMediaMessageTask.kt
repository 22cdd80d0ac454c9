/*
 * Runs UpdateMediaMessageItem on the IO dispatcher, which then switches to Main for the send; a
 * JSONException raised anywhere along that path is logged and swallowed, so the caller gets no
 * error.
 */
package com.cydelix.chat.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.media.GNetMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException

internal class UpdateMediaMessageTask(private val media: GNetMedia,
                                      private val pos: Int,
                                      private val model: ChatViewModel,
                                      private val medias: List<GNetMedia>) {

    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                UpdateMediaMessageItem(media, pos, model, medias).run()
            }
        } catch (e: JSONException) {
            LogUtil.e("ChatViewModel", "Failed to create JSON object", e)
        }
    }
}

/**
 * Suspends until the item's message has been rebuilt, resent and its status posted.
 */
internal suspend fun updateMediaMessageBody(media: GNetMedia, pos: Int, model: ChatViewModel, medias: List<GNetMedia>) =
    UpdateMediaMessageTask(media, pos, model, medias).run()
