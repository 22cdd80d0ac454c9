package com.sellelor.onemeeting.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The market promotion page, shown over the main screen in a dialog the user closes with back.
 */
object PromotionDialog {

    /** Callable from any thread (the market info's callback runs on an IO thread): the WebView is made on the UI thread. */
    fun show(activity: Activity, url: String) = activity.runOnUiThread {
        if (activity.isFinishing) {
            return@runOnUiThread
        }
        val webView = WebView(activity).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(url)
        }
        Dialog(activity).apply {
            setContentView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            setCanceledOnTouchOutside(true)
            setOnDismissListener { webView.destroy() }
            show()
        }
    }
}
