package countdown

import android.os.Handler
import android.os.Looper

/**
 * Counts a meeting's remaining seconds down to 0 on the main thread, telling its listener each
 * second.
 */
class CountdownTimer(val id: String?, private var leftSeconds: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: Listener? = null
    private val tick = object : Runnable {
        override fun run() {
            leftSeconds--
            listener?.onTimeChanged(leftSeconds)
            if (leftSeconds > 0) handler.postDelayed(this, 1000L)
        }
    }

    interface Listener {
        fun onTimeChanged(leftSeconds: Long)
        fun release()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun remainingSeconds(): Long = leftSeconds

    fun start() {
        handler.removeCallbacks(tick)
        if (leftSeconds > 0) handler.postDelayed(tick, 1000L)
    }

    fun stop() {
        handler.removeCallbacks(tick)
        listener?.release()
        listener = null
    }
}
