/*
 * Counts down an invite for the given duration, or 30 seconds when it is null, and on finish has
 * InviteManager close the invite on the main thread; the one-second ticks do nothing.
 */
package app.invite2

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

class InviteTimer private constructor(duration: Long?) : CountDownTimer(duration ?: 30_000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        Handler(Looper.getMainLooper()).post {
            notifyFinished()
        }
    }

    private fun notifyFinished() {
        InviteManager.closeOnMainThread()
    }

    companion object {
        fun create(duration: Long?): InviteTimer {
            return InviteTimer(duration)
        }
    }
}
