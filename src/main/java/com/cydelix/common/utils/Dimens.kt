package com.cydelix.common.utils

import android.content.res.Resources

/**
 * dp to px with the system display density, rounded to the nearest pixel.
 */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
