/*
 * Once registered with the Application, logs each Activity's created, started, resumed, paused,
 * stopped and destroyed callbacks under the "UILifecycle" tag. Saving instance state keeps the
 * empty base method and is not logged.
 */
package app.common

import android.app.Activity
import android.os.Bundle
import com.sellelor.common.baselib.util.LogUtil

class UiLifecycleLogger : BaseActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtil.i(TAG, "onActivityCreated -> [${activity.activityName()}]")
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtil.i(TAG, "onActivityStarted -> [${activity.activityName()}]")
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtil.i(TAG, "onActivityResumed -> [${activity.activityName()}]")
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtil.i(TAG, "onActivityPaused -> [${activity.activityName()}]")
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtil.i(TAG, "onActivityStopped -> [${activity.activityName()}]")
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtil.i(TAG, "onActivityDestroyed -> [${activity.activityName()}]")
    }

    /**
     * Uses only the simple class name, so Activities with the same name in different packages log
     * identically.
     */
    private fun Activity.activityName(): String {
        return this.javaClass.simpleName
    }

    companion object {
        private const val TAG = "UILifecycle"
    }
}
