package com.sellelor.router.meeting

/**
 * The webview keys are internal to this module; the broadcast action is public.
 */
object Constant {


    //webview url
    internal const val WEBVIEW_URL = "url"

    //webview height
    internal const val WEBVIEW_HEIGHT = "height"

    //webview width
    internal const val WEBVIEW_WIDTH = "width"

    //刷新会议设置UI
    const val BROADCAST_REFRESH_SETTING_UI = "BROADCAST_REFRESH_SETTING_UI"
}
