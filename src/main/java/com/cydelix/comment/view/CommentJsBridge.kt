/*
 * Declares two callbacks: one gets the WebView whose whiteboard content changed, one signals
 * loading.
 */
package com.cydelix.comment.view

import android.webkit.WebView

interface CommentJsBridge {
    fun onWhiteBoardContentChanged(remoteWebView: WebView)
    fun loaded()
}
