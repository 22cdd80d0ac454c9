/*
 * Forwards analytics calls to the calendar app router obtained from RouterInjector: init, login
 * and logout, super properties, view tagging, timed and plain events, and flush. The router is
 * looked up once, when the object is first used. Every method calls it through a safe call, so
 * when no router was available each call does nothing.
 */
package com.sellelor.common.baselib.util

import android.content.Context
import android.view.View
import com.sellelor.common.baselib.router.RouterInjector
import com.sellelor.common.baselib.router.calendarapp.CalenderAppRouter
import org.json.JSONObject

object SensorsManager {
    /**
     * Resolved once and never refreshed, so a null result here stays null for the life of the
     * object.
     */
    private val appRouter: CalenderAppRouter? = RouterInjector.getCalenderAppRouter()

    fun init(context: Context) {
        appRouter?.initSensors(context)
    }

    fun login(loginId: String) {
        appRouter?.loginSensors(loginId)
    }

    fun logout() {
        appRouter?.logoutSensors()
    }

    fun registerSuperProperties(properties: JSONObject) {
        appRouter?.registerSuperProperties(properties)
    }

    fun setViewProperties(context: Context, view: View, properties: JSONObject) {
        appRouter?.setViewProperties(context, view, properties)
    }

    fun setViewID(view: View, viewID: String) {
        appRouter?.setViewID(view, viewID)
    }

    fun trackTimerStart(eventName: String) {
        appRouter?.trackTimerStart(eventName)
    }

    fun trackTimerEnd(eventName: String, properties: JSONObject) {
        appRouter?.trackTimerEnd(eventName, properties)
    }

    fun track(eventName: String) {
        appRouter?.track(eventName)
    }

    fun track(eventName: String, properties: JSONObject) {
        appRouter?.track(eventName, properties)
    }

    fun track(eventName: String, map: Map<String, Any>) {
        appRouter?.track(eventName, map)
    }

    fun flush(sync: Boolean = true) {
        appRouter?.flush(sync)
    }
}
