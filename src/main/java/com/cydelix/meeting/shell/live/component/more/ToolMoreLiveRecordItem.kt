/*
 * The entry toggles its icon and label with the recording state and, while recording, shows the
 * elapsed time as HH:MM:SS. onRecordTimeChanged sets the base duration and starts a main-thread
 * coroutine chain. That chain adds one second, redraws the time and schedules the next tick. Each
 * new time cancels the running job first so that only one chain runs. Stopping the recording
 * cancels the job, and release cancels the whole scope.
 */
package com.cydelix.meeting.shell.live.component.more

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.cydelix.degelate.base.ILiveRecordItem
import com.cydelix.meeting.shell.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class ToolMoreLiveRecordItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LiveHostToolMoreItemView(context, attrs),
    ILiveRecordItem {

    /**
     * Elapsed seconds, set by onRecordTimeChanged and then increased by each tick.
     */
    private var recordDurationTime = 0L
    private var isRecording = false
    /**
     * Holds the pending tick, so it can be cancelled before a new chain starts or when recording
     * stops.
     */
    private var currentRecordTimeJob: Job? = null

    /**
     * Runs on the main dispatcher because the ticks write to itemTextView.
     */
    private val coroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    // ticks the displayed duration once per second
    private fun delayUpdateRecord() {
        // Each launch runs one delayed tick, and that tick calls back here, which builds a
        // self-repeating chain.
        currentRecordTimeJob = coroutineScope.launch {
            delay(1000L)
            updateRecordDurationText()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun formatRecordTime(): String {
        // For example, 3725 seconds gives hour 1, min 2 and second 5, written as 01:02:05. Hours
        // are not capped, so 100 or more are printed in full.
        val second = (recordDurationTime % 60)
        val hour = (recordDurationTime / 3600)
        val min = (recordDurationTime / 60) % 60
        val sb = StringBuffer()
        // Values from 0 to 9 get a leading zero. A negative value would get no zero.
        if (hour in 0L..9L) {
            sb.append(0)
        }
        sb.append("$hour:")
        if (min in 0L..9L) {
            sb.append(0)
        }
        sb.append("$min:")
        if (second in 0L..9L) {
            sb.append(0)
        }
        sb.append("$second")
        return sb.toString()
    }

    /**
     * The call from onRecordTimeChanged passes false, so the server value is shown as it is before
     * ticking resumes.
     */
    private fun updateRecordDurationText(needIncrement: Boolean = true) {
        if (needIncrement) {
            recordDurationTime++
        }
        updateRecordTimeView()
        // Rescheduling here keeps the chain alive until its job is cancelled.
        delayUpdateRecord()
    }

    private fun updateRecordTimeView() {
        itemTextView.text = formatRecordTime()
    }

    override fun onRecordStateChanged(isRecording: Boolean) {
        this.isRecording = isRecording
        // Starting only changes the icon and label, and the timer begins on the first
        // onRecordTimeChanged.
        if (isRecording) {
            itemImageView.setImageResource(R.drawable.gnet_ic_live_host_stop_record)
            itemTextView.text = context.getString(R.string.gnet_live_host_more_record_stop)
        } else {
            // Stops the chain. The label below then replaces the last shown time.
            currentRecordTimeJob?.cancel()
            itemImageView.setImageResource(R.drawable.gnet_ic_live_host_start_record)
            itemTextView.text = context.getString(R.string.gnet_live_host_more_record_start)
        }
    }

    override fun onRecordTimeChanged(durationTime: Long) {
        // Time updates are dropped unless onRecordStateChanged(true) came first.
        if (!isRecording) {
            return
        }
        // Without this cancel, the old chain and the new chain would both increment the time.
        currentRecordTimeJob?.cancel()
        recordDurationTime = durationTime
        updateRecordDurationText(false)
    }

    override fun release() {
        // Once cancelled, the scope starts no further ticks, so later launches do not run.
        coroutineScope.cancel()
    }
}
