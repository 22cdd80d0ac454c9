/*
 * Exposes two page-callable methods that hand control back to native code through constructor
 * callbacks. Closing the page calls onBack. Finishing it parses the parameter's string form as
 * JSON into JoinMeetingInfo and passes the result on.
 */
package com.cydelix.ready.vm

import android.webkit.JavascriptInterface

import com.sellelor.common.utils.LogUtil
import com.cydelix.common.utils.GsonUtils

class JsApi(
    private val onBack: () -> Unit,
    private val joinMeetingCallback: (JoinMeetingInfo) -> Unit
) {

    companion object {
        private const val TAG = "JsApi"
    }

    @JavascriptInterface
    fun closeLandingPage(param: Any?): String? {
        LogUtil.i(TAG, "closeLandingPage: param: $param")
        onBack()
        return null
    }

    @JavascriptInterface
    fun finishLandingPage(param: Any?): String? {
        LogUtil.i(TAG, "finishLandingPage: param: $param")
        val joinMeetingInfo = param?.toString()?.let {
            try {
                GsonUtils.fromJson(it, JoinMeetingInfo::class.java)
            } catch (e: Throwable) {
                LogUtil.w("fromJson", "failed: $e")
                null
            }
        }
        // A null param, or JSON that fails to parse, ends the call without invoking the callback;
        // both methods return null to the page.
        joinMeetingInfo ?: return null
        joinMeetingCallback(joinMeetingInfo)
        return null
    }
}
