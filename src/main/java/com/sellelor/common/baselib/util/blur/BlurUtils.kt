package com.sellelor.common.baselib.util.blur

import android.content.Context
import android.graphics.Bitmap
import com.sellelor.util.FastBlur

object BlurUtils {
    /** The bitmap blurred by the radius in pixels, or null when it cannot be blurred. */
    fun blurBitmap(context: Context, src: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap? =
        FastBlur.doBlur(src, radius, canReuseInBitmap)
}
