/*
 * Converts three host-local meeting flags to and from a JSON string that stores each flag as 1 or
 * 0, and renders them as a log line. Parsing never throws: null, blank or unparseable input yields
 * all defaults (true), a missing key counts as 1, and any other number reads as false.
 */
package com.cydelix.meeting.settings

import com.sellelor.common.utils.LogUtil
import org.json.JSONObject

/**
 * Meeting-wide host-local settings stored in meeting config key 161 as JSON with 1/0 flags.
 */
data class HostLocalMeetingSettings(
    val jointHostFollowsMuteAll: Boolean = true,
    val autoUnmuteOnShare: Boolean = true,
    val shareFullScreenAuto: Boolean = true
) {
    /**
     * Flags are written as ints so that fromConfigJson's optInt comparison reads them back; for
     * example, autoUnmuteOnShare=false gives "autoUnmuteOnShare":0.
     */
    fun toConfigJson(): String =
        JSONObject().apply {
            put("jointHostFollowsMuteAll", if (jointHostFollowsMuteAll) 1 else 0)
            put("autoUnmuteOnShare", if (autoUnmuteOnShare) 1 else 0)
            put("shareFullScreenAuto", if (shareFullScreenAuto) 1 else 0)
        }.toString()

    fun toLogLine(): String =
        "jointHostFollowsMuteAll=$jointHostFollowsMuteAll, " +
            "autoUnmuteOnShare=$autoUnmuteOnShare, " +
            "shareFullScreenAuto=$shareFullScreenAuto"

    companion object {
        private const val TAG = "HostLocalMeetingSettings"

        fun fromConfigJson(json: String?): HostLocalMeetingSettings {
            if (json.isNullOrBlank()) {
                return HostLocalMeetingSettings().also {
                    LogUtil.i(TAG, "fromConfigJson: blank/null -> defaults [${it.toLogLine()}]")
                }
            }

            // A JSONException from malformed text lands in the catch and falls back to defaults.
            // For example, {"autoUnmuteOnShare":0} parses to true, false, true, and a value of 2
            // reads as false.
            return try {
                val o = JSONObject(json)
                HostLocalMeetingSettings(
                    jointHostFollowsMuteAll = o.optInt("jointHostFollowsMuteAll", 1) == 1,
                    autoUnmuteOnShare = o.optInt("autoUnmuteOnShare", 1) == 1,
                    shareFullScreenAuto = o.optInt("shareFullScreenAuto", 1) == 1
                ).also {
                    LogUtil.i(TAG, "fromConfigJson: raw=$json -> [${it.toLogLine()}]")
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "fromConfigJson: parse failed raw=$json", e)
                HostLocalMeetingSettings().also {
                    LogUtil.w(TAG, "fromConfigJson: fallback defaults [${it.toLogLine()}]")
                }
            }
        }
    }
}
