/*
 * Reacts to a permission request: when all permissions are granted it dials the given access
 * number, and in both outcomes it cancels the activity's join.
 */
package com.cydelix.ready.ui

import com.sellelor.common.utils.SystemUtils
import com.sellelor.common.utils.helper.OnPermissionCallback
import com.cydelix.TangSdkApp

class AccessNumberCallPermissionCallback(private val accessNumber: String, private val activity: ReadyMeetingActivity) : OnPermissionCallback {
    override fun onAllGranted() {
        SystemUtils.call(TangSdkApp.appContext, accessNumber)
        activity.cancelJoin()
    }

    override fun onAllDenied() {
        activity.cancelJoin()
    }
}
