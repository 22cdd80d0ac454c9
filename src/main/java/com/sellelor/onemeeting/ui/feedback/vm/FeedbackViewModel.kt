/*
 * Drives the feedback screen: it picks an image or video, turns the result into an AttachBean and
 * uploads the feedback with logs and attachments. selectAttach opens the system picker, and the
 * caller passes the returned Intent to parseMedia. parseMedia resolves the file on the IO
 * dispatcher and posts the bean to mediaResult. submit builds the user and device report, starts a
 * LogUploader and relays its callbacks to feedbackData; cancel stops the uploader kept from the
 * last submit.
 */
package com.sellelor.onemeeting.ui.feedback.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.MediaType
import com.sellelor.common.baselib.util.NetworkUtil
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.sellelor.log.upload.LogSubmitReq
import com.sellelor.log.upload.LogUploader
import com.sellelor.log.upload.MeetingData
import com.sellelor.log.upload.UploadCallback
import com.sellelor.onemeeting.ui.feedback.bean.AttachBean
import com.sellelor.onemeeting.ui.feedback.bean.FAIL
import com.sellelor.onemeeting.ui.feedback.bean.FeedbackReq
import com.sellelor.onemeeting.ui.feedback.bean.FeedbackResult
import com.sellelor.onemeeting.ui.feedback.bean.PROGRESS
import com.sellelor.onemeeting.ui.feedback.bean.SUCCESS
import com.sellelor.onemeeting.utils.FileUtils
import com.cydelix.common.utils.FileUtil
import com.cydelix.tangmeeting.util.SystemUtils
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "FeedbackViewModel"
    }

    val mediaResult = MutableLiveData<AttachBean>()
    val feedbackData = MutableLiveData<FeedbackResult>()
    /**
     * Null until the first submit; each submit replaces it, so cancel reaches only the latest
     * upload.
     */
    var logUploader: LogUploader? = null

    fun selectAttach(activity: Activity, requestCode: Int) {
        val pickMedia = Intent(Intent.ACTION_GET_CONTENT)
        // The type is left open and EXTRA_MIME_TYPES narrows the choice to images and videos.
        pickMedia.type = "*/*"
        pickMedia.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        activity.startActivityForResult(pickMedia, requestCode)
    }

    fun parseMedia(context: Context, data: Intent) {
        // The try only guards starting the coroutine; errors thrown inside it go to the
        // CoroutineExceptionHandler instead.
        try {
            val uri = data.data
            if (uri != null) {
                viewModelScope.launch(CoroutineExceptionHandler { _, e ->
                    LogUtil.e(TAG, "parseMedia error: ${e.message}")
                }) {
                    withContext(Dispatchers.IO) {
                        val _path = FileUtil.getFilePathByUri(context, uri)
                        LogUtil.i(TAG, "path = $_path")
                        val fileTypeInfo = MediaType.getFileType(_path)
                        // If the file type info or its type is null, the file counts as neither
                        // image nor video.
                        val isImage = fileTypeInfo?.fileType?.let { MediaType.isImageFileType(it) }
                            ?: false
                        val isVideo = fileTypeInfo?.fileType?.let { MediaType.isVideoFileType(it) }
                            ?: false
                        val f = File(_path)
                        // An image must exist on disk, but a video passes on its type alone; a
                        // file that is neither posts nothing.
                        if ((f.exists() && isImage) || isVideo) {
                            val bean = AttachBean()
                            bean.name = f.name
                            bean.path = f.absolutePath
                            // The !! holds because isImage or isVideo can only be true when
                            // fileTypeInfo is non-null.
                            bean.mimeType = fileTypeInfo!!.mimeType
                            bean.size = FileUtils.getFileOrFilesSize(_path, 1).toLong()
                            bean.attachType =
                                if (isImage) AttachBean.AttachType.PHOTO else AttachBean.AttachType.VIDEO
                            LogUtil.i(TAG, "select media is: $bean")
                            // postValue is needed because this code runs on an IO thread.
                            mediaResult.postValue(bean)
                        }
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
            LogUtil.e(TAG, "parseMedia error: ${e.message}")
        }
    }

    fun submit(context: Context, feedbackReq: FeedbackReq) {
        val uid = UserManager.getUserId().toString()
        val name = UserManager.getProfile()?.display_name ?: ""
        val email = UserManager.getProfile()?.email ?: ""
        val logSubmitReq = LogSubmitReq(uid, name, email, feedbackReq.phone)
        val meetingData = MeetingData()
        meetingData.meetStatus = 1
        meetingData.osVersion = SystemUtils.getPhoneInfo()
        meetingData.osLanguage = SystemUtils.getLanguage(context)
        meetingData.platFromVersion = SystemUtils.getGNetTangVersion()
        // Wi-Fi is reported as "2" and any other result of isWifi as "3".
        meetingData.netWorkConnetType = if (NetworkUtil.isWifi(context)) "2" else "3"
        logSubmitReq.data = meetingData
        // logPath and attaches pass to the builder as they are, null included.
        logUploader = LogUploader.with(context)
            .logPath(feedbackReq.logPath)
            .otherFiles(feedbackReq.attaches)
            .userId(UserManager.getUserId())
            .uploadCallback(object : UploadCallback {
                // postValue lets these callbacks update LiveData from whichever thread the
                // uploader calls them on.
                override fun onSuccess() {
                    feedbackData.postValue(FeedbackResult(SUCCESS))
                }

                override fun onFail(code: Int, message: String) {
                    // The code and message are dropped, so observers see only FAIL.
                    feedbackData.postValue(FeedbackResult(FAIL))
                }

                override fun onProgress(percent: Int) {
                    feedbackData.postValue(FeedbackResult(PROGRESS, percent))
                }
            })
        // The feedback text travels with the request, separate from the report fields.
        logUploader?.upload(logSubmitReq, feedbackReq.content)
    }

    fun cancel() {
        // Does nothing if submit has never run.
        logUploader?.cancel()
    }

}
