/*
 * Full-size notice shown to guests while a live broadcast is paused; it only inflates a fixed
 * layout into itself and has no behaviour of its own.
 */
package com.cydelix.meeting.shell.live.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.cydelix.meeting.shell.R

class LiveGuestPauseNoticeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.gnet_layout_live_guest_pause_view, this, true)
    }
}
