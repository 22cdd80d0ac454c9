/*
 * Click listener that runs the action only when at least intervalInMillis has passed since the
 * last accepted click.
 */
package com.sellelor.common.baselib.ui

import android.view.View

class ThrottledClickListener(private val intervalInMillis: Long = 800L, private val action: (View) -> Unit) :
    View.OnClickListener {

    private var lastClickedTimeInMillis = 0L

    override fun onClick(v: View) {
        // With 800 ms, a click at 0 runs and a click at 500 is dropped.
        if (System.currentTimeMillis() - lastClickedTimeInMillis >= intervalInMillis) {
            action(v)
            lastClickedTimeInMillis = System.currentTimeMillis()
        }
    }
}
