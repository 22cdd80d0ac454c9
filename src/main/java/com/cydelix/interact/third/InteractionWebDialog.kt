package com.cydelix.interact.third

import android.app.Activity
import android.app.Dialog
import com.sellelor.dsbridge.webview.DWebView

/**
 * Full-screen dialog that runs a third-party interaction tool page; the page talks to the meeting
 * through JsBridgeHandler and closes the dialog through it.
 */
class InteractionWebDialog private constructor(activity: Activity, url: String) :
    Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    companion object {
        fun show(activity: Activity, url: String) {
            InteractionWebDialog(activity, url).show()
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
        setOnDismissListener {
            jsBridgeHandler.destroy()
            webView.destroy()
        }
    }
}
