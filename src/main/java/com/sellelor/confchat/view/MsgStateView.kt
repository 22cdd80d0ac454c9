/*
 * Shows a message's send state with two icons: a spinning image while sending, and a failure icon.
 * Callers drive it through onSending, onComplete and onError. Only taps on the failure icon reach
 * the listener set by setStateClickListener.
 */
package com.sellelor.confchat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.sellelor.confchat.ChatSdk
import com.sellelor.confchat.R

class MsgStateView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val sendingIv: ImageView
    private val sendFailIv: ImageView
    /**
     * Loaded on the first onSending call and reused after that, so repeated sends do not reload
     * the animation resource.
     */
    private var sendIngAnim: Animation? = null

    private var stateClickListener: OnSendStateClickListener? = null

    init {
        View.inflate(context, R.layout.msg_state_view, this)
        sendingIv = findViewById(R.id.msg_send_anim_iv)
        sendFailIv = findViewById(R.id.msg_send_failed_iv)
        sendFailIv.setOnClickListener(this)
    }

    /**
     * Clears the running animation as well as hiding the image, so a later onSending starts the
     * animation afresh.
     */
    private fun stopAnim() {
        sendingIv.clearAnimation()
        sendingIv.visibility = View.GONE
    }


    override fun onClick(v: View?) {
        // Clicks that arrive before a listener is set are dropped.
        if (v == sendFailIv) {
            stateClickListener?.onSendErrorClicked()
        }

    }

    fun onComplete() {
        sendFailIv.visibility = View.GONE
        stopAnim()
    }
    fun onError() {
        stopAnim()
        sendFailIv.visibility = View.VISIBLE
    }
    fun onSending() {
        if (sendIngAnim == null) {
            val animation = AnimationUtils.loadAnimation(ChatSdk.getApp2(), R.anim.hour_anim)
            animation.interpolator = LinearInterpolator()
            sendIngAnim = animation
        }
        sendFailIv.visibility = View.GONE
        sendingIv.visibility = View.VISIBLE
        sendIngAnim?.let { sendingIv.startAnimation(it) }
    }

    fun setStateClickListener(listener: OnSendStateClickListener) {
        this.stateClickListener = listener
    }

    interface OnSendStateClickListener {
        fun onSendErrorClicked()
    }
}
