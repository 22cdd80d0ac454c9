/*
 * Reacts to a permission request by dialing a fixed number only when all permissions are granted,
 * then cancels the activity's join in both outcomes.
 */
package com.cydelix.ready.ui

import com.sellelor.common.utils.SystemUtils
import com.sellelor.common.utils.helper.OnPermissionCallback

class CancelJoinPermissionCallback(private val activity: ReadyMeetingActivity) : OnPermissionCallback {
    override fun onAllGranted() {
        SystemUtils.call(activity, "400-555-0100")
        activity.cancelJoin()
    }

    override fun onAllDenied() {
        activity.cancelJoin()
    }
}
