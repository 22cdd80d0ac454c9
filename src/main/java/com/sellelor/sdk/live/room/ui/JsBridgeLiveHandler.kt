/*
 * Exposes native functions that the live-room H5 page calls through the bridge: closing the page,
 * reporting language and role, opening links, and picking a photo. The page and role come from the
 * two lambdas the host passes in, and UI work is moved to the main thread through the activity.
 * Photo picking takes two steps: selectPhotos starts the picker and keeps the JS handler, and
 * photoSelectCallback later sends the image back through that handler.
 */
package com.sellelor.sdk.live.room.ui

import kotlinx.coroutines.cancel

import android.app.Activity
import android.webkit.JavascriptInterface

import com.sellelor.common.utils.LogUtil
import com.sellelor.dsbridge.CompletionHandler
import com.google.gson.Gson
import com.cydelix.common.utils.GsonUtils
import com.cydelix.media.MediaHelper
import com.cydelix.media.MediaSelectConfig
import com.cydelix.tangmeeting.util.LanguageSettingUtil
import com.cydelix.tangmeeting.util.SystemUtils

/**
 * jsBridge互动直播H5 交互处理
 */
class JsBridgeLiveHandler(
    private val activity: Activity,
    private val onGetRoleId : () -> Int,
    private val onClose : () -> Unit
) {

    companion object {
        private const val TAG = "JsBridgeHandler"

        // 语言向H5透传 zh, en
        const val LANG_ZH = "zh"
        const val LANG_EN = "en"

        // 选择图片 requestCode
        const val PHOTO_SELECT_REQUEST_CODE = 1001
        enum class OpenUrlParamType(val value: String) {
            BROWSER("browser"),
            APP("app"),
        }
        /**
         * Both fields are nullable because the JSON from the page may omit either key.
         */
        data class OpenUrlParam(val type: String?, val url: String?)
    }

    private val mainScope = MainScope()

    /**
     * Holds the handler from the latest selectPhotos call, and each new call replaces it.
     */
    private var photoSelectHandler: CompletionHandler<String>? = null

    /**
     * Looks up the caller's name on the stack; index 4 skips the extra frame added when the
     * default data argument is used.
     */
    private fun printCallLog(param: Any?, data: Any? = null) {
        val methodName = if (data == null) {
            Thread.currentThread().stackTrace.getOrNull(4)?.methodName // 调用方法的地方
        } else {
            Thread.currentThread().stackTrace.getOrNull(3)?.methodName // 调用方法的地方
        }
        LogUtil.i(TAG, "js call native method: $methodName, param: $param, data: $data")
    }

    private fun runOnUiThread(block: () -> Unit) {
        activity.runOnUiThread {
            block()
        }
    }

    // 关闭页面  {}
    @JavascriptInterface
    fun closePage(param: Any?) {
        printCallLog(param)
        // Bridge calls arrive off the main thread, so onClose is posted to the UI thread.
        runOnUiThread {
            onClose()
        }
    }

    // 获取语言  {}
    @JavascriptInterface
    fun getAppLanguage(param: Any?): String {
        printCallLog(param)
        // Any setting other than simplified Chinese is reported as "en".
        val lang =
            if (LanguageSettingUtil.getInstance(activity).isSimpleChinese()) LANG_ZH else LANG_EN
        LogUtil.i(TAG, "getAppLanguage lang =$lang")
        return lang
    }

    //获取角色
    @JavascriptInterface
    fun getAttendeesRole(param: Any?): String {
        printCallLog(param)
        val roleId = onGetRoleId().toString()
        LogUtil.i(TAG, "getAttendeesRole roleId=$roleId")
        return roleId
    }

    // 跳链接  {type: "browser" | "app", url: "url"}
    @JavascriptInterface
    fun openUrl(param: Any?) {
        // A null param or JSON that fails to parse leaves data null, which later falls through to
        // the browser branch with an empty URL.
        val data = param?.let {
            val jsonString = it.toString()
            runCatching {
                GsonUtils.fromJson(jsonString, OpenUrlParam::class.java)
            }.onFailure {
                err -> LogUtil.w("fromJson", "failed: $err")
            }.getOrNull()
        }
        printCallLog(param, data)
        runOnUiThread {
            // Failures are logged so a bad URL or launch error does not crash the UI thread.
            runCatching {
                // For example, {type:"app"} opens the notice page and ignores url, while
                // {type:"browser",url:"u"} or any other type opens u in the browser.
                if (data?.type == OpenUrlParamType.APP.value) {
                    val roleId = onGetRoleId()
                    LiveNoticeActivity.openPage(activity, roleId)
                } else {
                    SystemUtils.goBrowser(activity, data?.url ?: "")
                }
            }.onFailure {
                err -> LogUtil.e(TAG, err.toString())
            }
        }
    }

    // 图片选择 @see selectPhotos 调用系统图片选择
    fun photoSelectCallback(base64Image: String) {
        val data = mapOf(
            "code" to 200,
            "data" to mapOf(
                "imageList" to listOf(base64Image)
            ),
            "msg" to ""
        )
        val message = Gson().toJson(data)
        // If selectPhotos has not run yet, the handler is null and nothing is sent.
        photoSelectHandler?.complete(message)
    }

    // 初始化
    fun init() {
        LogUtil.i(TAG, "init")
    }

    // 资源销毁
    fun destroy() {
        LogUtil.i(TAG, "destroy")
        mainScope.cancel()
    }

    /**
     * 图片选择，由H5触发调起系统ui
     */
    @JavascriptInterface
    fun selectPhotos(param: Any?, handler: CompletionHandler<String>) {
        val config = MediaSelectConfig().apply {
            this.maxSelectNum = 1 //允许选择的最大数量
            this.isEnableCompress = true //是否开启压缩
            // 5 * 1024 = 5120; only images above this size are compressed.
            this.minCompressSize = 5 * 1024 // 超过该大小才会进行压缩
            this.requestCode = PHOTO_SELECT_REQUEST_CODE //requestCode 用于activity或者fragment的onActivityResult回调中
        }
        MediaHelper.selectPhoto(
            activity = activity,
            config = config,
        )
        photoSelectHandler = handler
    }
}
