/*
 * Bridges a WebView page to native code: each @JavascriptInterface method takes a loosely typed
 * param, which some methods parse as JSON with Gson into LogBean or WebLink. close and onBack
 * finish the host activity. openNewWindow and openWebpage post their navigation to the UI thread
 * with runOnUiThread, because bridge calls arrive on a WebView background thread. log forwards
 * page messages to LogUtil under a fixed tag.
 */
package com.sellelor.market.api

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.sellelor.common.utils.LogUtil
import com.sellelor.market.bean.LogBean
import com.sellelor.market.bean.WebLink
import com.sellelor.market.config.Market
import com.sellelor.market.ui.MarketActivity
import com.google.gson.Gson

class ApiHandler(private var activity: Activity) {
    private val handlerName = "ApiHandler"

    /**
     * Traces every bridge call under handlerName, keeping these entries apart from the page's own
     * log lines.
     */
    private fun logCall(funName: String, param: Any?) {
        LogUtil.d(
            handlerName,
            "--- fun：$funName, param: ${param?.toString()} ---"
        )
    }

    @JavascriptInterface
    fun close(param: Any?) {
        logCall("close", param)
        activity.finish()
    }

    @JavascriptInterface
    fun log(param: Any?) {
        // Gson returns null for a null string, so a missing param gives a null data and nothing is
        // logged.
        val data: LogBean? = Gson().fromJson(param?.toString(), LogBean::class.java)
        // Levels follow android.util.Log priorities, for example 5 means warn; any other number,
        // or a null level, is dropped silently.
        when (data?.level) {
            4 -> LogUtil.i(logTag, data.message.toString())
            5 -> LogUtil.w(logTag, data.message.toString())
            6 -> LogUtil.e(logTag, data.message.toString())
            3 -> LogUtil.d(logTag, data.message.toString())
            2 -> LogUtil.v(logTag, data.message.toString())
        }

    }

    // H5调用原生 返回键监听
    @JavascriptInterface
    fun onBack(param: Any?) {
        logCall("onBack", param)
        activity.finish()
    }

    // H5 打开新页面
    @JavascriptInterface
    fun openNewWindow(param: Any?) {
        logCall("openNewWindow", param)
        // Parsing happens on the bridge thread, and a null param or empty JSON returns early
        // before anything is posted to the UI.
        val link = Gson().fromJson(param?.toString(), WebLink::class.java) ?: return
        activity.runOnUiThread {
            // A link without a url opens nothing; otherwise the URL becomes a new MarketActivity
            // stacked on this one.
            link.url?.let { MarketActivity.start(activity, Market.Config(it)) }
        }
    }

    // H5 打开网页 (使用系统浏览器打开)
    @JavascriptInterface
    fun openWebpage(param: Any?) {
        logCall("openWebpage", param)
        val link = Gson().fromJson(param?.toString(), WebLink::class.java) ?: return
        activity.runOnUiThread {
            link.url?.let { url ->
                try {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // BROWSABLE limits the match to apps that can open links, and the catch logs
                    // the case where none can handle the URI.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    LogUtil.e(handlerName, "Failed to open webpage: $url", e)
                }
            }
        }
    }


    companion object {
        /**
         * Tag for messages forwarded from the page, kept apart from handlerName, which is used to
         * trace the bridge calls themselves.
         */
        private const val logTag: String = "JS-MARKET"
    }

}
