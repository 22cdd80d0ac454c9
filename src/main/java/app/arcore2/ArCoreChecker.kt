/*
 * Queries ARCore availability for the context, logs the result under the Assist_ARCore tag, and
 * returns the status from a second query.
 */
package app.arcore2

import android.content.Context

import com.sellelor.common.utils.LogUtil
import com.google.ar.core.ArCoreApk

object ArCoreChecker {
    private const val TAG = "Assist_ARCore"
    fun checkAvailability2(context: Context): ArCoreApk.Availability {
        val availability = ArCoreApk.getInstance().checkAvailability(context)
        LogUtil.d(TAG, "ARCore availability: $availability")
        return ArCoreApk.getInstance().checkAvailability(context)
    }
}
