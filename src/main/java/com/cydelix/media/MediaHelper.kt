package com.cydelix.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.R
import com.luck.picture.lib.entity.LocalMedia
import com.cydelix.TangSdkApp
import com.cydelix.common.permission.PermissionManager
import java.io.ByteArrayOutputStream

/**
 * 照片的选择、预览、缩略图与缓存加载
 */
object MediaHelper {

    private const val THUMB_SIZE = 200

    /**
     * 获得读取存储权限后打开照片选择页面，结果经 onActivityResult 以 config.requestCode 返回
     */
    fun selectPhoto(activity: Activity, config: MediaSelectConfig) {
        PermissionManager.checkReadStoragePermission(activity, SelectPhotoPermissionHandler(activity, config))
    }

    /**
     * 把选择页面返回的结果转成 GNetMedia 列表
     */
    fun handleSelect(context: Context, data: Intent?): List<GNetMedia> {
        if (data == null) return emptyList()
        return PictureSelector.obtainMultipleResult(data).map { local ->
            val path = local.realPath ?: local.path
            GNetMedia(path, local.fileName ?: path.substringAfterLast('/')).apply {
                if (local.isCompressed) compressPath = local.compressPath
                type = path.substringAfterLast('.', "jpg")
            }
        }
    }

    /**
     * 大图预览一张照片
     */
    fun previewPhoto(activity: Activity, media: GNetMedia?) {
        if (media == null) return
        val local = LocalMedia().apply {
            path = media.path
            fileName = media.name
        }
        PictureSelector.create(activity)
            .themeStyle(R.style.picture_default_style)
            .imageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(0, listOf(local))
    }

    /**
     * 以 key 作为缓存签名加载图片，同一消息的图片只下载一次
     */
    fun loadAndCacheImage(imageView: ImageView, key: String, path: String?, type: Int) {
        Glide.with(imageView.context)
            .load(path)
            .signature(ObjectKey(key))
            .into(imageView)
    }

    fun isValidBase64(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        return try {
            val bytes = Base64.decode(path, Base64.NO_WRAP)
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            options.outWidth > 0
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * 生成缩略图，长边不超过 THUMB_SIZE
     */
    fun generateImgThumb(path: String): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        while (options.outWidth / sample > THUMB_SIZE * 2 || options.outHeight / sample > THUMB_SIZE * 2) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        val scale = THUMB_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1), true)
    }

    fun convertThumbToBase64Data(thumb: Bitmap?): String {
        if (thumb == null) return ""
        val out = ByteArrayOutputStream()
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    fun clearMemoryCache() {
        Glide.get(TangSdkApp.appContext).clearMemory()
    }
}
