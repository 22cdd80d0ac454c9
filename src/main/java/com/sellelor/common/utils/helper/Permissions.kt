package com.sellelor.common.utils.helper

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.pm.PackageManager

/** Outcome of a permission request; only onAllGranted must be handled. */
interface OnPermissionCallback {
    fun onAllGranted()
    fun onAllDenied() {}
    fun onNeverAskAgain() {}
    fun onShowRationale() {}
    /** The system prompt is about to show. */
    fun onShowTips() {}
    /** The system prompt has closed. */
    fun onHideTips() {}
}

/** True when every one of [permissions] is granted. */
fun Activity.hasPermissions(permissions: Array<String>): Boolean =
    permissions.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

/**
 * Runs [callback] once [permissions] are granted: granted ones answer at once; otherwise, when
 * [shouldRequest] and the system says to explain first, onShowRationale; else the system prompt.
 */
fun Activity.runOnPermissions(permissions: Array<String>, callback: OnPermissionCallback, shouldRequest: Boolean = true) {
    val denied = permissions.filter { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
    if (denied.isEmpty()) {
        callback.onAllGranted()
        return
    }
    if (shouldRequest && denied.any { shouldShowRequestPermissionRationale(it) }) {
        callback.onShowRationale()
        return
    }
    callback.onShowTips()
    val fragment = PermissionFragment()
    fragment.permissions = denied.toTypedArray()
    fragment.callback = callback
    fragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss()
}

@JvmName("runOnPermissionsOf")
fun runOnPermissions(activity: Activity, permissions: Array<String>, callback: OnPermissionCallback, shouldRequest: Boolean = true) =
    activity.runOnPermissions(permissions, callback, shouldRequest)

@JvmName("runOnPermissionsVararg")
fun runOnPermissions(activity: Activity, vararg permissions: String, callback: OnPermissionCallback, shouldRequest: Boolean = true) =
    activity.runOnPermissions(arrayOf(*permissions), callback, shouldRequest)

/** True when every one of [permissions] is granted. */
fun hasPermissions(context: Context, vararg permissions: String) =
    permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

/** Headless fragment that asks for the permissions and hands the answer to the callback. */
class PermissionFragment : Fragment() {
    var permissions: Array<String> = emptyArray()
    var callback: OnPermissionCallback? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissions(permissions, REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val cb = callback ?: return
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        cb.onHideTips()
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        when {
            denied.isEmpty() -> cb.onAllGranted()
            denied.any { !shouldShowRequestPermissionRationale(it) } -> cb.onNeverAskAgain()
            else -> cb.onAllDenied()
        }
    }

    companion object {
        const val TAG = "runOnPermissions"
        private const val REQUEST_CODE = 0x7e11
    }
}
