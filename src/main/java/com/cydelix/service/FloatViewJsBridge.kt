/*
 * Connects a whiteboard web page to the float view. Once the page reports that it has loaded, it
 * sends the whiteboard service's background color and shade to the page as one JSON string through
 * setCanvasAttr. Content changes are left without handling.
 */
package com.cydelix.service

import android.webkit.WebView
import com.cydelix.comment.util.WebApi
import com.cydelix.comment.view.CommentJsBridge
import com.cydelix.meeting.pool.desktop.WhiteBoardMediaView

class FloatViewJsBridge(private val view: WhiteBoardMediaView, private val service: FloatViewService) : CommentJsBridge {

    override fun onWhiteBoardContentChanged(webView: WebView) {
    }

    override fun loaded() {
        // 白板加载完成后，要设置一样的背景与底纹
        view.callJsHandler(WebApi.setCanvasAttr, "{\"color\":\"${service.whiteboardService.getBackgroundColor()}\"," +
                "\"shade\":\"${service.whiteboardService.getBackgroundShade()}\"}")
    }

}
