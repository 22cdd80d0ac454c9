/*
 * Either permission outcome ends the join; when permission is granted, it first places a call to
 * the fixed number through SystemUtils from the activity.
 */
package com.cydelix.ready.ui

import com.sellelor.common.utils.SystemUtils
import com.sellelor.common.utils.helper.OnPermissionCallback

class ReadyFromInvitePermissionCallback1(private val activity: ReadyFromInviteActivity) : OnPermissionCallback {
    override fun onAllDenied() {
        activity.cancelJoin()
    }
    override fun onAllGranted() {
        SystemUtils.call(activity, "400-555-0100")
        activity.cancelJoin()
    }

}
