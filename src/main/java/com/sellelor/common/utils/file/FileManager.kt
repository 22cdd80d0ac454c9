package com.sellelor.common.utils.file

import android.content.Context
import java.io.File

/**
 * 应用文件目录：应用目录（外部私有目录，没有时为内部 files 目录）及其下的 logs 目录。
 * init 之前取目录得到 null
 */
object FileManager {

    private var appDir: File? = null

    @JvmStatic
    fun init(context: Context) {
        appDir = context.getExternalFilesDir(null) ?: context.filesDir
    }

    @JvmStatic
    fun getAppDir(): File? = appDir?.apply { if (!exists()) mkdirs() }

    @JvmStatic
    fun getAppLogsDir(): File? = appDir?.let { File(it, "logs") }?.apply { if (!exists()) mkdirs() }

    @get:JvmName("appLogsDirValue") val appLogsDir get() = getAppLogsDir()
}
