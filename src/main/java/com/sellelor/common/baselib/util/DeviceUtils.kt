package com.sellelor.common.baselib.util

import android.content.Context
import android.media.MediaScannerConnection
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
}
