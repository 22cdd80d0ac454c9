package util

import android.content.Context

/**
 * dp to px conversions for the barrage views.
 */
object DensityUtil {

    @JvmStatic
    fun dipToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = dipToPx(context, dp)
}
