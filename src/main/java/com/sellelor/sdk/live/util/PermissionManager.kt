package com.sellelor.sdk.live.util

import android.Manifest
import android.content.Context
import com.blankj.utilcode.util.PermissionUtils

/**
 * The live room's runtime-permission checks: a permission already granted answers at once; otherwise it is
 * requested and the answer comes back when the user has chosen.
 */
object PermissionManager {

    fun checkAudioPermission(context: Context, callback: (Boolean) -> Unit) {
        check(arrayOf(Manifest.permission.RECORD_AUDIO)) { granted, _ -> callback(granted) }
    }

    fun checkCameraPermission(context: Context, callback: (Boolean) -> Unit) {
        check(arrayOf(Manifest.permission.CAMERA)) { granted, _ -> callback(granted) }
    }

    fun checkStoragePermission(context: Context, callback: (Boolean) -> Unit) {
        check(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { granted, _ -> callback(granted) }
    }

    /** [callback] gets whether it is granted and 0 when it already was, 1 when the user was asked. */
    fun checkPermission(context: Context, permission: String, callback: (Boolean, Int) -> Unit) {
        check(arrayOf(permission), callback)
    }

    private fun check(permissions: Array<String>, callback: (Boolean, Int) -> Unit) {
        if (PermissionUtils.isGranted(*permissions)) {
            callback(true, 0)
            return
        }
        PermissionUtils.permission(*permissions)
            .callback(PermissionUtils.SingleCallback { isAllGranted, _, _, _ -> callback(isAllGranted, 1) })
            .request()
    }
}
