/*
 * Holds process-wide feedback settings and turns a feedback submission into an upload request.
 * init must run before anything touches the uploader, because the lazily built LogUploader reads
 * the lateinit application on first use. The setters store the platform version, log path, user
 * config and listeners in shared mutable fields. submitFeedback checks the description, builds a
 * LogSubmitReq with device and network details, and hands it to the uploader along with the chosen
 * log directory and attachments. openReport and openFeedback only launch FeedbackActivity with
 * extras.
 */
package com.sellelor.log

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import com.blankj.utilcode.util.LanguageUtils
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.util.NetworkUtil
import com.sellelor.common.domain.Domain
import com.sellelor.common.utils.file.FileManager
import com.sellelor.log.feedback.FeedbackActivity
import com.sellelor.log.upload.LogSubmitReq
import com.sellelor.log.upload.LogUploader
import com.sellelor.log.upload.MeetingData
import com.sellelor.log.upload.UploadCallback
import com.sellelor.log.utils.FSFTUtils
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("StaticFieldLeak")
object LogManager {
    private const val TAG = "FeedbackSDK"
    private var platformVersion: String? = null
    private var logPath: String? = null
    private var onCustomerListener: OnCustomerListener? = null
    private var onAreaChoiceListener: OnAreaChoiceListener? = null
    /**
     * Computed once, when the object is first loaded; submitFeedback builds its own string the
     * same way instead of reading this field.
     */
    var osVersion: String = "${Build.MANUFACTURER}, ${Build.MODEL}, ${Build.VERSION.SDK_INT}"
    /**
     * Captured once at object load, so a later language change is not reflected here, though
     * submitFeedback reads the language afresh.
     */
    var osLanguage: String = LanguageUtils.getAppContextLanguage().getLanguage();
    var casServer: String = Domain.cas

    private var config: UserConfig? = null
    private lateinit var application: Application

    /**
     * Built on first access and then reused, so cancelFeedback cancels the same uploader that
     * submitFeedback started.
     */
    private val logUploader by lazy { LogUploader.with(application) }

    /**
     * Ensures FSFTUtils.initSystem runs at most once per process, while application is still
     * overwritten on every init call.
     */
    private val hasInit = AtomicBoolean(false)

    fun init(application: Application,initFSFT: Boolean = false) {
        this.application = application
        // Because of short-circuiting, a call with initFSFT false leaves the flag unset, so a
        // later call with true still initialises.
        if (initFSFT && !hasInit.getAndSet(true)){
            FSFTUtils.initSystem(application, 0)
        }
    }

    fun setEnv(isOnline:Boolean){
        casServer = Domain.cas
    }
    /**
     * apply returns LogManager itself, so these setters can be chained.
     */
    fun setGNetTangVersion(gNetTangVersion: String) = apply {
        platformVersion = gNetTangVersion
    }

    fun setLogPath(logPath: String) = apply {
        this.logPath = logPath
    }

    fun setConfig(config: UserConfig?) = apply {
        this.config = config
    }

    fun getOnCustomerListener() = onCustomerListener

    fun getConfig() = config

    fun getOnAreaChoiceListener() = onAreaChoiceListener

    fun setOnCustomerListener(onCustomerListener: OnCustomerListener?) = apply {
        this.onCustomerListener = onCustomerListener
    }

    fun setOnAreaChoiceListener(onAreaChoiceListener: OnAreaChoiceListener) = apply {
        this.onAreaChoiceListener = onAreaChoiceListener
    }

    /**
     * 取消反馈
     */

    fun cancelFeedback() {
        LogUtil.i(TAG,"cancelFeedback！")
        logUploader.cancel()
    }

    /**
     * Returns true once the upload has been handed off; it says only that the input passed the
     * checks, not that the upload succeeded.
     */
    fun submitFeedback(
        context: Context,
        description: String,
        userConfig: UserConfig,
        enableLog: Boolean = true,
        attachesPath: List<String>? = null,
        callback: UploadCallback? = null
    ): Boolean {
        if (description.isEmpty()) {
            LogUtil.i(TAG,"submitFeedback -> description must not null，submit fail！")
            return false
        }
        // A 501-character description is rejected with no upload started, while exactly 500 is
        // accepted; length counts UTF-16 chars.
        if (description.length > 500) {
            LogUtil.i(TAG,"submitFeedback -> description is over 500 limit，submit fail！")
            return false
        }
        // A null userId becomes the text "null" here through toString, but falls back to 0 for the
        // uploader below.
        val request = LogSubmitReq(
            userConfig.userId.toString(),
            userConfig.name,
            userConfig.email,
            userConfig.mobile
        )
        request.setData(MeetingData().apply {
            setMeetStatus(1)
            setOsVersion("${Build.MANUFACTURER}, ${Build.MODEL}, ${Build.VERSION.SDK_INT}")
            setOsLanguage(LanguageUtils.getAppContextLanguage().getLanguage())
            setPlatFromVersion(platformVersion)
            // Sends "2" on Wi-Fi and "3" for any other connection state.
            setNetWorkConnetType(
                if (NetworkUtil.isWifi(context)) {
                    "2"
                } else {
                    "3"
                }
            )
        })
        // With logs enabled, an explicit setLogPath value wins, then the app logs directory, then
        // an empty string; with logs disabled, null is passed.
        val targetLogPath = if (enableLog) {
            logPath ?: FileManager.appLogsDir?.absolutePath ?: ""
        } else null
        logUploader
            .logPath(targetLogPath)
            .otherFiles(attachesPath)
            .userId(userConfig.userId ?: 0)
            .uploadCallback(callback)
            .upload(request, description)
        LogUtil.i(TAG,"submitFeedback -> start submit！")
        return true
    }

    fun openReport(activity: Activity, type: String = "", content: String = "", msgStr: String = "") {
        // The report screen therefore sees no customer listener, and it stays cleared for later
        // openFeedback calls until set again.
        onCustomerListener = null
        val intent = Intent(activity, FeedbackActivity::class.java)
        intent.putExtra("isReport", true)
        intent.putExtra("type", type)
        intent.putExtra("content", content)
        intent.putExtra("msgStr", msgStr)
        activity.startActivity(intent)
    }
    fun openFeedback(activity: Activity, hasRedDot: Boolean,customerParam:String) {
        val intent = Intent(activity, FeedbackActivity::class.java)
        intent.putExtra("hasRedDot", hasRedDot)
        intent.putExtra("customerParam",customerParam)
        activity.startActivity(intent)
    }

    interface OnCustomerListener {
        /**
         * 在线客服
         */
        fun openCSUI(activity: Activity, customerParam: String)
    }
    interface OnAreaChoiceListener {
        fun chooseAreaCode(activity: Activity)
        /**
         * success defaults to null, so implementers must handle a missing callback.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, success : ((data : String) -> Unit)? = null)
    }
}
