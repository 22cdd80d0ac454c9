/*
 * Hosts a transparent, HTML-based annotation layer loaded from the app assets and links it to the
 * native comment object that getComment finds for the current streamId. Native calls reach the
 * page through callHandler, using WebApi names as JS method names. The page calls back through the
 * WebViewJavascriptBridge methods, which parse JSON with Gson and pass the values to hooks such as
 * onUpdateSceneData and pullFigure. The usual order is this: startLoad stores streamId and loads
 * the page. The page then asks for getInitParams and reports whiteboardLoaded, which sets
 * initialed and pulls graphics for the current page. Role changes from UserService are re-sent to
 * the page, and touches reach the page only while inDrawing is true.
 */
package com.cydelix.comment.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.dsbridge.CompletionHandler
import com.sellelor.dsbridge.webview.DWebView
import com.google.gson.Gson
import com.cydelix.comment.bean.CommentInitBean
import com.cydelix.comment.bean.DelFigureBean
import com.cydelix.comment.bean.PageBean
import com.cydelix.comment.jsrequest.GraphicalData
import com.cydelix.comment.jsrequest.LaserDataBean
import com.cydelix.comment.jsrequest.PaintDataBean
import com.cydelix.comment.util.WebApi
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.IComment
import com.tang.meetingsdk.utils.TangLogUtil

/**
 * base comment web view
 */
abstract class BaseCommentWebView : DWebView, ICommentWebView {
    /**
     * Created on first use and shared by the parsing of bridge payloads and the outgoing JSON;
     * getInitParams builds its own Gson for its result.
     */
    val gson: Gson by lazy {
        Gson()
    }
    var commentJsBridge: CommentJsBridge? = null
    var isDebug = false
    /**
     * Null until the first page-load report, then taken from CurrentPage() of the comment object
     * on each report.
     */
    var currentPage: Int? = null
    /**
     * Gates dispatchTouchEvent; set only by drawAvailable and reset to false on detach.
     */
    var inDrawing: Boolean = false

    /**
     * Becomes true at the first whiteboardLoaded after a load, and a reload sets it back to false.
     * While it is false, notifyDataReceived drops data and onSizeChanged may reload.
     */
    var initialed: Boolean = false
    /**
     * Set by startLoad and cleared by stopView; used as the key for getComment in onPageLoadFinish
     * and getFigureId.
     */
    var streamId: Long? = null
    /**
     * A value of 0 means unknown, and the bridge's getPageWidth and getPageHeight then use the
     * view's measured pixels.
     */
    var streamWidth = 0L
    var streamHeight = 0L

    /**
     * Lets loadJs be called from any thread while evaluateJavascript still runs on the main
     * looper.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val userService: UserService by lazy {
        ServiceManager.getService<UserService>()
    }

    /**
     * Cancelled in onDetachedFromWindow, after which a launch here is cancelled before its body
     * runs.
     */
    protected val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Each of the four events leads to the same full re-send of the local user's own info,
     * whichever user changed.
     */
    private val userCallBack = object : UserServiceCallBack {
        override fun onUserPowerChanged(user: GNetUser, oldValue: String, operatorId: Long) {
            userRoleUpdate()
        }

        override fun onMainSpeakerChanged(oldSpeaker: GNetUser?, newSpeaker: GNetUser?, mainSpeakerControl: Long) {
            userRoleUpdate()
        }

        override fun onHostChanged(oldHost: GNetUser?, newHost: GNetUser?) {
            userRoleUpdate()
        }

        override fun onUserNameChanged(user: GNetUser) {
            userRoleUpdate()
        }
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        initWebSettings()
        setBackgroundColor(Color.TRANSPARENT)
        background?.setAlpha(0)
        // Matched by removeUserCallback in destroy.
        userService.addUserCallback(userCallBack)
        // isDebug is still false while the constructor runs, so the debug branch of
        // initWebSettings has not opened file access here.
        val webSettings = settings
        webSettings.allowFileAccess = false
        webSettings.savePassword = false
        // Clearing the flag makes the next page-load report call loaded() on the bridge again.
        setOnReloadListener {
            initialed = false
        }
    }

    /**
     * Runs on the main thread through coroutineScope from whiteboardLoaded. loaded() fires once
     * per load, but graphics are pulled on every report. With no comment object, nothing is
     * pulled; a null page falls back to 0.
     */
    private fun onPageLoadFinish() {
        if (!initialed) {
            initialed = true
            commentJsBridge?.loaded()
        }
        val comment = getComment(streamId)
        comment?.let {
            currentPage = it.CurrentPage()
            LogUtil.i(TAG, "on page load finish: load page: $currentPage")
            comment.PullGraphics(currentPage ?: 0)
        }
    }

    private fun userRoleUpdate() {
        val myself = userService.getSelf()
        // The third field is true for a master or a joint host.
        val myself2 = CommentInitBean.User(myself.getUserId(), myself.isRoleMainSpeaker(), myself.isRoleMaster() || myself.isJointHost(), myself.getUserName())
        val userInfo = gson.toJson(myself2)
        userRoleUpdate(userInfo)
    }

    override fun callJsHandler(method: WebApi, value: Any?) {
        // pushRecord never reaches the page; it becomes a content-changed notice to
        // commentJsBridge, and its value is ignored.
        if (method == WebApi.pushRecord) {
            commentJsBridge?.onWhiteBoardContentChanged(this)
            return
        }
        // Calls with a null value for other methods are dropped without a log.
        if (value != null) {
            TangLogUtil.d("callJsHandler: ${method.name} value:$value")
            callHandler(method.name, arrayOf<Any>(value))
        }
    }

    abstract fun isWhiteBoard(): Boolean

    /**
     * 清屏
     */
    fun clearAll() {
        LogUtil.i(TAG, "clearAll")
        callHandler(WebApi.onClear.name, arrayOf())
    }

    override fun destroy() {
        // The page is told to tear down before the user callback is removed and the WebView is
        // destroyed.
        callHandler(WebApi.destory.name, arrayOf())
        userService.removeUserCallback(userCallBack)
        super.destroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When not drawing, the event is reported as unhandled, so the parent may offer it to
        // other views.
        return if (inDrawing) {
            super.dispatchTouchEvent(ev)
        } else false

    }

    override fun drawAvailable(available: Boolean) {
        inDrawing = available
        val func = WebApi.drawAvailable
        TangLogUtil.d("callJsHandler: ${func.name} value:$available")
        // The page gets the strings "1" or "0", not a boolean.
        callHandler(func.name, arrayOf(if (available) "1" else "0"))
    }

    override fun getFigureId(): Long {
        val comment = getComment(streamId)
        // Returns 0 when getComment gives no object for the current streamId.
        return comment?.GetNextSerial() ?: 0
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface")
    fun initWebSettings() {
        WebView.setWebContentsDebuggingEnabled(false)
        // Registered under the null (default) namespace, which onDetachedFromWindow removes again.
        addJavascriptObject(WebViewJavascriptBridge(),null)
        if (isDebug) {
            settings.allowFileAccessFromFileURLs = true
            settings.allowFileAccess = true
            settings.allowUniversalAccessFromFileURLs = true
        }
        // File access is forced off after the debug branch, so in debug only the file-URL access
        // flags stay on.
        settings.javaScriptEnabled = true
        settings.allowFileAccess = false
        settings.savePassword = false
        // Sends page console output, with its level and source position, to the app log.
        webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                LogUtil.i(TAG, "[${consoleMessage?.messageLevel()}] ${consoleMessage?.message()}(${consoleMessage?.sourceId()}:${consoleMessage?.lineNumber()})")

                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    override fun loadJs(js: String) {
        // The result callback is empty, so script return values are discarded.
        mainHandler.post {
            evaluateJavascript(js){}
        }
    }

    /**
     * notifyDataReceived
     * @param data String
     */
    fun notifyDataReceived(data: String) {
        // Data that arrives before the page reports loaded is not queued; it is lost.
        if (initialed) {
            LogUtil.i(TAG, "notifyDataReceived: data=$data")
            callHandler(WebApi.onAddFigure.name, arrayOf(data))
        }
    }

    /**
     * onClear
     */
    fun onClear() {
        LogUtil.i(TAG, "onClear")
        callHandler(WebApi.onClear.name, arrayOf())
    }

    /**
     * onDelFigure
     * @param shapeInfo String
     */
    fun onDelFigure(shapeInfo: String) {
        LogUtil.i(TAG, "onDelFigure shapeInfo=$shapeInfo")
        val delFigBean = gson.fromJson<DelFigureBean>(shapeInfo,DelFigureBean::class.java)
        // Only the figureIds of the parsed payload go to the page, serialized back to JSON.
        callHandler(WebApi.onDelFigure.name, arrayOf(gson.toJson(delFigBean.data.figureIds)))
    }

    override fun onDetachedFromWindow() {
        try {
            LogUtil.i(TAG, "onDetachedFromWindow")
            // Removes the default namespace, detaching WebViewJavascriptBridge from the page.
            removeJavascriptObject(null)
            stopLoading()
            inDrawing = false

            clearCache(true)
            clearFormData()
            clearMatches()
            clearSslPreferences()
            clearDisappearingChildren()
            clearHistory()
            clearAnimation()
            removeAllViews()

            freeMemory()

            // Cancellation is final for this scope, even if the view is attached again.
            coroutineScope.cancel()

        } catch (e: Exception) {
            // Cleanup failures are printed and swallowed, so super.onDetachedFromWindow still
            // runs.
            e.printStackTrace()
        }
        super.onDetachedFromWindow()
    }


    /**
     * onPageReSize
     * @param pageInfo String
     */
    fun onPageReSize(pageInfo: String) {
        callHandler(WebApi.onPageReSize.name, arrayOf(pageInfo))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The first non-zero size before the page has loaded triggers a reload, because
        // getInitParams needs real measured sizes. A first layout of 0x0 is skipped; a later
        // 1080x600 reloads.
        if (w != 0 && h != 0 && !initialed) {
            reload()
        }
    }

    override fun onStreamSizeChanged(pageWidth: Long, pageHeight: Long) {
        // The values are only stored when they differ; they take effect the next time
        // getInitParams runs.
        if (streamWidth == pageWidth && streamHeight == pageHeight) return
        LogUtil.i(TAG, "pageWidth= $pageWidth, pageHeight=$pageHeight")
        streamWidth = pageWidth
        streamHeight = pageHeight
    }

    override fun setJsBridge(jsBridge: CommentJsBridge?) {
        commentJsBridge = jsBridge
    }

    override fun startLoad(streamId: Long?) {
        // A null id is ignored, so the previous stream and page stay in place.
        streamId?.apply {
            LogUtil.i(TAG, "start load: $this")
            this@BaseCommentWebView.streamId = this
            loadUrl("file:///android_asset/comment/mobile.html")
        }
    }

    override fun stopView() {
        // Clears only the id; the loaded page and initialed stay as they are.
        streamId = null
    }

    /**
     * turnToPage
     * @param streamId Long
     * @param page Int
     */
    override fun turnToPage(streamId: Long, page: Int) {
        // Uses the streamId parameter, not the field; with no comment object for it, nothing is
        // sent.
        val comment = getComment(streamId)
        if (comment != null) {
            val pageBean = PageBean(page, comment.PageCount())
            LogUtil.i(TAG, "onTurnToPage : streamId=$streamId, pageBean=${gson.toJson(pageBean)}")
            callHandler(WebApi.onTurnToPage.name, arrayOf(gson.toJson(pageBean)))
        }
    }

    override fun updateLaserEx(info: String) {
        LogUtil.i(TAG, "updateLaserEx: streamId=$streamId, info=$info")
        callHandler(WebApi.onUpdateLaserPointerEx.name, arrayOf(info))
    }

    override fun userRoleUpdate(userInfo: String) {
        callHandler(WebApi.userRoleUpdate.name, arrayOf(userInfo))
    }

    /**
     * WebViewJavascriptBridge
     */
    inner class WebViewJavascriptBridge {

        /**
         * onUpdateSceneData event callback
         *
         * @return void
         */
        @JavascriptInterface
        fun addFigure(data: Any, handler: CompletionHandler<Any>) {
            LogUtil.d(TAG, "addFigure $data")
            // figureId and the string form of data are taken from the JSON text of the page
            // payload.
            val graphicalData = gson.fromJson(data.toString(), GraphicalData::class.java)
            onUpdateSceneData(graphicalData.figureId, graphicalData.data.toString())
            handler.complete()
        }

        /**
         * onUpdateDrawData  涂鸦层回调
         *
         * @return void
         */
        @JavascriptInterface
        fun addGraffiti(data: Any, handler: CompletionHandler<Any>) {
            LogUtil.d(TAG, "onUpdateDrawData $data")
            val dataBean = gson.fromJson(data.toString(), PaintDataBean::class.java)
            onUpdateDrawData(dataBean)
            handler.complete()
        }

        /**
         * 元素删除回调
         *
         * @param figureId
         * @return
         */
        @JavascriptInterface
        fun delFigure(figureId: Any, handler: CompletionHandler<Any>) {
            LogUtil.d(TAG, "delFigure $figureId")
            // The text form of the id must parse as a Long, for example "42" gives 42.
            onElementDeleted(figureId.toString().toLong())
            handler.complete()
        }

        /**
         * onUpdateLaserData 激光数据变更回调
         *
         * @param data
         * @return
         */
        @JavascriptInterface
        fun updateLaserPointer(data: Any, handler: CompletionHandler<Any>) {
            LogUtil.d(TAG, "onUpdateLaserData $data")
            var laserDataBean = gson.fromJson(data.toString(), LaserDataBean::class.java)
            onUpdateLaserData(laserDataBean.x, laserDataBean.y)
            handler.complete()
        }

        /**
         * 箭头激光数据变更回调点
         *
         * @param data
         * @return
         */
        @JavascriptInterface
        fun updateLaserPointerEx(data: Any, handler: CompletionHandler<Any>) {
            LogUtil.d(TAG, "updateLaserPointerEx $data")
            onUpdateLaserDataEx(data.toString())
            handler.complete()
        }

        /**
         * addArrowLaser 添加激光回调
         *
         * @param data 数据
         * @return
         */
        @JavascriptInterface
        fun addArrowLaser(data: Any, handler: CompletionHandler<Any>) {
            LogUtil.d(TAG, "onAddArrowLaser $data")
            val laserDataBean = gson.fromJson(data.toString(), GraphicalData::class.java)
            onAddArrowLaser(laserDataBean.figureId, laserDataBean.data.toString())
            handler.complete()
        }

        /**
         * 删除激光笔
         */
        @JavascriptInterface
        fun delArrowLaser(data: Any, handler: CompletionHandler<Any>) {
            LogUtil.d(TAG, "onDelArrowLaser $data")
            // The payload's text form is parsed as a Long figure id.
            onDelArrowLaser(data.toString().toLong())
            handler.complete()
        }

        /**
         * 删除激光笔
         */
        @JavascriptInterface
        fun delLaserPointer(data: Any?, handler: CompletionHandler<Long>) {
            LogUtil.d(TAG, "onLaserDeleted")
            // Only acknowledges the call; nothing is forwarded.
            handler.complete()
        }

        /**
         * pullFigure 拉取数据
         *
         * @param data
         * @return
         */
        @JavascriptInterface
        fun pullFigure(data: Any, handler: CompletionHandler<Any>) {
            // Any numeric value triggers a pull; non-numeric values are acknowledged without
            // pulling.
            if (data is Number) this@BaseCommentWebView.pullFigure(data.toLong())
            handler.complete()
        }

        @JavascriptInterface
        fun getInitParams(data: Any?, handler: CompletionHandler<String>) {
            // Builds the startup JSON for the page: the local user, the page size and the fitted
            // container size in density-independent units.
            val isWhiteBoard = isWhiteBoard()
            val myself = userService.getSelf()
            val initBean = CommentInitBean()
            val user = CommentInitBean.User(myself.getUserId(), myself.isRoleMainSpeaker(), myself.isRoleMaster() || myself.isJointHost(), myself.getUserName())
            initBean.mySelf = user
            initBean.isWhiteboard = isWhiteBoard
            initBean.pageWidth = getPageWidth()
            initBean.pageHeight = getPageHeight()
            // Aspect-fits the page into the view. With a 1920x1080 page, a 1080x1080 view and
            // density 2, pageRatio 1.78 is at least containerRatio 1.0, so width is the limit: 540
            // by 303. With a 2400x1080 view, the ratio is 2.22, so height is the limit: 960 by
            // 540.
            val pageRatio = getPageWidth().toFloat() / getPageHeight().toFloat()
            val containerRatio = measuredWidth.toFloat() / measuredHeight.toFloat()
            val density = DisplayHelper.getDensity(context)
            if (pageRatio < containerRatio) {
                initBean.containerWidth = (measuredHeight / density * pageRatio).toInt()
                initBean.containerHeight = (measuredHeight / density).toInt()
            } else {
                initBean.containerWidth = (measuredWidth / density).toInt()
                initBean.containerHeight = (measuredWidth / density / pageRatio).toInt()
            }
            // a whiteboard is cleared only until the unload flag has been set once
            var clear = 0
            if (isWhiteBoard) {
                if (!ConfigService.hasWhiteBoardUnload()) {
                    ConfigService.setHasWhiteBoardUnload()
                    clear = 1
                }
            } else {
                clear = 1
            }
            // Sent to the page as the string "1" or "0".
            initBean.clear = clear.toString()
            val initInfo = Gson().toJson(initBean)
            LogUtil.i(TAG, "getInitParams params :$initInfo")
            handler.complete(initInfo)
        }

        @JavascriptInterface
        fun getFigureId(figureId: Any?): Long {
            return this@BaseCommentWebView.getFigureId()
        }

        @JavascriptInterface
        fun whiteboardLoaded(data: Any?, handler: CompletionHandler<Long>) {
            LogUtil.d(TAG, "whiteboardLoaded")
            // Moves to the main dispatcher, because JavascriptInterface calls arrive on a WebView
            // background thread.
            coroutineScope.launch {
                onPageLoadFinish()
            }
            handler.complete()
        }

        @JavascriptInterface
        fun onWhiteBoardContentChanged(data: Any?, handler: CompletionHandler<Any>) {
            LogUtil.d(TAG, "onWhiteBoardContentChanged param:$data")
            // Sends the same notice that callJsHandler produces for pushRecord.
            commentJsBridge?.onWhiteBoardContentChanged(this@BaseCommentWebView)
            handler.complete()
        }

        private fun getPageWidth(): Int {
            // Uses the stream size once it is known, else the measured view pixels.
            return if (streamWidth == 0L) measuredWidth
            else streamWidth.toInt()
        }

        private fun getPageHeight(): Int {
            return if (streamHeight == 0L) measuredHeight
            else streamHeight.toInt()
        }
    }

    companion object {
        const val TAG = "BaseCommentWebView"
    }
}
