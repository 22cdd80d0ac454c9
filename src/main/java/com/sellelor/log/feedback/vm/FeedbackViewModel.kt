/*
 * Drives the feedback screen. selectAttach opens the system picker for images and videos, and the
 * activity passes the returned Intent to parseMedia. parseMedia resolves the URI on the IO
 * dispatcher and posts an AttachBean on mediaResult. submit hands the text, user details and
 * attachment paths to LogManager and turns each upload callback into a FeedbackResult on
 * feedbackData. cancel forwards to LogManager. Both LiveData are set with postValue, so background
 * callbacks can fill them.
 */
package com.sellelor.log.feedback.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.baselib.util.MediaType
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.sellelor.log.LogManager
import com.sellelor.log.UserConfig
import com.sellelor.log.feedback.bean.AttachBean
import com.sellelor.log.feedback.bean.FAIL
import com.sellelor.log.feedback.bean.FeedbackResult
import com.sellelor.log.feedback.bean.PROGRESS
import com.sellelor.log.feedback.bean.SUCCESS
import com.sellelor.log.feedback.bean.ZIP_PROGRESS
import com.sellelor.log.feedback.bean.ZIP_START
import com.sellelor.log.upload.UploadCallback
import com.sellelor.log.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackViewModel : BaseViewModel() {

    /**
     * Emits only files that exist and are recognised as an image or a video; any other pick posts
     * nothing.
     */
    val mediaResult = MutableLiveData<AttachBean>()
    /**
     * ZIP_START carries the file total, ZIP_PROGRESS carries the total and the current index, and
     * PROGRESS puts the upload percent in progress with total 0.
     */
    val feedbackData = MutableLiveData<FeedbackResult>()

    companion object {
        private const val TAG = "FeedbackViewModel"
        private const val IMAGE_TYPE = "image/*"
        private const val VIDEO_TYPE = "video/*"
    }

    fun parseMedia(context: Context, data: Intent) {
        try {
            // A result without a URI does nothing.
            data.data?.let {
                viewModelScope.launch {
                    // launch returns at once, so the outer try cannot see failures inside the
                    // coroutine; this inner catch logs errors from path resolution and file
                    // checks.
                    try {
                    withContext(Dispatchers.IO) {
                        val path = FileUtils.getFilePathByUri(context, it)
                        LogUtil.i(TAG, "path = $path")
                        val fileType = MediaType.getFileType(path)
                        // A null fileType makes both flags false, so the file is skipped.
                        val isPhoto = fileType?.let { it ->
                            MediaType.isImageFileType(
                                fileType.fileType
                            )
                        } ?: false
                        val isVideo =
                            fileType?.let { it -> MediaType.isVideoFileType(fileType.fileType) }
                                ?: false
                        val file = File(path)
                        // isPhoto or isVideo can be true only when fileType is non-null, which is
                        // what makes the !! below hold.
                        if (file.exists() && (isPhoto || isVideo)) {
                            val attach = AttachBean()
                            attach.name = file.name
                            attach.path = file.absolutePath
                            attach.mimeType = fileType!!.mimeType
                            attach.size = FileUtils.getFileOrFilesSize(path, 1).toLong()
                            // If a type counted as both an image and a video, it would be labelled
                            // PHOTO.
                            attach.attachType =
                                if (isPhoto) AttachBean.AttachType.PHOTO else AttachBean.AttachType.VIDEO
                            LogUtil.i(TAG, "select media is: $attach")
                            mediaResult.postValue(attach)
                        }
                    }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtil.e(TAG, "parseMedia error: ${e.message}")
                    }
                }

            }
        } catch (e: Exception) {
            // Catches only errors raised while starting the coroutine.
            e.printStackTrace()
            LogUtil.e(TAG, "parseMedia error: ${e.message}")
        }
    }

    fun selectAttach(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The EXTRA_MIME_TYPES array limits the choice to images and videos. The result comes back
        // to the activity under requestCode.
        intent.setDataAndType(MediaStore.Files.getContentUri("external"), "image/*,video/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        activity.startActivityForResult(
            intent,
            requestCode
        )
    }

    fun submit(
        context: Context,
        phone: String,
        description: String,
        enableLog: Boolean,
        attachesPath: List<String>?
    ) {
        // userId, name and email are read from LogManager's config and stay null if there is none;
        // only mobile comes from the phone typed on the screen.
        LogManager.submitFeedback(
            context,
            description,
            UserConfig().apply {
                userId = LogManager.getConfig()?.userId
                name = LogManager.getConfig()?.name
                email = LogManager.getConfig()?.email
                this.mobile = phone
            },
            enableLog,
            attachesPath,
            object : UploadCallback() {
                override fun onUploadFail(errorCode: Int, message: String) {
                    feedbackData.postValue(FeedbackResult(FAIL))
                }

                override fun onUploadSuccess() {
                    feedbackData.postValue(FeedbackResult(SUCCESS))
                }

                override fun onUploadProgress(percent: Int) {
                    // total stays 0 for upload progress; the percent goes in progress.
                    feedbackData.postValue(FeedbackResult(PROGRESS, 0, percent))
                }

                override fun onZipStart(totalNum: Int) {
                    // At the start no file has been zipped, so progress is 0.
                    feedbackData.postValue(FeedbackResult(ZIP_START, totalNum, 0))
                }

                override fun onZipProgress(totalNum: Int, index: Int) {
                    feedbackData.postValue(FeedbackResult(ZIP_PROGRESS, totalNum, index))
                }
            })
    }

    fun cancel() {
        LogManager.cancelFeedback()
    }
}
