/*
 * Tracks the phone call state and passes changes to an optional listener. init must run first. It
 * gets the TelephonyManager, and on Android 12+ it asks for READ_PHONE_STATE and, if granted,
 * registers a TelephonyCallback for the default subscription; older versions register a
 * PhoneStateListener instead. Both callbacks go through handleCallState, which forwards only
 * changed states. release unregisters whichever callback was used.
 */
package com.sellelor.sdk.live.room.player.control

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionManager
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.sellelor.common.utils.LogUtil
import com.sellelor.sdk.live.util.PermissionManager

class PhoneStatusManager(
    val context: Context,
    val listener: PhoneStatusListener? = null
) {

    interface PhoneStatusListener {
        fun onPhoneStatusChanged(status: Int)
    }

    companion object {
        private const val TAG = "PhoneStatusManager"
    }

    private var phoneStateListener: PhoneStateListener? = null
    private var telephonyManager: TelephonyManager? = null
    private var telephonyCallback: GNetTelephonyCallback? = null
    /**
     * Because this starts at CALL_STATE_IDLE, an initial IDLE callback is not forwarded, but a
     * first RINGING is.
     */
    private var currentCallState: Int = TelephonyManager.CALL_STATE_IDLE

    /**
     * Becomes true only once registration has been attempted; on Android 12+ it stays false when
     * the permission is denied or the context is not an Activity, so init can run again.
     */
    private var initialized = false

    /**
     * Reads the state on demand and falls back to CALL_STATE_IDLE when init has not set the
     * manager, when the read throws, or, on Android 12+, when the context is not an Activity or
     * the permission is missing.
     */
    fun getCurrentPhoneCallStatus(): Int {
        val status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (context is Activity) {
                LogUtil.i(
                    TAG,
                    "READ_PHONE_STATE: ${
                        (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.READ_PHONE_STATE
                        ))
                    }"
                )
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_PHONE_STATE
                    ) == 0
                ) {
                    try {
                        // Once init's permission callback has run, this manager is bound to the
                        // default subscription.
                        telephonyManager?.callStateForSubscription
                            ?: TelephonyManager.CALL_STATE_IDLE
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        LogUtil.e(TAG, "callStateForSubscription: ${e.stackTrace}")
                        TelephonyManager.CALL_STATE_IDLE
                    }
                } else {
                    TelephonyManager.CALL_STATE_IDLE
                }
            } else {
                TelephonyManager.CALL_STATE_IDLE
            }
        } else {
            telephonyManager?.callState ?: TelephonyManager.CALL_STATE_IDLE
        }

        LogUtil.i(TAG, "current phone call status: $status")
        return status
    }


    fun init() {
        if (initialized) {
            LogUtil.w(TAG, "has initialized, return")
            return
        }
        // Telephony support is only logged; it does not stop the rest of the setup.
        LogUtil.i(
            TAG,
            "hasSystemFeature-FEATURE_TELEPHONY: ${
                (context.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_TELEPHONY
                ))
            }"
        )
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { //android 12
            LogUtil.i(
                TAG,
                "start check ReadPhoneStatePermission"
            )
            (context as? Activity)?.also { activity ->
                PermissionManager.checkPermission(
                    activity,
                    Manifest.permission.READ_PHONE_STATE
                ) { hasPermission, type ->
                    LogUtil.i(
                        TAG,
                        "ReadPhoneStatePermission hasPermission=$hasPermission"
                    )
                    // Runs when PermissionManager reports its result; if the permission is denied,
                    // nothing is registered.
                    if (hasPermission) {
                        try {
                            // Replaces the manager with one for the default subscription, which
                            // later status reads and release then use.
                            telephonyManager = telephonyManager?.createForSubscriptionId(
                                SubscriptionManager.getDefaultSubscriptionId()
                            )
                            telephonyCallback = GNetTelephonyCallback()
                            // Callbacks are delivered on the Activity's main executor.
                            telephonyManager?.registerTelephonyCallback(
                                (context as Activity).mainExecutor,
                                telephonyCallback!!
                            )
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            LogUtil.e(TAG, "telephonyManager 61 e: ${e.stackTrace}")
                        }
                        // Set even when registration threw, so a later init returns early without
                        // retrying.
                        initialized = true
                    }
                }
            }
        } else {
            LogUtil.i(TAG, "start telephonyManager listen")
            phoneStateListener = QsPhoneStateListener()
            // Data connection changes are subscribed to as well, but QsPhoneStateListener handles
            // only call state.
            telephonyManager?.listen(
                phoneStateListener,
                PhoneStateListener.LISTEN_CALL_STATE or PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
            )
            initialized = true
        }
    }

    /**
     * Resets initialized so init can run again; on Android 12+ with no registered callback, only
     * the flag changes.
     */
    fun release() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { //android 12
            telephonyCallback?.also {
                telephonyManager?.unregisterTelephonyCallback(it);
            }
        } else {
            telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        initialized = false
    }

    /**
     * Drops repeated states; for example, IDLE, RINGING, RINGING, OFFHOOK notifies the listener
     * twice, with RINGING and then OFFHOOK.
     */
    private fun handleCallState(newState: Int) {
        if (currentCallState != newState) {
            currentCallState = newState
            listener?.onPhoneStatusChanged(newState)
        }
    }

    inner class GNetTelephonyCallback : TelephonyCallback(), TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            LogUtil.e(TAG, "onCallStateChanged: $state")
            handleCallState(state)
        }
    }

    /**
     * Used before Android 12; the incoming number is ignored.
     */
    inner class QsPhoneStateListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            LogUtil.i(TAG, "onPhoneStateChanged: state=$state")
            handleCallState(state)
        }
    }
}
