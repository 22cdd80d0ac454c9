/*
 * Builds JSON payloads for copy and share events, each with conference, event and temporary
 * conference id keys plus fields for that action. Any JSONException from put is caught and
 * printed, so callers never see it.
 */
package com.sellelor.util

import org.json.JSONException
import org.json.JSONObject

/**
 * 事件追踪
 */
object EventTracker {

    /**
     * value is the page label that reportShare writes under trigger_page.
     */
    enum class TriggerPage(val value: String) {
        CONF_CREATE("创建会议"),
        CONF_DETAIL("会议详情");
    }

    fun reportCopy(copyFrom: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("conference_id", "")
            jsonObject.put("eventid","")
            jsonObject.put("temp_conference_id","")
            jsonObject.put("copy_from", copyFrom)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun reportShare(shareChannel: String, triggerPage: TriggerPage) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("conference_id", "")
            jsonObject.put("eventid", "")
            jsonObject.put("temp_conference_id", "")
            jsonObject.put("trigger_page", triggerPage.value)
            jsonObject.put("share_channel", shareChannel)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
