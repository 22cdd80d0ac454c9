package com.sellelor.invite.incoming.defaultImpl

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.invite2.InviteManager
import app.window.InviteWindow
import com.blankj.utilcode.util.Utils
import com.sellelor.invite.R
import com.sellelor.invite.incoming.uiInterface.IInviteView
import invite.floatwindow.FloatInviteView

object DefaultInviteWindow : InviteWindow {
    private const val CHANNEL_ID = "gnet_invite"

    private val fullscreenView by lazy { DefaultFullScreenView() }
    private val bannerView by lazy { DefaultBannerView() }
    private val floatView by lazy { FloatInviteView() }

    override fun fullscreen(): IInviteView = fullscreenView

    override fun banner(): IInviteView = bannerView

    override fun miniWindow(): IInviteView = floatView

    override fun getView(): IInviteView = fullscreenView

    override fun currentView(): IInviteView = floatView

    override fun showNotification() {
        val msg = InviteManager.currentMsg ?: return
        val app = Utils.getApp()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, app.getString(R.string.invite_notification_channel), NotificationManager.IMPORTANCE_HIGH))
        val notification = NotificationCompat.Builder(app, CHANNEL_ID)
            .setSmallIcon(app.applicationInfo.icon)
            .setContentTitle(msg.roomName)
            .setContentText(msg.meetingName)
            .setContentIntent(InviteManager.getContentIntent())
            .setAutoCancel(true)
            .build()
        // doClose cancels by the same id.
        manager.notify(msg.userId, notification)
    }

    override fun close() {
        fullscreenView.dismissView()
        bannerView.dismissView()
        floatView.dismissView()
    }
}
