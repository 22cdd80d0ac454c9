/*
 * Turns a signal's JSON text into SignalData, with an optional nested EffectData built from the
 * effect object.
 */
package com.sellelor.imlib.util

import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.imlib.mgr.listener.EffectData
import com.sellelor.imlib.mgr.listener.SignalData
import org.json.JSONObject

object JsonUtil {
    private const val TAG = "JsonUtil"

    /**
     * Absent keys fall back to org.json defaults instead of failing, and any Throwable, such as
     * from malformed text, is logged and yields null; e.g. {"command":"x","seq":5} gives
     * SignalData("x", null, 5, null).
     */
    fun json2SignalData(content: String): SignalData? {
        return try {
            val json = JSONObject(content)
            val effectJson = json.optJSONObject("effect")
            val effectData = if (effectJson != null) {
                EffectData(
                    effectJson.optString("mode"),
                    effectJson.optInt("random_seeds"),
                    effectJson.optInt("delay_time")
                )
            } else {
                null
            }

            SignalData(
                json.optString("command"),
                effectData,
                json.optLong("seq").toLong(),
                json.optJSONObject("data")
            )
        } catch (e: Throwable) {
            LogUtil.w(TAG, "json2SignalData -> ", e)
            null
        }
    }
}
