/*
 * Watches the device call state and passes changes on to the phoneStateHelper of
 * AudioRouterManager. On Android S and later, a TelephonyCallback is registered only after
 * PermissionManager confirms READ_PHONE_STATE against an Activity from the ActivityProvider. Older
 * releases use a PhoneStateListener, which also reports data-connection state. Both sources post
 * local broadcasts to PhoneStateChangeReceiver, so events stay in the app process and reach the
 * audio router through one path. Call setActivityProvider, which runs init, before relying on
 * events, and call release to unregister everything and allow init to run again.
 */
package com.cydelix.common.utils

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionManager
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.view.ViewGroup

import androidx.annotation.RequiresApi

import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.common.permission.PermissionManager
import com.cydelix.sdk.audiorouter.AudioRouterManager

import androidx.core.content.ContextCompat

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * 来电通知：监听系统来电话来消息获取到来电状态通知页面
 */
object PhoneStatusManager {
    private const val TAG = "PhoneStatusManager"
    private var telephonyManager: TelephonyManager? = null
    private var telephonyCallback: GNetTelephonyCallback? = null
    private var phoneStateChangeReceiver: PhoneStateChangeReceiver? = null
    /**
     * Set once registration has been attempted (on S+ only after the permission is granted); it
     * guards init against registering twice and is reset by release.
     */
    private var initialized = false

    /**
     * Supplies the Activity needed for the S+ permission request and permission check; while it is
     * null, the S+ branches do nothing.
     */
    private var activityProvider: ActivityProvider? = null
    private var phoneStateListener: PhoneStateListener? = null
    val context: Context
        get() = TangSdkApp.appContext

    /**
     * On S+, nothing is registered when no Activity is available or the permission is denied, and
     * initialized stays false, so a later call such as setActivityProvider tries again.
     * registerBroadcast runs on every pass past the guard, whatever the permission outcome,
     * because the receiver does not depend on which source posts the events.
     */
    fun init(tipsViewGroup: ViewGroup? = null) {
        if (initialized) {
            LogUtil.w(TAG, "has initialized, return")
            return
        }

        val phoneTelephonySupport =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        LogUtil.i(TAG, "hasSystemFeature-FEATURE_TELEPHONY: $phoneTelephonySupport")

        telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LogUtil.i(TAG, "start check ReadPhoneStatePermission")
            activityProvider?.activity?.let { activity ->
                PermissionManager.checkReadPhoneStatePermission(
                    activity,
                    tipsViewGroup
                ) { hasPermission ->
                    LogUtil.i(TAG, "ReadPhoneStatePermission hasPermission=$hasPermission")
                    if (hasPermission) {
                        try {
                            // 确保有权限调用，否则崩溃
                            telephonyManager?.createForSubscriptionId(SubscriptionManager.getDefaultSubscriptionId())
                            telephonyCallback = GNetTelephonyCallback()
                            telephonyManager?.registerTelephonyCallback(
                                PhoneStatusManager.context.mainExecutor,
                                telephonyCallback!!
                            )
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            LogUtil.e(TAG, "telephonyManager 61 e: ${e.stackTrace}")
                        }
                        // Set even when registration threw, so a failed registration is not
                        // retried until release runs.
                        initialized = true
                    }
                }
            }
        } else {
            LogUtil.i(TAG, "start telephonyManager listen")
            phoneStateListener = QsPhoneStateListener()
            // Before S, listens for both call state and data-connection state;
            // QsPhoneStateListener turns each change into a local broadcast.
            telephonyManager?.listen(
                this.phoneStateListener,
                PhoneStateListener.LISTEN_CALL_STATE or PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
            )
            initialized = true
        }
        registerBroadcast()
    }

    /**
     * Stores the provider before calling init, because the S+ branch of init reads the Activity
     * from it.
     */
    fun setActivityProvider(
        activityProvider: ActivityProvider,
        tipsViewGroup: ViewGroup? = null
    ) {
        this.activityProvider = activityProvider
        init(tipsViewGroup)
    }

    /**
     * Only drops the reference; the listener and the receiver stay registered.
     */
    fun clearActivityProvider() {
        this.activityProvider = null
    }

    /**
     * @see [android.telephony.TelephonyManager.CALL_STATE_IDLE]
     * @see [android.telephony.TelephonyManager.CALL_STATE_RINGING]
     * @see [android.telephony.TelephonyManager.CALL_STATE_OFFHOOK]
     */
    fun getCurrentPhoneCallStatus(): Int? {
        // Starts from CALL_STATE_IDLE, so on S+ a missing Activity or a denied permission reports
        // idle; null is returned only when the subscription query throws.
        var currentCallState = TelephonyManager.CALL_STATE_IDLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activityProvider?.activity?.let { activity ->
                LogUtil.i(
                    TAG,
                    "READ_PHONE_STATE: ${
                        ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.READ_PHONE_STATE
                        )
                    }"
                )
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    try {
                        // 确保有权限调用，否则崩溃
                        currentCallState = telephonyManager?.callStateForSubscription ?: currentCallState
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        LogUtil.e(TAG, "callStateForSubscription: ${e.stackTrace}")
                        return null
                    }
                }
            }
        } else {
            currentCallState = telephonyManager?.callState ?: currentCallState
        }
        LogUtil.i(TAG, "current phone call status: $currentCallState")
        return currentCallState
    }

    /**
     * Also releases the phoneStateHelper of the audio router and clears the provider. The receiver
     * reference is kept, and registerBroadcast unregisters it before creating a new one.
     */
    fun release() {
        AudioRouterManager.getInstance().phoneStateHelper.release()
        this.activityProvider = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyCallback?.let {
                telephonyManager?.unregisterTelephonyCallback(it)
            }
        } else {
            phoneStateListener?.let {
                telephonyManager?.listen(it, PhoneStateListener.LISTEN_NONE)
            }
        }
        phoneStateChangeReceiver?.apply {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        }
        // Lets a later init register the listeners again.
        initialized = false
    }

    interface ActivityProvider {
        val activity: Activity?
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private class GNetTelephonyCallback :
        TelephonyCallback(),
        TelephonyCallback.CallStateListener {
        /**
         * Wraps the state in a "phoneState" Intent handed to LocalBroadcastManager. The S+ callback carries no phone
         * number, unlike QsPhoneStateListener.
         */
        override fun onCallStateChanged(state: Int) {
            LogUtil.e(TAG, "onCallStateChanged: $state")
            val intent = Intent("phoneState")
            intent.putExtra("phoneState", state)
            LocalBroadcastManager.getInstance(PhoneStatusManager.context).sendBroadcast(intent)
        }
    }

    /**
     * One receiver handles both actions. Any earlier receiver is unregistered first, so repeated
     * calls do not leave two receivers registered.
     */
    private fun registerBroadcast() {
        val intentFilter = IntentFilter("phoneState")
        intentFilter.addAction("dataStateChange")
        phoneStateChangeReceiver?.let {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(it)
        }
        phoneStateChangeReceiver = PhoneStateChangeReceiver()
        LocalBroadcastManager.getInstance(context).registerReceiver(phoneStateChangeReceiver!!, intentFilter)
    }


    /**
     * Source used before S: posts the call state together with the incoming number, and posts
     * data-connection changes under a separate action.
     */
    class QsPhoneStateListener : PhoneStateListener() {
        @Deprecated(message = "Deprecated in Java")
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            val intent = Intent("phoneState")
            intent.putExtra("phoneState", state)
            intent.putExtra("phoneNum", incomingNumber)
            LocalBroadcastManager.getInstance(PhoneStatusManager.context).sendBroadcast(intent)
        }

        @Deprecated(message = "Deprecated in Java")
        override fun onDataConnectionStateChanged(state: Int) {
            val intent = Intent("dataStateChange")
            intent.putExtra("dataState", state)
            LocalBroadcastManager.getInstance(PhoneStatusManager.context).sendBroadcast(intent)
        }
    }

    class PhoneStateChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "phoneState" -> {
                    // A missing extra maps to -1, which is passed to handlePhoneStateChanged like
                    // any other state; the phoneNum extra is not read here.
                    val state = if (intent.hasExtra("phoneState")) {
                        intent.getIntExtra("phoneState", -1)
                    } else {
                        -1
                    }
                    LogUtil.i(TAG, "onPhoneStateChanged: state=$state")
                    AudioRouterManager.getInstance().phoneStateHelper.handlePhoneStateChanged(state)
                }

                "dataStateChange" -> {
                    // Data-connection changes are only logged.
                    val state = intent.getIntExtra("dataState", -1)
                    LogUtil.i(TAG, "--> data state : $state")

                }
            }
        }

    }
}
