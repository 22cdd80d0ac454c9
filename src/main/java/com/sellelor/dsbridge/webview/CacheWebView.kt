package com.sellelor.dsbridge.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sellelor.dsbridge.IWeb

/**
 * A bridge web view kept alive between screens (see PreloadManager): it reports page starts and
 * finishes, and hands a picked file back to the page.
 */
class CacheWebView(context: Context) : DWebView(context), IWeb<CacheWebView> {
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    override val webView: CacheWebView
        get() = this

    fun init(listener: (String) -> Unit = {}, finished: (String) -> Unit = {}) {
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                listener(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                finished(url)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
                fileCallback?.onReceiveValue(null)
                fileCallback = callback
                (context as? Activity ?: (context as? android.content.ContextWrapper)?.baseContext as? Activity)
                    ?.startActivityForResult(params.createIntent(), REQUEST_FILE)
                return true
            }
        }
    }

    override fun onActivityForResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_FILE) return
        fileCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        fileCallback = null
    }

    companion object {
        private const val REQUEST_FILE = 0x0F11
    }
}
