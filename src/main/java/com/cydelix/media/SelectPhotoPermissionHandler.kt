package com.cydelix.media

import ad.t_2
import android.app.Activity
import hd.a_2

/**
 * 权限请求结果回调，获得授权后按配置打开照片选择页面
 */
internal class SelectPhotoPermissionHandler(
    private val activity: Activity,
    private val selectConfig: MediaSelectConfig,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // A denial does nothing here: nothing is opened and the caller gets no further callback.
        if (granted) {
            // The selection limit, compression and request code come from selectConfig, while the
            // two boolean options are fixed.
            t_2
                .a(activity)
                .g(a_2.w())
                .h(selectConfig.maxSelectNum)
                .e(selectConfig.enableCompress)
                .i(selectConfig.minCompressSize)
                .d(false)
                .f(true)
                .b(GlideEngine.createGlideEngine())
                .a(selectConfig.requestCode)
        }
    }
}
