/*
 * A slide-in banner for a meeting broadcast message. show plays the slide-in animation, resets the
 * text to the prefix and hides the image, then fills the banner according to the message type. One
 * CountDownTimer is created on the first show and restarted on each later one, and it calls
 * dismiss after DISPLAY_TIME. dismiss, the close icon or the timer play the slide-out animation,
 * whose end listener sets the view GONE. Taps on the banner and on the image go to the optional
 * listener.
 */
package com.cydelix.meeting.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.meeting.broadcast.BroadcastImageData
import com.cydelix.meeting.broadcast.BroadcastMessageContentType
import com.cydelix.meeting.broadcast.MeetingBroadcastMessage
import com.cydelix.tangmeeting.R
import com.sellelor.imageloader.ImageLoader

private const val DISPLAY_TIME = 15000L

/**
 * Slide-in banner showing a meeting broadcast message; it dismisses itself after [DISPLAY_TIME].
 */
class BroadcastView : ConstraintLayout{
    private lateinit var inAnimation: Animation
    private lateinit var outAnimation: Animation
    private var timer: CountDownTimer? = null
    private lateinit var contentTv: TextView
    private lateinit var container : ViewGroup
    private lateinit var imageView : ImageView
    /**
     * When null, taps on the banner and the image do nothing.
     */
    var onBroadcastViewClickListener : OnBroadcastViewClickListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.gnet_layout_broadcast, this)
        init()
    }

    private fun init() {
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.gnet_broadcast_slide_out_right)
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.gnet_broadcast_slide_in_right)
        // The view is hidden only when the slide-out ends, so after dismiss the banner stays
        // visible for the length of the animation.
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                visibility = View.GONE
            }
        })

        contentTv = findViewById(R.id.gnet_broadcast_content)
        // A marquee-ellipsized TextView scrolls only while selected or focused, and these flags
        // are set once and kept for every message.
        contentTv.isSelected = true
        contentTv.isFocusable = true
        contentTv.isFocusableInTouchMode = true
        imageView = findViewById(R.id.gnet_broadcast_image)
        container = findViewById(R.id.gnet_broadcast_container)

        findViewById<ImageView>(R.id.gnet_broadcast_close).setOnClickListener {
            dismiss()
        }

        setNoDoubleClickListener {
            onBroadcastViewClickListener?.onItemViewClick()
        }
    }

    private fun initTimer() {
        // Runs 15000 ms with 1 s ticks that do nothing, so only onFinish has an effect.
        timer = object : CountDownTimer(DISPLAY_TIME, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderTextContent(contentPrefix: String, message: MeetingBroadcastMessage) {
        container.setBackgroundResource(R.drawable.gnet_broadcast_display_bg)
        // TEXT messages must carry a String, because the cast throws otherwise; prefix "Host: "
        // with data "Hi" shows "Host: Hi".
        val content = "$contentPrefix${message.data as String}"
        contentTv.text = content
    }

    private fun renderImageContent(message: MeetingBroadcastMessage) {
        container.setBackgroundResource(R.drawable.gnet_broadcast_display_bg_corner_14)
        imageView.visibility = View.VISIBLE
        // IMAGE messages must carry BroadcastImageData; thumbUrl is used unless it is null or
        // empty, and then url is used.
        val data = message.data as BroadcastImageData
        val url = if (TextUtils.isEmpty(data.thumbUrl)) {
            data.url
        } else {
            data.thumbUrl
        }
        ImageLoader.with(context).load(url).placeHolder(R.drawable.picture_image_placeholder).into(imageView)

        // Reattached on every image message so the click reports the data of the message now on
        // screen.
        imageView.setNoDoubleClickListener {
            onBroadcastViewClickListener?.onImageViewClick(data)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderUnknownContent(contentPrefix: String) {
        container.setBackgroundResource(R.drawable.gnet_broadcast_display_bg)
        val content = "${contentPrefix}${context.getString(R.string.gnet_team_unknown_msg)}"
        contentTv.text = content
    }

    fun dismiss() {
        startAnimation(outAnimation)
        // Cancelling stops the timer from calling dismiss a second time after a manual close.
        timer?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending onFinish from starting the slide-out on a view that has left the window.
        timer?.cancel()
        inAnimation.cancel()
        outAnimation.cancel()
    }

    fun show(contentPrefix: String, message: MeetingBroadcastMessage) {
        startAnimation(inAnimation)
        // The prefix is written first, so a type that hits the empty else branch still shows it;
        // an IMAGE message also keeps just the prefix as text.
        contentTv.text = contentPrefix
        // Hidden here because only the IMAGE branch makes the image visible, so a text message
        // does not show an earlier picture.
        imageView.visibility = View.GONE

        when (message.type) {
            BroadcastMessageContentType.TEXT -> {
                renderTextContent(contentPrefix, message)
            }

            BroadcastMessageContentType.IMAGE -> {
                renderImageContent(message)
            }

            BroadcastMessageContentType.UNKNOWN -> {
                renderUnknownContent(contentPrefix)
            }

            else -> {}
        }

        visibility = View.VISIBLE
        // The same timer object is reused, and starting it again sets a fresh 15 s deadline from
        // this call.
        if (timer == null) {
            initTimer()
        }
        timer?.start()
    }

    /**
     * onItemViewClick reports taps on the banner; onImageViewClick passes the image data of the
     * message currently shown.
     */
    interface OnBroadcastViewClickListener {
        fun onItemViewClick()
        fun onImageViewClick(imageData: BroadcastImageData)
    }

}
