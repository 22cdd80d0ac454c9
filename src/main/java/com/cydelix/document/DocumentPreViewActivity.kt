/*
 * Shows a document preview page in a WebView under a title bar with a close button. launch packs
 * the URL and title into the intent under the two keys. initData reads them back, loading the URL
 * and setting the title only when each value is non-empty. initView applies the WebView settings,
 * and the close button finishes the activity.
 */
package com.cydelix.document

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.tangmeeting.R
import kotlinx.android.synthetic.main.gnet_activity_document_preview.*

class DocumentPreViewActivity : BaseSkinCompactActivity() {

    companion object {

        const val KEY_DOCS_PREVIEW_URL = "key_docs_preview_url"
        const val KEY_DOCS_PREVIEW_TITLE = "key_docs_preview_title"

        fun launch(context: Context, previewUrl: String, previewTitle: String) {
            context.startActivity(Intent(context, DocumentPreViewActivity::class.java).apply {
                // Needed so launch also works from a non-Activity context, such as an application
                // context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(KEY_DOCS_PREVIEW_URL, previewUrl)
                putExtra(KEY_DOCS_PREVIEW_TITLE, previewTitle)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.gnet_activity_document_preview

    override fun initData() {
        val previewUrl = intent.getStringExtra(KEY_DOCS_PREVIEW_URL)
        val previewTitle = intent.getStringExtra(KEY_DOCS_PREVIEW_TITLE)

        // A missing or empty URL leaves the WebView blank. Any throwable from loadUrl is printed
        // and not rethrown.
        if (!previewUrl.isNullOrEmpty()) {
            try {
                gnet_doc_webview.loadUrl(previewUrl)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // An absent title keeps whatever text the layout already defines.
        if (!previewTitle.isNullOrEmpty()) {
            gnet_doc_title.setText(previewTitle)
        }
    }

    override fun initListener() {
        gnet_doc_close.setNoDoubleClickListener {
            finish()
        }
    }

    override fun initView() {
        initWebSettings()
    }

    @SuppressLint("JavascriptInterface","SetJavaScriptEnabled", "AddJavascriptInterface")
    fun initWebSettings() {
        gnet_doc_webview.apply {

            // 硬件加速
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            settings.allowFileAccess = false
            settings.savePassword = false
            val userAgentString = settings.userAgentString
            // The page receives the default agent with " _android" appended, for example
            // "Mozilla/5.0 ... _android".
            settings.userAgentString = "$userAgentString _android"
            // safeBrowsingEnabled exists only from API 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                settings.safeBrowsingEnabled = false
            }
            settings?.apply {
                setSupportZoom(true)
                useWideViewPort = true // wide viewport size of WebView
            }
        }
    }
}
