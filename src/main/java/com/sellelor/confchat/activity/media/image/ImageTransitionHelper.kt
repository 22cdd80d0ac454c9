/*
 * Runs the enter and exit animation of an image viewer. A standalone PhotoView is placed over the
 * pager at the on-screen bounds of a source ImageView. A delayed transition then grows it to fill
 * the drag container on enter, or shrinks it back to those bounds on exit before the activity
 * finishes. showPhotoView has to run before animateEnter, because it creates the overlay and
 * computes sourceRect. The source view is companion state set through setSourceView, so every
 * helper instance shares it; when it is null, enter only shows the pager and exit only finishes.
 * Drag callbacks from the container fade the background by drag fraction and start the exit on
 * release.
 */
package com.sellelor.confchat.activity.media.image

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.github.chrisbanes.photoview.PhotoView
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.media.drage.DragChangeListener
import com.sellelor.confchat.activity.media.drage.WrapPhotoViewAndVpContainer
import interpolator.TransitionInterpolator
import kotlin.math.max
import kotlin.math.min

open class ImageTransitionHelper(val activity: ViewImageActivity) {
    /**
     * 拖拽时的PhotoView
     */
    protected var photoView: PhotoView? = null
    /**
     * Bounds of the source view in window coordinates, refreshed by computeSourceRect. It is the
     * start position on enter and the target on exit. While it is null the translations fall back
     * to 0 and resizeView ignores the zero sizes.
     */
    private var sourceRect: Rect? = null
    var dragContainer = activity.findViewById<WrapPhotoViewAndVpContainer>(R.id.albums_drage_view)
    var galleryView = activity.findViewById<ViewPager>(R.id.albums_gallery_view)
    var dragBgView = activity.findViewById<RelativeLayout>(R.id.albums_drage_bg_view)

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Closes the activity with no window animation, because the overlay has already animated back
     * to the source.
     */
    private val finishRunnable = Runnable {
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }

    private fun postFinish() {
        // Removing before posting keeps at most one finish queued, even when several exit paths
        // call this in the same frame.
        handler.removeCallbacks(finishRunnable)
        handler.post(finishRunnable)
    }

    /**
     * Without a source view there is nothing to animate back to, so the activity just finishes.
     * Otherwise the pager is hidden and the overlay shrinks back to the source bounds.
     */
    private fun animateExit() {
        if (sourceView == null) {
            postFinish()
            galleryView?.visibility = View.INVISIBLE
            return
        }
        dragContainer?.isReleasing = true
        galleryView?.visibility = View.INVISIBLE
        photoView?.visibility = View.VISIBLE
        // Posting defers the transition until the overlay's visibility change has gone through a
        // layout pass, so the captured start state matches what is on screen.
        photoView?.post {
            // beginDelayedTransition records the parent's current state. The property changes made
            // right after it, inside this runnable, become the end state and are animated over 350
            // ms.
            TransitionManager.beginDelayedTransition(
                photoView?.getParent() as ViewGroup,
                TransitionSet().setDuration(350).addTransition(ChangeBounds()).addTransition(ChangeTransform()).addTransition(ChangeImageTransform())
                    .setInterpolator(TransitionInterpolator())
                    .addListener(object : TransitionListenerAdapter() {
                        override fun onTransitionEnd(transition: Transition) {
                            //通知关闭Activity
                            postFinish()

                            // 将视图都改成初始状态
                            galleryView?.visibility = View.INVISIBLE
                            photoView?.visibility = View.VISIBLE
                            // Resets scales that drag gestures may have changed, so nothing stays
                            // scaled while the finish runs.
                            galleryView?.scaleX = 1f
                            galleryView?.scaleY = 1f
                            photoView?.scaleX = 1f
                            photoView?.scaleY = 1f
                        }
                    })
            )
            photoView?.apply {
                scaleX = 1f
                scaleY = 1f
                // Moves the overlay to the source's top-left and copies its scale type, so the
                // image lands with the same cropping as the thumbnail.
                translationY = sourceRect?.top?.toFloat() ?: 0f
                translationX = sourceRect?.left?.toFloat() ?: 0f
                setScaleType(sourceView?.getScaleType())
                resizeView(
                    this,
                    sourceRect?.width() ?: 0,
                    sourceRect?.height() ?: 0
                )
            }
        }

    }

    /**
     * Mirror of animateExit. The pager stays hidden while the overlay grows from the source bounds
     * to the container size over 410 ms. When the transition ends, the pager is shown, the overlay
     * is hidden and the releasing flag is cleared.
     */
    open fun animateEnter() {
        if (sourceView == null) {
            galleryView?.visibility = View.VISIBLE
            dragContainer?.isReleasing = false
            return
        }
        galleryView?.visibility = View.INVISIBLE
        dragContainer?.isReleasing = true
        photoView?.visibility = View.VISIBLE
        photoView?.post {
            TransitionManager.beginDelayedTransition(
                photoView?.getParent() as ViewGroup,
                TransitionSet().setDuration(410).addTransition(ChangeBounds()).addTransition(ChangeTransform()).addTransition(ChangeImageTransform())
                    .setInterpolator(TransitionInterpolator())
                    .addListener(object : TransitionListenerAdapter() {
                        override fun onTransitionEnd(transition: Transition) {
                            galleryView?.visibility = View.VISIBLE
                            photoView?.visibility = View.INVISIBLE
                            dragContainer?.isReleasing = false
                        }
                    })
            )
            photoView?.apply {
                translationY = 0f
                translationX = 0f
                scaleType = ImageView.ScaleType.FIT_CENTER
                // If the container has not been measured, its size reads 0 and resizeView leaves
                // the overlay size unchanged.
                resizeView(this, dragContainer?.width ?: 0, dragContainer?.height ?: 0)
            }
        }
    }

    /**
     * Measured in window coordinates. In RTL the left edge is the negated gap between the view's
     * right edge (x + width) and ScreenUtils.getScreenWidth().
     */
    private fun computeSourceRect() {
        // Example in RTL: screen width 1080, view at x=100 with width 200, so left = -(1080 - 100
        // - 200) = -780 and the rect spans -780 to -580 horizontally.
        sourceView?.let {
            val location = IntArray(2)
            it.getLocationInWindow(location)
            val width = sourceView?.getWidth() ?: 0
            val height = sourceView?.getHeight() ?: 0
            sourceRect = if (isRtl(activity)) {
                val left = -(ScreenUtils.getScreenWidth() - location[0] - width)
                val top = location[1]
                Rect(left, top, left + width, top + height)
            } else {
                val left = location[0]
                val top = location[1]
                Rect(left, top, left + width, top + height)
            }
        }
    }

    /**
     * Creates the overlay once and places it at the source bounds. Later calls recompute
     * sourceRect but only swap the drawable, so an existing overlay is not moved here.
     */
    fun showPhotoView() {
        if (sourceView == null) {
            return
        }

        computeSourceRect()

        if (photoView == null) {
            photoView = PhotoView(activity)
            dragContainer?.addView(photoView)

            photoView?.apply {
                scaleType = sourceView?.getScaleType()
                translationX = sourceRect?.left?.toFloat() ?: 0f
                translationY = sourceRect?.top?.toFloat() ?: 0f
                resizeView(
                    this,
                    sourceRect?.width() ?: 0,
                    sourceRect?.height() ?: 0
                )
            }
        }
        photoView?.apply {
            setImageDrawable(sourceView?.getDrawable())
        }
    }

    /**
     * Writes only the positive dimensions. For example, (0, 300) sets just the height, and (0, 0)
     * returns without touching the layout params.
     */
    open fun resizeView(target: View, width: Int, height: Int) {
        if (width <= 0 && height <= 0) {
            return
        }
        val lp = target.layoutParams
        if (width > 0) {
            lp.width = width
        }
        if (height > 0) {
            lp.height = height
        }
        target.layoutParams = lp
    }

    /**
     * Clamps alpha*255 into 0..255, shifts it into the top byte and adds the base colour's RGB.
     * For example, alpha 0.5 over black gives 127 shl 24 = 0x7F000000. A value of 255 shifted
     * overflows to a negative Int, which is the normal ARGB form of an opaque colour.
     */
    open fun applyAlpha(alpha: Float, baseColor: Int): Int {
        val a = min(255, max(0, (alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and baseColor
        return a + rgb
    }

    fun clearBackground() {
        // Any exception from clearing the background or starting the exit is printed and
        // swallowed, so the caller never sees it.
        try {
            dragBgView?.setBackgroundResource(R.color.transparent)
            animateExit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the first locale of the configuration on API 24 and later, and the deprecated single
     * locale before that.
     */
    open fun isRtl(context: Context): Boolean {
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            @Suppress("deprecation") context.resources.configuration.locale
        }
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
    }


    /**
     * Kotlin runs this block after the property initializers above, so dragContainer and
     * dragBgView have already been looked up when the listener is registered.
     */
    init {
        dragContainer?.setOnDragChangeListener(object : DragChangeListener {
            // Background alpha is 1 - fraction. Fraction 0 keeps it opaque black, 0.3 gives about
            // 178/255, and 1 makes it fully transparent.
            override fun onDragChange(dy: Int, scale: Float, fraction: Float) {
                // 改变背景透明度
                dragBgView?.setBackgroundColor(
                    applyAlpha(
                        1 - fraction,
                        activity.resources.getColor(R.color.black)
                    )
                )
            }

            override fun onRelease() {
                animateExit()
            }

            override fun onSettle(vel: Float) {

            }
        })
    }

    companion object {
        /**
         * A single static slot shared by every helper; it has to be set before showPhotoView or
         * the animate methods run.
         */
        private var sourceView: ImageView? = null
        fun setSourceView(view: ImageView?) {
            sourceView = view
        }
    }

    /**
     * Copies the zoom and pan (supplementary matrix) of the given PhotoView into the overlay, so
     * the overlay starts from the same framing. It does nothing until showPhotoView has created
     * the overlay.
     */
    fun syncMatrix(photoView: PhotoView) {
        if (this.photoView != null) {
            // 同步matrix
            val oldMatrix = Matrix()
            photoView.attacher.getSuppMatrix(oldMatrix)
            this.photoView?.apply {
                attacher?.setSuppMatrix(oldMatrix)
            }
        }
    }
}
