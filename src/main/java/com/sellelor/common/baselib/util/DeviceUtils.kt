package com.sellelor.common.baselib.util

import android.app.Activity
import android.content.Context
import android.media.MediaScannerConnection
import com.sellelor.common.utils.helper.DisplayHelper
import java.util.Locale

/**
 * 设备信息
 */
object DeviceUtils {

    /** 系统语言，例如zh、en */
    fun getLanguage(): String = Locale.getDefault().language

    /** 把保存的图片或视频加入系统相册 */
    fun galleryAddMedia(context: Context, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    /** Height of the status bar above the activity's top bar, in pixels. */
    fun getTopBarHeight(activity: Activity): Int = DisplayHelper.getStatusBarHeight(activity)
}
