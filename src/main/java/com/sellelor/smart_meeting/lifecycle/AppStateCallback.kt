/*
 * Counts started activities to detect when the app moves between foreground and background,
 * calling onFront on registered listeners when the count rises from zero and onBack when it falls
 * back to zero. The listener list and counter sit in the companion object, so all instances share
 * them.
 */
package com.sellelor.smart_meeting.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.sellelor.common.baselib.util.LogUtil

/**
 * <p>
 * 参考：[ActivityLifecycleCallbacks] ，实现可管理的Activity生命周期回调
 */
class AppStateCallback: Application.ActivityLifecycleCallbacks {
    companion object {
        private const val TAG = "AppStateCallback"
        private var appStateListeners = mutableListOf<IAppStateListener>()
        private var count = 0

        fun registerListener(appStateListener: IAppStateListener) {
            // Duplicates are skipped, so one listener gets one call per change.
            if (!appStateListeners.contains(appStateListener)) {
                appStateListeners.add(appStateListener)
            }
        }

        fun unRegisterListener(appStateListener: IAppStateListener) {
            if (appStateListeners.contains(appStateListener)) {
                appStateListeners.remove(appStateListener)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // Example: starting A moves the count from 0 to 1 and reports front; starting B then moves
        // it from 1 to 2 without a call.
        if (count == 0) {
            LogUtil.i(TAG, "切到前台--->${activity.localClassName}")
            for (listener in appStateListeners) {
                listener.onFront()
            }
        }
        count++
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // Stopping the last started activity, 1 to 0, reports back.
        count--
        if (count == 0) {
            LogUtil.i(TAG, "切到后台--->${activity.localClassName}")
            for (listener in appStateListeners) {
                listener.onBack()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
