/*
 * Works as a permission-result callback. When the result is true, it opens PictureSelector's
 * image-only gallery using the selection and compression limits from MediaSelectConfig. When the
 * result is false, it does nothing.
 */
package com.cydelix.media

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

/**
 * 权限请求结果回调，获得授权后按配置打开照片选择页面
 */
internal class SelectPhotoPermissionHandler(
    private val activity: Activity,
    private val selectConfig: MediaSelectConfig,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // The picked images return to the activity under selectConfig.requestCode. The camera
            // entry is hidden and GIFs stay selectable.
            PictureSelector
                .create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(selectConfig.maxSelectNum)
                .isCompress(selectConfig.enableCompress)
                .minimumCompressSize(selectConfig.minCompressSize)
                .isCamera(false)
                .isGif(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(selectConfig.requestCode)
        }
    }
}
