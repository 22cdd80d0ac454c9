/*
 * Counts activities through lifecycle callbacks to report when the app moves to the foreground or
 * background, and restarts the app when a process begins on a meeting screen. The listener list
 * and both counters sit in the companion, so every instance shares them. When the started count
 * goes from 0 to 1, every listener gets onFront; when it goes from 1 to 0, every listener gets
 * onBack.
 */
package com.sellelor.common.base.lifecycle

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.mvvm.annotation.WaitingRoom
import com.sellelor.common.utils.LogUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.system.exitProcess

@SuppressLint("StaticFieldLeak")
class AppStateCallback : Application.ActivityLifecycleCallbacks {

    companion object {
        private val TAG = "AppStateCallback"
        private val appStateListeners = CopyOnWriteArrayList<IAppStateListener>()
        /**
         * For example, A starts (0 to 1, onFront), then B starts (2) before A stops (1), so
         * switching screens never reaches 0; only B stopping reaches 0 and calls onBack.
         */
        private var count = 0//已启动Activity数量统计
        private var activityCount = 0//打开Activity数量统计

        fun registerListener(appStateListener: IAppStateListener) {
            if(!appStateListeners.contains(appStateListener)){
                appStateListeners.add(appStateListener)
            }
        }

        fun unRegisterListener(appStateListener: IAppStateListener) {
            if(appStateListeners.contains(appStateListener)){
                appStateListeners.remove(appStateListener)
            }
        }
    }

    /**
     * 1、重启整个应用
     * 2、进程杀掉重开
     */
    private fun reloadApplication(context: Context) {
        // A null launch intent skips the restart, but the process is still killed.
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(
            context.packageName
        )
        if (intent != null) {
            //清空已有任务栈后开启启动页
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
        //关掉之前的进程
        Process.killProcess(Process.myPid())
        //退出虚拟机
        exitProcess(10)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only the first activity created while none exist is checked, because the counter is
        // incremented after this check.
        if (activityCount == 0) {
            val isInMeeting =
                activity.javaClass.isAnnotationPresent(InMeeting::class.java) || activity.javaClass.isAnnotationPresent(
                    WaitingRoom::class.java
                )
            LogUtil.i(TAG, "${activity.localClassName} is ${if (isInMeeting) "" else "not"} InMeeting")
            if(isInMeeting){
                reloadApplication(activity)
            }
        }
        activityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityCount--
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        if (count == 0) {
            LogUtil.i(TAG, "切到前台--->" + activity.localClassName)
            appStateListeners.forEach { it.onFront() }
        }
        count++
    }

    override fun onActivityStopped(activity: Activity) {
        count--
        if (count == 0) {
            LogUtil.i(TAG, "切到后台--->" + activity.localClassName)
            appStateListeners.forEach { it.onBack() }
        }
    }
}
