/*
 * Handles one incoming invite at a time. show posts to the main thread and picks a fullscreen
 * view, a banner or a notification from the foreground state and the overlay permission, then
 * starts an InviteTimer and the ring. When the timer finishes, or when dismiss is called, control
 * goes through closeOnMainThread to doClose, which stops the ring, closes the window, cancels the
 * timer and the notification, and clears the shared state. timerStarted keeps a second timer from
 * starting while an invite is live. getContentIntent turns the current message into a
 * PendingIntent for the launcher activity.
 */
package app.invite2

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.sdk.InviteSdk
import app.window.InviteWindow
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.common.utils.LogUtil
import com.sellelor.invite.bean.body.MsgData
import com.sellelor.invite.incoming.Permissions
import com.sellelor.invite.incoming.defaultImpl.DefaultInviteWindow

@SuppressLint("StaticFieldLeak")
object InviteManager {
    private val TAG = InviteManager::class.java.simpleName

    /**
     * 会议号
     */
    private var conferenceId: String? = null

    /**
     * 当前邀请消息
     */
    var currentMsg: MsgData? = null
        private set

    var timerStarted: Boolean = false
        private set

    /**
     * Set once the ring has been requested for the current invite, so startCountdown does not
     * restart it; only doClose resets it.
     */
    private var ringing: Boolean = false

    /**
     * 是否允许播放响铃
     */
    private var enableRing: Boolean = true

    /**
     * 默认30s
     */
    private var timeoutMillis: Long = 30000L

    var inviteWindow: InviteWindow = DefaultInviteWindow
        private set

    private var timer: InviteTimer? = null


    /**
     * 在主线程关闭
     */
    fun closeOnMainThread(){
        // Posting keeps teardown on the UI thread whatever thread calls in, including
        // InviteTimer's finish path.
        Handler(Looper.getMainLooper()).post {
            doClose()
        }
    }

    /**
     * 关闭
     */
    private fun doClose() {
        LogUtil.i(TAG, "关闭")
        ringing = false
        SoundPlayer.stopRing()
        inviteWindow.close()
        timer?.cancel()
        val notificationManager = Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels the notification whose id is the message's userId; this must happen before
        // currentMsg is cleared below.
        currentMsg?.let { notificationManager.cancel(it.userId) }
        timer = null
        timerStarted = false
        currentMsg = null
        conferenceId = null
    }

    /**
     * 打开会议Intent
     * @param msg 邀请消息
     * @param conferenceId 会议号
     * @param isHangUp 是否挂断
     * @return [Intent] 打开会议的Intent
     */
    private fun buildIntent(msg: MsgData, conferenceId: String?, isHangUp: Boolean = false): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // Targets the app's launcher activity; NEW_TASK lets it start from the application
        // context, and CLEAR_TOP removes activities above an existing instance.
        intent.setClassName(Utils.getApp(), ActivityUtils.getLauncherActivity())
        intent.data = Uri.parse("gnet://com.sellelor.invite/incoming")
        intent.putExtra("GNET_INVITE", true)
        intent.putExtra("pcode", msg.pcode)
        intent.putExtra("conferenceId", conferenceId)
        intent.putExtra("roomName", msg.roomName)
        intent.putExtra("meetingName", msg.meetingName)
        intent.putExtra("userId", msg.userId)
        intent.putExtra("duration", msg.duration)
        intent.putExtra("url", msg.url)
        intent.putExtra("isHangUp", isHangUp)
        intent.putExtra("timestamp", msg.timestamp)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * 显示邀请弹窗。
     * @param msg 邀请消息
     */
    fun show(msg: MsgData?) {
        Handler(Looper.getMainLooper()).post {
            showInvite(msg)
        }
    }

    /**
     * 显示邀请弹窗。该方法必须在主线程调用.
     * @param msg 邀请消息
     */
    private fun showInvite(msg: MsgData?) {
        // currentMsg is replaced even when msg is null or a timer is already running, and the
        // timer length and content intent both read this field.
        this.currentMsg = msg
        var autoPlay = true
        if (msg != null && !timerStarted) {
            //设置邀请超时时长
            if (msg.duration > 0) {
                // Only a positive duration overrides the value; for example, a duration of 0
                // leaves timeoutMillis at 30000.
                timeoutMillis = msg.duration
            }
            LogUtil.i(
                TAG, "Foreground---> ${AppUtils.isAppForeground()}, ActivityList ---> ${ActivityUtils.getActivityList().size}"
            )
            //判断是否进入前台
            if (/*进入前台*/AppUtils.isAppForeground() && /*Activity集合不为空*/ActivityUtils.getActivityList()
                    .isNotEmpty()
            ) {
                //悬浮窗权限
                if (/*SYSTEM_ALERT_WINDOWS*/!Permissions.canDrawOverlays()) {
                    // Foreground without overlay permission falls back to the fullscreen view.
                    LogUtil.i(TAG, "Foreground---> show fullscreen window")
                    //显示全屏窗口
                    inviteWindow.fullscreen()?.showView()
                    //开启定时器，处理启动悬浮窗只执行一次
                    startCountdown(true)
                    return
                }
                // Foreground with overlay permission shows the banner.
                LogUtil.i(TAG, "Foreground---> show banner window")
                //显示Banner窗口
                inviteWindow.banner()?.showView()
                //开启定时器，处理启动悬浮窗只执行一次
                startCountdown(true)
                return
            }
            /*进入后台*/
            //悬浮窗权限
            if (/*SYSTEM_ALERT_WINDOWS*/Permissions.canDrawOverlays()) {
                // Background with overlay permission also uses the banner.
                LogUtil.i(TAG, "Background---> show banner window")
                //显示Banner窗口
                inviteWindow.banner()?.showView()
                //开启定时器，处理启动悬浮窗只执行一次
                startCountdown(true)
                return
            }
            // Background without overlay permission shows only a notification, and autoPlay false
            // makes the startCountdown call below start the timer without ringing.
            LogUtil.i(TAG, "Background---> show notification")
            //显示通知
            inviteWindow.showNotification()
            //不自动播放铃声
            autoPlay = false
        } else {
            // Reached when msg is null or a timer is already running: every window is dismissed,
            // but startCountdown(true) below still runs.
            inviteWindow.fullscreen()?.dismissView()
            inviteWindow.banner()?.dismissView()
            inviteWindow.miniWindow()?.dismissView()
        }
        startCountdown(autoPlay)
    }

    /**
     * 在主线程调用该方法关闭.
     */
    fun dismiss(){
        closeOnMainThread()
    }

    /**
     * 启动定时器
     * @param autoPlay 自动播放铃声
     */
    fun startCountdown(autoPlay: Boolean = true) {
        // One timer per invite, because timerStarted is reset only in doClose; its length comes
        // from currentMsg.duration, and InviteTimer uses 30 seconds when that is null.
        if (!timerStarted) {
            timer = InviteTimer.create(currentMsg?.duration)
            timer?.start()
            timerStarted = true
        }
        if (autoPlay && !ringing) {
            // The ring plays only while no conference is reported as created; a null proxy counts
            // as not created, because the check is against true.
            if (InviteSdk.getInviteProxy()?.isConferenceCreated() != true) {
                /*未创建会议*/
                ringing = true
                LogUtil.i(TAG, "enableRing $enableRing")
                if (enableRing) {
                    SoundPlayer.playRing()
                }
            }
        }
    }

    fun setRingEnabled(enable: Boolean) {
        enableRing = enable
    }

    fun getConferenceId(): String? {
        return conferenceId
    }

    fun getContentIntent(): PendingIntent? {
        var flagUpdateCurrent = PendingIntent.FLAG_UPDATE_CURRENT
        // FLAG_IMMUTABLE is added from API 23, where it exists; newer Android versions require an
        // explicit mutability flag.
        if (Build.VERSION.SDK_INT >= 23) {
            flagUpdateCurrent = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }
        currentMsg?.let {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // extras; a null conferenceId is sent as an empty string.
            return PendingIntent.getActivity(Utils.getApp(), 0, buildIntent(it, conferenceId ?: "", false), flagUpdateCurrent)
        }
        // No current invite means there is no content intent.
        return null
    }

}
