/*
 * Ignores clicks that arrive less than intervalInMillis after the last accepted one; the starting
 * timestamp of zero lets the first click through.
 */
package com.cydelix.user.ui

import android.view.View

class ThrottledClickListener(
    private val intervalInMillis: Long = 800,
    private val action: (View) -> Unit
) : View.OnClickListener {

    private var lastClickedTimeInMillis: Long = 0

    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastClickedTimeInMillis >= intervalInMillis) {
            action(v)
            // The time is recorded after the action runs, so a slow action lengthens the blocked
            // window.
            lastClickedTimeInMillis = System.currentTimeMillis()
        }
    }
}
