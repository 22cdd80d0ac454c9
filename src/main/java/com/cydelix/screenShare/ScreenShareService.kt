/*
 * Runs a foreground service with an ongoing notification while the screen is shared. On Android O
 * and above, start launches the service and the stored callback runs from onStartCommand after
 * startForeground; on older versions start runs the callback at once without starting the service.
 * onCreate and onDestroy keep a weak reference to the live instance so stop can end it. Binding is
 * not supported.
 */
package com.cydelix.screenShare

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.util.SystemUtils
import java.lang.ref.WeakReference

class ScreenShareService: Service() {

    companion object {
        private const val TAG = "ScreenShareService"
        /**
         * Notification ID for startForeground, which must be non-zero.
         */
        private var ScreenRecorder_ID = 2
        /**
         * Used for both the builder and the created channel on O+, so the notification always
         * points at an existing channel.
         */
        private var ScreenRecorder_Channel_ID = "ScreenShare"
        private var screenShareService: WeakReference<ScreenShareService>? = null
        /**
         * Stays set after running, so every later onStartCommand runs it again.
         */
        private var afterBindService: () -> Unit = {}

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun start(
            context: Context,
            resultCode: Int?,
            intent: Intent?,
            afterBindServide: () -> Unit = {}
        ) {
            // Stored before the null check, so even an early return replaces the previous
            // callback.
            afterBindService = afterBindServide
            // Without a result code and intent nothing starts and the callback does not run.
            if (resultCode == null || intent == null) {
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The caller's intent is retargeted to this service, so its extras arrive in
                // onStartCommand.
                intent.setClass(context, ScreenShareService::class.java)
                try {
                    // The service must then call startForeground promptly, which onStartCommand
                    // does; start-up failures are only printed.
                    context.startForegroundService(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                afterBindService()
            }
        }

        fun stop() {
            // Does nothing when no instance is alive.
            screenShareService?.get()?.stopSelf()
        }
    }

    /**
     * Besides building the notification, it creates the channel on O+ and calls startForeground,
     * so calling it is what makes the service foreground.
     */
    private fun createNotificationChannel(): Notification {
        val builder = Notification.Builder(applicationContext)
        val intent = Intent(this, InMeetingActivity::class.java)
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE
            else
                PendingIntent.FLAG_IMMUTABLE)
        val icon = BitmapFactory.decodeResource(resources, SystemUtils.getAppIcon(this))
        builder.setContentIntent(pendingIntent)
            .setLargeIcon(icon)
            .setContentTitle(SystemUtils.getAppName(this))
            .setSmallIcon(SystemUtils.getAppIcon(this))
            .setContentText(resources.getString(R.string.gnet_meeting_desktop_share_alert_tip))
            .setWhen(System.currentTimeMillis())
        val notification: Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(ScreenRecorder_Channel_ID)
        }
        // Re-creating a channel with an existing ID adds no duplicate, so repeated starts are
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                ScreenRecorder_Channel_ID,
                resources.getString(R.string.gnet_meeting_start_share_desktop),
                NotificationManager.IMPORTANCE_LOW //设置通知重要性等级
            )
            notificationManager.createNotificationChannel(channel)
        }
        notification = builder.build()
        startForeground(ScreenRecorder_ID, notification)
        return notification
    }


    override fun onBind(intent: Intent?): IBinder? {
        LogUtil.i(TAG, "ScreenShareService onBind ---->")
        return null
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.i(TAG, "ScreenShareService onCreate ---->")
        // A weak reference lets the static field point at the service without keeping it alive.
        screenShareService = WeakReference(this@ScreenShareService)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i(TAG, "ScreenShareService onDestroy ---->")
        screenShareService = null
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.i(TAG, "ScreenShareService onStartCommand ---->")
        // The notification goes up first, then the caller's work runs.
        createNotificationChannel()
        afterBindService()
        return super.onStartCommand(intent, flags, startId)
    }
}
