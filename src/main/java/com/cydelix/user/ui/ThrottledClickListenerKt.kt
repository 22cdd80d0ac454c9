/*
 * Replaces the view's current click listener with a new ThrottledClickListener; JvmName sets the
 * class name that Java callers use.
 */
@file:JvmName("ThrottledClickListenerKt")

package com.cydelix.user.ui

import android.view.View

fun View.setOnThrottledClickListener(
    intervalInMillis: Long = 800,
    action: (View) -> Unit
) {
    setOnClickListener(
        ThrottledClickListener(
            intervalInMillis = intervalInMillis,
            action = action
        )
    )
}
