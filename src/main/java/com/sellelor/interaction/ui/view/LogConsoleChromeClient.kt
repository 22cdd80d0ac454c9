/*
 * Writes each JavaScript console message from a web page to the app log, with its level, text,
 * source and line.
 */
package com.sellelor.interaction.ui.view

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import com.sellelor.common.utils.LogUtil

class LogConsoleChromeClient : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        LogUtil.i("BaseCommentWebView", "[${consoleMessage?.messageLevel()}] " +
                "${consoleMessage?.message()}(${consoleMessage?.sourceId()}:${consoleMessage?.lineNumber()})")
        // The base class return value is passed through, so the message is not reported as
        // handled.
        return super.onConsoleMessage(consoleMessage)
    }


}
