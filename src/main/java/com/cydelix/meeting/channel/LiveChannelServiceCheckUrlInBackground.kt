/*
 * Probes a URL with an HTTP HEAD request and reports on the main dispatcher whether it counts as
 * reachable.
 */
package com.cydelix.meeting.channel

import kotlinx.coroutines.Dispatchers
import com.sellelor.common.utils.LogUtil
import com.cydelix.common.utils.StringUtils
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

internal suspend fun LiveChannelService.checkUrlInBackground(url: String, callback: (isSuccess: Boolean) -> Unit) {
    // An empty URL returns without calling the callback.
    if (!StringUtils.isEmpty(url)) {
        try {
            val request = Request.Builder()
                .head()
                .url(url)
                .build()
            // Each check builds a new client, and execute() blocks, which is why checkUrlCoroutine
            // runs this on Dispatchers.IO.
            val call = OkHttpClient().newBuilder().build().newCall(request)
            call.execute().use { response ->
                LogUtil.i("LiveChannel", "check url, status: ${response.code()}, url: $url")
                // use closes the response only after this block finishes, and reportUrlCheck
                // treats only 404 as failure.
                withContext(Dispatchers.Main) {
                    reportUrlCheck(response.code(), callback)
                }
            }
        } catch (exception: Exception) {
            // On an exception the error is only logged, and the callback is never called.
            LogUtil.e("LiveChannel", exception.message, exception)
        }
    }
}
