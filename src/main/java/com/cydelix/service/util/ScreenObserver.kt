/*
 * Relays screen-on and screen-off broadcasts to registered listeners through a single app-wide
 * receiver. The receiver is registered when the object is first touched. After release,
 * addScreenStateListener registers it again, and receiverRegistered prevents registering or
 * unregistering it twice. release unregisters the receiver and drops every listener, so callers
 * must add their listeners again afterwards.
 */
package com.cydelix.service.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import java.lang.reflect.Method
import java.util.concurrent.CopyOnWriteArrayList

object ScreenObserver {

    private const val TAG = "ScreenObserver"
    private val screenReceiver = ScreenBroadcastReceiver()

    private var reflectScreenState: Method? = null
    /**
     * Guards registerReceiver and unregisterReceiver so each runs once per cycle, because
     * unregistering a receiver that is not registered throws.
     */
    private var receiverRegistered = false

    init {
        try {
            reflectScreenState = PowerManager::class.java.getMethod("isScreenOn")
        } catch (e: NoSuchMethodException) {
            // Method is not access in android SDK api version <7
            LogUtil.d(TAG, "API < 7,$e")
        }
        startScreenBroadcastReceiver() //开启监听
    }

    private fun startScreenBroadcastReceiver() {
        if (!receiverRegistered) { //如果没有开启监听的话，就开启
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            TangSdkApp.appContext.registerReceiver(screenReceiver, filter)
            receiverRegistered = true
        }
    }


    /**
     * Copy-on-write, so onReceive can iterate while listeners are being added or removed.
     */
    private val screenStateListeners = CopyOnWriteArrayList<ScreenStateListener>()

    fun addScreenStateListener(listener: ScreenStateListener) {
        // Registers the receiver again in case release ran earlier.
        startScreenBroadcastReceiver()
        // Duplicates are ignored, so each listener gets one call per broadcast.
        if (!screenStateListeners.contains(listener)) {
            screenStateListeners.add(listener)
        }
    }

    fun release() {
        if (receiverRegistered) {
            TangSdkApp.appContext.unregisterReceiver(screenReceiver)
            receiverRegistered = false
        }
        screenStateListeners.clear()
    }

    fun removeScreenStateListener(listener: ScreenStateListener) {
        if (screenStateListeners.contains(listener)) {
            screenStateListeners.remove(listener)
        }
    }

    /**
     * screen状态广播接收者
     */
    private class ScreenBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Any other action is ignored; the filter only admits these two.
            if (Intent.ACTION_SCREEN_ON == intent.action) {
                screenStateListeners.forEach { it.onScreenOn() }
            } else if (Intent.ACTION_SCREEN_OFF == intent.action) {
                screenStateListeners.forEach { it.onScreenOff() }
            }
        }
    }

    interface ScreenStateListener {
        fun onScreenOn()
        fun onScreenOff()
    }
}
