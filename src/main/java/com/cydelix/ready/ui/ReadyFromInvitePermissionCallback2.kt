/*
 * Either permission outcome ends the join; when permission is granted, it first calls the supplied
 * accessNumber using the application context rather than the activity.
 */
package com.cydelix.ready.ui

import com.sellelor.common.utils.SystemUtils
import com.sellelor.common.utils.helper.OnPermissionCallback
import com.cydelix.TangSdkApp

class ReadyFromInvitePermissionCallback2(private val accessNumber: String,private val activity: ReadyFromInviteActivity) : OnPermissionCallback {
    override fun onAllDenied() {
        activity.cancelJoin()
    }

    override fun onAllGranted() {
        SystemUtils.call(TangSdkApp.getAppContext(), accessNumber)
        activity.cancelJoin()
    }

}
