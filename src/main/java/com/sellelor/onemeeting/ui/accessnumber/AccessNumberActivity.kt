package com.sellelor.onemeeting.ui.accessnumber

import android.os.Bundle
import android.webkit.WebView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import access.share.AccessNumberShareFragment
import com.sellelor.common.utils.SystemUtils
import com.sellelor.common.widget.GnetToast
import com.sellelor.onemeeting.R
import com.sellelor.router.ProviderManager
import com.sellelor.smart_meeting.BaseUrlProvider

/**
 * Dial-in numbers: the web app's access-number page in a web view, with a back button and a
 * share panel (WeChat, QQ, copy link) for the page's link.
 */
class AccessNumberActivity : AppCompatActivity() {

    private val link by lazy { "${BaseUrlProvider.getBaseUrl()}?#/accessNumber" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gnet_activity_access_number)
        findViewById<View>(R.id.gnet_access_btn_back).setOnClickListener { finish() }
        findViewById<View>(R.id.gnet_access_btn_share).setOnClickListener { showShare() }
        findViewById<WebView>(R.id.access_number_webview).loadUrl(link)
    }

    private fun showShare() {
        val panel = AccessNumberShareFragment.create()
        val close = { supportFragmentManager.beginTransaction().remove(panel).commit() }
        panel.setShareListener(object : AccessNumberShareFragment.ShareListener {
            override fun onWeChatShare() {
                ProviderManager.appProvider.shareWebPage(this@AccessNumberActivity, false, getString(R.string.gnet_access_number),
                    getString(R.string.gnet_access_number_share_content), null, link) {}
                close()
            }

            override fun onQqShare() {
                close()
            }

            override fun onCancel() {
                close()
            }

            override fun onCopyLink() {
                SystemUtils.copyText(this@AccessNumberActivity, link)
                GnetToast.show(this@AccessNumberActivity, getString(R.string.gnet_access_number_copy_content))
                close()
            }
        })
        supportFragmentManager.beginTransaction().add(R.id.gnet_access_share_content, panel).commit()
    }
}
