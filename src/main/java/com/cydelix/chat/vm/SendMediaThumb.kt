/*
 * Builds a thumbnail message from the compressed image, or from the original if there is none,
 * Base64-encodes it with the media name, then switches to Main to send it; the image work runs on
 * the caller's dispatcher.
 */
package com.cydelix.chat.vm

import com.cydelix.media.GNetMedia
import com.cydelix.media.MediaHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendMediaThumb(private val media: GNetMedia, private val model: ChatViewModel) {

    suspend fun run() {
        val msgString = model.createMessageJsonArray(
            1,
            media.name,
            MediaHelper.convertThumbToBase64Data(
                MediaHelper.generateImgThumb(media.compressPath ?: media.path)
            )
        )
        withContext(Dispatchers.Main) {
            sendMediaJson(model, msgString)
        }
    }

}
