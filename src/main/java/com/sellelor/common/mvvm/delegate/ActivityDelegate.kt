/*
 * Callbacks that ActivityLifecycle forwards from the matching events of a single activity
 * instance.
 */
package com.sellelor.common.mvvm.delegate

import android.app.Activity
import android.os.Bundle

interface ActivityDelegate {
    fun onCreate(savedInstanceState: Bundle?)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onSaveInstanceState(activity: Activity, outState: Bundle)

    fun onDestroy()
}
