/*
 * Abstracts audio and camera permission queries plus an asynchronous camera request with optional
 * callbacks.
 */
package com.cydelix.service.util

import android.view.ViewGroup

//检查权限
interface PermissionCheckHelper {
    fun checkCameraPermission(success: (() -> Unit)? = {}, fail: (() -> Unit)? = {}, tipsViewGroup: ViewGroup? = null)
    fun hasAudioPermission(): Boolean
    fun hasCameraPermission(): Boolean
}
