/*
 * Shows a meeting bar's live label and an optional recording indicator on top of BaseStatusView.
 * The two-argument constructor inflates the bar layout and forwards taps on the record area to a
 * lambda supplied through setLiveStatusClick. update drives what is visible, while getLivePosition
 * and getRecPosition return anchor points below the two labels.
 */
package com.cydelix.meeting.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

class LiveStatusView : BaseStatusView {

    /**
     * Null until setLiveStatusClick is called; taps on the record area before then are ignored.
     */
    private var liveStatusClick:  (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.gnet_layout_meeting_bar_speak, this)
        findViewById<View>(R.id.record_layout).setOnClickListener {
            liveStatusClick?.invoke()
        }
    }

    /**
     * The x value is the label's horizontal centre in its parent: a left edge of 40 and a measured
     * width of 60 give 70. The y value is this view's own bottom edge.
     */
    override fun getLivePosition(): Point? {
        return if(findViewById<TextView>(R.id.live_text) == null) {
            null
        }else{
            Point((findViewById<TextView>(R.id.live_text).x + findViewById<TextView>(R.id.live_text).measuredWidth / 2).toInt(), bottom)
        }
    }

    /**
     * Same calculation as getLivePosition, anchored on the recording tip text instead.
     */
    override fun getRecPosition(): Point? {
        return if(findViewById<TextView>(R.id.record_tip_txt) == null) {
            null
        }else{
            Point((findViewById<TextView>(R.id.record_tip_txt).x + findViewById<TextView>(R.id.record_tip_txt).measuredWidth / 2).toInt(), bottom)
        }
    }

    override fun getRecordDot(): View {
        return findViewById<ImageView>(R.id.record_dot)
    }

    fun setLiveStatusClick(click: () -> Unit) {
        this.liveStatusClick = click
    }

    fun update(liveMode: Int, isRecording: Boolean) {
        val liveText = findViewById<TextView>(R.id.live_text)
        // A liveMode of 1 selects the testing label; any other value shows the normal live label.
        liveText.text = context.getString(if (liveMode == 1)
            R.string.gnet_live_mode_testing else R.string.live_upper_case)
        liveText.visibility = View.VISIBLE

        val recordTipTxt = findViewById<TextView>(R.id.record_tip_txt)
        val recordDot = findViewById<ImageView>(R.id.record_dot)
        // The tip and the dot appear together only when the config flag allows it and recording is
        // active; if either is false, both are hidden.
        if (ConfigService.isShowRecordingStatus() && isRecording) {
            recordTipTxt.visibility = View.VISIBLE
            recordDot.visibility = View.VISIBLE
        } else {
            recordTipTxt.visibility = View.GONE
            recordDot.visibility = View.GONE
        }
    }
}
