package com.sellelor.onemeeting.ui.accessnumber

import android.os.Bundle
import android.webkit.WebView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.onemeeting.R
import com.sellelor.smart_meeting.BaseUrlProvider

/**
 * Dial-in numbers: the web app's access-number page in a web view, with a back button.
 */
class AccessNumberActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gnet_activity_access_number)
        findViewById<View>(R.id.gnet_access_btn_back).setOnClickListener { finish() }
        findViewById<WebView>(R.id.access_number_webview).loadUrl("${BaseUrlProvider.getBaseUrl()}?#/accessNumber")
    }
}
