/*
 * Web view that, from either constructor, logs page console output and opens a bundled
 * questionnaire page.
 */
package com.sellelor.interaction.ui.view

import android.content.Context
import android.util.AttributeSet

import com.sellelor.dsbridge.webview.DWebView

class QuestionnaireWebview : DWebView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Set before loadUrl so console output from the first page load is logged.
        webChromeClient = LogConsoleChromeClient()
        loadUrl("file:///android_asset/wenjuan/index.html?#/wenjuan")
    }

}
