package com.cydelix.media.fs

import com.cydelix.api.API
import com.cydelix.media.GNetMedia
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

/**
 * File server (FS) uploads of chat images and hand-up attachments: each file is posted as
 * multipart "file" with the uploader's "uid" to API.fsServerUrl + "/upload", which answers JSON
 * with the file's "downloadUrl". Uploads run one after another off the main thread.
 */
object FSHelper {

    private var client: OkHttpClient? = null

    private val executor = Executors.newSingleThreadExecutor()

    private val taskIds = AtomicLong()

    interface MultipleFsUploadListener {
        fun onSuccess(queueID: Int, filename: String, mediaFile: GNetMedia, taskId: Long, download: String)

        fun onFailure(queueID: Int, filename: String, mediaFile: GNetMedia, code: Int, desc: String)

        fun onProgress(queueID: Int, filename: String, mediaFile: GNetMedia, id: Long, progress: Int)

        fun onAllCompleted()
    }

    fun init() {
        if (client == null) {
            client = OkHttpClient()
        }
    }

    fun upload(path: String, umsUserId: Int, listener: FsUploadListener) {
        init()
        executor.execute {
            val taskId = taskIds.incrementAndGet()
            try {
                listener.onSuccess(taskId, post(path, umsUserId))
            } catch (e: Exception) {
                listener.onFailure(-1, e.message ?: "")
            }
        }
    }

    fun uploadMultiple(list: List<GNetMedia>, umsUserId: Int, listener: MultipleFsUploadListener) {
        init()
        executor.execute {
            list.forEachIndexed { queueID, media ->
                val path = media.compressPath ?: media.path
                val taskId = taskIds.incrementAndGet()
                try {
                    val download = post(path, umsUserId)
                    listener.onProgress(queueID, media.name, media, taskId, 100)
                    listener.onSuccess(queueID, media.name, media, taskId, download)
                } catch (e: Exception) {
                    listener.onFailure(queueID, media.name, media, -1, e.message ?: "")
                }
            }
            listener.onAllCompleted()
        }
    }

    /**
     * Posts one file and returns its download URL; throws when the server refuses it.
     */
    private fun post(path: String, umsUserId: Int): String {
        val file = File(path)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("uid", umsUserId.toString())
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
            .build()
        val request = Request.Builder().url(API.fsServerUrl.trimEnd('/') + "/upload").post(body).build()
        client!!.newCall(request).execute().use { response ->
            val text = response.body()?.string() ?: ""
            if (!response.isSuccessful) throw IllegalStateException("upload failed: ${response.code()}")
            return JSONObject(text).getString("downloadUrl")
        }
    }
}
