package com.sellelor.common.utils.file

import android.content.Context
import java.io.File

/**
 * The app's own folders: the app folder (external files, else internal files) and its subfolders.
 */
object FileManager {
    private var appDir: File? = null

    fun init(context: Context) {
        appDir = context.getExternalFilesDir(null) ?: context.filesDir
    }

    fun getAppDir(): File? = appDir

    fun getAppLogsDir(): File? = appDir?.let { File(it, "logs").apply { mkdirs() } }
}
