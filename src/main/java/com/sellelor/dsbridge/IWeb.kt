package com.sellelor.dsbridge

import android.content.Intent
import com.sellelor.dsbridge.webview.DWebView

/**
 * A web page host: its bridge web view, and the place an activity result (a picked file) goes.
 */
interface IWeb<T : DWebView> {
    val webView: T

    fun onActivityForResult(requestCode: Int, resultCode: Int, data: Intent?)
}
