package com.cydelix.meeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.tangmeeting.R

/**
 * An overlay that previews video before sharing starts. startPreview shows the overlay and adds a
 * fresh transparent GL surface. Once that surface is created, the listener is asked to render into
 * it and a chronometer countdown starts. When the countdown runs out, startShare hides the
 * overlay, stops the countdown, drops the surface and tells the listener to begin sharing. The
 * listener is cleared on detach.
 */
class VideoSharePreView : ConstraintLayout {

    /**
     * Both callbacks have empty default bodies, so implementers override only what they need.
     */
    interface VideoShareListener {
        fun startShare() {}
        fun startPreview(glSurfaceView: TangGLSurfaceView) {}
    }

    private lateinit var countDownText: Chronometer
    private var videoShareListener: VideoShareListener? = null
    private lateinit var previewTipTxt: TextView
    private lateinit var previewContainer: FrameLayout

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.gnet_layout_video_share_preview, this)
        init(context)
    }

    private fun startShare() {
        visibility = View.GONE
        // Stopping the chronometer first keeps ticks from arriving while the view is hidden.
        countDownText.stop()
        previewContainer.removeAllViews()
        videoShareListener?.startShare()
    }

    fun init(context: Context) {
        countDownText = findViewById(R.id.preview_countdown_txt)
        previewTipTxt = findViewById(R.id.preview_tip_txt)
        previewContainer = findViewById(R.id.preview_container)

        countDownText.onChronometerTickListener = object : Chronometer.OnChronometerTickListener {
            // Each tick decrements first, so with 4 the text reads 3, 2 and 1, and the fourth tick
            // reaches 0 and starts sharing. The counter is then reset to 4, so a later preview
            // counts down again.
            private var time: Long = TIME_DELAY
            override fun onChronometerTick(chronometer: Chronometer) {
                if (--time == 0L) {
                    time = TIME_DELAY
                    startShare()
                } else {
                    // Overwrites the chronometer's default elapsed-time text with the remaining
                    // count.
                    chronometer.text = "$time"
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        videoShareListener = null
    }

    fun setVideoShareListener(videoShareListener: VideoShareListener?) {
        this.videoShareListener = videoShareListener
    }

    fun startPreview(tip: String?) {
        previewTipTxt.text = tip?.let { replaceHostRoleNameIfNeeded(it) }
        this.visibility = View.VISIBLE
        // Removing the old surface keeps the container to a single preview when startPreview is
        // called again.
        previewContainer.removeAllViews()
        val view = TangGLSurfaceView(context)
        view.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        previewContainer.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The countdown starts only after the surface exists, so the preview is being rendered
        // while the seconds count down.
        view.addSurfaceCreateListener({
            videoShareListener?.startPreview(view)
            countDownText.start()
            true
        })
    }
    companion object {
        private const val TIME_DELAY = 4L
        private const val TAG = "VideoSharePreView"
    }

}
