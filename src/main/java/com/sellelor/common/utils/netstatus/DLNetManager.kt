package com.sellelor.common.utils.netstatus

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.sellelor.common.utils.netstatus.annotation.DLNet
import com.sellelor.common.utils.netstatus.utils.NetUtils

/**
 * Network status dispatch: every registered object gets its @DLNet methods called with the status
 * string (NetType) whenever connectivity changes.
 */
class DLNetManager private constructor(private val application: Application) {

    companion object {
        @Volatile
        private var instance: DLNetManager? = null

        @JvmStatic
        fun getInstance(application: Application): DLNetManager =
            instance ?: synchronized(this) { instance ?: DLNetManager(application).also { instance = it } }
    }

    private val subscribers = LinkedHashSet<Any>()
    private var receiverRegistered = false

    @Suppress("DEPRECATION")
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                post(NetUtils.getNetStatus(context))
            }
        }
    }

    @Suppress("DEPRECATION")
    fun register(subscriber: Any) {
        subscribers.add(subscriber)
        if (!receiverRegistered) {
            application.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            receiverRegistered = true
        }
    }

    fun unRegister(subscriber: Any) {
        subscribers.remove(subscriber)
        if (subscribers.isEmpty() && receiverRegistered) {
            application.unregisterReceiver(receiver)
            receiverRegistered = false
        }
    }

    private fun post(status: String) {
        subscribers.toList().forEach { subscriber ->
            subscriber.javaClass.methods
                .filter { it.isAnnotationPresent(DLNet::class.java) && it.parameterTypes.size == 1 }
                .forEach { it.invoke(subscriber, status) }
        }
    }
}
