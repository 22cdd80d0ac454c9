/*
 * Pause notice for the host, with a resume button and an elapsed-time counter. A java.util.Timer
 * started on attach ticks once per second on a background thread and posts each update to the UI
 * thread, where currentTime is formatted and incremented. Detaching cancels the timer and resets
 * the count to zero, so each attach counts from 00:00. Taps on the resume button go to the
 * ItemClickListener given through setOnClickListener, while taps elsewhere on the container show a
 * toast. The remaining ILiveButtonView methods do nothing or return false.
 */
package com.cydelix.meeting.shell.live.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.common.base.ItemClickListener
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.cydelix.degelate.base.ILiveButtonView
import com.cydelix.meeting.shell.R

import java.util.Timer
import java.util.TimerTask

import skin.support.widget.SkinCompatCardView

class LiveHostPauseNoticeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ILiveButtonView {
    private lateinit var pauseText: TextView
    private lateinit var timerText: TextView
    private lateinit var liveButton: SkinCompatCardView
    private var onClickListener: ItemClickListener? = null
    private var timer: Timer? = null
    /**
     * Elapsed seconds shown by the counter; it is incremented only inside the posted runnable and
     * reset to zero on detach.
     */
    private var currentTime = 0L

    init {
        LayoutInflater.from(context).inflate(R.layout.gnet_layout_live_host_pause_view, this, true)
        initView()
    }

    /**
     * Splits seconds into hours, minutes and seconds, padding each to two digits and omitting
     * hours when they are zero: 59 gives 00:59, and 3725 gives 01:02:05.
     */
    private fun formatTime(time: Long): String {
        val mode = 60L
        val second = time % mode
        val minu = time / mode % mode // 分 分钟
        val hour = time / mode / mode // 时
        val stringBuffer = StringBuffer()
        if (hour > 0) {
            if (hour in 0..9) {
                stringBuffer.append("0")
            }
            stringBuffer.append("$hour:")
        }
        if (minu in 0..9) {
            stringBuffer.append("0")
        }
        stringBuffer.append("$minu:")
        if (second in 0..9) {
            stringBuffer.append("0")
        }
        stringBuffer.append("$second")
        return stringBuffer.toString()
    }

    private fun initView() {
        pauseText = findViewById(R.id.qs_live_pause_tip)
        timerText = findViewById(R.id.qs_live_pause_time)
        liveButton = findViewById(R.id.qs_live_resume_btn)
        liveButton.setOnClickListener {
            onClickListener?.onClicked()
        }
        findViewById<View>(R.id.qs_live_pause_view_container).setOnClickListener {
            QsLiveToast.show(context, context.getString(R.string.gnet_live_host_notice_toast))
        }
    }

    private fun startTimeCount() {
        // The null check keeps repeated attaches from stacking timers; the first tick runs with
        // delay 0, so 00:00 shows at once.
        if (timer == null) {
            timer = Timer()
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    post {
                        timerText.text = formatTime(currentTime++)
                    }
                }
            }, 0, 1000)
        }
    }

    private fun stopTimeCount() {
        timer?.cancel()
        timer = null
        currentTime = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimeCount()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimeCount()
    }

    override fun setLiveState(liveStart: Boolean, duration: Long) {
    }

    override fun isLiveStart() = false

    override fun setLiveDuration(duration: Long, start: Boolean) {
    }

    override fun setOnClickListener(onClickListener: ItemClickListener) {
        this.onClickListener = onClickListener
    }

    override fun pauseCountTime() {
    }

    override fun isControlMode() = false

    override fun setLiveEnable(enable: Boolean) {
    }

}
