/*
 * Shows audience notices one at a time in a text view that slides in from the left edge.
 * addAudience emits each message into a shared flow. While the view is attached, a collector
 * started in onAttachedToWindow takes the messages in order, sets the text, runs the slide
 * animation, holds it at least MIN_SHOW_DURATION, and then schedules a hide. Detaching cancels the
 * shared scope, which stops the collector and any pending hide.
 */
package com.sellelor.component.barrage

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.sellelor.component.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch
import barrage.AudienceMessage
import util.DensityUtil

class FloatEnterView : ConstraintLayout {

    /**
     * Pending hide of the current notice; each new message cancels it, so an older timer never
     * hides a newer notice.
     */
    private var dismissJob: Job? = null
    /**
     * Recreated on every attach because a cancelled scope cannot start new coroutines.
     */
    private var coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * There is no replay or buffer, so an emit made while no collector is active drops the
     * message.
     */
    private val messageFlow = MutableSharedFlow<AudienceMessage>()

    private val textView: TextView

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.qs_comp_layout_float_enter, this)
        textView = findViewById(R.id.audience_text)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.qs_comp_layout_float_enter, this)
        textView = findViewById(R.id.audience_text)
    }

    //更新观众昵称
    @SuppressLint("SetTextI18n")
    private fun setAudienceName(audience: AudienceMessage) {
        var name: String? = null
        // Names over 10 characters keep their first 10 plus "...", so a 12-character name becomes
        // 13 characters.
        name = if (audience.name != null && audience.name!!.length > 10) {
            audience.name!!.substring(0, 10) + "..."
        } else {
            audience.name
        }
        textView.visibility = View.VISIBLE
        // Any other type leaves the previous text in place but still replays the animation.
        when (audience.type) {
            0 -> textView.text = context.getString(R.string.qs_audience_enter_tip, name)
            1 -> textView.text = context.getString(R.string.qs_audience_shop_tip, name)
        }
        startAnimation()
    }

    /**
     * 开始进入动画
     */
    private fun startAnimation() {
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Measured unconstrained so the start offset equals the full text width. For example, a
        // 200 px text moves its start margin from -200 to 0 over 300 ms.
        val enterAnimator = ValueAnimator.ofInt(-textView.measuredWidth, 0)
        enterAnimator.addUpdateListener { animation ->
            textView.visibility = View.VISIBLE
            updateMarginStart(animation.animatedValue as Int)
        }
        enterAnimator.duration = 300
        enterAnimator.interpolator = AccelerateDecelerateInterpolator()
        enterAnimator.start()
    }

    /**
     * 更新进入动画
     */
    private fun updateMarginStart(value: Int) {
        // Animation frames can still arrive after detach; they are ignored.
        if (!isAttachedToWindow) return
        val constraintSet = ConstraintSet()
        constraintSet.constrainWidth(R.id.audience_text, ViewGroup.LayoutParams.WRAP_CONTENT)
        constraintSet.constrainHeight(R.id.audience_text, ViewGroup.LayoutParams.WRAP_CONTENT)
        constraintSet.connect(
            R.id.audience_text, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START, value
        )
        constraintSet.connect(
            R.id.audience_text, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )
        constraintSet.connect(
            R.id.audience_text, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, DensityUtil.dp2px(context, 8f)
        )
        // Only applied when the inflated root is the single child and is a ConstraintLayout.
        if (childCount != 1) return
        val view = getChildAt(0)
        if (view is ConstraintLayout) {
            constraintSet.applyTo(view)
        }
    }

    fun addAudience(audience: AudienceMessage) {
        coroutineScope.launch {
            messageFlow.emit(audience)
            Log.i(TAG, "emit $audience")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        coroutineScope.cancel()
        coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            // buffer lets emitters continue while this collector waits in delay, so messages queue
            // instead of suspending them.
            messageFlow.buffer().collect {
                dismissJob?.cancel()
                setAudienceName(it)
                val start = System.currentTimeMillis()
                Log.i(TAG, "start $it")
                // 最少展示 MIN_SHOW_DURATION
                delay(MIN_SHOW_DURATION)
                Log.i(TAG, "start $it duration:${System.currentTimeMillis() - start}")
                // With no newer message, the text hides 5000 ms after it was shown. The hide is
                // launched in the same scope, so detaching also cancels it.
                dismissJob = coroutineScope.launch {
                    delay(MAX_SHOW_DURATION - MIN_SHOW_DURATION)
                    textView.visibility = View.GONE
                    Log.i(TAG, "hidden $it duration:${System.currentTimeMillis() - start}")
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this, addAudience launches in the cancelled scope never run until the next attach.
        coroutineScope.cancel()
        textView.visibility = View.GONE
    }

    /**
     * 设置自定义样式
     */
    fun setCustomBackground(@DrawableRes resId: Int) {
        textView.setBackgroundResource(resId)
    }

    companion object {
        const val TAG = "FloatEnterView"
        const val MIN_SHOW_DURATION = 800L
        const val MAX_SHOW_DURATION = 5000L
    }
}
