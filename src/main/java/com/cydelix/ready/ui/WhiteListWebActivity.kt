/*
 * Builds a query URL for a bundled local web page from three intent extras and the app language,
 * and shows it in a DWebView that fills the layout container. The page reaches native code through
 * JsApi. Closing the page ends this activity with RESULT_CANCELED. Finishing it ends the activity
 * with RESULT_OK and the parsed meeting fields as extras. Page URLs are logged through hideToken.
 */
package com.cydelix.ready.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.sellelor.common.utils.LogUtil
import com.sellelor.dsbridge.webview.DWebView
import com.cydelix.ready.vm.JoinMeetingInfo
import com.cydelix.ready.vm.JsApi
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.util.LanguageSettingUtil

import java.net.URLEncoder

class WhiteListWebActivity : AppCompatActivity() {

    private lateinit var webView: DWebView
    private lateinit var webViewContainer: FrameLayout

    val TAG = "WhiteListWebActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so URLEncoder.encode never receives null and
        // every query key is always present.
        val targetLink = intent.getStringExtra("targetLink") ?: ""
        // Encoding stops characters such as ? = & in the target link from splitting the asset
        // page's query; for example, "a?b=1" becomes "a%3Fb%3D1".
        val targetLinkEncoder = URLEncoder.encode(targetLink, "utf-8")
        val confTitle = intent.getStringExtra("confTitle") ?: ""
        val confTitleEncoder = URLEncoder.encode(confTitle, "utf-8")
        val umstoken = intent.getStringExtra("umsTempToken") ?: ""
        val umstokenEncoder = URLEncoder.encode(umstoken, "utf-8")

        // Keeps the token out of logged links
        fun hideToken(link: String?) = link?.replace("umsToken=$umstokenEncoder&", "umsToken=***&")

        setContentView(R.layout.gnet_activity_whitelistweb)
        webViewContainer = findViewById(R.id.whitelisth5_webview)

        // umsToken is placed before lang, so it is followed by "&", which is the pattern hideToken
        // matches. lang is "zh" when the language setting is Chinese and "en" otherwise.
        val url = "file:///android_asset/web/dist/index.html?targetUrl=${targetLinkEncoder}&conferenceTitle=$confTitleEncoder&umsToken=$umstokenEncoder&lang=${if (LanguageSettingUtil.getInstance(this).isChinese) "zh" else "en"}"
        LogUtil.d(TAG, "url = ${hideToken(url)}")

        webView = DWebView(this)

        // Both callbacks set the activity result and then finish, so whichever the page calls
        // first decides the result.
        val jsApi = JsApi(
            onBack = {
                this@WhiteListWebActivity.setResult(RESULT_CANCELED)
                this@WhiteListWebActivity.finish()
            },
            joinMeetingCallback = {
                val result = Intent().apply {
                    // The extra keys copy the JoinMeetingInfo field names, and any of these values
                    // may be null.
                    putExtra("pcode", it.pcode)
                    putExtra("name", it.name)
                    putExtra("jiontid", it.jiontid)
                    putExtra("extType", it.extType)
                }
                this@WhiteListWebActivity.setResult(RESULT_OK, result)
                this@WhiteListWebActivity.finish()
            }
        )
        // Registers jsApi with a null namespace so the page can call its @JavascriptInterface
        // methods.
        webView.addJavascriptObject(jsApi, null)
        webView.webViewClient = object : WebViewClient() {

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Each navigation is loaded into this same WebView and reported as handled, so
                // links stay here rather than going to another app.
                view.loadUrl(url)
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Load errors are only logged; the activity stays open and no result is set.
                LogUtil.i(TAG, "onReceivedError: ${error?.toString()}")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtil.i(TAG, "onPageStarted: url: ${hideToken(url)}")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtil.i(TAG, "onPageFinished: url: ${hideToken(url)}")
            }
        }
        webView.webChromeClient = object : WebChromeClient() {}
        webView.settings.allowUniversalAccessFromFileURLs = true
        // Loading starts before the view is attached to the container below.
        webView.loadUrl(url)
        webViewContainer.addView(
            webView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}
