/*
 * Plays a one-time animated badge: the user's round avatar, or a coloured circle with the first
 * letter of the name when there is no usable avatar, grows in while coloured rays burst out and
 * shrink away. It then shrinks, is swapped for the emoji, grows back and slowly shrinks again. The
 * sequence is a chain of ValueAnimators, each started from another's listener. They write the
 * shared mScale, mLineLength and isShowEmoji fields and request a redraw. onDraw reads those
 * fields and passes its canvas to the draw helpers through mCanvas.
 */
package com.cydelix.barrage.emoji

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.tangmeeting.R
import androidx.core.content.ContextCompat

class EmojiView(
    context: Context,
    emoji: Bitmap,
    private var userName: String,
    image: Bitmap?
) : View(context) {
    /**
     * Set at the start of each onDraw so the helpers, which are called only from onDraw, can draw
     * on it; cleared on detach.
     */
    private var mCanvas: Canvas? = null
    /**
     * Length in px of each ray; 0 draws no rays, which is the state before and after the ray
     * animation.
     */
    private var mLineLength = 0
    private val MAX_SCALE = 1f
    private val MIN_SCALE = 0.2f
    /**
     * Shared size factor for the avatar, the initial and the emoji; at 1 they are drawn center
     * wide, which is half the view.
     */
    private var mScale = MIN_SCALE
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * 27dp is half of the measured side, so it is both the view's centre coordinate and the
     * full-scale picture size.
     */
    private val center: Float by lazy {
        DisplayHelper.dp2px(context, 27).toFloat()
    }
    private val white: Int by lazy {
        ContextCompat.getColor(context, R.color.gnet_white)
    }
    private val userRect = Rect()
    private var emoji: Bitmap? = emoji
    private var avatar: Bitmap? = image
    private val mMatrix = Matrix()
    private val blue = ContextCompat.getColor(context, R.color.gnet_sky_blue)
    private val yellow = ContextCompat.getColor(
        context,
        R.color.gnet_paint_yellow
    )
    /**
     * Flips to true once, when scaleAnimator4 starts; from then on onDraw shows the emoji instead
     * of the user.
     */
    private var isShowEmoji = false

    init {
        if (image != null) {
            // Crop the avatar into a circle
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            val copy = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(copy)
            canvas.drawCircle(image.width / 2f, image.width / 2f, image.width / 2f, Paint())
            canvas.drawBitmap(image, 0f, 0f, paint)
            this.avatar = copy
        }
        // Without this a plain View may skip onDraw, and nothing would appear.
        setWillNotDraw(false)
        // The start is posted because scaleAnimator1 is declared below this init block and is not
        // yet initialized when the block runs.
        post {
            scaleAnimator1.start()
        }
    }

    /**
     * Stage 1 grows the user from 0.2 to 0.7 in 500 ms, then starts the rays.
     */
    private val scaleAnimator1 = ValueAnimator.ofFloat(MIN_SCALE, 0.7f).apply {
        duration = 500
        interpolator = DecelerateInterpolator()
        addUpdateListener {
            val f = it.animatedValue as Float
            if (f in MIN_SCALE..0.7f) {
                mScale = f
                postInvalidate()
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                sunLineAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }
    private val scaleAnimator2 = ValueAnimator.ofFloat(0.7f, 1f).apply {
        duration = 200
        interpolator = DecelerateInterpolator()
        addUpdateListener {
            val f = it.animatedValue as Float
            if (f in 0.7f..1f) {
                mScale = f
                postInvalidate()
            }
        }
    }
    /**
     * Stage 2 shrinks the rays from 14dp to 0 in 500 ms while scaleAnimator2 grows the user from
     * 0.7 to 1 in 200 ms. One second after the rays are gone, scaleAnimator3 starts.
     */
    private val sunLineAnimator =
        ValueAnimator.ofFloat(DensityUtils.dp2px(context, 14f).toFloat(), 0f).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                // Truncated to whole pixels, so 20.7 becomes 20.
                mLineLength = (it.animatedValue as Float).toInt()
                postInvalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    this@EmojiView.postDelayed(
                        {
                            scaleAnimator3.start()
                        },
                        1000
                    )
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    scaleAnimator2.start()
                }
            })
        }
    /**
     * Stage 3 shrinks the user back to 0.2, then starts stage 4.
     */
    private val scaleAnimator3 = ValueAnimator.ofFloat(MAX_SCALE, MIN_SCALE).apply {
        duration = 500
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            mScale = it.animatedValue as Float
            postInvalidate()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                scaleAnimator4.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }
    /**
     * Stage 4 swaps in the emoji as it starts and grows it from 0.2 to 1. Stage 5 then shrinks it
     * to 0.2 over 2 s, and the chain stops there.
     */
    private val scaleAnimator4 = ValueAnimator.ofFloat(MIN_SCALE, MAX_SCALE).apply {
        duration = 500
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            mScale = it.animatedValue as Float
            postInvalidate()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                scaleAnimator5.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                isShowEmoji = true
            }
        })
    }
    private val scaleAnimator5 = ValueAnimator.ofFloat(MAX_SCALE, MIN_SCALE).apply {
        duration = 2000
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            mScale = it.animatedValue as Float
            postInvalidate()
        }
    }

    private fun drawAvatar(scale: Float) {
        avatar?.let {
            if (it.isRecycled) return
            if (scale <= 0) return
            // With center at 81 px (27dp at density 3) and scale 0.5, dstLen is 40.5 px, so a 162
            // px wide bitmap is scaled by 0.25 and drawn at (60.75, 60.75) in the 162 px view.
            val dstLen = (center * scale)
            val x = dstLen / it.width
            mMatrix.setScale(x, x)
            // A scaled copy is built for every frame and recycled right after drawing, so the
            // source bitmap is left unchanged.
            val bitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, mMatrix, false)
            val left = (width - dstLen) / 2f
            val top = (height - dstLen) / 2f
            mCanvas?.drawBitmap(bitmap, left, top, null)
            bitmap.recycle()
        }
    }

    /**
     * Uses the same sizing and centring as drawAvatar, applied to the emoji bitmap.
     */
    private fun drawEmoji(scale: Float) {
        emoji?.let {
            if (it.isRecycled) return
            if (scale <= 0) return
            val dstLen = (center * scale)
            val x = dstLen / it.width
            mMatrix.setScale(x, x)
            val bitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, mMatrix, false)
            val left = (width - dstLen) / 2f
            val top = (height - dstLen) / 2f
            mCanvas?.drawBitmap(bitmap, left, top, null)
            bitmap.recycle()
        }
    }

    private fun drawSunLine(length: Int) {
        if (length == 0) return
        mPaint.style = Paint.Style.FILL
        mCanvas?.save()
        // Draws eleven 2dp-wide bars in alternating blue and yellow, each starting 2dp below the
        // top edge and running length px toward the centre. Rotating the canvas 36° about the
        // view's centre between bars makes them radiate.
        val line = 11
        for (i in 0 until line) {
            mPaint.color = if (i % 2 == 0) {
                blue
            } else {
                yellow
            }
            val left = (width - DensityUtils.dp2px(context, 2f)) / 2
            val right = left + DensityUtils.dp2px(context, 2f)
            val top = DensityUtils.dp2px(context, 2f)
            val bottom = top + length
            val rect = Rect(left, top, right, bottom)
            mCanvas?.drawRect(rect, mPaint)
            mCanvas?.rotate(36f, center, center)
        }
        // Undoes the accumulated rotations so the picture drawn next is upright.
        mCanvas?.restore()
    }

    private fun drawUser(scale: Float) {
        // Falls back to the initial when there is no avatar or when it was recycled on detach.
        if (scale <= 0) return
        avatar?.let {
            if (it.isRecycled) {
                drawUserName(scale)
            } else {
                drawAvatar(scale)
            }
        } ?: drawUserName(scale)
    }

    private fun drawUserName(scale: Float) {
        if (scale <= 0) return
        mPaint.color = UserAvatarHelper.getNameAvatarColor(userName)
        mPaint.style = Paint.Style.FILL
        // A radius of center/2*scale gives the same diameter the avatar would have at that scale.
        mCanvas?.drawCircle(
            center,
            center,
            center / 2 * scale,
            mPaint
        )
        mPaint.textSize = DensityUtils.sp2px(context, scale * 16).toFloat()
        // userName must not be empty, because substring(0, 1) throws otherwise.
        val name = userName.substring(0, 1)
        mPaint.getTextBounds(name, 0, 1, userRect)
        // Centred from the measured text bounds: the baseline sits half the text height below the
        // centre, and the text is then nudged 1dp left and 1dp up.
        val left = (width - userRect.width()) / 2f - DensityUtils.dp2px(context, 1f)
        val top = (height - userRect.height()) / 2f + userRect.height() - DensityUtils.dp2px(
            context,
            1f
        )
        mPaint.color = white
        mCanvas?.drawText(name, left, top, mPaint)
    }

    /**
     * Drops the canvas reference and recycles the avatar, so any later draw shows the initial
     * instead; the emoji bitmap is not recycled here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCanvas = null
        avatar?.let {
            if (!it.isRecycled) {
                Log.d("------>", "recycle avatar")
                it.recycle()
                avatar = null
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mCanvas = canvas
        // Rays are drawn first so the avatar, initial or emoji lies on top of them.
        drawSunLine(mLineLength)
        if (isShowEmoji) {
            drawEmoji(mScale)
        } else {
            drawUser(mScale)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's specs and always measures a square 2*center (54dp) wide.
        val length = (2 * center).toInt()
        setMeasuredDimension(length, length)
    }
}
