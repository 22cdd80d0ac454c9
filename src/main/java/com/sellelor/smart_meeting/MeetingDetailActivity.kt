/*
 * Shows one meeting route in a CacheWebView, building its URL from the base URL plus the intent's
 * path and optional query. On each load callback, it sends onLoginSuccess only the first time and
 * closes the screen when the page comes back to /meetingList after having already reached it.
 * Width changes and IM session messages are passed to the page through named JSApi handlers. Every
 * instance shares one NativeApi, and its back handler belongs to the instance most recently
 * created or resumed.
 */
package com.sellelor.smart_meeting

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.dsbridge.webview.CacheWebView
import com.sellelor.smart_meeting.api.JSApi
import com.sellelor.smart_meeting.api.NativeApi
import com.sellelor.smart_meeting.api.bridge.BackBridgeHandler
import im.sdk.ImSdk
import app.bus.MessageListener2
import com.sellelor.router.meeting.listener.OnMeetingListener
import org.json.JSONObject

class MeetingDetailActivity : BaseMvmActivity(), OnMeetingListener, MessageListener2 {
    private lateinit var cacheWeb: CacheWebView

    /**
     * Starts true so the first load callback sends onLoginSuccess once for this instance.
     */
    private var loginPending: Boolean = true

    private var currentUrl: String = ""

    /**
     * Set at the first /meetingList load, so any later load ending in /meetingList finishes the
     * activity.
     */
    private var meetingListReached = false

    /**
     * Starts at 0, so the first configuration change with a nonzero width is always passed to the
     * page.
     */
    private var lastScreenWidthDp = 0

    override fun getLayoutId(): Int {
        return R.layout.web_activity_meeting_detail
    }

    override fun initData() {
        val path = intent?.getStringExtra("path")
        val query = intent?.getStringExtra("query")
        if (!path.isNullOrEmpty()){
            // Example: path "detail" with query "id=1" gives "<base>?#/detail?id=1"; a null or
            // empty path loads nothing.
            currentUrl = "${BaseUrlProvider.getBaseUrl()}?#/${path!!}"
            if (!query.isNullOrEmpty()){
                currentUrl +="?${query}"
            }
            cacheWeb.loadUrl(currentUrl)
        }
    }

    override fun initView() {
        super.initView()
        cacheWeb = findViewById(R.id.meeting_detail_webview)
        // The callback's string argument is matched by suffix, so any route ending in /meetingList
        // counts.
        cacheWeb.init {
            if (loginPending) {
                cacheWeb.callHandler(JSApi.onLoginSuccess.name, arrayOf())
                loginPending = false
            }

            // Returning to the meeting list after it was already shown closes this screen
            if (meetingListReached && it.endsWith("/meetingList")) {
                finish()
            }

            // Set after the check above, so the first arrival at the list only arms the close and
            // does not finish.
            if (it.endsWith("/meetingList")) {
                meetingListReached = true
            }
        }
        getNativeApi().register(cacheWeb)
    }

    override fun initWidows() {
        StatusBarHelper.translucent(
            this,
            ResUtils.getColor(this, R.color.gnet_main_bg_gray)
        )
        StatusBarHelper.setStatusBarLightMode(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only width changes are passed on; a change in height alone is ignored.
        if (newConfig.screenWidthDp != lastScreenWidthDp) {
            val oldWidth = lastScreenWidthDp
            val newWidth = newConfig.screenWidthDp
            lastScreenWidthDp = newConfig.screenWidthDp
            val screen = JSONObject().apply {
                // The dp sizes are converted to pixels, so the page gets w and h in px.
                put("w", SizeUtils.dp2px(newConfig.screenWidthDp.toFloat()))
                put("h", SizeUtils.dp2px(newConfig.screenHeightDp.toFloat()))
            }.toString()
            LogUtil.d(
                "MeetingDetailActivity",
                "====> onConfigurationChanged: oldScreenWidthDp = $oldWidth, newScreenWidthDp = $newWidth, screen: $screen"
            )
            cacheWeb.webView.callHandler(
                JSApi.onScreenChanged.name,
                arrayOf(screen)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getNativeApi().setBridgeHandler(BackBridgeHandler(this))
        // Records this instance as the one whose back handler is installed.
        handlerOwner = this
        ImSdk.addSessionListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps an older instance's destroy from clearing a handler that a
        // newer instance installed.
        if (handlerOwner === this) {
            getNativeApi().clearBridgeHandler()
            handlerOwner = null
        }
        ImSdk.removeSessionListener(this)
    }

    override fun onReceive(message: String) {
        cacheWeb.webView.callHandler(JSApi.onUCaseReceiver.name, arrayOf(message))
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("MeetingDetailActivity", "onResume: -----------------------------")
        // Takes the back handler back when another instance set it while this one was in the
        // background.
        if (handlerOwner !== this) {
            getNativeApi().setBridgeHandler(BackBridgeHandler(this))
            handlerOwner = this
        }
        cacheWeb.onResume()
        cacheWeb.resumeTimers()
    }

    companion object {

        fun start(context: Context, path:String, query:String?){
            val intent = Intent(context, MeetingDetailActivity::class.java).apply {
                putExtra("path", path)
                putExtra("query", query)
            }
            context.startActivity(intent)
        }

        /**
         * One NativeApi is shared by every instance. onCreate and onResume set its back handler and
         * onDestroy clears it when this instance set it last.
         */
        private val nativeApi by lazy { NativeApi() }

        /**
         * The instance that last set the shared back handler, or null once that instance has
         * cleared it.
         */
        private var handlerOwner: MeetingDetailActivity? = null

        @JvmName("nativeApiInstance") private fun getNativeApi() = nativeApi
    }
}
