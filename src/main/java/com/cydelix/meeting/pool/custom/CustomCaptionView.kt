/*
 * Shows a horizontally scrolling caption: an image from the view's custom data is drawn twice, in
 * two side-by-side containers that slide across a loaded background in a continuous loop.
 * startLoad runs on attach and updateConfig calls initData, and both start Glide loads for the
 * image and the background. When a layout pass brings a new image width, onLayout sizes both
 * containers with initView and then restarts the scroll with initAnim. The animators list holds
 * the running loops so that each restart can cancel them first.
 */
package com.cydelix.meeting.pool.custom

import android.content.Context
import android.graphics.Bitmap
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.sdk.live.anim.ViewAnimator
import com.cydelix.data.CustomData
import com.cydelix.meeting.pool.BaseMediaView
import com.cydelix.tangmeeting.R
import kotlin.math.max
import com.bumptech.glide.request.transition.Transition

class CustomCaptionView(context: Context) : BaseMediaView(context) {
    private lateinit var container: ConstraintLayout
    private lateinit var container1: ConstraintLayout
    private lateinit var container2: ConstraintLayout
    private lateinit var customBackgroundView: ImageView
    private lateinit var customImageView: ImageView
    private lateinit var customImageView2: ImageView
    /**
     * Last measured width of the caption image, which onLayout compares against to notice when a
     * loaded bitmap has changed the image size.
     */
    private var imageWidth = 0
    private val interpolator = LinearInterpolator()
    /**
     * Running loops from the last initAnim call, kept so the next call can cancel them.
     */
    private val animators = mutableListOf<ViewAnimator>()

    private fun initAnim() {
        // Travel distance is the image width plus a 50dp gap when the image is wider than the
        // view, otherwise the view width.
        val start = if (customImageView.width > width) {
            customImageView.width.toFloat() + DensityUtils.dp2px(context, 50f)
        } else {
            width.toFloat()
        }
        // Speed is fixed at 40dp per second; e.g. start 600px at 3x density (120px per 40dp) gives
        // 5000 ms.
        val duration = (start / DensityUtils.dp2px(context, 40f) * 1000).toLong()
        // A new layout replaces the running loops rather than adding to them.
        animators.forEach { it.cancel() }
        animators.clear()
        // The first pass moves container1 from its rest position out to the left, taking one
        // duration.
        animators += ViewAnimator.animate(container1)
            .translationX(0f, -start)
            .singleInterpolator(interpolator)
            .duration(duration)
            .start()
        // After that pass, container1 loops from the right to the left; the distance is 2 * start
        // over 2 * duration, so the speed stays the same.
        animators += ViewAnimator.animate(container1)
            .translationX(start, -start)
            .singleInterpolator(interpolator)
            .duration(duration * 2)
            .repeatCount(-1)
            .startDelay(duration)
            .start()
        // container2 starts its loop at once, entering from the right, and reaches position 0 just
        // as container1 ends its first pass, which keeps the two copies half a loop apart.
        animators += ViewAnimator.animate(container2)
            .translationX(start, -start)
            .singleInterpolator(interpolator)
            .duration(duration * 2)
            .repeatCount(-1)
            .start()
    }

    private fun initData() {
        // This null check guards the !! reads below.
        viewInstance?.customData?.customData?.let {
            setupImage(viewInstance!!.customData.customData)
            setupBackground(viewInstance!!.customData.customData)
        }
    }

    private fun initView() {
        // Each container is at least as wide as the view, so a narrow image still gets a
        // full-width slot; the height follows the view.
        val containerWidth = max(customImageView.width, width)
        ConstraintSet().run {
            // Cloning keeps the layout's existing constraints, so only the sizes change.
            clone(container)
            constrainWidth(container1.id, containerWidth)
            constrainHeight(container1.id, height)
            constrainWidth(container2.id, containerWidth)
            constrainHeight(container2.id, height)
            applyTo(container)
        }
    }

    private fun setupBackground(customData: CustomData) {
        val customImage = customData.background
        // Loads only when the background value is an http(s) URL; otherwise the background keeps
        // what it had.
        if (customImage.startsWith("http")) {
            Glide.with(this)
                .load(customData.background)
                .into(customBackgroundView)
        }
    }

    private fun setupImage(customData: CustomData) {
        val customImage = customData.image
        // Non-http image values load nothing, and the views keep their old bitmaps.
        if (customImage.startsWith("http")) {
            // The image is decoded as a Bitmap into a custom target so the single result can go
            // into both image views.
            Glide.with(this).asBitmap()
                .load(customData.image)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        customImageView.setImageBitmap(resource)
                        customImageView2.setImageBitmap(resource)
                    }
                })
        }
    }

    override fun init(context: Context) {
        super.init(context)

        container = findViewById(R.id.container)
        customImageView = findViewById(R.id.custom_image)
        customImageView2 = findViewById(R.id.custom_image_2)
        customBackgroundView = findViewById(R.id.custom_background)
        container1 = findViewById(R.id.custom_image_container)
        container2 = findViewById(R.id.custom_image_container_2)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Loading starts on attach, so the data is read each time the view enters a window.
        startLoad()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Skip when nothing changed. Each initAnim call restarts the animations from the start, so
        // rerunning on every layout pass would keep resetting the scroll.
        if (!changed && customImageView.measuredWidth == imageWidth) return
        // The new width is recorded before the layout work, so the next unchanged pass is skipped.
        imageWidth = customImageView.measuredWidth
        LogUtil.i("CaptionView", "onLayout, container:(${container.width}, ${container.height})")
        initView()
        initAnim()
    }

    override fun onPullDown() {}

    override fun onPullUp() {}

    override fun provideContentLayout() = R.layout.gnet_layout_custom_caption

    override fun startLoad() {
        super.startLoad()

        initData()
    }

    override fun updateConfig() {
        super.updateConfig()
        // A config change reloads the image and background; if the new bitmap changes the image
        // width, onLayout then resizes the containers and restarts the scroll.
        initData()
    }
}
