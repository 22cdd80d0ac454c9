/*
 * Wraps the overlay permission. Before Android M no runtime grant exists, so the granted action
 * runs at once. From M on, PermissionUtils asks the user and a private callback passes the result
 * on. Every callback runs inside runCatching, so any exception it throws is swallowed.
 */
package com.sellelor.invite.incoming

import android.os.Build
import com.blankj.utilcode.util.PermissionUtils

object Permissions {

    fun ensureCanDrawOverlays(onDenied: () -> Unit = {}, onGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(PermissionCallback(onGranted, onDenied))
        } else runCatching(onGranted)
    }

    fun canDrawOverlays(): Boolean {
        // Below M the check always returns true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PermissionUtils.isGrantedDrawOverlays() else true
    }

    /**
     * @property onGrantedCallback  权限授予回调
     */
    private class PermissionCallback(
        private val onGrantedCallback: () -> Unit,
        private val onDeniedCallback: () -> Unit
    ) : PermissionUtils.SimpleCallback {
        override fun onDenied() {
            runCatching(onDeniedCallback)
        }

        override fun onGranted() {
            runCatching(onGrantedCallback)
        }
    }
}
