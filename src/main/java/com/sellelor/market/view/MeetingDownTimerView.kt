/*
 * Shows a countdown as an optional overtime label followed by hh:mm:ss, inside an inflated layout.
 * updateTimer takes a count of seconds and shows a negative count by its absolute value after that
 * label.
 */
package com.sellelor.market.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.sellelor.market.R
import kotlin.math.abs

class MeetingDownTimerView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.gnet_meeting_remind_timer, this)
    }

    private fun format(time: Long): String {
        // Pads single digits to two places: 0 gives "00", 7 gives "07", 12 stays "12".
        return if (time <= 9) "0${time}" else "$time"
    }

    fun updateTimer(expires: Long) {
        val overtime = if (expires < 0) context.getString(R.string.gnet_time_out_label) else ""
        val time = abs(expires)
        // For example, 3725 gives second 5, t 62, minute 2 and hour 1, shown as 01:02:05.
        val second = time % 60
        val t = time / 60
        val minute = t % 60
        val hour = t / 60

        val text = StringBuilder(overtime)
        if (overtime.isNotEmpty()) {
            text.append(" ")
        }
        // Hours appear only when nonzero, so 125 shows as 02:05.
        if (hour > 0) {
            text.append("${format(hour)}:")
        }
        text.append("${format(minute)}:${format(second)}")
        findViewById<TextView>(R.id.meeting_timer_tv).text = text
    }
}
