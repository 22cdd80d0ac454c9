package com.sellelor.confchat

import android.Manifest
import android.app.Activity
import android.os.Build
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Asks for the media read permissions the chat's pickers need (images and video from Android 13,
 * external storage below) and reports whether all were granted.
 */
object StoragePermissionHelper {

    fun request(activity: Activity, callback: (Boolean) -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        RxPermissions(activity).request(*permissions).subscribe { granted -> callback(granted) }
    }
}
