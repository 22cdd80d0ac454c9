/*
 * Checks and requests runtime permissions, choosing permission names by Android API level.
 * requestStoragePermission passes its results to RecordPermissionCallback, which reduces them to
 * one Boolean for the caller.
 */
package com.sellelor.confchat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.sellelor.common.utils.helper.runOnPermissions

object PermissionChecker {

    fun hasPhoneStatePermission(context: Context): Boolean {
        // Below Android 10 (Q) this returns true without checking; from Q on it needs
        // READ_PHONE_STATE granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasStoragePermission(context: Context): Boolean {
        // From Android 13 both media permissions must be granted; below it both external-storage
        // permissions must be. Any one missing gives false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED
        } else ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("CheckResult")
    @SuppressWarnings("checkResult")
    fun requestStoragePermission(activity: Activity, callback: ((Boolean) -> Unit)) {
        // Requests the same permissions hasStoragePermission checks for each API level. The
        // callback gets true only when all are granted.
        runOnPermissions(
            activity,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ) else arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            RecordPermissionCallback(callback, activity)
        )
    }
}
