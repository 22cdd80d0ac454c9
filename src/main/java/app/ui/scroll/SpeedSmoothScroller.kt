/*
 * Smooth-scrolls a RecyclerView at an adjustable speed and, once the target view is found,
 * animates it into view along the vertical axis only, with deceleration.
 */
package app.ui.scroll

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

    private var millisecondsPerInch = 300f

    fun setMillisecondsPerInch(milliseconds: Float) {
        millisecondsPerInch = milliseconds
    }

    /**
     * Milliseconds per pixel: at the default 300 and 480 dpi, 300 / 480 = 0.625 ms per pixel.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return millisecondsPerInch / displayMetrics.densityDpi
    }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        val dy = calculateDyToMakeVisible(targetView, verticalSnapPreference)
        val time = calculateTimeForDeceleration(dy)
        if (time > 0) action.update(0, -dy, time, mDecelerateInterpolator)
    }
}
