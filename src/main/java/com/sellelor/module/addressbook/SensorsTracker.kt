/*
 * Wraps SensorsManager analytics calls for the address book, passing event properties either as a
 * Map or as a JSONObject. The Map and no-property track overloads are private, so callers use the
 * JSONObject overload or the share helpers.
 */
package com.sellelor.module.addressbook

import android.content.Context
import android.view.View

import com.sellelor.common.baselib.util.SensorsManager

import kotlin.collections.mapOf

import org.json.JSONException
import org.json.JSONObject

object SensorsTracker {

    /**
     * 为指定View绑定viewID
     */
    fun setViewID(view: View, viewID: String) {
        SensorsManager.setViewID(view, viewID)
    }
    /**
     * 通用埋点统计方法
     */
    private fun track(eventName: String) {
            SensorsManager.track(eventName)
    }
    fun trackShareConf(confID: Int, shareType: String) {

        // Records a "ShareType" event with the conference id under conf_id and the share type
        // under share_type.
        track("ShareType", mapOf("conf_id" to confID, "share_type" to shareType))
    }

    private fun track(eventName: String, map: Map<String, Any>) {
        SensorsManager.track(eventName, map)
    }

    fun track(eventName: String,property:JSONObject) {
        SensorsManager.track(eventName, property)
    }
    @Throws(JSONException::class)
    fun trackShareConference(context: Context, view: View, confID: Int, shareType: String) {
        val property = run {
            JSONObject().apply {
                put("conf_id", confID)
                put("share_type", shareType)
            }
        }
        // No event is sent here; the properties are bound to the view through setViewProperties.
        SensorsManager.setViewProperties(context, view, property)
    }

}
