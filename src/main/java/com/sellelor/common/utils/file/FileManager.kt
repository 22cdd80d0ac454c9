package com.sellelor.common.utils.file

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * The app's folders on external storage (app dir, Logs, Pictures, named sub-folders) and small file helpers.
 */
object FileManager {
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** The app's external files folder; null before init or without external storage. */
    fun getAppDir(): File? = context?.getExternalFilesDir(null)

    fun getAppLogsDir(): File = getAppNewDir("Logs")

    @get:JvmName("appLogsDirValue") val appLogsDir get() = getAppLogsDir()

    fun getAppPicturesDir(): File? = getAppNewDir("Pictures")

    /** A folder of that name in the app dir (internal files folder without one), made if missing. */
    fun getAppNewDir(name: String): File =
        File(getAppDir() ?: context!!.filesDir, name).apply { if (!exists()) mkdirs() }

    fun fileExists(path: String?): Boolean = path != null && File(path).exists()

    /** A content URI through the app's file provider, for handing a file to another app. */
    fun getFileUri(file: File): Uri =
        FileProvider.getUriForFile(context!!, context!!.packageName + ".fileSelect.fileprovider", file)

    /** The file's text; empty when there is no such file. */
    fun readFile(path: String, charsetName: String): String {
        val file = File(path)
        return if (file.isFile) file.readText(charset(charsetName)) else ""
    }

    /** Writes text in place of the file's (overwrite) or after it, making the parent folder. */
    fun writeFile(path: String, content: String, charsetName: String, overwrite: Boolean) {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (overwrite) file.writeText(content, charset(charsetName)) else file.appendText(content, charset(charsetName))
    }
}
