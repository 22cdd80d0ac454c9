package com.cydelix.meeting.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cydelix.tangmeeting.R

/**
 * A record-status bar built on BaseStatusView. The two-argument constructor inflates the speak
 * layout, hides the live text and sends clicks on the record area to an optional callback. The
 * overrides report a record-tip anchor point, no live anchor, and the record dot view to the base
 * class.
 */
class RecordStatusView : BaseStatusView {

    private var recordStatusClick: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.gnet_layout_meeting_bar_speak, this)
        findViewById<View>(R.id.record_layout).setOnClickListener {
            // Clicks are ignored until setRecordStatusClick has supplied a callback.
            recordStatusClick?.invoke()
        }
        findViewById<TextView>(R.id.live_text) .visibility = View.GONE
    }

    override fun getRecPosition(): Point? {
        val tip: TextView? = findViewById(R.id.record_tip_txt)
        return if (tip == null) {
            null
        } else {
            // x is the tip's left position plus half its measured width, which is its center; y is
            // this view's bottom edge.
            Point((tip.x + tip.measuredWidth / 2).toInt(), this.bottom)
        }
    }

    override fun getLivePosition(): Point? {
        // The live text is hidden in the constructor, so no live anchor is reported.
        return null
    }

    override fun getRecordDot(): View {
        return findViewById<ImageView>(R.id.record_dot)
    }

    fun isSmartSummaryEnable(enable: Boolean) {
        if (enable) {
            findViewById<ImageView>(R.id.record_dot).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.record_smart_summary).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.record_dot).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.record_smart_summary).visibility = View.GONE
        }
    }

    fun setRecordStatusClick(click: () -> Unit) {
        this.recordStatusClick = click
    }
}
