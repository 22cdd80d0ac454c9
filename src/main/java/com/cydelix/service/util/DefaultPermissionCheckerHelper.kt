/*
 * Implements PermissionCheckHelper for one Activity by passing each query and request to
 * PermissionManager with that Activity.
 */
package com.cydelix.service.util

import android.app.Activity
import android.view.ViewGroup
import com.cydelix.common.permission.PermissionManager

class DefaultPermissionCheckerHelper(private val activity: Activity) : PermissionCheckHelper {
    override fun hasAudioPermission(): Boolean {
        return PermissionManager.hasAudioPermission(activity)
    }

    override fun hasCameraPermission(): Boolean {
        return PermissionManager.hasCameraPermission(activity)
    }

    override fun checkCameraPermission(success: (() -> Unit)?, fail: (() -> Unit)?, tipsViewGroup: ViewGroup?) {
        // PermissionManager reports a single boolean: true runs success, false runs fail, and a
        // null callback is skipped.
        PermissionManager.checkCameraPermission(activity, tipsViewGroup) { hasRecordPermission ->
            if (hasRecordPermission) {
                success?.invoke()
            } else {
                fail?.invoke()
            }
        }
    }
}
