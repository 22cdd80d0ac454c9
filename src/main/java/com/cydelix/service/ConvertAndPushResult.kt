/*
 * Flips a raw ARGB_8888 frame upside down and returns its bytes: the input is copied into a
 * bitmap, redrawn through a matrix, then copied into the service's reusable newBuffer. Both
 * bitmaps live in soft references on the service and are recycled in finally, so only the buffer's
 * array outlives the call.
 */
package com.cydelix.service

import android.graphics.Bitmap
import android.graphics.Matrix
import com.sellelor.common.utils.LogUtil
import java.lang.ref.SoftReference
import java.nio.ByteBuffer

/**
 * 画面转镜像，返回转换后的像素数据
 */
internal fun convertAndPushResult(service: VideoAnnotationService, width: Int, height: Int, pixels: ByteArray): ByteArray? {
    try {
        service.bitmapReference = SoftReference(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
        val bitmap = service.bitmapReference.get()
        bitmap?.copyPixelsFromBuffer(ByteBuffer.wrap(pixels))

        val matrix = Matrix()
        // Rotating 180° and then negating x maps (x, y) to (x, -y), which is a vertical flip.
        matrix.postRotate(180f)
        matrix.postScale(-1f, 1f)
        val originBitmap = service.bitmapReference.get()
        if (originBitmap != null) {
            service.newBitmapReference = SoftReference(Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.width, originBitmap.height, matrix, false))
        }

        // 缓冲区大小与新画面不一致时重新分配
        if (service.newBuffer == null || service.newBuffer?.array()?.size != service.newBitmapReference.get()?.byteCount) {
            LogUtil.d(VideoAnnotationService.TAG, "newBuffer?.array()?.size: " + service.newBuffer?.array()?.size + ", " + "byteCount: " + service.newBitmapReference.get()?.byteCount)
            service.newBuffer = ByteBuffer.wrap(ByteArray(service.newBitmapReference.get()?.byteCount ?: 0))
        }

        // copyPixelsToBuffer writes from the buffer's current position, so the position must start
        // at zero for each frame.
        service.newBuffer?.rewind()
        service.newBitmapReference.get()?.copyPixelsToBuffer(service.newBuffer)
    } catch (e: Exception) {
    } finally {
        service.bitmapReference.get()?.recycle()
        service.newBitmapReference.get()?.recycle()
    }
    return service.newBuffer?.array()
}
