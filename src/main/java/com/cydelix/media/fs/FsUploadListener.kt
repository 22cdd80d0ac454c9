package com.cydelix.media.fs

/**
 * onProgress has an empty default, so implementers need only handle success and failure.
 */
interface FsUploadListener {
    /**
     * 上传成功
     * @param taskId 上传任务的TaskId
     * @param downloadUrl 下载的URL
     */
    fun onSuccess(taskId: Long, downloadUrl: String)

    /**
     * 上传失败
     * @param errorCode 错误码
     * @param msg 错误信息
     */
    fun onFailure(errorCode: Int, msg: String)

    /**
     * 上传进度
     * @param taskId   上传任务的TaskId
     * @param percent  进度
     */
    fun onProgress(taskId: Long, percent: Int) {
    }
}
