/*
 * Captures the WebView as a bitmap and copies its pixels into a byte array with the colour order
 * changed. It then gives the bytes, the width and the height to the whiteboard service for
 * recording.
 */
package com.cydelix.meeting.comment

import android.webkit.WebView
import androidx.core.view.drawToBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer

suspend fun sendRecord(model: CommentViewModel, webView: WebView) {
    delay(100)
    // runCatching catches any exception from capturing, copying or pushing and drops the result,
    // so a failed frame is lost silently.
    runCatching {
        val bitmap = webView.drawToBitmap()
        // Four bytes per pixel: a 1280x720 capture needs 3,686,400 bytes.
        val byteArray = ByteArray(bitmap.width * bitmap.height * 4)
        // The copy and swap run on the Default dispatcher, and the push below runs back on the
        // caller's context.
        withContext(Dispatchers.Default) {
            val buffer = ByteBuffer.wrap(byteArray)
            buffer.rewind()
            bitmap.copyPixelsToBuffer(buffer)
            // Swap the first and third byte of every pixel (red and blue channels)
            repeat(bitmap.width * bitmap.height) { i ->
                val p = i * 4
                val b = byteArray[p]
                byteArray[p] = byteArray[p + 2]
                byteArray[p + 2] = b
            }
        }
        model.whiteboardService.pushRecordData(byteArray, bitmap.width, bitmap.height)
    }
}

suspend fun sendRecordSuspend(webView: WebView, model: CommentViewModel) = sendRecord(model, webView)
