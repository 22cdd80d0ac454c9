/*
 * Queues and uploads analytics events: trackEvent either posts an event at once or appends it to a
 * URL-encoded JSON array kept in DataStore, and reportCachedEvents later posts that whole array.
 * The storage key follows MarketManager.isConfigEnabled(), so online and offline caches are kept
 * apart, and events are only reported from the cache that matches the current flag. Uploads launch
 * on MainScope with the network call on the IO dispatcher, and failures are logged, never thrown
 * to callers. Login status and user are held in memory only.
 */
package com.sellelor.market

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.EncodeUtils
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.sellelor.market.api.ReportApi
import com.sellelor.market.bean.NoneCheckResponse
import com.sellelor.market.bean.report.IProperties
import com.sellelor.market.bean.report.ReportWrapper
import com.sellelor.market.bean.report.User
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray

object StatisticsManager {


    private var status = 0 //0.未登录或已退出 1.已登录

    private const val ONLINE_STORAGE_KEY = "online_key_track_data"
    private const val OFFLINE_STORAGE_KEY = "offline_key_track_data"

    private var user: User? = null

    var sourceName: String? = null
        private set

    /**
     * Returns an empty array when nothing is stored; otherwise the stored text is URL-decoded
     * before parsing, and text that is not a JSON array makes the JSONArray constructor throw.
     */
    private fun loadEvents(storageKey: String = storageKeyOf()): JSONArray {
        val dataStr = DataStore.get(storageKey) as String?
        return if (dataStr != null) {
            val json = EncodeUtils.urlDecode(dataStr)
            JSONArray(json)
        } else {
            JSONArray()
        }
    }

    private fun storageKeyOf(): String {
        return if (MarketManager.isConfigEnabled()) {
            ONLINE_STORAGE_KEY
        } else {
            OFFLINE_STORAGE_KEY
        }
    }

    /**
     * Reads, appends and rewrites the whole stored array, so each call costs time in proportion to
     * the cache size.
     */
    private fun <T : IProperties> cacheEvent(wrapper: ReportWrapper<T>) {
        val eventArray: JSONArray = loadEvents()
        eventArray.put(wrapper.toJsonObject())

        val storageKey = storageKeyOf()
        val jsonString = EncodeUtils.urlEncode(eventArray.toString())
        DataStore.put(storageKey, jsonString)
    }

    private fun uploadEvents(eventArray: JSONArray, success: () -> Unit = {}) {
        MainScope().tryLaunch({
            val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                eventArray.toString()
            )
            //ReportApi层统一错误码处理
            val response = withContext(Dispatchers.IO) {
                // Any exception is turned into a failed NoneCheckResponse carrying the handled
                // code and message, so network errors reach the logging branch below instead of
                // the outer error handler.
                try {
                    ReportApi.createService().uploadReport(body)
                } catch (e: Throwable) {
                    val eInfo = ExceptionUtil.handle(e)
                    NoneCheckResponse(null, null, code = eInfo.code, msg = eInfo.errMsg, request_id = "")
                }
            }
            if (response.isSuccess()) {
                // success runs before logging and only on a successful response, so cache trimming
                // never happens after a failed upload.
                success()
                LogUtil.i("Statistics", "track success, event size: $eventArray")
            } else {
                LogUtil.e(
                    "Statistics",
                    "track failed, event size: $eventArray, code: ${response.code}, message: ${response.msg}"
                )
            }
        }, {
            // Reached for errors thrown outside the IO block, including ones thrown by the success
            // callback.
            LogUtil.e("Statistics", "track failed, event size: $eventArray， error: ${it.message}")
        })
    }

    fun getUser(): User? = user

    fun getStatus(): Int = status

    fun login(user: User) {
        status = 1
        this.user = user
    }

    fun logout() {
        status = 0
        user = null
    }

    /**
     * 上报之前缓存在本地的埋点事件，成功后删除本地缓存
     */
    fun reportCachedEvents() {
        // The key is read once so that the success callback trims the same cache that was
        // uploaded, even if the flag changes during the upload.
        val storageKey = storageKeyOf()
        val eventArray: JSONArray = loadEvents(storageKey)
        if (eventArray.length() > 0) {
            // Uploaded events are removed from the cache only after a successful upload, so failed
            // events and events cached meanwhile stay for the next call.
            uploadEvents(eventArray, success = {
                val current = loadEvents(storageKey)
                val remaining = JSONArray()
                for (i in eventArray.length() until current.length()) {
                    // Example: 3 events were uploaded and 2 more were appended meanwhile, so
                    // current holds 5 and indices 3 and 4 are kept.
                    remaining.put(current.get(i))
                }
                if (remaining.length() > 0) {
                    DataStore.put(storageKey, EncodeUtils.urlEncode(remaining.toString()))
                } else {
                    // Deleting the key makes the next loadEvents return an empty array.
                    DataStore.delete(storageKey)
                }
            })
        } else {
            LogUtil.i("Statistics", "no events to report")
        }
    }

    /**
     * 上报事件, reportNow 为 false 时缓存到本地
     */
    fun trackEvent(properties: IProperties, reportNow: Boolean = true) {
        val wrapper = ReportWrapper.build(properties)
        if (!reportNow) {
            cacheEvent(wrapper)
        } else {
            // An immediate event is never written to the cache, so a failed upload drops it.
            val eventArray = wrapper.toJsonArray()
            uploadEvents(eventArray)
        }
    }

}
