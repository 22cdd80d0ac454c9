package com.sellelor.onemeeting.biz.sensors

import android.content.Context
import android.view.View
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * The app's front for the Sensors Analytics SDK.
 */
object SensorsAPI {

    fun init(context: Context) {
        SensorsDataAPI.startWithConfigOptions(context, SAConfigOptions(""))
    }

    fun login(loginId: String) = SensorsDataAPI.sharedInstance().login(loginId)

    fun logout() = SensorsDataAPI.sharedInstance().logout()

    fun track(eventName: String) = SensorsDataAPI.sharedInstance().track(eventName)

    fun track(eventName: String, properties: JSONObject) = SensorsDataAPI.sharedInstance().track(eventName, properties)

    fun setViewProperties(context: Context, view: View, properties: JSONObject) =
        SensorsDataAPI.sharedInstance(context).setViewProperties(view, properties)

    fun registerSuperProperties(properties: JSONObject) = SensorsDataAPI.sharedInstance().registerSuperProperties(properties)

    fun trackTimerStart(eventName: String) = SensorsDataAPI.sharedInstance().trackTimerStart(eventName)

    fun trackTimerEnd(eventName: String, properties: JSONObject) =
        SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, properties)

    fun setViewID(view: View, viewID: String) = SensorsDataAPI.sharedInstance().setViewID(view, viewID)

    fun flush(sync: Boolean) = if (sync) SensorsDataAPI.sharedInstance().flushSync() else SensorsDataAPI.sharedInstance().flush()
}
