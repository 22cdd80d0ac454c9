/*
 * Fetches this meeting's activity info once and keeps it in memory for later callers.
 * getActivityInfo holds the mutex for the whole lookup, so concurrent callers wait and then get
 * the cached value instead of sending duplicate requests. The key it sends is the last path
 * segment of ConfigService's audience URL, cut out by getUKey.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.barrage.LiveAPI
import com.cydelix.barrage.model.ActivityInfoReq
import com.cydelix.barrage.model.ActivityInfoResp
import com.cydelix.service.base.BaseService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ActivityInfoService : BaseService() {

    companion object {
        private const val TAG = "ActivityInfoService"
    }

    private var activityInfoResp: ActivityInfoResp? = null

    private val mutex = Mutex()

    // Takes the last path segment of the url, without slashes and query
    private fun getUKey(url: String): String {
        var index = url.length - 1
        while (index >= 0) {
            if (url[index] == '/') {
                break
            }

            index--
        }

        // A URL without any slash yields an empty key, which getActivityInfo turns into a null
        // result.
        if (index == -1) {
            LogUtil.i(TAG, "url is invalid")
            return ""
        }

        val ukey = url.substring(index).replace("/", "").split("?")
        return ukey[0]
    }

    suspend fun getActivityInfo(): ActivityInfoResp? {
        mutex.withLock {
            if (activityInfoResp != null) {
                return activityInfoResp
            }

            val meetingInfo = ConfigService.getMeetingInfo()
            val spectatorUrl = meetingInfo?.audienceUnionUrl
            if (spectatorUrl.isNullOrEmpty()) {
                return null
            }
            val ukey = getUKey(spectatorUrl)
            if (ukey.isEmpty()) {
                return null
            }

            val request = ActivityInfoReq()
            request.ukey = ukey
            val result = LiveAPI.liveRequestService.getActivityInfo(request)
            // Only a successful response is cached; after a failure the cache stays null, so the
            // next call retries.
            if (result.isSuccess) {
                activityInfoResp = result.data
            }

            return activityInfoResp
        }
    }
}
