/*
 * Keeps a foreground service running behind a silent notification and returns the user to the live
 * screen when that notification is tapped. Both starting and stopping go through
 * startForegroundService. onStartCommand posts the notification every time, then stops the service
 * if the intent carries COMMAND_DESTROY. A tap sends a broadcast to a receiver that is registered
 * in onCreate and removed in onDestroy. That receiver either starts LiveRoomActivity in a new task
 * or brings the app to the front.
 */
package com.sellelor.sdk.live.room.service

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
import com.sellelor.common.mvvm.common.ActivityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.player.QSPlayerConfig
import com.sellelor.sdk.live.room.ui.LiveRoomActivity
import com.cydelix.tangmeeting.util.SystemUtils

class QSKeepLiveService : Service() {
    companion object {
        private const val TAG = "QSKeepLiveService"
        private const val NOTIFICATION_ACTION = "qs_live_notification_click"
        const val INTENT_KEY_COMMAND = "COMMAND"
        const val COMMAND_DESTROY = 1001

        fun startService(context: Context) {
            Intent(context, QSKeepLiveService::class.java).let {
                ContextCompat.startForegroundService(context, it)
            }
        }

        /**
         * Stopping is sent as a start command too, so the service is created if needed, enters the
         * foreground, and only then calls stopSelf.
         */
        fun stopService(context: Context) {
            Intent(context, QSKeepLiveService::class.java).let {
                it.putExtra(INTENT_KEY_COMMAND, COMMAND_DESTROY)
                ContextCompat.startForegroundService(context, it)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.i(TAG, "onCreate")
        setForeground()
        receiver = NotificationBroadcastReceiver()
        // Registered as not exported, so broadcasts from other apps are not delivered to it.
        ContextCompat.registerReceiver(this, receiver, IntentFilter(NOTIFICATION_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i(TAG, "onDestroy")
        stopForeground(true)
        unregisterReceiver(receiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.i(TAG, "onStartCommand")
        // Called on every start, because a service started through startForegroundService must
        // call startForeground; this also covers the destroy command.
        setForeground()
        // A null intent, as on a sticky restart, reads as no command and leaves the service
        // running.
        if (intent?.getIntExtra(INTENT_KEY_COMMAND, 0) == COMMAND_DESTROY) {
            stopSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private var receiver: NotificationBroadcastReceiver? = null

    private class NotificationBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (TextUtils.equals(intent.action, NOTIFICATION_ACTION)) {
                LogUtil.i(TAG, "notification clicked")
                // In single-task mode the live activity is started directly, with NEW_TASK because
                // the context is not an activity; otherwise the app's existing task is brought
                // forward.
                if (QSPlayerConfig.isSingleTask) {
                    LogUtil.i(TAG, "current activity : ${ActivityManager.getTopActivity()}")
                    val target = Intent(context, LiveRoomActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    com.sellelor.common.mvvm.common.ActivityUtils.startActivity(target)
                } else {
                    ActivityUtils.bringToFront(context)
                }
            }
        }
    }

    // 以前台服务运行，点击通知时回到直播界面
    private fun setForeground() {
        // Below Android O nothing is posted and startForeground is never called, so the service
        // runs in the background there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("qs_live_service", "Live Service", NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.vibrationPattern = longArrayOf(0L)
            channel.setSound(null, null)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
            // The intent carries only the action, which matches the receiver's IntentFilter.
            val intent = Intent().apply {
                action = NOTIFICATION_ACTION
            }
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_IMMUTABLE
            }
            // Request code 0 with a fixed intent means every call yields the same PendingIntent.
            val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, flags)
            // Notification id 1 is reused on each call, so repeated starts replace the
            // notification rather than adding new ones.
            NotificationCompat.Builder(this, "qs_live_service")
                    .setContentTitle(SystemUtils.getAppName(this))
                    .setContentText(getString(R.string.qs_pip_service_message))
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(SystemUtils.getAppIcon(this))
                    .setLargeIcon(BitmapFactory.decodeResource(resources, SystemUtils.getAppIcon(this)))
                    .setContentIntent(pendingIntent)
                    .build().also { startForeground(1, it) }
        }
    }
}
