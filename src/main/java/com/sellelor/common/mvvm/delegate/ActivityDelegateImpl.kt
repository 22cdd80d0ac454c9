/*
 * Runs an IActivity's setup steps in a fixed order from onCreate and drops its references in
 * onDestroy. The remaining callbacks are empty hooks that subclasses can override.
 */
package com.sellelor.common.mvvm.delegate

import android.app.Activity
import android.os.Bundle
import com.sellelor.common.mvvm.base.IActivity

open class ActivityDelegateImpl(activity: Activity?) : ActivityDelegate {
    private var activity: Activity? = activity
    /**
     * The cast requires the activity to implement IActivity, which ActivityLifecycle checks before
     * building this delegate.
     */
    private var iActivity: IActivity? = (activity as IActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        if (iActivity != null) {
            iActivity!!.initWidows()
            // initArgs sees the intent extras before any view exists; if it returns false, the
            // activity is finished and no content is set.
            val flag: Boolean = iActivity!!.initArgs(activity?.intent?.extras)
            if (flag) {
                // Setting the layout first means initBefore, initView, initListener and initData
                // all run with the content view in place.
                activity?.setContentView(iActivity!!.getLayoutId())
                iActivity!!.initBefore()
                iActivity!!.initView()
                iActivity!!.initListener()
                iActivity!!.initData()
            } else {
                activity?.finish()
            }
        }
    }

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onSaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onDestroy() {
        activity = null
        // Once both references are null, a later onCreate on this instance does nothing.
        iActivity = null
    }
}
