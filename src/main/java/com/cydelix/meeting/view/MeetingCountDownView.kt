/*
 * Displays a countdown clock with an optional card-count badge, built on a ClockView inflated by
 * the two-argument constructor. The clock's text colour is chosen once at construction from the
 * current skin, so a later skin change is not reflected here. startCountDown configures and starts
 * the clock and sets isCountDownStart. release checks that flag before stopping the clock, so it
 * does nothing when no countdown was started.
 */
package com.cydelix.meeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydelix.tangmeeting.R
import skin.SkinManager

class MeetingCountDownView : ConstraintLayout {

    /**
     * Public and writable; release relies on it to decide whether stop() is needed.
     */
    var isCountDownStart = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.gnet_layout_count_down, this)
        if (SkinManager.isNightSkin()) {
            findViewById<ClockView>(R.id.count_down_time).setTextColor(resources.getColor(R.color.gnet_fontWhite))
        } else {
            findViewById<ClockView>(R.id.count_down_time).setTextColor(resources.getColor(R.color.gnet_fontBlack))
        }

    }

    fun release() {
        if (isCountDownStart) {
            findViewById<ClockView>(R.id.count_down_time).stop()
            isCountDownStart = false
        }
    }

    /**
     * The notice threshold is passed as minutes times 60, so the default of 10 becomes 600.
     * Starting hides the card badge until updateMeetingCard shows it again, and the listener is
     * attached before start() is called.
     */
    fun startCountDown(countDownTimeMill: Long, freeConfCountdownMin: Int = 10, callBack: ClockView.ClockListener) {
        findViewById<TextView>(R.id.count_down_text_dot).visibility = View.GONE
        findViewById<ImageView>(R.id.count_down_dot_card).visibility = View.GONE
        findViewById<ClockView>(R.id.count_down_time).setDistanceTime(countDownTimeMill)
        findViewById<ClockView>(R.id.count_down_time).setNoticeTimeTime(freeConfCountdownMin * 60L)
        findViewById<ClockView>(R.id.count_down_time).setClockListener(callBack)
        findViewById<ClockView>(R.id.count_down_time).start()
        isCountDownStart = true
    }

    /**
     * A positive count shows the badge with its number, so 3 displays "3". Zero or a negative
     * count hides both badge views but still writes the number into the hidden text.
     */
    fun updateMeetingCard(cardNumber: Int) {
        if (cardNumber > 0) {
            findViewById<TextView>(R.id.count_down_text_dot).visibility = View.VISIBLE
            findViewById<TextView>(R.id.count_down_text_dot).text = cardNumber.toString()
            findViewById<ImageView>(R.id.count_down_dot_card).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.count_down_text_dot).visibility = View.GONE
            findViewById<TextView>(R.id.count_down_text_dot).text = cardNumber.toString()
            findViewById<ImageView>(R.id.count_down_dot_card).visibility = View.GONE
        }
    }

}
