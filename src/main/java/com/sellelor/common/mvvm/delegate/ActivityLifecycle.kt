/*
 * Application-wide lifecycle callbacks that register every activity with ActivityManager. For
 * IActivity implementations, they also create a delegate on creation and forward each later event
 * to it. Delegates live in an LruCache keyed by class name plus hashCode, so later callbacks find
 * the one built in onActivityCreated. Activities that implement IMvmActivity get
 * MvmActivityDelegateImpl, and the rest get ActivityDelegateImpl. FragmentActivity hosts also get
 * FragmentLifecycle registered.
 */
package com.sellelor.common.mvvm.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.sellelor.common.mvvm.base.IActivity
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.mvvm.mvvm.IMvmActivity
import android.util.LruCache

/**
 * @Description: the listener of activity lifecycle
 */
object ActivityLifecycle : Application.ActivityLifecycleCallbacks {

    /**
     * Holds up to 100 delegates. Entries are not removed on destroy, so they leave only by
     * least-recently-used eviction.
     */
    private val cache by lazy { LruCache<String, ActivityDelegate>(100) }

    private fun fetchActivityDelegate(activity: Activity): ActivityDelegate? {
        // Activities that don't implement IActivity never get a delegate, so every forwarding
        // callback is a no-op for them.
        if (activity !is IActivity) return null
        return cache[getKey(activity as Activity)]
    }

    private fun getKey(activity: Activity): String {
        // Appends the decimal hashCode to the class name, for example "x.MainActivity" and 12345
        // give "x.MainActivity12345".
        return activity.javaClass.name +  activity.hashCode()
    }

    /**
     * 创建　activity delegate
     */
    private fun newDelegate(activity: Activity): ActivityDelegate {
        // The IMvmActivity check comes first; any activity that doesn't implement it gets the base
        // delegate.
        val iActivity: ActivityDelegate = if (activity as? IMvmActivity != null) {
            MvmActivityDelegateImpl(activity)
        } else {
            ActivityDelegateImpl(activity)
        }
        return iActivity
    }

    /**
     * 注册　fragment life cycle
     */
    private fun registerFragmentCallback(activity: Activity) {
       if (activity !is FragmentActivity) return;
        // Passing true registers the callbacks recursively, so nested child fragments are reported
        // too.
        activity.supportFragmentManager
            .registerFragmentLifecycleCallbacks(FragmentLifecycle, true)
    }

    /**
     * 以下7个方法，均执行 activity delegate 对应的方法
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The call precedes the IActivity check, so ActivityManager tracks every activity.
        ActivityManager.add(activity)
        if (activity !is IActivity) return
        var iActivity = fetchActivityDelegate(activity)
        // A delegate already cached under this key is reused; otherwise a new one is created and
        // cached before onCreate runs.
        if (iActivity == null) {
            iActivity = newDelegate(activity)
            cache.put(getKey(activity), iActivity)
        }
        // Runs the IActivity setup chain; fragment callbacks are registered only after it returns.
        iActivity.onCreate(savedInstanceState)
        //绑定 Fragment Delegate
        registerFragmentCallback(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        val iActivity = fetchActivityDelegate(activity)
        iActivity?.onStart()
    }

    override fun onActivityResumed(activity: Activity) {
        val iActivity = fetchActivityDelegate(activity)
        iActivity?.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        val iActivity = fetchActivityDelegate(activity)
        iActivity?.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
        val iActivity = fetchActivityDelegate(activity)
        iActivity?.onStop()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        val iActivity = fetchActivityDelegate(activity)
        iActivity?.onSaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Runs for every activity; the delegate's onDestroy only clears its own references, and
        // its cache entry stays.
        ActivityManager.remove(activity)
        val iActivity = fetchActivityDelegate(activity)
        iActivity?.onDestroy()
    }
}
