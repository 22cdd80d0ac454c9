/*
 * Converts dp to pixels using screen density, rounding to nearest.
 */
package app.util

import android.content.Context

fun Context.dp2px(dp: Int): Int {
    // Adding 0.5 before truncation rounds, so 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
    return  (dp * resources.displayMetrics.density + 0.5f).toInt()
}

object DensityUtil {
    fun dp2px(context: Context, dp: Int): Int = context.dp2px(dp)
}
