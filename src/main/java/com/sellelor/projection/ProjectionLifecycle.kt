package com.sellelor.projection

import android.app.Activity
import com.sellelor.common.baselib.util.LogUtil
import java.lang.ref.WeakReference

/** Which screen of the SDK's projection flow is running, and its steps in the log. */
object ProjectionLifecycle {
    private const val TAG = "ProjectionLifecycle"
    private var tracked = WeakReference<Activity>(null)

    fun track(activity: Activity) {
        tracked = WeakReference(activity)
    }

    fun untrack(activity: Activity) {
        if (tracked.get() === activity) tracked.clear()
    }

    fun release(activity: Activity) = untrack(activity)

    fun onInit(activity: Activity) = track(activity)

    fun onQuit(activity: Activity) = LogUtil.i(TAG, "meeting quit on ${activity.localClassName}")

    fun onStop(activity: Activity) = LogUtil.i(TAG, "projection stopped on ${activity.localClassName}")

    fun prepareRelaunch(activity: Activity) = LogUtil.i(TAG, "relaunching ${activity.localClassName}")
}
