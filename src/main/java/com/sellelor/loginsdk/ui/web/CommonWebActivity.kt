package com.sellelor.loginsdk.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.loginsdk.R

/**
 * Shows a web page (terms, privacy policy, password help) with a back button and the page title.
 */
class CommonWebActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_URL = "extra_url"
        const val EXTRA_SSO_RESPONSE = "extra_sso_response"
        const val REQUEST_SSO_LOGIN = 1002

        /**
         * A company's web login (SSO): the page hands its login response back through the "ssoLogin" bridge.
         */
        fun openSsoLogin(activity: Activity, url: String) {
            activity.startActivityForResult(Intent(activity, CommonWebActivity::class.java).putExtra(EXTRA_URL, url), REQUEST_SSO_LOGIN)
        }

        fun open(context: Context, url: String) {
            context.startActivity(Intent(context, CommonWebActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    private var webView: WebView? = null
    private var loginOrigin: String? = null

    private fun originOf(url: String?): String? {
        val uri = Uri.parse(url ?: return null)
        val scheme = uri.scheme ?: return null
        val host = uri.host ?: return null
        return "$scheme://$host:${uri.port}".lowercase()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_webview)
        val titleTv = findViewById<TextView>(R.id.common_title_tv)
        findViewById<android.view.View>(R.id.common_back_btn).setOnClickListener { finish() }
        findViewById<WebView>(R.id.webview).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    titleTv.text = view.title
                }
            }
            webView = this
            loginOrigin = originOf(intent.getStringExtra(EXTRA_URL))
            addJavascriptInterface(SsoBridge(), "ssoLogin")
            loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
        }
    }

    inner class SsoBridge {
        @JavascriptInterface
        fun onLoginResult(response: String) {
            runOnUiThread {
                val current = originOf(webView?.url)
                if (current == null || current != loginOrigin) return@runOnUiThread
                setResult(RESULT_OK, Intent().putExtra(EXTRA_SSO_RESPONSE, response))
                finish()
            }
        }
    }
}
