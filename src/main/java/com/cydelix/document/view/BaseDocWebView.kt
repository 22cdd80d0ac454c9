/*
 * Hosts a document viewer page in a bridged WebView and tracks which document stream it shows.
 * startLoad loads the viewer from the stream's "host" attribute, or from a default server when
 * there is none. The page then calls getInitParams through WebViewJavascriptBridge to receive a
 * JSON bundle of document, user, language and watermark settings built from streamInfo. Meeting
 * events are pushed into the page with callHandler and DocWebApi handler names, while page events
 * come back through the bridge to the listener and services. startLoad sets streamId and
 * streamInfo, several callbacks refresh streamInfo from documentService, and stopView clears both.
 */
package com.cydelix.document.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.postOnMainThread
import com.sellelor.dsbridge.CompletionHandler
import com.sellelor.dsbridge.webview.DWebView
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.api.API
import com.cydelix.document.bean.Attribute
import com.cydelix.document.bean.DocInfo
import com.cydelix.document.bean.DocumentAttrsBean
import com.cydelix.document.bean.DocumentInitBean
import com.cydelix.document.bean.Domains
import com.cydelix.document.bean.JSWatermarkContentMode
import com.cydelix.document.bean.MySelf
import com.cydelix.document.bean.Setting
import com.cydelix.document.util.DocWebApi
import com.cydelix.sdk.utils.DeviceInfoUtil
import com.cydelix.service.ConfigService
import com.cydelix.service.ConfigService.WatermarkContentMode
import com.cydelix.service.DocumentService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.util.LanguageSettingUtil
import com.tang.meetingsdk.bean.StreamInfo

abstract class BaseDocWebView : DWebView, IDocWebView {

    companion object {
        const val TAG = "BaseDocWebView"
    }

    /**
     * Set from the constructor context; openLink starts its view intent with it and does nothing
     * while it is null.
     */
    var mContext: Context? = null

    /**
     * Receives load-finished and page-change events from the bridge; when null, those events are
     * dropped.
     */
    var followModelChangeListener: OnDocumentChangeListener? = null

    @JvmName("setFollowModelChangeListenerFun")
    fun setFollowModelChangeListener(l: OnDocumentChangeListener?) {
        followModelChangeListener = l
    }
    /**
     * startLoad compares against this to skip reloading the same stream, and stopView resets it to
     * null.
     */
    var streamId: Long? = null
    /**
     * Source of every value sent to the page; when null, getInitParams completes with no value and
     * refreshParams returns an empty string.
     */
    var streamInfo: StreamInfo? = null
    /**
     * When true, initWebSettings enables the file-URL access settings.
     */
    var isDebug = false

    val documentService: DocumentService by lazy {
        ServiceManager.getService<DocumentService>()
    }

    val userService: UserService by lazy {
        ServiceManager.getService<UserService>()
    }

    val streamService: StreamService by lazy {
        ServiceManager.getService<StreamService>()
    }

    /**
     * Unlike the lazy services above, this one is fetched eagerly when the view is constructed.
     */
    val meetingService: MeetingService = ServiceManager.getService<MeetingService>()

    val gson: Gson by lazy {
        Gson()
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        initWebSettings()
        setBackgroundColor(0) // 设置背景色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false);
        }
        background?.alpha = 0 // 设置填充透明度 范围：0-255
        // Runs after initWebSettings, so file access and password saving end up disabled.
        settings.apply {
            allowFileAccess = false
            savePassword = false
        }
    }

    /**
     * Only the presenter reports page turns: the call goes through only when the stream's sourceId
     * equals the local userId. It is posted to the main thread because JavascriptInterface methods
     * run on a WebView background thread.
     */
    private fun notifyDocPageTurning() {
        val self = userService.self
        if (streamInfo?.sourceId?.equals(self.userId) == true) {
            LogUtil.d(TAG, "start notifyDocPageTurning")
            postOnMainThread {
                meetingService.notifyDocPageTurning()
            }
        }
    }

    /**
     * Builds a viewer URL carrying the same init data as getInitParams, for the Refresh handler.
     * It returns "" rather than null when there is no stream or no "host" attribute. For example,
     * host H and streamId 12 give "H/GentViewer?origin=room-12&d=" followed by the JSON.
     */
    private fun refreshParams(): String? {
        var s: String? = ""
        val stream = streamInfo ?: return s
        val self = userService.self
        var host = ""
        val docAttrs = ArrayList<Attribute>().apply {
            if (stream.docAttrs.isNotEmpty()) {
                stream.docAttrs.forEach {
                    add(Attribute(it.key, it.value))
                    // If several "host" entries exist, the last one seen wins.
                    if (it.key.equals("host")) {
                        host = it.value
                    }
                }
            }
        }
        // Only two language codes are sent: zh_CN for a Chinese app language, en for anything
        // else.
        val language = if (LanguageSettingUtil.getInstance(context).isChinese()) {
            "zh_CN"
        } else {
            "en"
        }
        val docInfo = DocInfo(
            docAttrs, stream.docId, stream.docExt, stream.docName, stream.sourceId.toLong(), stream.streamId.toLong()
        )
        // Uses the cmdline user id, or 0 when there is none, with the UMS id, name and mobile
        // (nulls become "") and the local speaker flag.
        val participant1 = MySelf(
            ConfigService.getCmdline()?.userId?.toLong() ?: 0,
            self.umsUserId, self.userName ?: "", self.mobile ?: "",
            documentService.isMyselfCloudDocSpeaker()
        )
        // Built from exactly the same inputs as participant1.
        val participant2 = MySelf(
            ConfigService.getCmdline()?.userId?.toLong() ?: 0,
            self.umsUserId, self.userName ?: "", self.mobile ?: "",
            documentService.isMyselfCloudDocSpeaker()
        )
        // The watermark switch becomes 1 or 0, and the exhaustive when maps each config content
        // mode to the page's mode code; opacity is passed through.
        val setting = Setting(
            if (ConfigService.isWaterMarkEnabled()) 1 else 0,
            when (ConfigService.getWatermarkContentMode()) {
                WatermarkContentMode.ONLY_NAME -> JSWatermarkContentMode.NAME.mode
                WatermarkContentMode.NAME_AND_PHONE -> JSWatermarkContentMode.NAME_MOBILE_SUFFIX.mode
            },
            ConfigService.getWaterMarkOpacity()
        )
        // The final argument is 1 on HarmonyOS and 0 elsewhere.
        val initBean = DocumentInitBean(
            docInfo, participant1, participant2, 1, language, Domains(TangSdkApp.meetServiceUrl),
            setting, if (DeviceInfoUtil.isHarmonyOs()) 1 else 0
        )
        val json = Gson().toJson(initBean)
        if (host.isNotEmpty()) {
            s = host + "/GentViewer?origin=room-${stream.streamId}&d=" + json
        }
        return s
    }

    override fun breakSync() {
        callHandler(DocWebApi.breakSync.name, arrayOf())
    }

    /**
     * streamInfo is refreshed before the page is told to follow, so later parameter builds use the
     * current stream.
     */
    override fun followSpeaker() {
        streamInfo = documentService.documentStream
        callHandler(DocWebApi.followSpeaker.name, arrayOf())
    }

    /**
     * Called from init during construction. It registers the bridge object under the default
     * namespace (null), which lets the page call getInitParams and the other bridge methods.
     */
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface")
    fun initWebSettings() {
        setWebContentsDebuggingEnabled(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        addJavascriptObject(WebViewJavascriptBridge(), null)
        if (isDebug) {
            settings.allowFileAccessFromFileURLs = true
            settings.allowFileAccess = true
            settings.allowUniversalAccessFromFileURLs = true
        }
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = false
        settings.allowFileAccess = false
        settings.savePassword = false
        // Appends " _android" to whatever user agent the WebView already reports.
        settings.userAgentString = settings.userAgentString + " _android"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.safeBrowsingEnabled = false
        }
        settings.setSupportZoom(true)
        settings.useWideViewPort = true
        // Installing a WebViewClient keeps link navigation inside this WebView rather than handing
        // it to another app.
        webChromeClient = object : WebChromeClient() {}
        webViewClient = object : WebViewClient() {}
    }

    override fun onConnected() {
        // streamInfo is refreshed before forwarding, as in followSpeaker.
        streamInfo = documentService.documentStream
        callHandler(DocWebApi.onConnected.name, arrayOf())
    }

    override fun onDisconnected() {
        callHandler(DocWebApi.onDisconnected.name, arrayOf())
    }

    override fun onDocAttributeSet(attrs: String) {
        // streamInfo is refreshed first, so the stream's attributes match what the page is being
        // told.
        streamInfo = documentService.documentStream
        callHandler(DocWebApi.onDocAttributeSet.name, arrayOf(attrs))
    }

    override fun onSettingChange(values: MutableList<Attribute>) {
        LogUtil.i(TAG, "onSettingChange values=${gson.toJson(values)}")
        // An empty list is logged but never forwarded to the page.
        if (values.isEmpty()) return
        callHandler(DocWebApi.onSettingChange.name, arrayOf(gson.toJson(values)))
    }

    override fun onUserChange(userId: Long, umsUserID: Long, userName: String, mobile: String) {
        LogUtil.i(TAG, "onUserChange userId=$userId  userName=$userName, mobile=$mobile")
        // Built from the passed-in values rather than userService.self, so the page sees the
        // updated identity.
        val participant = MySelf(
            userId, umsUserID, userName, mobile, documentService.isMyselfCloudDocSpeaker()
        )
        callHandler(DocWebApi.onUserChange.name, arrayOf(gson.toJson(participant)))
    }

    /**
     * Sends Refresh only when refreshParams produced a URL, but reloads the page in every case.
     */
    fun refreshDocConfigWithDocSpeakerChanged() {
        val params = refreshParams() ?: ""
        LogUtil.i(TAG, "refreshDocConfigWithDocSpeakerChanged :$params")
        if (params.isNotEmpty()) {
            callHandler(DocWebApi.Refresh.name, arrayOf(params))
        }
        this.reload()
    }

    /**
     * A null id or a repeat of the loaded id is ignored, so a caller must run stopView before
     * reloading the same stream. Without a "host" attribute, the URL becomes API.docServerUrl +
     * "/MobileViewer".
     */
    override fun startLoad(streamId: Long?, streamInfo: StreamInfo?) {
        if (streamId == null) return
        if (this@BaseDocWebView.streamId != null && this@BaseDocWebView.streamId == streamId) return
        this@BaseDocWebView.streamId = streamId
        // Falls back to the service's current document stream when the caller passes none.
        this@BaseDocWebView.streamInfo = streamInfo ?: documentService.documentStream
        var host = ""
        this@BaseDocWebView.streamInfo?.docAttrs?.forEach {
            if (it.key.equals("host")) {
                host = it.value
            }
        }
        host = when {
            host.isEmpty() -> API.docServerUrl
            else -> host
        } + "/MobileViewer"
        LogUtil.i(TAG, "doc load: $host  streamId=$streamId  type=${streamInfo?.docExt}")
        loadUrl(host)
    }

    /**
     * Only clears the tracked state; the loaded page stays as it is.
     */
    override fun stopView() {
        streamId = null
        streamInfo = null
    }

    /**
     * The page's JavaScript calls these methods through DSBridge. Methods taking a
     * CompletionHandler answer asynchronously through complete.
     */
    inner class WebViewJavascriptBridge {
        @JavascriptInterface
        fun getInitParams(data: Any?, handler: CompletionHandler<String>) {
            // With no stream, completes with no value so the page is not left waiting for an
            // answer.
            val info = streamInfo ?: run {
                handler.complete()
                return
            }
            // The listener is told the document is ready before the params are built, and gets the
            // raw attribute map and file extension.
            followModelChangeListener?.onLoadFinish(info.docAttrs, info.docExt)
            val self = userService.self
            val docAttrs = ArrayList<Attribute>().apply {
                if (info.docAttrs.isNotEmpty()) {
                    info.docAttrs.forEach {
                        add(Attribute(it.key, it.value))
                    }
                }
            }
            val language = if (LanguageSettingUtil.getInstance(context).isChinese()
            ) "zh_CN" else "en"
            val docInfo = DocInfo(
                docAttrs, info.docId, info.docExt, info.docName, info.sourceId.toLong(),
                info.streamId.toLong()
            )
            val participant1 = MySelf(
                ConfigService.getCmdline()?.userId?.toLong() ?: 0,
                self.umsUserId, self.userName ?: "", self.mobile ?: "",
                documentService.isMyselfCloudDocSpeaker()
            )
            val participant2 = MySelf(
                ConfigService.getCmdline()?.userId?.toLong() ?: 0,
                self.umsUserId, self.userName ?: "", self.mobile ?: "",
                documentService.isMyselfCloudDocSpeaker()
            )
            val setting = Setting(
                if (ConfigService.isWaterMarkEnabled()) 1 else 0,
                when (ConfigService.getWatermarkContentMode()) {
                    WatermarkContentMode.ONLY_NAME -> JSWatermarkContentMode.NAME.mode
                    WatermarkContentMode.NAME_AND_PHONE -> JSWatermarkContentMode.NAME_MOBILE_SUFFIX.mode
                },
                ConfigService.getWaterMarkOpacity()
            )
            val initParams = DocumentInitBean(
                docInfo, participant1, participant2, 1, language, Domains(TangSdkApp.meetServiceUrl),
                setting, if (DeviceInfoUtil.isHarmonyOs()) 1 else 0
            )
            // Same content as refreshParams but returned as bare JSON, without a host or URL.
            val params = Gson().toJson(initParams)
            LogUtil.i(TAG, "getInitParams params :" + params)
            handler.complete(params)
        }

        @JavascriptInterface
        fun openLink(data: Any) {
            LogUtil.d(TAG, "openLink $data")
            // Any non-empty string is parsed as a URI and opened with an ACTION_VIEW intent.
            val str = data.toString()
            if (str.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(str))
                if (mContext != null) {
                    mContext!!.startActivity(intent)
                }
            }
        }

        @JavascriptInterface
        fun pageChange(data: Any) {
            LogUtil.d(TAG, "  $data")
            // The page number must be an integer string; toInt throws NumberFormatException on
            // anything else.
            val page = data.toString()
            followModelChangeListener?.onPageChange(page.toInt())
            notifyDocPageTurning()
        }

        @JavascriptInterface
        fun setDocAttribute(data: Any, handler: CompletionHandler<Any>) {
            LogUtil.d(TAG, "setDocAttribute $data")
            // The data is parsed as a DocumentAttrsBean JSON string. Null or empty attributes
            // complete at once without writing anything.
            val docBean = gson.fromJson(data.toString(), DocumentAttrsBean::class.java)
            if (docBean.attributes.isNullOrEmpty()) {
                handler.complete()
                return
            }
            // Converts the attribute list to a map; for a duplicate key, the later value replaces
            // the earlier one.
            val map = HashMap<String, String>().apply {
                docBean.attributes.forEach {
                    put(it.key, it.value)
                }
            }
            // Writes the map for the streamId named by the page, which is not necessarily this
            // view's streamId. The handler then completes with no value.
            setDocAttrs(docBean.streamId, map)
            handler.complete()
        }
    }

    /**
     * Within this class, only onLoadFinish and onPageChange are invoked, both from the bridge.
     */
    interface OnDocumentChangeListener {
        //文档准备完成
        fun onLoadFinish(docAttrs: Map<String, String>?, fileType: String)

        //页码变化
        fun onPageChange(page: Int)

        //模式变化
        fun onModelChange(model: String)

        //跟随人变化
        fun onShareUserNameChange(name: String)
    }
}
