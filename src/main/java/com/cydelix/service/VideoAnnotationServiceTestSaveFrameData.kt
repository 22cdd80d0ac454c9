package com.cydelix.service

import android.graphics.Bitmap
import com.sellelor.common.utils.LogUtil
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Builds an ARGB bitmap from the raw frame data off the main thread, saves it
 * through the service and logs how long that took, then waits 1.5 seconds.
 */
internal suspend fun testSaveFrameData(width: Int, height: Int, data: ByteArray, vmsService: VideoAnnotationService) {
    // Everything from bitmap creation to the log line runs on the IO dispatcher.
    withContext(Dispatchers.IO) {
        val start = System.currentTimeMillis()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The array must hold at least width * height * 4 bytes (1280x720 needs 3,686,400), or the
        // copy throws.
        bitmap.copyPixelsFromBuffer(
            ByteBuffer.wrap(data)
        )
        vmsService.saveToDir(bitmap)
        LogUtil.e(VideoAnnotationService.TAG, "testSaveFrameData---> ${System.currentTimeMillis() - start} ms")
    }
    // Runs after the IO block returns, so the caller stays suspended 1.5 s past the save.
    delay(1500)
}
