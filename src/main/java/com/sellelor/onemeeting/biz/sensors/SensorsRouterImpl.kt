/*
 * Exposes analytics operations as an ARouter service and forwards each one straight to SensorsAPI.
 * Only the track overloads add logging. The map overload converts its map to JSON through Gson and
 * then reuses the JSONObject overload, so those events are logged too.
 */
package com.sellelor.onemeeting.biz.sensors

import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.sellelor.common.baselib.router.calendarapp.CalenderAppRouter
import com.sellelor.common.baselib.util.LogUtil
import com.google.gson.Gson

import org.json.JSONObject

/**
 * ARouter looks this service up by this path string, so callers must request exactly the same
 * path.
 */
@Route(path = "/calenderapp/service", name = "calender app service")
class SensorsRouterImpl : CalenderAppRouter {
    companion object {
        private const val TAG = "SensorsRouterImpl"
    }

    /**
     * ARouter's provider hook; nothing is set up here, because SensorsAPI is started separately
     * through initSensors.
     */
    override fun init(context: Context?) {

    }

    override fun initSensors(context: Context) {
        SensorsAPI.init(context)
    }

    override fun loginSensors(loginId: String) {
        SensorsAPI.login(loginId)
    }

    override fun logoutSensors() {
        SensorsAPI.logout()
    }

    override fun track(eventName: String) {
        SensorsAPI.track(eventName)
        LogUtil.i(TAG, "track -> eventName = $eventName")
    }

    override fun track(eventName: String, properties: JSONObject) {
        SensorsAPI.track(eventName, properties)
        LogUtil.i(TAG, "track -> eventName = $eventName, properties = $properties")
    }

    override fun track(eventName: String, map: Map<String, *>) {
        try {
            // Gson writes the map as a JSON string that JSONObject parses back. Anything thrown
            // during that conversion or during tracking is caught below, so a bad map never
            // propagates to the caller.
            track(eventName, JSONObject(Gson().toJson(map)))
        } catch (th: Throwable) {
            // On failure the event is dropped, and only its name is logged, not the map.
            LogUtil.e(TAG, "track -> $eventName failed")
        }
    }

    override fun setViewProperties(context: Context, view: View, properties: JSONObject) {
        SensorsAPI.setViewProperties(context, view, properties)
    }

    override fun registerSuperProperties(properties: JSONObject) {
        SensorsAPI.registerSuperProperties(properties)
    }

    override fun trackTimerStart(eventName: String) {
        SensorsAPI.trackTimerStart(eventName)
    }

    override fun trackTimerEnd(eventName: String, properties: JSONObject) {
        SensorsAPI.trackTimerEnd(eventName, properties)
    }

    override fun setViewID(view: View, viewID: String) {
        SensorsAPI.setViewID(view, viewID)
    }

    override fun flush(sync: Boolean) {
        SensorsAPI.flush(sync)
    }
}
