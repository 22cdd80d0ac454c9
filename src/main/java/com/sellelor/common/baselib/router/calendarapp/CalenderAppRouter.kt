/*
 * Provider interface, built on the ARouter IProvider type, that RouterInjector resolves at
 * runtime. An implementation supplies named event tracking, timed events, login and logout of an
 * identity, shared properties, flushing and per-view ids and properties.
 */
package com.sellelor.common.baselib.router.calendarapp

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

interface CalenderAppRouter : IProvider {
    fun initSensors(context: Context)
    fun track(eventName: String)
    fun track(eventName: String, map: Map<String, *>)
    fun track(eventName: String, properties: JSONObject)
    fun trackTimerStart(eventName: String)
    fun trackTimerEnd(eventName: String, properties: JSONObject)
    fun loginSensors(loginId: String)
    fun logoutSensors()
    fun registerSuperProperties(properties: JSONObject)
    fun flush(sync: Boolean)
    fun setViewID(view: View, viewID: String)
    fun setViewProperties(context: Context, view: View, properties: JSONObject)
}
