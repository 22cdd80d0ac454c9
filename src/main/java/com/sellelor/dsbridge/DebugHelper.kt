/*
 * Keeps an in-memory list of DebugUrlInfo entries and saves each one as a JSON string in the
 * default SharedPreferences, keyed by its name. init must run first. The Context is held only
 * weakly, so without it reads return null and saves update only the list. addDebugUrlInfo carries
 * over a previously saved switch and debug URL. saveDebugUrlInfo writes to storage, then replaces
 * the entry in place.
 */
package com.sellelor.dsbridge

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.lang.ref.WeakReference
import org.json.JSONObject

object DebugHelper {

    private val debugUrlInfoList: MutableList<DebugUrlInfo> = arrayListOf()

    private lateinit var prefs: SharedPreferences

    private var mContext: WeakReference<Context> = WeakReference(null)

    private fun getSharedPreferences(context: Context): SharedPreferences {
        // The preferences are fetched once, from the first context passed in, and reused after
        // that.
        if (!this::prefs.isInitialized) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context)
        }
        return prefs
    }

    fun init(context: Context): DebugHelper {
        mContext = WeakReference(context)
        return this
    }

    fun addDebugUrlInfo(debugUrlInfo: DebugUrlInfo): DebugHelper {
        val debugInfo = getDebugUrlInfo(debugUrlInfo.name)
        // Keep the previously saved debug switch and debug url
        val info = debugInfo?.let {
            debugUrlInfo.copy(isDebug = it.isDebug, debugUrl = it.debugUrl)
        } ?: debugUrlInfo
        debugUrlInfoList.add(info)
        return this
    }

    /**
     * Returns the backing list itself, so later adds and saves show through.
     */
    val debugInfoList: List<DebugUrlInfo>
        get() = debugUrlInfoList

    fun getDebugUrlInfo(name: String): DebugUrlInfo? {
        val context = mContext.get() ?: return null
        // A missing key gives an empty string, which is read as nothing saved. Stored text that is
        // not valid JSON makes JSONObject throw.
        val jsonString = getSharedPreferences(context).getString(name, "") ?: ""
        if (jsonString.isNotEmpty()) {
            val jsonObject = JSONObject(jsonString)
            // optString and optBoolean fall back to empty text and false when a field is absent.
            return DebugUrlInfo(
                name = jsonObject.optString("name"),
                isDebug = jsonObject.optBoolean("isDebug"),
                url = jsonObject.optString("url"),
                debugUrl = jsonObject.optString("debugUrl")
            )
        }
        return null
    }

    fun saveDebugUrlInfo(debugUrlInfo: DebugUrlInfo) {
        mContext.get()?.let { context ->
            val prefs: SharedPreferences = getSharedPreferences(context)
            val edit = prefs.edit()
            val key = debugUrlInfo.name
            val jsonObject = JSONObject().apply {
                put("name", debugUrlInfo.name)
                put("isDebug", debugUrlInfo.isDebug)
                put("url", debugUrlInfo.url)
                put("debugUrl", debugUrlInfo.debugUrl)
            }
            edit.putString(key, jsonObject.toString()).commit()
        }

        // Replacing at the same index keeps the list order when an existing name is saved again.
        // Unknown names go to the end.
        val idx = debugUrlInfoList.indexOfFirst { it.name == debugUrlInfo.name }
        if (idx >= 0) {
            debugUrlInfoList.removeAt(idx)
            debugUrlInfoList.add(idx, debugUrlInfo)
        } else {
            debugUrlInfoList.add(debugUrlInfoList.size, debugUrlInfo)
        }
    }

}
