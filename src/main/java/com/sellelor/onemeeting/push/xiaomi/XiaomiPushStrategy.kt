/*
 * Registers the Xiaomi push client in init only when the current process is the app's main
 * process, and unregisters it in unInit. shouldInit gets the running app processes from
 * ActivityManager. It returns true only when one entry has both this process's PID and the process
 * name that the application info gives for the app. unInit unregisters in whichever process it
 * runs.
 */
package com.sellelor.onemeeting.push.xiaomi

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.init.AppInitializer
import com.sellelor.common.baselib.util.LogUtil
import com.xiaomi.mipush.sdk.MiPushClient

private const val TAG = "XiaomiPushStrategy"

/**
 *  小米推送：仅在主进程中注册
 *
 */
class XiaomiPushStrategy : AppInitializer {

    override suspend fun init() {
        if (shouldInit(application)) {
            LogUtil.i(TAG, "registerPush")
            MiPushClient.registerPush(application, APP_ID, APP_KEY)
        }
    }

    override suspend fun unInit() {
        MiPushClient.unregisterPush(application)
    }

    companion object {
        private const val APP_ID = "YOUR_XIAOMI_APP_ID"
        private const val APP_KEY = "YOUR_XIAOMI_APP_KEY"

        // 判断当前进程是否为应用主进程
        private fun shouldInit(context: Context): Boolean {
            val am =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes = am.runningAppProcesses
            val mainProcessName = context.applicationInfo.processName
            val myPid = Process.myPid()
            // If no entry matches both the PID and the name, the result is false and registration
            // is skipped.
            for (info in processes) {
                if (info.pid == myPid && mainProcessName == info.processName) {
                    return true
                }
            }
            return false
        }
    }
}
