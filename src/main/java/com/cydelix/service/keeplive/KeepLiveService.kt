/*
 * Keeps a foreground service running while a conference exists. It posts a silent notification,
 * and tapping it sends a broadcast to the service's own receiver, which opens the app's launch
 * screen. Callers use startService, which always leads to onStartCommand. If no conference exists
 * there, the service goes foreground and stops itself at once. Otherwise a Timer checks every 5000
 * ms and, once the meeting screen is gone, leaves the conference on the main thread and ends the
 * process. The flag enabled, guarded by lock, is cleared in onDestroy so a late tick or a queued
 * exit does nothing.
 */
package com.cydelix.service.keeplive

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.sdk.TangInterface
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.util.SystemUtils

import java.util.Timer
import java.util.TimerTask

import kotlin.system.exitProcess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KeepLiveService : Service(), CoroutineScope by CoroutineScope(Dispatchers.Main) {

    companion object {
        const val TAG = "KeepLiveService"
        private const val NOTIFICATION_ACTION = "gnet_notification_click"

        /**
         * Any exception from the start request is logged and swallowed, so the caller never sees a
         * failure.
         */
        fun startService(context: Context) {
            LogUtil.i(TAG, "start service")
            val intent = Intent(context, KeepLiveService::class.java)
            try {
                ContextCompat.startForegroundService(context, intent)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.e(TAG, "startService exception: " + e.message)
            }
        }

        /**
         * Failures are logged and swallowed in the same way as in startService.
         */
        fun stopService(context: Context) {
            LogUtil.i(TAG, "stop service")
            val intent = Intent(context, KeepLiveService::class.java)
            try {
                context.stopService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.e(TAG, "stopService exception: " + e.message)
            }
        }
    }

    /**
     * Assigned only in setForeground on API 26 and above; below that it stays null and
     * cleanMsgNotify does nothing.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Checked for null before scheduling, so repeated start commands never add a second polling
     * task. onDestroy cancels it but does not reset it.
     */
    private var timer: Timer? = null
    private var receiver: NotificationBroadcastReceiver? = null
    /**
     * Read under lock by both the timer task and the exit coroutine, so neither acts once
     * onDestroy has cleared it.
     */
    var enabled: Boolean = true
    val lock = Any()

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onCreate() {
        super.onCreate()
        LogUtil.i(TAG, "onCreate $this")
        receiver = NotificationBroadcastReceiver()
        // From API 33 the receiver is registered as not exported. Older versions use the
        // two-argument form, which is why the lint warning is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, IntentFilter(NOTIFICATION_ACTION), RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, IntentFilter(NOTIFICATION_ACTION))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared before the timer is cancelled, so a tick already past its own check is still
        // stopped by the recheck inside the coroutine.
        synchronized(lock) {
            enabled = false
        }
        timer?.cancel()
        // The receiver is assigned in onCreate, so this is true whenever onCreate has run.
        if (null != receiver) {
            unregisterReceiver(receiver)
        }
        LogUtil.i(TAG, "onDestroy() $this")
        cleanMsgNotify()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.i(TAG, "onStartCommand(), $this")
        // startForeground is reached even on the path that stops at once, because a service
        // started through startForegroundService must enter the foreground soon after it starts.
        if (!TangInterface.isConferenceCreated()) {
            LogUtil.e(TAG, "isConferenceCreated: false, $this")
            setForeground()
            stopSelf()
        } else {
            setForeground()
            // Polling starts only if the in-meeting screen exists right now. A conference that has
            // no meeting screen yet gets no timer.
            if (timer == null && ActivityManager.hasActivity(InMeetingActivity::class.java)) {
                timer = Timer()
                // Every 5 s: once the meeting is neither minimized nor shown, leave the conference and end the process
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        synchronized(lock) {
                            if (!enabled) {
                                LogUtil.i(TAG, "enabled: false")
                                this.cancel()
                                return
                            }
                        }
                        // Once the conference is gone, the service stops itself and this task
                        // ends; onDestroy then cancels the timer.
                        if (!TangInterface.isConferenceCreated()) {
                            LogUtil.i(TAG, "in conf: false")
                            stopSelf()
                            this.cancel()
                            return
                        }
                        // A meeting that is resuming from the minimized state also counts as
                        // minimized, so moving back to the meeting screen is not mistaken for
                        // leaving.
                        val isMinimized = TangInterface.isMinimized() || TangInterface.isResumingFromMinimized()
                        val isExistMeetingActivity = ActivityManager.hasActivity(InMeetingActivity::class.java)
                        LogUtil.i(
                            TAG,
                            "is minimized: $isMinimized, isExistMeetingActivity ---> $isExistMeetingActivity"
                        )
                        // The exit happens only when all four conditions hold. For example: not in
                        // a join-group state, not minimized, no meeting screen, and the conference
                        // still created.
                        if (!TangInterface.isJoinMeetingGroup() && !isMinimized && !isExistMeetingActivity && TangInterface.isConferenceCreated()) {
                            val nMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            nMgr.cancelAll()
                            // The exit runs on Dispatchers.Main instead of the Timer thread. It
                            // rechecks enabled because onDestroy may have run between the tick and
                            // the coroutine starting.
                            this@KeepLiveService.launch {
                                synchronized(lock) {
                                    if (enabled) {
                                        TangInterface.exitConference(true)
                                        exitProcess(0)
                                    }
                                }
                            }
                        }
                    }
                }, 0, 5000)
            }
        }
        // Returns Service's default start mode.
        return super.onStartCommand(intent, flags, startId)
    }

    private fun setForeground() {
        LogUtil.i(TAG, "before startForeground $this")
        try {
            // Below API 26 no notification is posted and startForeground is never called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel keeps the default importance, but lights, vibration and sound are
                // turned off so the ongoing notification stays silent.
                val channel = NotificationChannel(
                    "gnet_service", getString(R.string.gnet_meeting_service_message), NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.enableLights(false)
                channel.enableVibration(false)
                channel.vibrationPattern = longArrayOf(0)
                channel.setSound(null, null)
                notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager!!.createNotificationChannel(channel)
                // The intent carries only the action, and the receiver registered in onCreate
                // matches it by that action.
                val intent = Intent()
                intent.action = NOTIFICATION_ACTION
                val pendingIntent: PendingIntent
                // The click broadcast can fire repeatedly on every version, so each tap reaches
                // the receiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getBroadcast(
                        this, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    pendingIntent = PendingIntent.getBroadcast(
                        this, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                val builder = NotificationCompat.Builder(this, "gnet_service")
                    .setContentTitle(SystemUtils.getAppName(this))
                    .setContentText(getString(R.string.gnet_meeting_service_message))
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(applicationInfo.icon)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, applicationInfo.icon))
                    .setContentIntent(pendingIntent)
                val notification: Notification = builder.build()
                LogUtil.i(TAG, "startForeground $this")
                // Uses notification id 1, so calling this again on each start command replaces the
                // same notification.
                startForeground(1, notification)
            }
        } catch (e: Exception) {
            // Any failure while building or posting the notification is only logged.
            LogUtil.e(TAG, e.message, e)
        }
    }

    /**
     * cancelAll removes every notification this app has posted, not only the service's own.
     */
    @Synchronized
    private fun cleanMsgNotify() {
        notificationManager?.cancelAll()
    }

    private inner class NotificationBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (TextUtils.equals(intent.action, NOTIFICATION_ACTION)) {
                LogUtil.i(TAG, "notification clicked")
                // Throws if the package has no launch intent.
                val launchIntent = packageManager.getLaunchIntentForPackage(context.packageName)!!
                // NEW_TASK is needed because the activity is started from a service context rather
                // than from an activity.
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(launchIntent)
            }
        }
    }
}
