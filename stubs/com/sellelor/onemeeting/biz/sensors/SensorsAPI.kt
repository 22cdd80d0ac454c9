// Stand-in for the Sensors Analytics SDK front the app calls (the SDK is not served): events are
// kept in memory with the login id and super properties; there is no analytics server to send them to.
package com.sellelor.onemeeting.biz.sensors

import android.content.Context
import android.view.View
import org.json.JSONObject

object SensorsAPI {
    private var loginId: String? = null
    private val superProperties = JSONObject()
    private val timers = HashMap<String, Long>()
    private val events = ArrayList<Pair<String, JSONObject>>()

    fun init(context: Context) {}

    fun login(loginId: String) { this.loginId = loginId }

    fun logout() { loginId = null }

    fun track(eventName: String) = track(eventName, JSONObject())

    fun track(eventName: String, properties: JSONObject) {
        val all = JSONObject(superProperties.toString())
        properties.keys().forEach { all.put(it, properties.get(it)) }
        loginId?.let { all.put("login_id", it) }
        events.add(eventName to all)
    }

    fun setViewProperties(context: Context, view: View, properties: JSONObject) {
        view.setTag(properties)
    }

    fun registerSuperProperties(properties: JSONObject) {
        properties.keys().forEach { superProperties.put(it, properties.get(it)) }
    }

    fun trackTimerStart(eventName: String) { timers[eventName] = System.currentTimeMillis() }

    fun trackTimerEnd(eventName: String, properties: JSONObject) {
        val start = timers.remove(eventName) ?: return track(eventName, properties)
        track(eventName, JSONObject(properties.toString()).put("event_duration", System.currentTimeMillis() - start))
    }

    fun setViewID(view: View, viewID: String) { view.contentDescription = viewID }

    fun flush(sync: Boolean) { events.clear() }
}
