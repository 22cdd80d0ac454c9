package com.sellelor.projection.helper

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.sellelor.cast.ktx.setTransparentStatusBar
import com.sellelor.common.baselib.util.LogUtil
import java.lang.ref.WeakReference

/** What the projection screens share: their status bar, their messages, and which screen the flow is on. */
object ProjectionHelper {
    private const val TAG = "ProjectionHelper"
    private var current = WeakReference<Activity>(null)

    fun setupActivity(activity: Activity) = activity.setTransparentStatusBar()

    fun initPage(activity: Activity) = activity.setTransparentStatusBar()

    fun initErrorPage(activity: Activity) = activity.setTransparentStatusBar()

    fun showMessage(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    fun showToast(context: Context, msg: String) = showMessage(context, msg)

    fun attach(activity: Activity) {
        current = WeakReference(activity)
    }

    fun detach(activity: Activity) {
        if (current.get() === activity) current.clear()
    }

    fun onPrepareResult(activity: Activity) = LogUtil.i(TAG, "screen capture answered on ${activity.localClassName}")

    fun beforeNavigate(activity: Activity) = LogUtil.i(TAG, "box code entered on ${activity.localClassName}")

    fun reportExit(activity: Activity) = LogUtil.i(TAG, "leaving ${activity.localClassName}")

    fun beforeStopProjection(activity: Activity) = LogUtil.i(TAG, "stopping projection from ${activity.localClassName}")

    /** Ends the projecting screen once there is no projection left to stop. */
    fun exitProjection(activity: Activity) {
        detach(activity)
        activity.finish()
    }
}
