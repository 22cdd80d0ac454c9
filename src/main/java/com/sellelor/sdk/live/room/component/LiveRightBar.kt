/*
 * Inflates a side toolbar with two buttons and reports taps as FLOAT or EXIT to a single listener
 * set through setOnBarClick. Both constructors do the same inflation and click wiring. A tap made
 * before a listener is set is dropped. enableFloatView hides the float button on devices below
 * Android O whatever flag it is given.
 */
package com.sellelor.sdk.live.room.component

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.sdk.live.R

/**
 * 直播间右侧工具条
 */
class LiveRightBar : ConstraintLayout {
    /**
     * Null until setOnBarClick is called; the click lambdas read it at tap time, so a later call
     * replaces the earlier listener.
     */
    private var listener: ToolClickListener? = null

    private var mFloatView: ImageView

    private var mExitView: ImageView

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.qs_layout_right_bar, this)
        mFloatView = findViewById(R.id.qs_live_float_btn)
        mExitView = findViewById(R.id.qs_live_close_btn)
        mFloatView.setOnClickListener {
            listener?.onItemClick(LiveRightType.FLOAT)
        }
        mExitView.setOnClickListener {
            listener?.onItemClick(LiveRightType.EXIT)
        }
    }

    /**
     * Used when the bar is inflated from XML; it repeats the setup of the one-argument
     * constructor, so a change must go into both.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.qs_layout_right_bar, this)
        mFloatView = findViewById(R.id.qs_live_float_btn)
        mExitView = findViewById(R.id.qs_live_close_btn)
        mFloatView.setOnClickListener {
            listener?.onItemClick(LiveRightType.FLOAT)
        }
        mExitView.setOnClickListener {
            listener?.onItemClick(LiveRightType.EXIT)
        }
    }

    fun enableFloatView(enable: Boolean) {
        // Example: enable=true on API 25 still gives GONE; the button is VISIBLE only with both
        // API 26 or higher and enable=true.
        mFloatView.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && enable) VISIBLE else GONE
    }

    fun setOnBarClick(listener: ToolClickListener) {
        this.listener = listener
    }

    interface ToolClickListener {
        /**
         * The empty default body lets implementers leave taps unhandled.
         */
        fun onItemClick(type: LiveRightType) {}
    }

    enum class LiveRightType {
        FLOAT,
        EXIT
    }
}
