/*
 * Returns the web app entry URL: a debug URL registered under MeetingFragment.tag when present,
 * otherwise the bundled asset page.
 */
package com.sellelor.smart_meeting

import com.sellelor.dsbridge.DebugHelper

object BaseUrlProvider {
    private val TAG = BaseUrlProvider::class.simpleName

    fun getBaseUrl(): String {
        val debugUrlInfo =
            DebugHelper.getDebugUrlInfo(MeetingFragment.tag)
        val url = debugUrlInfo?.getRealUrl() ?: "file:///android_asset/app/index.html"
        return url
    }
}
