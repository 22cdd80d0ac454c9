/*
 * Exposes native operations to web pages through a JavaScript bridge: most @JavascriptInterface
 * methods log the call through printCallLog, then either answer directly from app state, delegate
 * to the optional bridgeHandler (doing nothing when it is null), or call platform and library
 * services. JSON parameters are parsed with GsonUtils into small info classes, and a parse failure
 * is logged and turned into null rather than thrown. Asynchronous results go back through
 * CompletionHandler. Photo selection takes two calls: selectPhotos stores its handler, and
 * photoSelectCallback later completes it. Badge updates from JS reach the onTabBadgeChanged
 * constructor callback on the UI thread.
 */
package com.sellelor.onemeeting.ui.main.custom

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.account.UserManager
import com.cydelix.sdk.linkjoin.BaseContextHolder
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.widget.GnetToast
import com.sellelor.dsbridge.CompletionHandler
import com.sellelor.live.sdk.QSLiveReq
import com.sellelor.router.ProviderManager
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.settings.AppFeatureManager
import com.sellelor.settings.SettingsApi
import com.sellelor.smart_meeting.R
import com.google.gson.Gson
import com.cydelix.common.utils.GsonUtils
import com.cydelix.media.MediaHelper
import com.cydelix.media.MediaSelectConfig
import com.cydelix.tangmeeting.util.SystemUtils
import jsbridge.NativeAccountData as AccountInfoProvider
import jsbridge.NativeBridgeHandler as JsBridgeHandler
import skin.SkinManager
import org.json.JSONException
import org.json.JSONObject

/**
 * @ Description：定制版(Js交互后可以定制化处理)
 */
class CustomJsToNativeApi(private var bridgeHandler: JsBridgeHandler<Any?>? = null /* 定制化处理类 */,
                          private val onTabBadgeChanged: (TabBadgeInfo) -> Unit /* JS方法setNavigationBadge回调 */) {
    companion object {
        private const val TAG = "JsApi"
    }

    /** JS方法getAllShowTabs输出参数 */
    data class TabForJS(val link: String? = null, val key: String)

    /**
     * Evaluated on every access, so each call acts on whichever activity is on top at that moment;
     * it is not cached.
     */
    private val activity get() = ActivityUtils.getTopActivity()

    /**
     * Holds the handler from the most recent selectPhotos call until photoSelectCallback completes
     * it; a later selectPhotos call replaces it.
     */
    private var photoSelectHandler: CompletionHandler<String>? = null

    /**
     * Logs the name of the JS-facing method that called this one by reading it from the current
     * thread's stack.
     */
    private fun printCallLog(param: Any?, data: Any? = null) {
        val stackTrace = Thread.currentThread().stackTrace
        val calledMethod = stackTrace
                .getOrNull(if (stackTrace.getOrNull(3)?.methodName?.endsWith("\$default") == true) 4 else 3)
        LogUtil.i(TAG, "js call native method: ${calledMethod?.methodName}, param: $param, data: $data")
    }

    /**
     * 调起播放直播网页
     */
    @JavascriptInterface
    fun callQSLive(param: Any?) {
        // A null param or invalid JSON gives null, and the live join still goes ahead with every
        // field set to "".
        val dataNullable: QsLiveInfo? = param?.toString()?.let { jsonParam ->
            try {
                GsonUtils.fromJson(jsonParam, QsLiveInfo::class.java)
            } catch(t: Throwable) {
                com.sellelor.common.utils.LogUtil.w("fromJson", "failed: $t")
                null
            }
        }
        printCallLog(param, dataNullable)
        QSLiveSDK.joinLive(activity, QSLiveReq().apply {
            userName = dataNullable?.name ?: ""
            audienceJoinUrl = dataNullable?.url ?: ""
            email = dataNullable?.email ?: ""
            conferenceId = dataNullable?.conferenceId ?: ""
        }) { result ->
            LogUtil.i(TAG, "joinLive result: $result")
        }
    }

    /**
     * 判断某些 api 是否可用
     * 入参 => { "apiList": ["callQSLive", "checkApiUsable"] }
     * 出参 => { "callQSLive": true, "checkApiUsable": true }
     */
    @Throws(JSONException::class)
    @JavascriptInterface
    fun checkApiUsable(param: Any?): String {
        val dataNullable: ApiListInfo? = param?.toString()?.let { jsonParam ->
            try {
                GsonUtils.fromJson(jsonParam, ApiListInfo::class.java)
            } catch(t: Throwable) {
                com.sellelor.common.utils.LogUtil.w("fromJson", "failed: $t")
                null
            }
        }
        printCallLog(param, dataNullable)
        // Builds the list of available APIs by reflection over this class's methods that carry
        // @JavascriptInterface, so adding or removing such a method changes the answer with no
        // other edit. Only names are compared, so overloads and parameters are ignored.
        val jsApiList = this::class.java.declaredMethods.filter {
            it.isAnnotationPresent(JavascriptInterface::class.java)
        }.map {
            it.name
        }
        val jsonObject = JSONObject()
        // Example: {"apiList":["log","foo"]} returns {"log":true,"foo":false}. If the param is
        // missing, unparsable or has no apiList, the result is "{}".
        dataNullable?.apiList?.forEach { api ->
            jsonObject.put(api, jsApiList.contains(api))
        }
        return jsonObject.toString()
    }

    /**
     * 关闭侧面滑动漫游
     */
    @JavascriptInterface
    fun closeDrawer(param: Any?) {
        printCallLog(param)
        bridgeHandler?.closeDrawer(param)
    }

    /**
     * 复制文本到系统剪贴板
     */
    @JavascriptInterface
    fun copyToClipBoard(param: Any?) {
        printCallLog(param)
        val text = param?.toString()
        val clipboard = BaseContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is built even for empty text, but it is only placed on the clipboard when the
        // text is non-empty, so a null or empty param leaves the clipboard as it was.
        val clip = ClipData.newPlainText("copy_from_web", text)
        if (!text.isNullOrEmpty()) {
            clipboard.setPrimaryClip(clip)
        }
    }

    /**
     * 获取账号信息
     */
    @JavascriptInterface
    fun getAccountInfo(param: Any?): String {
        printCallLog(param)
        return AccountInfoProvider.getAccountJsonString()
    }

    /**
     * 获取客户端已开放原生页签列表以及各页签 Key
     */
    @JavascriptInterface
    fun getAllShowTabs(param: Any?): String {
        printCallLog(param)
        // Each tab is reduced to its link and key before serialization. If serialization fails,
        // the result is "" rather than null.
        return AppFeatureManager.tabList
                .map {
                    TabForJS(it.link, it.key)
                }.let {
                    runCatching {
                        GsonUtils.toJson(it)
                    }.onFailure {
                        com.sellelor.common.utils.LogUtil.w("toJson", "failed: $it")
                    }.getOrNull()
                } ?: ""
    }

    /**
     * 获取 APP 当前语言
     */
    @JavascriptInterface
    fun getAppLanguage(param: Any?): String {
        printCallLog(param)
        return Utils.getApp().resources.getString(R.string.app_language)
    }

    /**
     * 获取 APP 运行时信息
     */
    @JavascriptInterface
    fun getAppRuntimeInfo(param: Any?): String? {
        printCallLog(param)
        // Unlike getAllShowTabs, a serialization failure here returns null.
        return AppRuntimeInfo(AppUtils.getAppVersionName(), "android").let {
            runCatching {
                GsonUtils.toJson(it)
            }.onFailure {
                com.sellelor.common.utils.LogUtil.w("toJson", "failed: $it")
            }.getOrNull()
        }
    }

    @JavascriptInterface
    fun getAppTemplate(param: Any?): String? {
        return bridgeHandler?.getAppTemplate(param)
    }

    /**
     * 获取服务器地址信息
     */
    @JavascriptInterface
    fun getLookUpData(param: Any?): String? {
        printCallLog(param)
        // Returns null both when the account has no serverUrls and when serialization fails.
        return UserManager.getAccount().serverUrls?.let {
            runCatching {
                GsonUtils.toJson(it)
            }.onFailure {
                com.sellelor.common.utils.LogUtil.w("toJson", "failed: $it")
            }.getOrNull()
        }
    }

    /**
     * 获取用户当前是亮色或暗色模式状态
     */
    @JavascriptInterface
    fun getUserInterfaceStyle(param: Any?): String {
        printCallLog(param)
        return if (SkinManager.isNightSkin()) "dark" else "light"
    }

    /**
     * 获取用户设置
     */
    @JavascriptInterface
    fun getUserSettings(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        // The result is delivered asynchronously once the server load finishes. Only the data
        // argument is used, and a null result or a failed serialization completes the handler with
        // "".
        SettingsApi.loadSettingFromServer { _, data, _, _ ->
            val json = data?.let {
                runCatching {
                    GsonUtils.toJson(it)
                }.onFailure {
                    com.sellelor.common.utils.LogUtil.w("toJson", "failed: $it")
                }.getOrNull()
            } ?: ""
            handler.complete(json)
        }
    }

    /**
     * 隐藏底部导航栏
     */
    @JavascriptInterface
    fun hideNavigationBar(param: Any?) {
        printCallLog(param)
        bridgeHandler?.hideNavigationBar()
    }

    /**
     * 加入会议
     */
    @JavascriptInterface
    fun joinMeeting(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        bridgeHandler?.joinMeeting(param, handler)
    }

    @JavascriptInterface
    fun log(param: Any?) {
        printCallLog(param)
    }

    /**
     * 打开侧面滑动漫游
     */
    @JavascriptInterface
    fun openDrawer(param: Any?) {
        printCallLog(param)
        bridgeHandler?.openDrawer(param)
    }

    /**
     * 根据 tabKey 跳转到原生页签
     */
    @JavascriptInterface
    fun openTabWithKey(param: Any?) {
        printCallLog(param)
        // A null param skips the handler call. Any other value is passed on as its string form.
        param?.toString()?.let {
            bridgeHandler?.openTabWithKey(it)
        }
    }

    /**
     * 打开网页
     */
    @JavascriptInterface
    fun openUrl(param: Any?) {
        val dataNullable: OpenUrlInfo? = param?.toString()?.let { jsonParam ->
            try {
                GsonUtils.fromJson(jsonParam, OpenUrlInfo::class.java)
            } catch(t: Throwable) {
                com.sellelor.common.utils.LogUtil.w("fromJson", "failed: $t")
                null
            }
        }
        printCallLog(param, dataNullable)
        // A missing url becomes "". Only the containers "app" (in-app web activity) and "browser"
        // (external browser) are handled; any other value, or none, does nothing.
        val url = dataNullable?.url ?: ""
        val container = dataNullable?.container
        when (container) {
            "app" -> {
                CustomWebActivity.launch(activity, url)
            }
            "browser" -> {
                // Errors thrown while opening the external browser are logged and not sent back to
                // JS.
                runCatching {
                    SystemUtils.goBrowser(activity, url)
                }.onFailure {
                    LogUtil.w(TAG, "$it")
                }
            }
        }
    }

    /** 打开用户设置页面 */
    @JavascriptInterface
    fun openUserSettings(param: Any?) {
        printCallLog(param)
        ProviderManager.appProvider.openFeedback(activity)
    }

    /**
     * Completes the handler stored by selectPhotos with a JSON envelope. Example: "abc" becomes
     * {"code":200,"data":{"imageList":["abc"]},"msg":""}. It does nothing if no handler is stored.
     */
    fun photoSelectCallback(base64Image: String) {
        val response = mapOf(
            "code" to 200,
            "data" to mapOf("imageList" to listOf(base64Image)),
            "msg" to ""
        )
        val json = Gson().toJson(response)
        photoSelectHandler?.complete(json)
    }

    @JavascriptInterface
    fun saveImage(param: Any?) {
        bridgeHandler?.saveImage(param)
    }

    @JavascriptInterface
    fun selectPhotos(param: Any?, handler: CompletionHandler<String>) {
        // Limits selection to one image and turns compression on. The image does not come back
        // from this call; its result returns later through photoSelectCallback.
        val config = MediaSelectConfig().apply {
            maxSelectNum = 1
            enableCompress = true
            minCompressSize = 5120
            requestCode = 1001
        }
        MediaHelper.selectPhoto(activity, config)
        photoSelectHandler = handler
    }

    /**
     * 发出广播
     */
    @JavascriptInterface
    fun sendBroadcastCustomMsg(param: Any?) {
        printCallLog(param)
        param?.toString()?.let {
            bridgeHandler?.sendBroadcastCustomMsg(it)
        }
    }

    /**
     * 设置底导badge
     */
    @JavascriptInterface
    fun setNavigationBadge(param: Any?) {
        // The JSON is parsed on the calling thread. If parsing fails, no callback is made.
        val dataNullable: TabBadgeInfo? = param?.toString()?.let { jsonParam ->
            try {
                GsonUtils.fromJson(jsonParam, TabBadgeInfo::class.java)
            } catch(t: Throwable) {
                com.sellelor.common.utils.LogUtil.w("fromJson", "failed: $t")
                null
            }
        }
        printCallLog(param, dataNullable)
        // The constructor callback is posted to the activity's UI thread, because
        // JavascriptInterface methods are not called on the main thread.
        activity.runOnUiThread {
            dataNullable?.let {
                onTabBadgeChanged(it)
            }
        }
    }

    /**
     * 修改状态栏样式
     */
    @JavascriptInterface
    fun setStatusBar(param: Any?) {
        printCallLog(param)
        bridgeHandler?.setStatusBar(param)
    }

    /**
     * 微信分享
     */
    @JavascriptInterface
    fun shareWechat(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        bridgeHandler?.shareWechat(param, handler)
    }

    /**
     * 打开对话框
     */
    @JavascriptInterface
    fun showDialog(param: Any?, handler: CompletionHandler<Boolean>) {
        printCallLog(param)
        // Maps the handler's two callbacks to a boolean for JS: the first completes with true and
        // the second with false.
        bridgeHandler?.showDialog(param, {
            handler.complete(true)
        }) {
            handler.complete(false)
        }
    }

    /**
     * 显示底部导航栏
     */
    @JavascriptInterface
    fun showNavigationBar(param: Any?) {
        printCallLog(param)
        bridgeHandler?.showNavigationBar()
    }

    /**
     * 显示Toast
     */
    @JavascriptInterface
    fun showToast(param: Any?) {
        printCallLog(param)
        // A parse failure still shows a toast, with a null message.
        val dataNullable: ToastInfo? = param?.toString()?.let { jsonParam ->
            try {
                GsonUtils.fromJson(jsonParam, ToastInfo::class.java)
            } catch(t: Throwable) {
                com.sellelor.common.utils.LogUtil.w("fromJson", "failed: $t")
                null
            }
        }
        GnetToast.show(activity, dataNullable?.msg)
    }
}
