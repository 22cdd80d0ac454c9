package com.sellelor.customer.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.sellelor.customer.bean.CsParam
import com.sellelor.customer.vm.OnlineCsViewModel

/**
 * 在线客服：用客服参数拼出客服网页地址并在WebView中打开
 */
class CustomerServiceActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        val viewModel = ViewModelProvider(this)[OnlineCsViewModel::class.java]
        webView.loadUrl(viewModel.buildCsUrl(this, intent))
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        fun start(activity: Activity, param: CsParam) {
            activity.startActivity(Intent(activity, CustomerServiceActivity::class.java).putExtra("param", param))
        }
    }
}
