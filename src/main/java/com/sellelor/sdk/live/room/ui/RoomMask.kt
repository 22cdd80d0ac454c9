package com.sellelor.sdk.live.room.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The live room's loading mask: covers the room with a spinner while it is being entered.
 */
class RoomMask(context: Context) : FrameLayout(context) {

    init {
        setBackgroundColor(Color.BLACK)
        isClickable = true
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
