/*
 * Converts dp to whole pixels using the system density, rounding half up, so 10 at density 2.5
 * gives 25.
 */
package com.cydelix.common.utils

import android.content.res.Resources

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
