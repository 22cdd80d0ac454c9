/*
 * Reports whether the current resource configuration is in portrait orientation.
 */
package com.cydelix.chat.utils

import android.content.Context
import android.content.res.Configuration

fun Context.isPortrait(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
