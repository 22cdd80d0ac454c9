/*
 * ViewPager2 transformer that shrinks side pages to 70% and scales the centered page up to full
 * size. The pivot moves toward the center page so neighbors stay close to it. Pages farther from
 * the center get a lower elevation and are drawn underneath.
 */
package redpacket

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScalePageTransformer : ViewPager2.PageTransformer {
    private val scale = 0.7f
    override fun transformPage(view: View, position: Float) {
        view.elevation = -abs(position)
        val pageWidth = view.width
        view.pivotY = (view.height / 2).toFloat()
        view.pivotX = (pageWidth / 2).toFloat()
        // Pages more than one width to the left stay at the minimum scale, pivoted on their right
        // edge.
        if (position < -1.0f) {
            view.scaleX = scale
            view.scaleY = scale
            view.pivotX = pageWidth.toFloat()
        } else if (position <= 1.0f) {
            if (position < 0f) {
                // Example: position -0.5 gives 0.7 + 0.5 × 0.3 = 0.85, with the pivot at 75% of
                // the width.
                val scaleFactor = scale + (1 + position) * (1 - scale)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                view.pivotX = pageWidth * (0.5f + 0.5f * -position)
            } else {
                // Example: position 0.5 gives 0.85, with the pivot at 25% of the width.
                val scaleFactor = scale + (1 - position) * (1 - scale)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                view.pivotX = (pageWidth * (0.5f * (1 - position)))
            }
        } else {
            // Pages more than one width to the right are pivoted on their left edge, toward the
            // center.
            view.pivotX = 0f
            view.scaleX = scale
            view.scaleY = scale
        }
    }

    companion object {}
}
