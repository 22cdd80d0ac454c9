/*
 * Exposes native operations to JavaScript in a DWebView: register attaches this object, and each
 * @JavascriptInterface method gets the page's argument as param. Most methods log through logCall
 * and forward to a NativeBridgeHandler given by setBridgeHandler; with none set they do nothing or
 * return false, an empty string or null. Other methods call global services such as
 * ProviderManager, MarketManager, UserManager and DataStore directly, so they work without a
 * handler. Asynchronous methods answer through a CompletionHandler, and the sessionExpired flag is
 * shared by onJSExceptionThrow and the public getter and setter.
 */
package com.sellelor.smart_meeting.api

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.account.UserManager
import com.cydelix.sdk.linkjoin.BaseContextHolder
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.sellelor.dsbridge.CompletionHandler
import com.sellelor.dsbridge.webview.DWebView
import com.sellelor.loginsdk.AppLoginHelper
import com.sellelor.market.MarketManager
import com.sellelor.router.ProviderManager
import com.sellelor.router.app.api.AppConfig
import com.sellelor.router.app.api.AppService
import com.sellelor.smart_meeting.R
import com.sellelor.smart_meeting.api.request.CSMessage
import com.sellelor.smart_meeting.api.request.DialogBean
import com.sellelor.smart_meeting.api.request.LogBean
import com.sellelor.smart_meeting.api.request.RequestException
import com.sellelor.smart_meeting.api.request.RequestUtils
import com.sellelor.smart_meeting.api.request.ToAccount
import com.sellelor.smart_meeting.api.response.BaseResp
import com.google.gson.Gson
import jsbridge.NativeAccountData
import jsbridge.NativeBridgeHandler

/**
 * Holds no WebView itself, so the same instance can be registered with register while its handler
 * is swapped separately through setBridgeHandler and clearBridgeHandler.
 */
class NativeApi {

    /**
     * Log tag shared by logCall and the error logs in getAccountList and switchAccount.
     */
    private val tag: String = "NativeApi"

    /**
     * Fallback returned to JavaScript by getMessageUnreadCount when no handler is set, and by
     * getUnReadCSMessage when the phone number is null.
     */
    private val emptyMessage = ""
    /**
     * Null until setBridgeHandler is called and again after clearBridgeHandler; while null, every
     * ?. call through it is skipped, so forwarding methods that take a CompletionHandler, such as
     * showDialog and getContacts, never call complete.
     */
    private var bridgeHandler: NativeBridgeHandler<Any?>? = null

    //是否登录过期
    private var sessionExpired = false

    /**
     * Besides this setter, only onJSExceptionThrow writes the flag, and it only ever sets it to
     * true.
     */
    fun setSessionExpired(expired: Boolean) {
        sessionExpired = expired
    }

    fun isSessionExpired() = sessionExpired

    /**
     * check takes a success lambda that receives the token and a failure lambda; success replies
     * BaseResp.success(token), failure replies BaseResp.fail(-1, ...), and the token is masked as
     * *** in the log.
     */
    @JavascriptInterface
    fun getUmsToken(param: Any?, handler: CompletionHandler<String>) {
        MarketManager.getTokenProvider()?.check({
            logCall("getUmsToken", "umsToken: ***")
            handler.complete(BaseResp.success(it))
        }, {
            logCall("getUmsToken", "umsToken: token 过期，刷新失败")
            handler.complete(BaseResp.fail(-1, "token 过期，刷新失败"))
        })
    }

    @JavascriptInterface
    fun onBack(param: Any?): Unit {
        logCall("onBack", param)
        bridgeHandler?.onBack(param)
    }

    /**
     * The handler's two callbacks map to true and false, so JavaScript learns which of the two
     * outcomes the dialog reported.
     */
    @JavascriptInterface
    fun showDialog(param: Any?, handler: CompletionHandler<Boolean>) {
        logCall("showDialog", param)
        bridgeHandler?.showDialog(param, { completeTrue(handler) }, { completeFalse(handler) })
    }


    /**
     * Each field falls back separately when parsing yields null or leaves it unset, e.g. a null
     * param reports reportEvent(1, "会前", 0).
     */
    @JavascriptInterface
    fun updateCSMessage(param: Any?) {
        logCall("updateCSMessage", param)
        val csMessage: CSMessage? = RequestUtils.parse<CSMessage>(CSMessage::class.java, param?.toString())
        ProviderManager.appProvider
            .reportEvent(csMessage?.source ?: 1, csMessage?.sourceName ?: "会前", csMessage?.status ?: 0)
    }

    /**
     * A new Gson is built on each call; if getConfig returns null, Gson serializes it as the text
     * "null" instead of failing.
     */
    @JavascriptInterface
    fun getAppConfig(param: Any?): String {
        logCall("getAppConfig", param)
        val config: AppConfig? = AppService.getConfig()
        val s = Gson().toJson(config)
        logCall("getAppConfig-return", s)
        return s
    }

    @JavascriptInterface
    fun getAccountInfo(param: Any?): String? {
        logCall("getAccountInfo", param)
        return NativeAccountData.getAccountJsonString()
    }

    /**
     * Returns false when no handler is set.
     */
    @JavascriptInterface
    fun getBindInfoState(param: Any?): Boolean {
        return bridgeHandler?.getInfoBindState() ?: false
    }

    /**
     * The reply to JavaScript comes only from the handler's callback, passed through unchanged.
     */
    @JavascriptInterface
    fun getContacts(param: Any?, handler: CompletionHandler<String>): Unit {
        bridgeHandler?.getContacts { contactJson -> handler.complete(contactJson) }
    }

    /**
     * Nothing is returned to JavaScript here; the request is skipped, with an error log, when the
     * stored UMS token is null or empty.
     */
    @JavascriptInterface
    fun getAccountList(param: Any?) {
        logCall("getAccountList", param)
        val token: String? = UserManager.getUmsToken()?.token
        if (token.isNullOrEmpty()) {
            LogUtil.e(tag, "getAccountList token isNullOrEmpty: ")
            return
        }
        AppLoginHelper.getAccountList(token)
    }

    /**
     * Replies 0 when permission is denied; when granted, queries the personal count and replies 1
     * if it is above 0. With a count of 0, JavaScript receives 0 first and a dialog offering the
     * settings page is shown afterwards.
     */
    @JavascriptInterface
    fun requestContactsPermission(param: Any?, handler: CompletionHandler<Int>) {
        bridgeHandler?.requestContactsPermission { permission ->
            if (permission) {
                bridgeHandler?.queryPersonalCount {
                    if (it > 0) {
                        handler.complete(1)
                    } else {
                        handler.complete(0)
                        // All four dialog strings are read from resources through
                        // BaseContextHolder's context on each call, so they follow the current
                        // locale.
                        val title: String = BaseContextHolder.getContext()
                            .getString(R.string.web_personal_permission_title)
                        val content: String = BaseContextHolder.getContext()
                            .getString(R.string.web_personal_permission_content)
                        val ok: String = BaseContextHolder.getContext()
                            .getString(R.string.web_personal_permission_setting)
                        val message: String = BaseContextHolder.getContext()
                            .getString(R.string.web_phone_permission_cancel)
                        val dialogBean: DialogBean =
                            DialogBean("normal", title = title, content = content, confirmText = ok, cancelText = message)
                        val dialogJson: String = Gson().toJson(dialogBean)
                        // Confirm opens the settings route through openAppPermissionSettings,
                        // while cancel does nothing.
                        bridgeHandler?.showDialog(dialogJson, { openAppPermissionSettings() }, { noop() })
                    }
                }
            } else {
                handler.complete(0)
            }
        }
    }

    /**
     * Passes the current top activity to appProvider.openAccount.
     */
    private fun openAppPermissionSettings() {
        ProviderManager.appProvider.openAccount(ActivityUtils.getTopActivity())
    }

    /**
     * Empty callback used as the cancel action of the permission dialog.
     */
    private fun noop() {}

    /**
     * The CompletionHandler is handed to the bridge handler, which is then the only thing that can
     * complete it.
     */
    @JavascriptInterface
    fun shareWechat(param: Any?, handler: CompletionHandler<String>): Unit {
        logCall("shareWechat", param)
        bridgeHandler?.shareWechat(param, handler)
    }

    @JavascriptInterface
    fun joinMeeting(param: Any?, handler: CompletionHandler<String>): Unit {
        logCall("joinMeeting", param)
        bridgeHandler?.joinMeeting(param, handler)
    }

    /**
     * Goes to confChatProvider rather than bridgeHandler, so it works even when no handler is set.
     */
    @JavascriptInterface
    fun remindJoinMeeting(param: Any?): Unit {
        logCall("remindJoinMeeting", param)
        ProviderManager.confChatProvider.remindJoinMeeting(param)
    }

    /**
     * param is ignored.
     */
    @JavascriptInterface
    fun leaveMeetingSchedulePage(param: Any?) {
        bridgeHandler?.leaveMeetingSchedulePage()
    }

    @JavascriptInterface
    fun openJoinPage(param: Any?): Unit {
        logCall("openJoinPage", param)
        bridgeHandler?.openJoinPage(param)
    }

    /**
     * param must parse to a ToAccount with a umsId; a missing id or a null top activity only logs
     * an error, and nothing is reported back to JavaScript.
     */
    @JavascriptInterface
    fun switchAccount(param: Any?) {
        logCall("switchAccount", param)
        val toAccount =
            RequestUtils.parse<ToAccount>(ToAccount::class.java, param?.toString())
        val umsId = toAccount?.umsId
        if (umsId == null) {
            LogUtil.e(tag, "request umsid is null")
            return
        }
        val activity = ActivityUtils.getTopActivity()
        if (activity != null) {
            ProviderManager.appProvider.openUms(activity, umsId)
        } else {
            LogUtil.e(tag, "Top Activity is null, cannot show register ui.")
        }
    }

    @JavascriptInterface
    fun openUrl(param: Any?): Unit {
        logCall("openUrl", param)
        bridgeHandler?.openUrl(param)
    }

    @JavascriptInterface
    fun openWebpage(param: Any?): Unit {
        logCall("openWebpage", param)
        bridgeHandler?.openWebpage(param)
    }

    @JavascriptInterface
    fun openChatView(param: Any?): Unit {
        logCall("openChatView", param)
        bridgeHandler?.openChatView(param)
    }

    @JavascriptInterface
    fun openCSUI(param: Any?): Unit {
        logCall("openCSUI", param)
        bridgeHandler?.openCSUI(param)
    }

    /**
     * Only an exceptionType string equal to the ExceptionTypeSessionExpire enum name has an
     * effect; the flag is set to true before autoLogin starts, so isSessionExpired already reports
     * true while login runs, and other types are only logged.
     */
    @JavascriptInterface
    fun onJSExceptionThrow(param: Any?) {
        logCall("onJSExceptionThrow", param)
        val exception: RequestException? =
            RequestUtils.parse<RequestException>(RequestException::class.java, param?.toString())
        // 如果有异常返回,如果是 session 过期异常则跳登录
        if (exception?.exceptionType == RequestException.Type.ExceptionTypeSessionExpire.name) {
            logCall("onJSExceptionThrow", "ExceptionTypeSessionExpire")
            sessionExpired = true
            ProviderManager.loginProvider.autoLogin()
        }
    }

    @JavascriptInterface
    fun openMessageListView(param: Any?): Unit {
        logCall("openMessageListView", param)
        bridgeHandler?.openMessageListView(param)
    }

    @JavascriptInterface
    fun lockDrawer(param: Any?): Unit {
        logCall("lockDrawer", param)
        bridgeHandler?.lockDrawer(param)
    }

    @JavascriptInterface
    fun unLockDrawer(param: Any?) {
        logCall("unLockDrawer", param)
        bridgeHandler?.unLockDrawer(param)
    }

    @JavascriptInterface
    fun openDrawer(param: Any?) {
        logCall("openDrawer", param)
        bridgeHandler?.openDrawer(param)
    }

    @JavascriptInterface
    fun closeDrawer(param: Any?) {
        logCall("closeDrawer", param)
        bridgeHandler?.closeDrawer(param)
    }

    /**
     * Returns "" when no handler is set.
     */
    @JavascriptInterface
    fun getMessageUnreadCount(param: Any?): String {
        return bridgeHandler?.getMessageUnreadCount(param) ?: emptyMessage
    }

    /**
     * Returns appProvider's phone number, or "" when it is null.
     */
    @JavascriptInterface
    fun getUnReadCSMessage(param: Any?): String {
        logCall("getUnReadCSMessage", param)
        return ProviderManager.appProvider.getPhoneNumber() ?: emptyMessage
    }

    @JavascriptInterface
    fun showCustomerQRCode(param: Any?) {
        bridgeHandler?.showCustomerQRCode(param)
    }

    /**
     * Returns false when no handler is set.
     */
    @JavascriptInterface
    fun generateQRCodeImage(param: Any?): Boolean {
        return bridgeHandler?.generateQRCodeImage(param) ?: false
    }

    /**
     * Completes immediately with "" whether or not a handler is set, so JavaScript does not wait
     * for the editing to finish.
     */
    @JavascriptInterface
    fun editMeetingDocs(param: Any?, handler: CompletionHandler<String>): Unit {
        bridgeHandler?.editMeetingDocs(param)
        // 返回给H5一个空字符串处理
        handler.complete("")
    }

    /**
     * param is first parsed into a String key through RequestUtils, then looked up in DataStore;
     * the result may be null.
     */
    @JavascriptInterface
    fun getDataKeyValue(param: Any?): String? {
        val key = RequestUtils.parse<String>(String::class.java, param?.toString())
        logCall("getDataKeyValue key=", param)
        val value = DataStore.get<String>(key)
        logCall("getDataKeyValue value=", value)
        return value
    }

    @JavascriptInterface
    fun hideNavigationBar(param: Any?) {
        bridgeHandler?.hideNavigationBar()
    }

    @JavascriptInterface
    fun showNavigationBar(param: Any?) {
        bridgeHandler?.showNavigationBar()
    }

    /**
     * get and save forward to the handler unchanged; get returns null when no handler is set.
     */
    @JavascriptInterface
    fun get(param: Any?): String? {
        return bridgeHandler?.get(param)
    }

    @JavascriptInterface
    fun save(param: Any?) {
        bridgeHandler?.save(param)
    }

    @JavascriptInterface
    fun setStatusBar(param: Any?) {
        logCall("setStatusBar", param)
        bridgeHandler?.setStatusBar(param)
    }

    @JavascriptInterface
    fun saveImage(param: Any?) {
        bridgeHandler?.saveImage(param)
    }

    /**
     * Always returns the same asset root URL; param is ignored.
     */
    @JavascriptInterface
    fun getRootPath(param: Any?): String {
        val rootPath = "file:///android_asset/app"
        logCall("getRootPath", rootPath)
        return rootPath
    }

    @JavascriptInterface
    fun getTitleBarParams(param: Any?): String? {
        return bridgeHandler?.getTitleBarParams()
    }

    /**
     * Returns the app_language resource; sysLang only feeds the log: a language containing "zh",
     * case-insensitively, gives "zh", and anything else, e.g. "fr", gives "en".
     */
    @JavascriptInterface
    fun getAppLanguage(param: Any?): String? {
        val lang = Utils.getApp().resources.getString(R.string.app_language)
        //系统语言
        val locales = LanguageUtils.getAppContextLanguage()
        val sysLang = if (locales.language.contains("zh", true)) "zh" else "en"
        logCall("getAppLanguage", "system: $sysLang ,app: $lang")
        return lang
    }

    @JavascriptInterface
    fun openPurchaseLink(param: Any?): Unit {
        logCall("openPurchaseLink", param)
        bridgeHandler?.openPurchaseLink(param)
    }

    @JavascriptInterface
    fun getAppTemplate(param: Any?): String? {
        return bridgeHandler?.getAppTemplate(param)
    }

    /**
     * The clip labelled copy_from_web is built first, but it is set only when text is neither null
     * nor empty, so an empty request leaves the clipboard unchanged.
     */
    @JavascriptInterface
    fun copyToClipBoard(param: Any?) {
        logCall("copyToClipBoard", param)
        val text = param?.toString()
        val clipboard =
            BaseContextHolder.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("copy_from_web", text)
        if (!text.isNullOrEmpty()) {
            clipboard.setPrimaryClip(clipData)
        }
    }

    /**
     * Levels 2 to 6 map to verbose, debug, info, warn and error, matching android.util.Log's
     * numbering; any other level, or a param that does not parse, logs nothing.
     */
    @JavascriptInterface
    fun log(param: Any?) {
        val logBean = RequestUtils.parse<LogBean>(LogBean::class.java, param?.toString())
        logBean?.apply {
            when (level) {
                2 -> LogUtil.v(this.TAG(), "${message}")
                3 -> LogUtil.d(this.TAG(), "${message}")
                4 -> LogUtil.i(this.TAG(), "${message}")
                5 -> LogUtil.w(this.TAG(), "${message}")
                6 -> LogUtil.e(this.TAG(), "${message}")
            }
        }
    }

    /**
     * Writes a debug line in the form "--- fun：name, param: value ---".
     */
    private fun logCall(funName: String, param: Any?) {
        LogUtil.d(tag, "--- fun：$funName, param: ${param?.toString()} ---")
    }

    /**
     * completeTrue and completeFalse are the confirm and cancel callbacks used by showDialog.
     */
    private fun completeTrue(handler: CompletionHandler<Boolean>) {
        handler.complete(true)
    }

    private fun completeFalse(handler: CompletionHandler<Boolean>) {
        handler.complete(false)
    }

    /**
     * Any object in the default (null) namespace is removed before this one is added, so calling
     * register again replaces the object rather than adding a second one.
     */
    fun register(webView: DWebView) {
        webView.removeJavascriptObject(null)
        webView.addJavascriptObject(this, null)
    }

    /**
     * Replaces any earlier handler; passing null has the same effect as clearBridgeHandler.
     */
    fun setBridgeHandler(bridgeHandler: NativeBridgeHandler<Any?>?) {
        this.bridgeHandler = bridgeHandler
    }

    /**
     * After this, forwarding methods become no-ops until a new handler is set.
     */
    fun clearBridgeHandler() {
        bridgeHandler = null
    }

}
