package com.cydelix.common.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * 文件工具：拷贝 assets 文件，取 Uri 对应的本地路径
 */
object FileUtil {

    /**
     * 把 assets 中的 assetName 拷贝为 dirPath + fileName，目录不存在时创建
     */
    @JvmStatic
    fun copyAssetToFile(context: Context, assetName: String, dirPath: String, fileName: String): Boolean {
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return try {
            context.assets.open(assetName).use { input ->
                File(dirPath + fileName).outputStream().use { input.copyTo(it) }
            }
            true
        } catch (e: Exception) {
            com.sellelor.common.utils.LogUtil.e("FileUtil", "copyAssetToFile $assetName failed", e)
            false
        }
    }

    /**
     * file:// 直接取路径；content:// 拷贝到缓存目录（保留文件名）后返回其路径; "" when there is none
     */
    @JvmStatic
    fun getFilePathByUri(context: Context, uri: Uri): String {
        if ("file" == uri.scheme) {
            return uri.path ?: ""
        }
        var name = "file_${System.currentTimeMillis()}"
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) {
                File(it.getString(0)).name.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." }?.let { n -> name = n }
            }
        }
        val file = File(context.cacheDir, name)
        val input = context.contentResolver.openInputStream(uri) ?: return ""
        input.use { file.outputStream().use { out -> it.copyTo(out) } }
        return file.absolutePath
    }
}
