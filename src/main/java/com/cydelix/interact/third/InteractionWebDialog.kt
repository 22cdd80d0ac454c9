package com.cydelix.interact.third

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.view.ViewGroup
import com.sellelor.dsbridge.webview.DWebView
import com.cydelix.interact.third.data.MobileWindowSize

/**
 * Full-screen dialog that runs a third-party interaction tool page; the page talks to the meeting
 * through JsBridgeHandler and closes the dialog through it. A tool that gives its mobile window
 * size (fractions of the screen, per orientation) gets a window of that size, else full screen.
 */
class InteractionWebDialog private constructor(activity: Activity, url: String, mobileParam: MobileWindowSize?) :
    Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    companion object {
        fun show(activity: Activity, url: String, mobileParam: MobileWindowSize? = null) {
            InteractionWebDialog(activity, url, mobileParam).show()
        }
    }

    private val webView = DWebView(activity)

    private val jsBridgeHandler = JsBridgeHandler(activity, webView) { dismiss() }

    init {
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptObject(jsBridgeHandler, null)
        jsBridgeHandler.init()
        webView.loadUrl(url)
        val landscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val size = if (landscape) mobileParam?.horizontal else mobileParam?.vertical
        if (size != null) {
            val metrics = activity.resources.displayMetrics
            window?.setLayout(
                size.width?.let { (metrics.widthPixels * it).toInt() } ?: ViewGroup.LayoutParams.MATCH_PARENT,
                size.height?.let { (metrics.heightPixels * it).toInt() } ?: ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setOnDismissListener {
            jsBridgeHandler.destroy()
            webView.destroy()
        }
    }
}
