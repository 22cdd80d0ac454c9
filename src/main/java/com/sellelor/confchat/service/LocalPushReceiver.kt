/*
 * Handles a local push alarm for the current user by counting up to three broadcasts in shared
 * preferences. While the enabled flag is set and fewer than three have been sent, each call
 * broadcasts the next count and saves it. Otherwise it clears the flag and cancels the alarm
 * matching this receiver's PendingIntent.
 */
package com.sellelor.confchat.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.common2.CacheManager
import app.util2.ConfBroadcasts
import com.sellelor.common.baselib.util.LogBaseUtil
import com.sellelor.confchat.R

/**
 * @Description     用来处理本地推送
 */
class LocalPushReceiver() : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        LogBaseUtil.i("LocalPushReceiver -> onReceive")
        // Does nothing without a current user.
        val vipBean = CacheManager.getInstance().getCurrentUser() ?: return

        //获取存储数据
        val sp = context?.getSharedPreferences("sp_local_push", Context.MODE_PRIVATE)!!
        val localPushTimes = sp.getInt("sp_local_push_times", 0)

        // Counts 0, 1 and 2 pass; at 3 the alarm is stopped.
        if (sp.getBoolean("sp_local_push_boolean", false) && localPushTimes < 3) {
            // Odd counts such as 1 pick uc_local_push1, and even counts such as 0 or 2 pick
            // uc_local_push2.
            val logMsg = if (sp.getInt("sp_local_push_times", 0) % 2 == 1) {
                vipBean.versionConfig?.tbNewIntroUrl
                context.getString(R.string.uc_local_push1)
            } else {
                vipBean.versionConfig?.tbNewIntroUrl
                context.getString(R.string.uc_local_push2)
            }
            LogBaseUtil.i("LocalPushReceiver -> localPush_times$localPushTimes")
            val i = Intent().apply {
                action = "com.sellelor.confchat.local.push"
                // Receivers get the one-based count, so the first send carries 1.
                putExtra("com.sellelor.confchat.local.push.count", localPushTimes + 1)
            }
            ConfBroadcasts.send(i)
            sp.edit().putInt("sp_local_push_times", localPushTimes + 1).apply()
        } else {
            // commit writes synchronously, and cancelling runs only when the write succeeds.
            if (sp.edit().putBoolean("sp_local_push_boolean", false).commit()) {
                LogBaseUtil.i("LocalPushReceiver -> aManager cancel")
                val aManager =
                    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val cancelIntent = Intent()
                // Class, action and request code 0 decide which PendingIntent matches for cancel.
                cancelIntent.setClass(context, LocalPushReceiver::class.java)
                cancelIntent.action = "localpush"
                val cancelSender = if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        cancelIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getBroadcast(context, 0, cancelIntent, PendingIntent.FLAG_ONE_SHOT)
                }

                aManager.cancel(cancelSender)
            }
        }
    }
}
