/*
 * Sends images in list order, waiting for each send to finish before the next one begins.
 */
package com.cydelix.chat.vm

import com.cydelix.media.GNetMedia
import kotlinx.coroutines.sync.withLock

/**
 * 逐张发送图片，每次发送都持有互斥锁
 */
internal class UpdateMultipleImageTask(private val mediaList: List<GNetMedia>, private val model: ChatViewModel)  {

    suspend fun run() {
        mediaList.forEach {
            // The lock is released between images, so other users of model.mutex may run in
            // between.
            model.mutex.withLock {
                model.sendMediaMessage(it).await()
            }
        }

    }
}

internal suspend fun updateMultipleImageBody(mediaList: List<GNetMedia>, model: ChatViewModel) = UpdateMultipleImageTask(mediaList, model).run()
