/*
 * Renders a live-broadcast control that implements ILiveButtonView. The two-argument constructor
 * inflates the layout and routes this view's own clicks to a replaceable ItemClickListener.
 * setLiveState is the main switch: it toggles between an idle icon and a playing Lottie animation
 * with a running duration counter, and it records the flag that isLiveStart reports.
 * pauseCountTime and setLiveDuration act on the same counter directly but leave the flag and
 * visibility alone. Callers must therefore keep them consistent with setLiveState themselves.
 */
package com.cydelix.meeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.sellelor.common.base.ItemClickListener
import com.cydelix.degelate.base.ILiveButtonView
import com.cydelix.tangmeeting.R

class LiveStatusButton: ConstraintLayout, ILiveButtonView {

    /**
     * Mirrors the last value passed to setLiveState; no other method in this class writes it.
     */
    private var isLiveStart = false
    private var onClickListener: ItemClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.gnet_layout_live_status_button, this)
        // The platform listener is registered once and reads the field on every click, so a later
        // listener change needs no re-registration; a click before any listener is set does
        // nothing.
        super.setOnClickListener { onClickListener?.onClicked() }
    }

    override fun isControlMode(): Boolean {
        return true
    }

    override fun isLiveStart(): Boolean {
        return isLiveStart
    }

    override fun pauseCountTime() {
        findViewById<CountTimeTextView>(R.id.gnet_live_duration).cancelCount()
    }

    override fun setLiveDuration(duration: Long, start: Boolean) {
        findViewById<CountTimeTextView>(R.id.gnet_live_duration).setLiveDuration(duration, start)
    }

    override fun setLiveEnable(enable: Boolean) {
        // GONE rather than INVISIBLE, so the parent layout reclaims the space while live is
        // unavailable.
        visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * For example, setLiveState(true, d) hides the idle icon, shows and plays the animation, and
     * starts the counter from d. Passing false reverses each step, stopping the animation and the
     * counter around hiding them.
     */
    override fun setLiveState(liveStart: Boolean, duration: Long) {
        isLiveStart = liveStart
        if (liveStart) {
            findViewById<ImageView>(R.id.gnet_live_btn).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.gnet_live_started).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.gnet_live_started).playAnimation()
            findViewById<CountTimeTextView>(R.id.gnet_live_duration).visibility = View.VISIBLE
            findViewById<CountTimeTextView>(R.id.gnet_live_duration).startCountTime(duration)
        } else {
            findViewById<ImageView>(R.id.gnet_live_btn).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.gnet_live_started).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.gnet_live_started).cancelAnimation()
            findViewById<CountTimeTextView>(R.id.gnet_live_duration).cancelCount()
            findViewById<CountTimeTextView>(R.id.gnet_live_duration).visibility = View.GONE
        }
    }

    /**
     * Implements the interface method taking an ItemClickListener, not View's own setter; it only
     * stores the callback read by the listener installed in the constructor.
     */
    override fun setOnClickListener(onClickListener: ItemClickListener) {
        this.onClickListener = onClickListener
    }


}
