package com.sellelor.interaction

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.sellelor.common.utils.LogUtil

/**
 * Lifecycle observer that runs the block once on ON_RESUME
 */
class InMeetingResumeObserver internal constructor(
    private val type: Int,
    private val block: (AppCompatActivity) -> Unit,
    private val activity: Activity
) : LifecycleObserver{
    /**
     * Runs once at the first ON_RESUME after registration; the observer then removes itself, so
     * later resumes do nothing.
     */
    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    // Call when the lifecycle state is at least STARTED and move to RESUMED event
    fun event() {
        LogUtil.i("Interaction", "type: $type, observer executed")
        LogUtil.i("Interaction", "type: $type, block ${block.hashCode()}")
        // Throws ClassCastException if the activity is not an AppCompatActivity. If the block
        // throws, removeObserver is not reached and the observer stays attached.
        block.invoke(activity as AppCompatActivity)
        // The Activity's onResume is finished execute the code in the lambda expression
        // thus the observer has done what it is supposed to do so that the life cycle no longer needs to be observed
        (activity as AppCompatActivity).lifecycle.removeObserver(this)
    }
}
